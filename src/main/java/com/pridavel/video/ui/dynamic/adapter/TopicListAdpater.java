package com.pridavel.video.ui.dynamic.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.pridavel.video.R;
import com.pridavel.video.ui.dynamic.bean.SubjectListBean;

/**
 * The topic picker's list: one row a topic; a tap on the row is the item child click.
 */
public class TopicListAdpater extends BaseQuickAdapter<SubjectListBean.DataBean, BaseViewHolder> {

    public TopicListAdpater() {
        super(R.layout.item_topic);
    }

    @Override
    protected void convert(BaseViewHolder helper, SubjectListBean.DataBean item) {
        helper.setText(R.id.tv_topic, "#" + item.getSubject_title() + "#");
        helper.addOnClickListener(R.id.ll_topic);
    }
}
