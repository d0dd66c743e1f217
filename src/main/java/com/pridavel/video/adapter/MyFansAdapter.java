/*
 * Binds each follower entry into a row with name, avatar, gender icon and a follow toggle. A tap
 * on the row passes the row's current layout position to the item listener. A tap on the follow
 * icon flips the icon's selected state and image at once, then reports the new state (1 follow, 0
 * unfollow) with the position and user id to OnMyClickListener. The click does not change the
 * item, so the next bind draws the icon from is_follow again.
 */
package com.pridavel.video.adapter;

import android.text.TextUtils;
import android.view.View;

import androidx.databinding.DataBindingUtil;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.pridavel.video.R;
import com.pridavel.video.bean.FollowBean;
import com.pridavel.video.databinding.ItemMyFansBinding;
import com.pridavel.video.utils.CommonUtil;

public class MyFansAdapter extends BaseQuickAdapter<FollowBean.Info, BaseViewHolder> {

    /**
     * Null until setOnItemClickListener is called, and the row click calls it with no null check,
     * so it must be set before any row can be tapped.
     */
    private OnRecyclerViewItemClickListener mOnItemClickListener = null;

    public void setOnItemClickListener(OnRecyclerViewItemClickListener listener) {
        this.mOnItemClickListener = listener;
    }

    public interface OnRecyclerViewItemClickListener  {
        void onClick(View view, int position);
    }

    private OnMyClickListener onMyClickListener;

    public void setOnMyClickListener(OnMyClickListener onMyClickListener) {
        this.onMyClickListener = onMyClickListener;
    }

    public interface OnMyClickListener  {
        void onClickFollow(int isFollow,int position,int user_id);
    }

    public MyFansAdapter(){
        super(R.layout.item_my_fans);
    }

    @Override
    protected void convert(BaseViewHolder helper, FollowBean.Info item) {
        // Binds the generated binding to the recycled row view. Pending bindings are flushed
        // first, so they cannot overwrite the values set by hand below.
        ItemMyFansBinding binding = DataBindingUtil.bind(helper.getConvertView());
        binding.executePendingBindings();
        helper.setText(R.id.tv_nickname,item.getUsername());
        // An avatar is loaded only when the URL is non-empty; otherwise the image view is left as
        // it was.
        if (item.getAvatar() != null && !TextUtils.isEmpty(item.getAvatar()))
            Glide.with(helper.itemView.getContext()).load(item.getAvatar()).into(binding.ivAvatar);
        binding.ivGender.setImageResource(CommonUtil.getGenderRes(item.getGender()));

        binding.lyItemFans.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The position is read at click time rather than captured at bind time, so it
                // stays correct after items above are inserted or removed.
                mOnItemClickListener.onClick(view, helper.getLayoutPosition());
            }
        });

        // Only the value 1 counts as followed; any other value draws the unselected icon.
        if (item.getIs_follow() == 1){
            binding.ivFollow.setSelected(true);
            binding.ivFollow.setImageResource(R.drawable.icon_follow_selected);
        }else {
            binding.ivFollow.setSelected(false);
            binding.ivFollow.setImageResource(R.drawable.icon_follow_unselected);
        }

        binding.ivFollow.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The view's selected flag, not the item, holds the toggle state: a selected icon
                // becomes unselected and reports 0, an unselected one becomes selected and reports
                // 1.
                if (binding.ivFollow.isSelected()){
                    binding.ivFollow.setSelected(false);
                    binding.ivFollow.setImageResource(R.drawable.icon_follow_unselected);
                    //取消关注
                    if (onMyClickListener != null){
                        onMyClickListener.onClickFollow(0,helper.getLayoutPosition(),item.getUser_id());
                    }


                }else {
                    binding.ivFollow.setSelected(true);
                    binding.ivFollow.setImageResource(R.drawable.icon_follow_selected);
                    //添加关注
                    if (onMyClickListener != null){
                        onMyClickListener.onClickFollow(1,helper.getLayoutPosition(),item.getUser_id());
                    }

                }
            }
        });
    }
}
