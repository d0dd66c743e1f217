/*
 * Shows room members' avatars in a horizontal strip of at most five slots. When the room has more
 * than five members, the fifth slot shows a fixed end icon instead of an avatar. update swaps in a
 * new list reference and rebinds every slot.
 */
package com.pridavel.video.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.callezo.framework.wight.EaseImageView;
import com.pridavel.video.R;
import com.pridavel.video.bean.RoomHomeBean;

import java.util.List;

/**
 * 房间成员头像adapter
 */

public class RoomHeadAdapter extends RecyclerView.Adapter<RoomHeadAdapter.ViewHolder> {
    private Context context;
    private List<RoomHomeBean.Info> mDataList;
    /**
     * Upper bound on slots. getItemCount and the end-icon check in onBindViewHolder both use it.
     */
    private final int MAX_SIZE=5;//最大显示数量
    public RoomHeadAdapter(Context context, List<RoomHomeBean.Info> mDataList) {
        this.context = context;
        this.mDataList = mDataList;
    }

    public void update(List<RoomHomeBean.Info> mDataList) {
        this.mDataList = mDataList;
        notifyDataSetChanged();
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_room_head, parent, false);

        return new RoomHeadAdapter.ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(final ViewHolder viewHolder, final int i) {
        final RoomHomeBean.Info data = mDataList.get(i);
        // A null member is skipped, and the slot keeps whatever image the recycled view last had.
        if (data == null) {
            return;
        }

        // With 7 members, getItemCount returns 5: positions 0–3 show avatars and position 4 shows
        // the end icon. With exactly 5 members, all five slots show avatars.
        if (mDataList.size()>MAX_SIZE && i==MAX_SIZE-1 ){//多余五个, 最后一个
            Glide.with(context).load(R.drawable.create_room_end_icon).into(viewHolder.ivHead);
            return;
        }

        Glide.with(context).load(data.getAvatar()).into(viewHolder.ivHead);
    }


    /**
     * Returns 0 for a null list and caps a longer list at MAX_SIZE.
     */
    public int getItemCount() {
        if (mDataList!=null && mDataList.size()>MAX_SIZE)
            return MAX_SIZE;
        return mDataList == null ? 0 : mDataList.size();
    }

    public void setMyOnClickListener(MyOnClickListener myOnClickListener) {
        this.myOnClickListener = myOnClickListener;
    }

    private MyOnClickListener myOnClickListener;

    public interface MyOnClickListener {
        void onItemClick(int position);
    }

    /**
     * Caches the root layout and avatar view so binding does not look them up again.
     */
    class ViewHolder extends RecyclerView.ViewHolder {

        LinearLayout llayout_root;
        EaseImageView ivHead;

        public ViewHolder(View itemView) {
            super(itemView);
            llayout_root = (LinearLayout) itemView.findViewById(R.id.llayout_root);
            ivHead = (EaseImageView) itemView.findViewById(R.id.iv_head);
        }
    }

}
