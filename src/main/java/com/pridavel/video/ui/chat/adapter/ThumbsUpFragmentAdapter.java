/*
 * Binds FindListBeLikedBean.DataBean into item_thumbs_up_list. The liker's fields sit directly on
 * the item, and the comment line is fixed text. The post part goes to
 * CommentFragmentAdapter.bindFind, since findData uses the same FindData type.
 */
package com.pridavel.video.ui.chat.adapter;

import android.view.View;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.pridavel.video.R;
import com.pridavel.video.ui.chat.bean.FindListBeLikedBean;

/**
 * Likes received: who liked, when, and the post liked. The avatar and the post area are child
 * clicks.
 */
public class ThumbsUpFragmentAdapter extends BaseQuickAdapter<FindListBeLikedBean.DataBean, BaseViewHolder> {

    public ThumbsUpFragmentAdapter() {
        super(R.layout.item_thumbs_up_list);
    }

    @Override
    protected void convert(BaseViewHolder helper, FindListBeLikedBean.DataBean item) {
        helper.setText(R.id.tv_from_username, item.getUsername());
        Glide.with(helper.itemView.getContext()).load(item.getAvatar()).into((ImageView) helper.getView(R.id.iv_head));
        ((ImageView) helper.getView(R.id.iv_sex)).setImageResource(item.getGender() == 1
                ? R.drawable.yonghuxiangqing_tubiao_nansheng : R.drawable.yonghuxiangqing_tubiao_nvsheng);
        helper.setText(R.id.tv_time, item.getCreate_time_string());
        // A like carries no text of its own, so this fixed line fills the comment view.
        helper.setText(R.id.tv_show_comment, "赞了你的动态");
        // The layout has a reply block, but it is always hidden here since a like never replies to
        // anyone.
        helper.getView(R.id.ly_show_replay).setVisibility(View.GONE);
        // The context comes from the item view because this adapter keeps no context field.
        CommentFragmentAdapter.bindFind(helper.itemView.getContext(), helper, item.getFindData());
        // These are the same child ids as in CommentFragmentAdapter, so one click handler can
        // treat both lists alike.
        helper.addOnClickListener(R.id.iv_head, R.id.ly_dynamic);
    }
}
