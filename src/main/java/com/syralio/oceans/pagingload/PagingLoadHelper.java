package com.syralio.oceans.pagingload;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.syralio.oceans.widget.SwipeRefreshView;

import java.util.ArrayList;
import java.util.List;

/**
 * Pages a SwipeRefreshView: page 1 on start and on pull-down, the next page on pull-up. Each
 * page asked for is handed back through onComplete; page 1 replaces the adapter's rows, later
 * pages append, and a page shorter than pageSize is the last.
 */
public class PagingLoadHelper implements IEvent {

    public interface IRequest {
        void onRequest(int pageIndex, int pageSize);
    }

    private final SwipeRefreshView view;
    private final IRequest request;
    private final int pageSize = 10;
    private int pageIndex = 1;

    public PagingLoadHelper(SwipeRefreshView view, IRequest request) {
        this.view = view;
        this.request = request;
    }

    public void start() {
        view.setEvent(this);
        view.setRefreshing(true);
        onPulldown();
    }

    @Override
    public void onPulldown() {
        pageIndex = 1;
        request.onRequest(pageIndex, pageSize);
    }

    @Override
    public void onPullup() {
        pageIndex++;
        request.onRequest(pageIndex, pageSize);
    }

    @SuppressWarnings("unchecked")
    public void onComplete(List data) {
        List rows = data == null ? new ArrayList() : data;
        BaseQuickAdapter adapter = (BaseQuickAdapter) view.getAdapter();
        if (pageIndex == 1) {
            adapter.setNewData(new ArrayList(rows));
        } else {
            adapter.addData(rows);
        }
        view.finishLoad(rows.size() >= pageSize);
    }
}
