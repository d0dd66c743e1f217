/*
 * List adapter that inflates item_all_attention for each String item and binds nothing, so every
 * row shows only the layout's fixed content.
 */
package com.pridavel.video.ui.account.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.pridavel.video.R;

public class AllAttentionAdapter extends BaseQuickAdapter<String, BaseViewHolder> {

    public AllAttentionAdapter() {
        super(R.layout.item_all_attention);
    }

    @Override
    protected void convert(BaseViewHolder helper, String item) {
    }
}
