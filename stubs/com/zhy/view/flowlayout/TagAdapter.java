package com.zhy.view.flowlayout;

import android.view.View;

import java.util.List;

/** Stand-in for zhy flowlayout's TagAdapter: the tags' data and the view of each; notifyDataChanged redraws the layout. */
public abstract class TagAdapter<T> {

    private final List<T> datas;
    private Runnable onChanged;

    public TagAdapter(List<T> datas) {
        this.datas = datas;
    }

    public int getCount() {
        return datas == null ? 0 : datas.size();
    }

    public T getItem(int position) {
        return datas.get(position);
    }

    public abstract View getView(FlowLayout parent, int position, T t);

    public void notifyDataChanged() {
        if (onChanged != null) {
            onChanged.run();
        }
    }

    void setOnDataChanged(Runnable onChanged) {
        this.onChanged = onChanged;
    }
}
