/*
 * Feeds a list of plain objects to the framework CommonAdapter with the series-detail item layout.
 * getData returns the list given at construction, and convert binds no fields, so each row shows
 * the layout as inflated.
 */
package com.pridavel.video.adapter;

import android.content.Context;

import com.callezo.framework.listview.CommonAdapter;
import com.callezo.framework.listview.ViewHolder;
import com.pridavel.video.R;

import java.util.List;

public class TvSeriesOfDetailAdapter extends CommonAdapter<Object> {
    private List<Object> dataList;
    public TvSeriesOfDetailAdapter(Context context, List<Object> dataList) {
        super(context, dataList, R.layout.item_tv_series_detail);
        this.dataList = dataList;
    }

    /**
     * Returns the same list object that was passed to the constructor, so callers that change it
     * are changing the adapter's own list.
     */
    public List<Object> getData() {
        return dataList;
    }

    @Override
    public void convert(ViewHolder holder, Object item) {
    }
}
