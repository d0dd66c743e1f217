/*
 * Binds GetUserListBean.DataBean rows into item_add_fried_list: name, an avatar loaded with Glide,
 * a gender icon and a follow icon. It registers child clicks so the host's listener handles follow
 * and avatar taps.
 */
package com.pridavel.video.ui.chat.adapter;

import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.pridavel.video.R;
import com.pridavel.video.ui.home.bean.GetUserListBean;

/**
 * Users found by the search: a row tap opens the chat; the follow icon and the avatar are child
 * clicks.
 */
public class AddFriedListAdapter extends BaseQuickAdapter<GetUserListBean.DataBean, BaseViewHolder> {

    public AddFriedListAdapter() {
        super(R.layout.item_add_fried_list);
    }

    @Override
    protected void convert(BaseViewHolder helper, GetUserListBean.DataBean item) {
        helper.setText(R.id.tv_user_name, item.getUsername());
        // In the two icon choices below, any gender other than 1 shows the female icon, including
        // an unset 0. Any is_follow other than 1 shows the unfollowed icon.
        Glide.with(helper.itemView.getContext()).load(item.getAvatar()).into((ImageView) helper.getView(R.id.iv_head_icon));
        ((ImageView) helper.getView(R.id.iv_sex_icon)).setImageResource(item.getGender() == 1
                ? R.drawable.yonghuxiangqing_tubiao_nansheng : R.drawable.yonghuxiangqing_tubiao_nvsheng);
        // is_follow 1: followed
        ((ImageView) helper.getView(R.id.iv_attention)).setImageResource(item.getIs_follow() == 1
                ? R.drawable.ic_user_follow : R.drawable.ic_user_follow_normal);
        // Registration is repeated on every bind; the host's child-click listener tells the follow
        // icon and the avatar apart by view id.
        helper.addOnClickListener(R.id.iv_attention, R.id.iv_head_icon);
    }
}
