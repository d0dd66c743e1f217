/*
 * BaseQuickAdapter that fills each item_black_list row with a blocked user's name, Glide-loaded
 * avatar and gender icon.
 */
package com.pridavel.video.adapter;

import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.pridavel.video.R;
import com.pridavel.video.ui.chat.bean.BlackListBean;

/**
 * Blocked users: avatar (opens the profile) and the unblock button, both child clicks.
 */
public class BlackListAdapter extends BaseQuickAdapter<BlackListBean.BlackListDetails, BaseViewHolder> {

    public BlackListAdapter() {
        super(R.layout.item_black_list);
    }

    @Override
    protected void convert(BaseViewHolder helper, BlackListBean.BlackListDetails item) {
        helper.setText(R.id.tv_user_name, item.getUsername());
        // Glide loads into the recycled ImageView, replacing any earlier load for that view; on
        // the next line, gender 1 picks one icon and any other value picks the other.
        Glide.with(helper.itemView.getContext()).load(item.getAvatar()).into((ImageView) helper.getView(R.id.iv_head_icon));
        ((ImageView) helper.getView(R.id.iv_sex_icon)).setImageResource(item.getGender() == 1
                ? R.drawable.yonghuxiangqing_tubiao_nansheng : R.drawable.yonghuxiangqing_tubiao_nvsheng);
        // Registers child clicks only; the owner handles them through the adapter's child-click
        // listener and tells them apart by view id.
        helper.addOnClickListener(R.id.iv_head_icon, R.id.tv_black);
    }
}
