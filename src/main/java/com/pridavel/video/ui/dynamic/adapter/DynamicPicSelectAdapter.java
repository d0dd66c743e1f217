package com.pridavel.video.ui.dynamic.adapter;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.pridavel.video.R;
import com.pridavel.video.ui.dynamic.bean.MyLocalMedia;
import com.pridavel.video.utils.DensityUtil;

/**
 * The publish grid: square tiles of the picked pictures or video, and the add tile (defaultAdd),
 * which has no delete button. The delete button is the item child click.
 */
public class DynamicPicSelectAdapter extends BaseQuickAdapter<MyLocalMedia, BaseViewHolder> {

    private final Context context;
    private int column = 3;

    public DynamicPicSelectAdapter(Context context) {
        super(R.layout.item_dynamic_pic_select);
        this.context = context;
    }

    public void setColumn(int column) {
        this.column = column;
    }

    @Override
    protected void convert(BaseViewHolder helper, MyLocalMedia item) {
        // The grid has 16dp margins on each side and 5dp left of each tile.
        int side = (DensityUtil.getScreenW(context) - DensityUtil.dip2px(32 + 5 * column)) / column;
        RecyclerView.LayoutParams params = (RecyclerView.LayoutParams) helper.getConvertView().getLayoutParams();
        params.width = side;
        params.height = side;
        helper.getConvertView().setLayoutParams(params);

        String path = item.getAndroidQToPath() != null ? item.getAndroidQToPath()
                : item.getCompressPath() != null ? item.getCompressPath() : item.getPath();
        Glide.with(context).load(path).centerCrop().into((ImageView) helper.getView(R.id.iv_pic));
        helper.getView(R.id.iv_delete).setVisibility(item.isDefaultAdd() ? View.GONE : View.VISIBLE);
        helper.addOnClickListener(R.id.iv_delete);
    }
}
