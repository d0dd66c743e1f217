/*
 * Shows the users in a movie room's mic seats as square grid cells of item_movie_room_mic rows.
 * Each cell shows an avatar or a local placeholder, plus a closed-mic badge when the user has
 * muted. Cell size is computed on every bind from the screen width so that nine cells fit one row.
 * A tap on a cell is passed by index to the listener set through setMyOnClickListener.
 */
package com.pridavel.video.adapter;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.callezo.framework.wight.EaseImageView;
import com.pridavel.video.R;
import com.pridavel.video.bean.RtmUserInfoBean;
import com.pridavel.video.utils.DensityUtil;

import java.util.List;

public class MovieRoomChatMicAdapter extends RecyclerView.Adapter<MovieRoomChatMicAdapter.ViewHolder> {

    private List<RtmUserInfoBean> mDataList;
    private MyOnClickListener myOnClickListener;

    public MovieRoomChatMicAdapter(List<RtmUserInfoBean> list) {
        mDataList = list;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_movie_room_mic, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, final int position) {

        // Side length is the screen width minus 32dp, split into nine. For example, on a 1080px
        // screen where 32dp is 96px, that gives (1080 - 96) / 9 = 109px, with the remainder
        // dropped by integer division.
        int w = (DensityUtil.getScreenW(holder.llayout_root.getContext()) - DensityUtil.dip2px(32)) / 9;

        // The cast requires this adapter to be used under a GridLayoutManager; any other layout
        // manager's params throw ClassCastException here.
        GridLayoutManager.LayoutParams layoutParams1 = (GridLayoutManager.LayoutParams) holder.llayout_root.getLayoutParams();
        layoutParams1.height = w;
        layoutParams1.width = w;
        holder.llayout_root.setLayoutParams(layoutParams1);

        // The user's avatar is loaded only when both the avatar and a non-empty user id are
        // present. An empty seat, or a user without an avatar, gets the room_local_icon
        // placeholder, which also replaces any image left from the row's last use.
        if (mDataList.get(position).getAvatar() != null && mDataList.get(position).getUser_id() != null && !TextUtils.isEmpty(mDataList.get(position).getUser_id())) {
            Glide.with(holder.iv_head.getContext()).load(mDataList.get(position).getAvatar()).into(holder.iv_head);
        } else {
            Glide.with(holder.iv_head.getContext()).load(R.drawable.room_local_icon).into(holder.iv_head);
        }

        // The badge's visibility is set in both branches because recycled cells would otherwise
        // keep the muted state of a previous user.
        if (mDataList.get(position).isIsiCloseMic()) {
            holder.ivCloseMic.setVisibility(View.VISIBLE);
            Glide.with(holder.ivCloseMic.getContext()).load(R.drawable.icon_close_mic_yellow).into(holder.ivCloseMic);
        } else {
            holder.ivCloseMic.setVisibility(View.GONE);
        }

        // The handler captures the position from this bind, so the index reported is the one the
        // cell was last bound with.
        holder.llayout_root.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (myOnClickListener != null) {
                    myOnClickListener.onItemClick(position);
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        // A null list counts as no seats.
        return (null == mDataList) ? 0 : mDataList.size();
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        LinearLayout llayout_root;
        EaseImageView iv_head;
        ImageView ivCloseMic;

        public ViewHolder(View view) {
            super(view);
            llayout_root = view.findViewById(R.id.llayout_root);
            iv_head = view.findViewById(R.id.iv_head);
            ivCloseMic = view.findViewById(R.id.iv_close_mic);
        }
    }


    //对外公开的设置监听方法
    public void setMyOnClickListener(MyOnClickListener listener) {
        this.myOnClickListener = listener;
    }

    //回调接口
    public interface MyOnClickListener {
        void onItemClick(int pos);
    }
}
