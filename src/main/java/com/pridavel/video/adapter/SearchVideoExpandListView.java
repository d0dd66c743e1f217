/*
 * Expandable list of films: each group row shows a film's title, description, poster and an up or
 * down arrow that follows its expanded state. The children are the strings in the parallel child
 * list at the same group index. Child selection lives only in selectedKeys, keyed by "group:child"
 * positions, so recycled child views are redrawn with the right state. Both views reuse
 * convertView and keep their looked-up widgets in a holder stored as the view's tag.
 */
package com.pridavel.video.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseExpandableListAdapter;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.bumptech.glide.Glide;
import com.pridavel.video.R;
import com.pridavel.video.bean.CheckListViewBean;
import com.pridavel.video.ui.room.bean.FilmListBean;

import java.util.HashSet;
import java.util.List;
import java.util.Set;

public class SearchVideoExpandListView extends BaseExpandableListAdapter {
    private Context context;
    /**
     * Films, one per group; index i here must line up with index i in child.
     */
    List<FilmListBean.DataBean> group;
    /**
     * One list of child strings per group, in the same order as group; child.get(groupPosition)
     * fails if it has fewer lists than group has entries.
     */
    List<List<String>> child;
    List<CheckListViewBean> beans;
    /**
     * Keys are built from positions, for example group 2 child 0 gives "2:0". They stay tied to
     * positions even if the lists are reordered.
     */
    private final Set<String> selectedKeys = new HashSet<>();

    public SearchVideoExpandListView(Context context, List<FilmListBean.DataBean> areaData, List<List<String>> typeList, List<CheckListViewBean> beans) {
        this.context = context;
        this.group = areaData;
        this.child = typeList;
        this.beans = beans;
    }

    @Override
    public int getGroupCount() {
        return group.size();
    }

    @Override
    public int getChildrenCount(int groupPosition) {
        return child.get(groupPosition).size();
    }

    @Override
    public Object getGroup(int groupPosition) {
        return group.get(groupPosition);
    }

    @Override
    public Object getChild(int groupPosition, int childPosition) {
        return child.get(groupPosition).get(childPosition);
    }

    @Override
    public long getGroupId(int groupPosition) {
        // Group and child ids are just their positions, which is consistent with hasStableIds
        // returning false.
        return groupPosition;
    }

    @Override
    public long getChildId(int groupPosition, int childPosition) {
        return childPosition;
    }

    @Override
    public boolean hasStableIds() {
        return false;
    }

    @Override
    public View getGroupView(final int groupPosition, boolean isExpanded, View convertView, ViewGroup parent) {
        GroupViewHolder holder = null;
        // A new view is inflated and its holder built only when the list has no view to recycle;
        // otherwise the holder comes back from the tag.
        if (convertView == null) {
            convertView = LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.partent_item, parent, false);
            holder = new GroupViewHolder();
            holder.tvName = convertView.findViewById(R.id.tvName);
            holder.tvDes = convertView.findViewById(R.id.tv_des);
            holder.ivJiantou = convertView.findViewById(R.id.ivJiantou);
            holder.checkbox = convertView.findViewById(R.id.checkbox);
            holder.ivLogo = convertView.findViewById(R.id.iv_logo);
            convertView.setTag(holder);
        } else {
            holder = (GroupViewHolder) convertView.getTag();
        }


        // A null film returns the view without binding text, poster or arrow.
        if(group.get(groupPosition) == null){
            return   convertView;
        }
        holder.tvName.setText(group.get(groupPosition).getFilm_title());
        holder.tvDes.setText(group.get(groupPosition).getFilm_desc());

        Glide.with(context).load(group.get(groupPosition).getFilm_pic()).into(holder.ivLogo);

        // The arrow follows the expanded state passed in, so it is set again on every bind.
        if (isExpanded) {
            holder.ivJiantou.setImageDrawable(context.getResources().getDrawable(R.drawable.picture_icon_arrow_up));
        } else {
            holder.ivJiantou.setImageDrawable(context.getResources().getDrawable(R.drawable.picture_icon_arrow_down));
        }
        holder.ivLogo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

            }
        });

        return convertView;
    }

    @Override
    public View getChildView(final int groupPosition, final int childPosition, boolean isLastChild, View convertView, ViewGroup parent) {
        ChildViewHolder holder = null;
        if (convertView == null) {
            convertView = LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.child_item, parent, false);
            holder = new ChildViewHolder();
            holder.tvName = convertView.findViewById(R.id.tvName);
            holder.tvTime = convertView.findViewById(R.id.tvTime);
            holder.ivSelect = convertView.findViewById(R.id.iv_select);
            holder.llayoutItem = convertView.findViewById(R.id.llayout_item);

            holder.rlTitle = convertView.findViewById(R.id.rl_title);
            holder.tvAddAll = convertView.findViewById(R.id.tv_add_all);
            convertView.setTag(holder);
        } else {
            holder = (ChildViewHolder) convertView.getTag();
        }
        //只有第0个才显示标题布局
        if (childPosition == 0) {
            holder.rlTitle.setVisibility(View.VISIBLE);
        } else {
            holder.rlTitle.setVisibility(View.GONE);
        }
        // The name comes from the child list only; nothing from group is shown in a child row.
        holder.tvName.setText(child.get(groupPosition).get(childPosition));

        // Identifies this child by position so that its selection outlives view recycling.
        final String key = groupPosition + ":" + childPosition;
        boolean isSel = selectedKeys.contains(key);
        // The flag and the icon are both set from selectedKeys on every bind, because a recycled
        // view still carries the previous child's state.
        holder.ivSelect.setSelected(isSel);
        holder.ivSelect.setImageResource(isSel ? R.drawable.iv_selector_true : R.drawable.bg_transparent);

        // The listener needs a final copy of the holder, since the holder variable is assigned in
        // two branches.
        final ChildViewHolder finalHolder = holder;
        holder.llayoutItem.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Selection is kept in selectedKeys and mirrored by the icon's selected flag.
                // Nothing in group, child or beans records it.
                if (finalHolder.ivSelect.isSelected()) {
                    // Tapping a selected child removes its key; tapping an unselected one, for
                    // example "1:3", adds it.
                    selectedKeys.remove(key);
                    finalHolder.ivSelect.setSelected(false);
                    finalHolder.ivSelect.setImageResource(R.drawable.bg_transparent);
                }else {

                    selectedKeys.add(key);
                    finalHolder.ivSelect.setSelected(true);
                    finalHolder.ivSelect.setImageResource(R.drawable.iv_selector_true);

                }

            }
        });
       // The add-all button sits in the title layout, which is visible only on the first child of
       // a group. Tapping it shows a toast with the group position.
       holder.tvAddAll.setOnClickListener(new View.OnClickListener() {
          @Override
           public void onClick(View view) {
              Toast.makeText(context,"点击全部点击groupPosition=" + groupPosition,Toast.LENGTH_LONG).show();
          }
       });



        return convertView;
    }

    @Override
    public boolean isChildSelectable(int groupPosition, int childPosition) {
        // Returning true lets the ExpandableListView deliver child click events for every child.
        return true;
    }

    static class GroupViewHolder {
        TextView tvName,tvDes;
        ImageView ivJiantou,ivLogo;
        CheckBox checkbox;
    }

    static class ChildViewHolder {
        TextView tvName;
        TextView tvTime,tvAddAll;
        ImageView ivSelect;
        LinearLayout llayoutItem;
        RelativeLayout rlTitle;
    }

}
