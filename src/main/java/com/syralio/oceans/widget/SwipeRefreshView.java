/*
 * The constructor creates the RecyclerView and wires both gestures to the IEvent set later.
 * Pull-down forwards straight to onPulldown. Reaching the bottom calls onPullup once, then stays
 * quiet until finishLoad clears loadingMore.
 */
package com.syralio.oceans.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.syralio.oceans.pagingload.IEvent;

/**
 * A RecyclerView in a SwipeRefreshLayout: pulling down reports onPulldown, scrolling to the end
 * reports onPullup while more pages are expected and no load is running.
 */
public class SwipeRefreshView extends SwipeRefreshLayout {
    private final RecyclerView recyclerView;
    private IEvent event;
    /**
     * Starts true, so the first time the list reaches the bottom it asks for more before any
     * finishLoad has run.
     */
    private boolean hasMore = true;
    /**
     * Set only by the scroll listener and cleared only by finishLoad; if finishLoad never comes,
     * onPullup never fires again.
     */
    private boolean loadingMore;

    public SwipeRefreshView(@NonNull Context context) {
        this(context, null);
    }

    public SwipeRefreshView(@NonNull Context context, AttributeSet attrs) {
        super(context, attrs);
        recyclerView = new RecyclerView(context);
        addView(recyclerView, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        setOnRefreshListener(() -> {
            if (event != null) {
                event.onPulldown();
            }
        });
        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(@NonNull RecyclerView rv, int dx, int dy) {
                // dy > 0 skips layout passes and upward scrolls, canScrollVertically(1) is false
                // only at the bottom, and isRefreshing keeps a page load from overlapping a
                // pull-down reload.
                if (dy > 0 && !rv.canScrollVertically(1) && hasMore && !loadingMore && !isRefreshing() && event != null) {
                    loadingMore = true;
                    event.onPullup();
                }
            }
        });
    }

    public void setLayoutManager(RecyclerView.LayoutManager layoutManager) {
        recyclerView.setLayoutManager(layoutManager);
    }

    public void setAdapter(RecyclerView.Adapter adapter) {
        recyclerView.setAdapter(adapter);
    }

    public RecyclerView.Adapter getAdapter() {
        return recyclerView.getAdapter();
    }

    public void setEvent(IEvent event) {
        this.event = event;
    }

    /**
     * Ends the running load; hasMore tells whether another page may follow.
     */
    public void finishLoad(boolean hasMore) {
        // One call ends either kind of load, because it clears both the pull-up flag and the
        // refresh spinner.
        this.hasMore = hasMore;
        loadingMore = false;
        setRefreshing(false);
    }
}
