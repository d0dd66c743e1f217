/*
 * Loads each image URL string into its row's image view, using the context given at construction.
 * SearchMovieAdapter uses it for the strip of viewer avatars on each room card.
 */
package com.pridavel.video.adapter;

import android.content.Context;

import androidx.databinding.DataBindingUtil;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.pridavel.video.R;
import com.pridavel.video.databinding.ItemSearchImgsBinding;

public class SearchImgsAdapter extends BaseQuickAdapter<String, BaseViewHolder> {
    Context context;


    public SearchImgsAdapter(Context context) {
        super(R.layout.item_search_imgs);
        this.context = context;
    }

    @Override
    protected void convert(BaseViewHolder helper, String item) {
        // The binding is attached to the row view, so ivImg is the image inside this row.
        ItemSearchImgsBinding binding = DataBindingUtil.bind(helper.itemView);
        Glide.with(context).load(item).into(binding.ivImg);
    }
}
