/*
 * Lists friends in item_friend rows, each with name, avatar and an invite button, inside a movie
 * room. The button's look is rebuilt on every bind from the bean's invite flag. A tap on an
 * uninvited button switches it to the invited look at once and reports the index through
 * onClickInvite. A tap on the row reports it through onItemClick. Both callbacks go to the
 * listener set through setMyOnClickListener.
 */
package com.pridavel.video.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.pridavel.video.R;
import com.pridavel.video.ui.chat.bean.FriedListBean;

import java.util.List;

public class MovieRoomFriendAdapter extends RecyclerView.Adapter<MovieRoomFriendAdapter.ViewHolder> {

    private List<FriedListBean.DataBean> mDataList;
    private MyOnClickListener myOnClickListener;
    private int roomId = -1;
    /**
     * Used to resolve the invite button's text colours.
     */
    private Context context;

    public MovieRoomFriendAdapter(int roomId, Context context, List<FriedListBean.DataBean> list) {
        this.context = context;
        this.roomId = roomId;
        mDataList = list;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_friend, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, final int position) {

        mDataList.get(position).getRoomData();

        holder.mTvName.setText(mDataList.get(position).getUsername());
        Glide.with(holder.mIvAvatar.getContext()).load(mDataList.get(position).getAvatar()).into(holder.mIvAvatar);

        //是否邀请
        if (mDataList.get(position).isInvite()) {
            mDataList.get(position).setInvite(true);
            // Both branches set selection, background, colour and text, because recycled rows
            // would otherwise carry the previous friend's invite state.
            holder.mTvInvite.setSelected(true);
            holder.mTvInvite.setBackgroundResource(R.drawable.bg_friend_invited_have);
            holder.mTvInvite.setTextColor(context.getResources().getColor(R.color.FFCCCCCF));
            holder.mTvInvite.setText("已邀请");
        } else {
            mDataList.get(position).setInvite(false);
            holder.mTvInvite.setSelected(false);
            holder.mTvInvite.setBackgroundResource(R.drawable.bg_friend_invite);
            holder.mTvInvite.setTextColor(context.getResources().getColor(R.color.FFFF3065));
            holder.mTvInvite.setText("邀请");
        }

        holder.mTvInvite.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // The check reads the bean's flag, not the button's selected state. This handler
                // never sets that flag, so the invited look survives a rebind only if the listener
                // marks the item invited.
                if (!mDataList.get(position).isInvite()) {
                    // The invited look is applied before the callback, so it shows immediately
                    // even if the listener's work is slow or fails.
                    holder.mTvInvite.setSelected(true);
                    holder.mTvInvite.setBackgroundResource(R.drawable.bg_friend_invited_have);
                    holder.mTvInvite.setTextColor(context.getResources().getColor(R.color.FFCCCCCF));
                    holder.mTvInvite.setText("已邀请");

                    // The callback fires only for items the bean says are uninvited, so taps on an
                    // already invited item produce nothing.
                    if (myOnClickListener != null) {
                        myOnClickListener.onClickInvite(position);
                    }
                }
            }
        });
        // A row tap reports the bound position whatever the item's invite state is.
        holder.mLLayoutRoot.setOnClickListener(new View.OnClickListener() {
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
        // A null list shows no friends.
        return (null == mDataList) ? 0 : mDataList.size();
    }


    /**
     * The holder caches the four views looked up once per inflated row, so binds don't repeat
     * findViewById.
     */
    static class ViewHolder extends RecyclerView.ViewHolder {
        TextView mTvInvite;
        TextView mTvName;
        LinearLayout mLLayoutRoot;
        ImageView mIvAvatar;

        public ViewHolder(View view) {
            super(view);
            mTvInvite = (TextView) view.findViewById(R.id.tv_invite);
            mTvName = (TextView) view.findViewById(R.id.tv_user_name);
            mIvAvatar = (ImageView) view.findViewById(R.id.iv_avatar);
            mLLayoutRoot = (LinearLayout) view.findViewById(R.id.llayout_root);
        }
    }


    //对外公开的设置监听方法
    public void setMyOnClickListener(MyOnClickListener listener) {
        this.myOnClickListener = listener;
    }

    //回调接口
    public interface MyOnClickListener {
        /**
         * 邀请
         */
        void onClickInvite(int pos);

        /**
         * item点击
         */
        void onItemClick(int pos);
    }
}
