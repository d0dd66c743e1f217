/*
 * List adapter for fan rows: each String item inflates item_all_fnas, but no item data is written
 * into the binding.
 */
package com.pridavel.video.ui.account.adapter;

import androidx.databinding.DataBindingUtil;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.pridavel.video.R;
import com.pridavel.video.databinding.ItemAllFnasBinding;

/**
 * 全部粉丝适配器
 */

public class AllFansAdapter extends BaseQuickAdapter<String, BaseViewHolder> {

    public AllFansAdapter() {
        super(R.layout.item_all_fnas);
    }

    @Override
    protected void convert(BaseViewHolder helper, String item) {
        // Binds the recycled row view and flushes pending bindings at once; the item string itself
        // is not used.
        ItemAllFnasBinding binding = DataBindingUtil.bind(helper.getConvertView());
        binding.executePendingBindings();
    }
}
