/*
 * Defines a view that pages a RecyclerView, with switchable refresh and load-more, calls that end
 * each load, a listener for paging events, and state-change callbacks.
 */
package com.syralio.oceans.newpagingload;

import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

public interface IPagingLoadView extends IStateChangeListener {

    void setAdapter(RecyclerView.Adapter adapter);

    void setRefreshEnable(boolean enable);

    boolean isRefreshEnable();

    void setLoadMoreEnable(boolean enable);

    boolean isLoadMoreEnable();

    void refresh();

    void finish(List data);

    void finish();

    void setPagingLoadListener(IPagingLoadListener listener);
}
