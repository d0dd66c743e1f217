/*
 * Inflates a row once, stores itself as the row's tag so recycled rows hand it back, and caches
 * child views by id.
 */
package com.callezo.framework.listview;

import android.util.SparseArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

/**
 * Row holder of CommonAdapter: the row view, kept as its tag, and its child views by id.
 */
public class ViewHolder {
    private final View convertView;
    private final SparseArray<View> views = new SparseArray<>();

    private ViewHolder(ViewGroup parent, int layoutId) {
        // Inflated against parent for its layout params but not attached; the ListView adds the
        // row itself.
        convertView = LayoutInflater.from(parent.getContext()).inflate(layoutId, parent, false);
        convertView.setTag(this);
    }

    static ViewHolder get(View convertView, ViewGroup parent, int layoutId) {
        if (convertView == null) {
            return new ViewHolder(parent, layoutId);
        }
        // A recycled row carries the holder its constructor set as the tag, which this cast relies
        // on.
        return (ViewHolder) convertView.getTag();
    }

    @SuppressWarnings("unchecked")
    public <T extends View> T getView(int viewId) {
        View view = views.get(viewId);
        // A missing id stores null, so it is looked up again on the next call.
        if (view == null) {
            view = convertView.findViewById(viewId);
            views.put(viewId, view);
        }
        return (T) view;
    }

    public View getConvertView() {
        return convertView;
    }
}
