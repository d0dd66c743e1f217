/*
 * Lists room users as item_my_friend rows with nickname, avatar and a gender icon. Only fields
 * that are present are applied, and the avatar is cleared when missing. A tap on a row reports its
 * index to the listener set through setMyOnClickListener.
 */
package com.pridavel.video.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.pridavel.video.R;
import com.pridavel.video.bean.RtmUserInfoBean;
import com.pridavel.video.utils.CommonUtil;

import java.util.List;

public class MovieRoomMyFriendAdapter extends RecyclerView.Adapter<MovieRoomMyFriendAdapter.ViewHolder> {

    private Context context;
    private List<RtmUserInfoBean> mDataList;
    private MyOnClickListener myOnClickListener;

    public MovieRoomMyFriendAdapter(Context context, List<RtmUserInfoBean> list) {
        this.context = context;
        mDataList = list;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_my_friend, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, final int position) {

        RtmUserInfoBean rtmUserInfoBean = mDataList.get(position);
        // A null entry skips all view updates but still gets a click handler below, so tapping it
        // still reports its position.
        if (rtmUserInfoBean != null) {
            // A null name leaves the text view untouched, so a recycled row can keep the previous
            // user's name.
            if (rtmUserInfoBean.getUsername() != null) {
                holder.name.setText(rtmUserInfoBean.getUsername());
            }
            if (rtmUserInfoBean.getAvatar() != null) {
                Glide.with(context).load(rtmUserInfoBean.getAvatar()).into(holder.ivHead);
            } else {
                Glide.with(context).clear(holder.ivHead);
            }

            // The gender string is parsed as an integer for CommonUtil.getGenderRes. For example,
            // "1" becomes 1, while a non-numeric value throws NumberFormatException. A null or
            // empty gender leaves the icon from the row's last use.
            if (rtmUserInfoBean.getGender() != null && !TextUtils.isEmpty(rtmUserInfoBean.getGender())) {
                holder.ivSex.setImageResource(CommonUtil.getGenderRes(Integer.valueOf(rtmUserInfoBean.getGender())));
            }
        }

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
        // A null list shows no rows.
        return (null == mDataList) ? 0 : mDataList.size();
    }


    static class ViewHolder extends RecyclerView.ViewHolder {
        TextView name;
        ImageView ivHead, ivSex;
        LinearLayout llayoutRoot;

        public ViewHolder(View view) {
            super(view);
            name = view.findViewById(R.id.tv_nickname);
            ivSex = view.findViewById(R.id.iv_sex);
            ivHead = view.findViewById(R.id.iv_avatar);
            llayoutRoot = view.findViewById(R.id.llayout_root);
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
