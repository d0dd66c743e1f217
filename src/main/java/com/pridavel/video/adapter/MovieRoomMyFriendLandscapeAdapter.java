/*
 * Lists room users in item_my_friend_landscape rows showing a nickname and avatar. update replaces
 * the list and redraws every row. A tap on a row reports its index to the listener set through
 * setMyOnClickListener.
 */
package com.pridavel.video.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.callezo.framework.wight.EaseImageView;
import com.pridavel.video.R;
import com.pridavel.video.bean.RtmUserInfoBean;

import java.util.List;

public class MovieRoomMyFriendLandscapeAdapter extends RecyclerView.Adapter<MovieRoomMyFriendLandscapeAdapter.ViewHolder> {

    private Context context;
    private List<RtmUserInfoBean> mDataList;
    private MyOnClickListener myOnClickListener;

    public MovieRoomMyFriendLandscapeAdapter(Context context, List<RtmUserInfoBean> list) {
        this.context = context;
        mDataList = list;
    }

    /**
     * The new list is held by reference and the full refresh rebinds each visible row, so changes
     * to it should go through this method.
     */
    public void update(List<RtmUserInfoBean> list) {
        mDataList = list;
        notifyDataSetChanged();
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_my_friend_landscape, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, final int position) {

        RtmUserInfoBean rtmUserInfoBean = mDataList.get(position);
        // A null entry returns before the click handler is attached, so the row keeps the views
        // and handler from its last use.
        if (rtmUserInfoBean == null) {
            return;
        }
        // The normal background is reset on every bind so a recycled row always starts from the
        // default style.
        holder.tvNickname.setBackgroundResource(R.drawable.bg_friend_landscape_normal);
        holder.tvNickname.setText(rtmUserInfoBean.getUsername());
        // The avatar is loaded even when it is null, leaving Glide to decide what such a row
        // shows.
        Glide.with(context).load(rtmUserInfoBean.getAvatar()).into(holder.ivAvatar);


        // The handler captures this bind's position, so the index reported is the one the row was
        // last bound with.
        holder.llayoutRoot.setOnClickListener(new View.OnClickListener() {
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
        // A null list counts as no users, so the adapter can be attached before update supplies
        // data.
        return (null == mDataList) ? 0 : mDataList.size();
    }


    static class ViewHolder extends RecyclerView.ViewHolder {
        TextView tvNickname;
        EaseImageView ivAvatar;
        LinearLayout llayoutRoot;

        public ViewHolder(View view) {
            super(view);
            llayoutRoot = view.findViewById(R.id.llayout_root);
            tvNickname = view.findViewById(R.id.tv_nickname);
            ivAvatar = view.findViewById(R.id.iv_avatar);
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
