/*
 * Binds film entries into series-detail rows with title, description, a marker shown only for
 * selected entries, and a poster loaded with a rounded transform and a default image on error. The
 * context is not set in the constructor, so setContext must be called before the first bind, since
 * the poster load and the transform both use it.
 */
package com.pridavel.video.adapter;

import android.content.Context;
import android.view.View;

import androidx.databinding.DataBindingUtil;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.pridavel.video.R;
import com.pridavel.video.bean.SubListByPidBean;
import com.pridavel.video.databinding.ItemTvSeriesDetailBinding;
import com.pridavel.video.view.GlideRoundTransform;

public class TvSeriesOfDetailRvAdapter extends BaseQuickAdapter<SubListByPidBean.Info, BaseViewHolder> {
    private Context context;

    /**
     * Required before any row is bound; convert passes this context to Glide and
     * GlideRoundTransform.
     */
    public void setContext(Context context) {
        this.context = context;
    }

    public TvSeriesOfDetailRvAdapter(){
        super(R.layout.item_tv_series_detail);
    }

    @Override
    protected void convert(BaseViewHolder helper, SubListByPidBean.Info item) {
        ItemTvSeriesDetailBinding binding = DataBindingUtil.bind(helper.itemView);
        binding.tvName.setText(item.getFilm_title());
        binding.tvDes.setText(item.getFilm_desc());
        // Unselected entries use GONE rather than INVISIBLE, so the marker takes no space in the
        // row.
        if(item.isSelected()){
            binding.tianjia.setVisibility(View.VISIBLE);
        }else {
            binding.tianjia.setVisibility(View.GONE);
        }
        // If the poster fails to load, ic_default_image is shown instead.
        Glide.with(context).load(item.getFilm_pic()).error(R.drawable.ic_default_image).transform(new GlideRoundTransform(context,8)).into(binding.imageview);
    }


}
