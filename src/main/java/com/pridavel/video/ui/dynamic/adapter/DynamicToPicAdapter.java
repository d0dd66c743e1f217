/*
 * Binds each topic of a SubjectListBean page to one item_dynamic_topic cell, which shows the
 * topic's cover and its title.
 */
package com.pridavel.video.ui.dynamic.adapter;

import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.pridavel.video.R;
import com.pridavel.video.ui.dynamic.bean.SubjectListBean;

/**
 * The topic strip of the moments topic tab: each topic's cover and title.
 */
public class DynamicToPicAdapter extends BaseQuickAdapter<SubjectListBean.DataBean, BaseViewHolder> {

    public DynamicToPicAdapter() {
        super(R.layout.item_dynamic_topic);
    }

    @Override
    protected void convert(BaseViewHolder helper, SubjectListBean.DataBean item) {
        ImageView pic = helper.getView(R.id.iv_topic_pic);
        // Glide takes its context from the image view itself, so the adapter needs no Context
        // field. centerCrop fills the cell whatever the cover's shape.
        Glide.with(pic.getContext()).load(item.getSubject_pic()).centerCrop().into(pic);
        // A title cats shows as "#cats#"; a null title shows as "#null#" through string
        // concatenation.
        helper.setText(R.id.tv_topic_title, "#" + item.getSubject_title() + "#");
    }
}
