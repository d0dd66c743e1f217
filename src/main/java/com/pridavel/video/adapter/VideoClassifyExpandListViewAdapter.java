/*
 * Drives an expandable list in which each group row shows a film (title, description, a cover
 * loaded with Glide, and an arrow that matches the expanded state). Each group's children come
 * from the child list at the same group position. The first child row of each group also shows a
 * header with the child count and an add-all button whose label tracks how many children are
 * selected. Tapping a child row flips its selection mark, writes the flag back into the child item
 * and calls notifyDataSetChanged, so the header is redrawn with the new count. Tapping add-all
 * passes a comma-joined id string to the listener set through setMyOnClickListener. group and
 * child must line up index by index, because every child lookup uses the group position.
 */
package com.pridavel.video.adapter;

import android.content.Context;
import android.text.TextUtils;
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
import com.callezo.framework.wight.EaseImageView;
import com.pridavel.video.R;
import com.pridavel.video.bean.CheckListViewBean;
import com.pridavel.video.bean.SubListByPidBean;
import com.pridavel.video.ui.room.bean.FilmListBean;

import java.util.List;

/**
 * 可伸缩分类adapter
 */
public class VideoClassifyExpandListViewAdapter extends BaseExpandableListAdapter {

    /**
     * Used for Glide loads, drawable lookups and the add-all toast.
     */
    private Context context;
    // 定义组
    List<FilmListBean.DataBean> group;
    // 定义组内child
    List<List<SubListByPidBean.Info>> child;
    List<CheckListViewBean> beans;

    /**
     * Null until setMyOnClickListener is called; while it is null, add-all taps only show the
     * toast.
     */
    private MyOnClickListener myOnClickListener;

    /**
     * Keeps the caller's list references rather than copies, so later edits to those lists appear
     * on the next notifyDataSetChanged.
     */
    public VideoClassifyExpandListViewAdapter(Context context, List<FilmListBean.DataBean> group, List<List<SubListByPidBean.Info>> child
            , List<CheckListViewBean> beans) {
        this.context = context;
        this.group = group;
        this.child = child;
        this.beans = beans;
    }

    /**
     * Replaces the whole child list and redraws. The new list needs an entry for each group
     * position, or getChildrenCount throws IndexOutOfBoundsException for a group past its end.
     */
    public void updateChild(List<List<SubListByPidBean.Info>> child) {
        this.child = child;
        notifyDataSetChanged();
    }


    @Override
    public int getGroupCount() {
        // A null group list reports zero groups.
        return group == null ? 0 : group.size();
    }

    // 计算有多少条数据
    @Override
    public int getChildrenCount(int groupPosition) {
        if (child == null) {
            return 0;
        }
        // A null child list and a null entry for this group both count as zero children; e.g.
        // child = [[a, b], null] gives 2 for group 0 and 0 for group 1.
        return child.get(groupPosition) != null ? child.get(groupPosition).size() : 0;
    }

    // 获取对应id的组
    @Override
    public FilmListBean.DataBean getGroup(int groupPosition) {
        return group.get(groupPosition);
    }

    // 获取对应组的某一条数据
    @Override
    public Object getChild(int groupPosition, int childPosition) {
        // Indexes both levels directly, so a position outside either list throws
        // IndexOutOfBoundsException.
        return child.get(groupPosition).get(childPosition);
    }

    @Override
    public long getGroupId(int groupPosition) {
        return groupPosition;
    }

    @Override
    public long getChildId(int groupPosition, int childPosition) {
        // Only the child index is used, so children at the same index in different groups share an
        // id; hasStableIds returning false keeps the list from relying on these ids.
        return childPosition;
    }

    @Override
    public boolean hasStableIds() {
        return false;
    }

    // groupPosition 当前组的位置
    // isExpanded 当前组是否展开
    @Override
    public View getGroupView(int groupPosition, boolean isExpanded, View convertView, ViewGroup parent) {
        GroupViewHolder holder = null;
        if (convertView == null) {
            // Inflating against the parent with attachToRoot false applies the parent's layout
            // params while leaving it to the list to add the view.
            convertView = LayoutInflater.from(parent.getContext()).inflate(R.layout.partent_item, parent, false);
            holder = new GroupViewHolder();
            holder.tvName = (TextView) convertView.findViewById(R.id.tvName);
            holder.tvDes = (TextView) convertView.findViewById(R.id.tv_des);
            holder.ivJiantou = (ImageView) convertView.findViewById(R.id.ivJiantou);
            holder.checkbox = (CheckBox) convertView.findViewById(R.id.checkbox);
            holder.ivLogo = (ImageView) convertView.findViewById(R.id.iv_logo);
            // The holder is kept in the view's tag, so a recycled convertView skips the
            // findViewById calls.
            convertView.setTag(holder);
        } else {
            holder = (GroupViewHolder) convertView.getTag();
        }
        // A null group entry returns the row unchanged, so it keeps whatever it was last bound to.
        if (group.get(groupPosition) == null) {
            return convertView;
        }
        holder.tvName.setText(group.get(groupPosition).getFilm_title());
        holder.tvDes.setText(group.get(groupPosition).getFilm_desc());
        // Glide loads the cover in the background and sets it on ivLogo when ready; calling into()
        // again on a recycled view replaces the earlier request for that view.
        Glide.with(context).load(group.get(groupPosition).getFilm_pic()).into(holder.ivLogo);
        // 选择箭头方向
        if (isExpanded) {
            holder.ivJiantou.setImageDrawable(context.getResources().getDrawable(R.drawable.picture_icon_arrow_up));
        } else {
            holder.ivJiantou.setImageDrawable(context.getResources().getDrawable(R.drawable.picture_icon_arrow_down));
        }
        return convertView;
    }

    @Override
    public View getChildView(int groupPosition, int childPosition, boolean isLastChild, View convertView, ViewGroup parent) {
        ChildViewHolder holder = null;
        if (convertView == null) {
            convertView = LayoutInflater.from(parent.getContext()).inflate(R.layout.child_item, parent, false);
            holder = new ChildViewHolder();
            holder.tvName = (TextView) convertView.findViewById(R.id.tvName);
            holder.tvTime = (TextView) convertView.findViewById(R.id.tvTime);
            holder.tvDesc = (TextView) convertView.findViewById(R.id.tv_desc);
            holder.ivImage = convertView.findViewById(R.id.iv_img_logo);
            holder.ivSelect = (ImageView) convertView.findViewById(R.id.iv_select);
            holder.llayoutItem = (LinearLayout) convertView.findViewById(R.id.llayout_item);
            holder.rlTitle = (RelativeLayout) convertView.findViewById(R.id.rl_title);
            holder.tvChildVideoCount = (TextView) convertView.findViewById(R.id.tv_child_video_count);
            holder.tvAddAll = (TextView) convertView.findViewById(R.id.tv_add_all);
            holder.tvChildVideoCount = (TextView) convertView.findViewById(R.id.tv_child_video_count);
            convertView.setTag(holder);
        } else {
            holder = (ChildViewHolder) convertView.getTag();
        }

        // Only the first child row of a group carries the header. E.g. a group with 4 children, 2
        // of them selected, shows 共4条视频… and the button 确认添加(2); with none selected, the button
        // reads 全部添加.
        if (childPosition == 0) {
            holder.rlTitle.setVisibility(View.VISIBLE);
            holder.tvChildVideoCount.setText("共" + child.get(groupPosition).size() + "条视频，点击添加播放列表");

            // The count is recomputed from the item flags on each bind, which is why a child tap
            // refreshes the whole adapter.
            int countAddVideo = getCountAddVideo(child, groupPosition);
            if (countAddVideo > 0) {
                holder.tvAddAll.setText("确认添加(" + countAddVideo + ")");
            } else {
                holder.tvAddAll.setText("全部添加");
            }

        } else {
            // The header must be hidden explicitly, because a recycled view may come from a first
            // row that showed it.
            holder.rlTitle.setVisibility(View.GONE);
        }
        // Text, cover and selection mark are bound only when this group has children.
        if (child != null && child.size() > 0 && child.get(groupPosition) != null && child.get(groupPosition).size() > 0) {

            holder.tvName.setText(child.get(groupPosition).get(childPosition).getFilm_title());
            holder.tvDesc.setText(child.get(groupPosition).get(childPosition).getFilm_desc());
            Glide.with(context).load(child.get(groupPosition).get(childPosition).getFilm_pic()).into(holder.ivImage);
            boolean selected = child.get(groupPosition).get(childPosition).isSelected();
            holder.ivSelect.setSelected(selected);
            // The view's selected flag is set along with the image, so the click handler can read
            // the current state from the view.
            holder.ivSelect.setImageResource(selected ? R.drawable.iv_selector_true : R.drawable.bg_transparent);

        }
        // A final copy is needed because the anonymous listeners capture it, and holder is
        // assigned in two branches.
        final ChildViewHolder childViewHolder = holder;
        // A new listener is set on each bind, so a recycled row acts on the positions it now
        // shows.
        holder.llayoutItem.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The new state comes from the view flag, which the bind above copied from the
                // item.
                if (childViewHolder.ivSelect.isSelected()) {
                    // 改变状态
                    childViewHolder.ivSelect.setSelected(false);
                    childViewHolder.ivSelect.setImageResource(R.drawable.bg_transparent);
                } else {
                    // 改变状态
                    childViewHolder.ivSelect.setSelected(true);
                    childViewHolder.ivSelect.setImageResource(R.drawable.iv_selector_true);
                }
                // 将选择保存恩当前数据,有再次更新刷新的作用,
                child.get(groupPosition).get(childPosition).setSelected(childViewHolder.ivSelect.isSelected());
                // Redrawing re-runs getChildView for the group's first row, which updates the
                // selected count on its button.
                notifyDataSetChanged();
            }
        });

        // The listener is set on every row, but only the first row's header is visible to tap.
        holder.tvAddAll.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Toast.makeText(context, "点击全部点击groupPosition=" + groupPosition, Toast.LENGTH_LONG).show();
                // Without a listener, no ids are computed or passed on.
                if (myOnClickListener!=null){
                    myOnClickListener.onChildAddAllClickListener(getFilmIdsAddVideo(child, groupPosition));
                }
            }
        });

        return convertView;
    }


    /**
     * Counts the children of one group whose isSelected is true; e.g. 5 children with 2 selected
     * give 2. The group's list must not be null.
     */
    private int getCountAddVideo(List<List<SubListByPidBean.Info>> child, int groupPosition) {
        int count = 0;
        for (int i = 0; i < child.get(groupPosition).size(); i++) {
            if (child.get(groupPosition).get(i).isSelected()) {
                count++;
            }
        }
        return count;
    }

    /**
     * Joins the film ids of the group's selected children with commas; e.g. selected ids 3 and 7
     * give "3,7". If none are selected, the string is still empty at the check below.
     */
    private String getFilmIdsAddVideo(List<List<SubListByPidBean.Info>> child, int groupPosition) {
        String videoIds = "";
        for (int i = 0; i < child.get(groupPosition).size(); i++) {
            if (child.get(groupPosition).get(i).isSelected()) {
                // Once videoIds holds an id, a comma is added before the next one.
                if (!TextUtils.isEmpty(videoIds) && !",".endsWith(videoIds)) {
                    videoIds = videoIds+",";
                }
                videoIds = videoIds+child.get(groupPosition).get(i).getFilm_id();
            }
        }
        // With nothing selected, every child's id is joined instead; e.g. ids 3, 5 and 7 give
        // "3,5,7". An empty group gives "".
        if (TextUtils.isEmpty(videoIds)){
            for (int i = 0; i < child.get(groupPosition).size(); i++) {
                if (!TextUtils.isEmpty(videoIds) && !",".endsWith(videoIds)) {
                    videoIds = videoIds+",";
                }
                videoIds = videoIds+child.get(groupPosition).get(i).getFilm_id();
            }
        }
        return videoIds;
    }

    @Override
    public boolean isChildSelectable(int groupPosition, int childPosition) {
        // Every child row counts as selectable for the list.
        return true;
    }

    /**
     * Caches a group row's subviews once per inflated view.
     */
    static class GroupViewHolder {
        TextView tvName;
        TextView tvDes;
        CheckBox checkbox;
        ImageView ivJiantou;
        ImageView ivLogo;
    }

    /**
     * Caches a child row's subviews, including the header parts that show only on a group's first
     * row.
     */
    static class ChildViewHolder {
        TextView tvName;
        TextView tvTime;
        TextView tvChildVideoCount;
        TextView tvAddAll;
        TextView tvDesc;
        LinearLayout llayoutItem;
        RelativeLayout rlTitle;
        EaseImageView ivImage;
        ImageView ivSelect;
    }


    /**
     * 定义回调接口
     */
    public interface MyOnClickListener {
        // 点击全部
        public void onChildAddAllClickListener(String videoids);
        //点击视频item
        public void onMovieItemClickListener(FilmListBean.DataBean bean, int videoindex);
    }

    // 让自定义适配器对外使用自定义监听器。
    public void setMyOnClickListener(MyOnClickListener myClickListener) {
        // Replaces any earlier listener; passing null turns add-all callbacks off.
        this.myOnClickListener = myClickListener;
    }
}
