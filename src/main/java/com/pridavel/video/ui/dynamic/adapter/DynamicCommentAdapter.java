/*
 * Binds comment rows: the commenter's avatar and name, the text, the time, a reply line naming the
 * target user when there is one, and a gender icon selected when gender is 1. Taps on the avatar
 * and on iv_comment go to the adapter's item-child click listener.
 */
package com.pridavel.video.ui.dynamic.adapter;

import android.view.View;
import android.widget.ImageView;

import androidx.databinding.DataBindingUtil;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.pridavel.video.R;
import com.pridavel.video.databinding.ItemDynamicCommentBinding;
import com.pridavel.video.ui.dynamic.bean.FindCommentList;

public class DynamicCommentAdapter extends BaseQuickAdapter<FindCommentList.DataBean, BaseViewHolder> {

    public DynamicCommentAdapter() {
        super(R.layout.item_dynamic_comment);
    }

    @Override
    protected void convert(BaseViewHolder helper, FindCommentList.DataBean item) {
        //绑定布局
        ItemDynamicCommentBinding mBindingItem = DataBindingUtil.bind(helper.getConvertView()); //绑定适配器的布局
        // Flushes pending binding work at once so the bound view is current before values are set
        // directly.
        mBindingItem.executePendingBindings();
        Glide.with(mBindingItem.ivHead.getContext()).load(item.getFromUserInfo().getAvatar()).into(mBindingItem.ivHead);
        helper.setText(R.id.tv_from_username,item.getFromUserInfo().getUsername());
        helper.setText(R.id.tv_comment,item.getContent());
        helper.addOnClickListener(R.id.iv_head);
        helper.addOnClickListener(R.id.iv_comment);
        // Both branches set visibility, because a recycled row may still show the previous
        // comment's reply line.
        if(item.getToUserInfo() != null){
            mBindingItem.lyReplay.setVisibility(View.VISIBLE);
            helper.setText(R.id.tv_to_username,item.getToUserInfo().getUsername());
        }else{
            mBindingItem.lyReplay.setVisibility(View.GONE);
        }
        if(item.getFromUserInfo().getGender() == 1){
            ((ImageView)helper.getView(R.id.iv_sex)).setSelected(true);
        }else{
            ((ImageView)helper.getView(R.id.iv_sex)).setSelected(false);
        }
        mBindingItem.tvDatetime.setText(item.getCreate_time());
    }
}
