package com.pridavel.video.ui.chat.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.pridavel.video.R;
import com.pridavel.video.ui.chat.bean.GiftBean;

/**
 * One page of the chat's gift panel: each cell shows the gift's picture and name.
 */
public class GiftAdapter extends BaseQuickAdapter<GiftBean, BaseViewHolder> {

    public GiftAdapter() {
        super(R.layout.item_gift);
    }

    @Override
    protected void convert(BaseViewHolder helper, GiftBean item) {
        helper.setText(R.id.tv_gift_name, item.getName());
        ((android.widget.ImageView) helper.getView(R.id.iv_gift)).setImageResource(item.getDrawable());
    }
}
