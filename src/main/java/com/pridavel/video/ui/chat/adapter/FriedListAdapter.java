/*
 * Binds FriedListBean.DataBean into item_fried_list. The second line shows the friend's room, or
 * stays empty when roomData is null. Only the avatar is registered as a child click, and the
 * invite flag is not read.
 */
package com.pridavel.video.ui.chat.adapter;

import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.pridavel.video.R;
import com.pridavel.video.ui.chat.bean.FriedListBean;

/**
 * Friends: a row tap opens the chat, the avatar (a child click) opens the profile.
 */
public class FriedListAdapter extends BaseQuickAdapter<FriedListBean.DataBean, BaseViewHolder> {

    public FriedListAdapter() {
        super(R.layout.item_fried_list);
    }

    @Override
    protected void convert(BaseViewHolder helper, FriedListBean.DataBean item) {
        helper.setText(R.id.tv_user_name, item.getUsername());
        // For example, room_title "Movie" with room_num 5 gives "Movie-5人在聊天...". The empty string
        // for no room also clears text left from a recycled row.
        helper.setText(R.id.tv_content, item.getRoomData() == null ? ""
                : item.getRoomData().getRoom_title() + "-" + item.getRoomData().getRoom_num() + "人在聊天...");
        // In the gender line below, any value other than 1, including an unset 0, shows the female
        // icon.
        Glide.with(helper.itemView.getContext()).load(item.getAvatar()).into((ImageView) helper.getView(R.id.iv_head_icon));
        ((ImageView) helper.getView(R.id.iv_sex_icon)).setImageResource(item.getGender() == 1
                ? R.drawable.yonghuxiangqing_tubiao_nansheng : R.drawable.yonghuxiangqing_tubiao_nvsheng);
        helper.addOnClickListener(R.id.iv_head_icon);
    }
}
