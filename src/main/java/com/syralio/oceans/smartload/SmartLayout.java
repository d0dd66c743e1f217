/*
 * Wraps a SmartRefreshLayout so that pull-down and pull-up gestures are forwarded to an IEvent. It
 * also tracks whether more pages remain, so that load-more can be marked finished.
 */
package com.syralio.oceans.smartload;

import android.content.Context;
import android.util.AttributeSet;

import com.syralio.oceans.pagingload.IEvent;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadmoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

public class SmartLayout extends SmartRefreshLayout implements OnRefreshListener, OnLoadmoreListener {

    /**
     * Receives the forwarded gestures; while it is null, onRefresh and onLoadmore forward nothing.
     */
    private IEvent mEvent;
    private boolean hasMore;

    public SmartLayout(Context context) {
        this(context, null);
    }

    public SmartLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SmartLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // The layout registers itself for both gestures, so they reach mEvent through onRefresh
        // and onLoadmore.
        setOnRefreshListener(this);
        setOnLoadmoreListener(this);
    }

    public void setEvent(IEvent mEvent) {
        this.mEvent = mEvent;
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        if (mEvent != null) {
            mEvent.onPulldown();
        }
    }

    @Override
    public void onLoadmore(RefreshLayout refreshLayout) {
        if (mEvent != null) {
            mEvent.onPullup();
        }
    }

    /**
     * Stores the flag; load-more is finished when there is no more.
     */
    public void setHasMore(boolean hasMore) {
        this.hasMore = hasMore;
        // setHasMore(false) marks load-more as finished, and setHasMore(true) opens it again,
        // keeping the flag and the layout in step.
        setLoadmoreFinished(!hasMore);
    }

    public boolean isHasMore() {
        return hasMore;
    }
}
