/*
 * Unlike the library's layout, the content never moves with the finger and no header or footer
 * view slides in; only the state text appears.
 */
package com.scwang.smartrefresh.layout;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadmoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

/**
 * Stand-in for SmartRefreshLayout 1.0.x: wraps its content; a pull down while the content is at
 * its top starts a refresh, a pull up while it is at its end starts a load-more, each calling its
 * listener; finish* ends them. A line of text shows the running state in place of the animated
 * header and footer.
 */
public class SmartRefreshLayout extends FrameLayout implements RefreshLayout {

    private static final int IDLE = 0, REFRESHING = 1, LOADING = 2;

    private OnRefreshListener refreshListener;
    private OnLoadmoreListener loadmoreListener;
    private boolean enableRefresh = true;
    private boolean enableLoadmore = true;
    private boolean loadmoreFinished;
    private int state = IDLE;
    private final TextView stateText;
    private final int touchSlop;
    private float downY;
    private int dragging; // 1 pulling down, -1 pulling up

    public SmartRefreshLayout(Context context) {
        this(context, null);
    }

    public SmartRefreshLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SmartRefreshLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
        stateText = new TextView(context);
        stateText.setGravity(Gravity.CENTER);
        stateText.setVisibility(GONE);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        addView(stateText, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
    }

    @Override
    public RefreshLayout setOnRefreshListener(OnRefreshListener listener) {
        refreshListener = listener;
        return this;
    }

    @Override
    public RefreshLayout setOnLoadmoreListener(OnLoadmoreListener listener) {
        loadmoreListener = listener;
        return this;
    }

    @Override
    public RefreshLayout setEnableRefresh(boolean enable) {
        enableRefresh = enable;
        return this;
    }

    @Override
    public RefreshLayout setEnableLoadmore(boolean enable) {
        enableLoadmore = enable;
        return this;
    }

    /** While finished, no load-more starts (no more data). */
    @Override
    public RefreshLayout setLoadmoreFinished(boolean finished) {
        loadmoreFinished = finished;
        return this;
    }

    @Override
    public RefreshLayout finishRefresh() {
        return finishRefresh(0);
    }

    @Override
    public RefreshLayout finishRefresh(int delayed) {
        return finish(REFRESHING, delayed);
    }

    @Override
    public RefreshLayout finishLoadmore() {
        return finishLoadmore(0);
    }

    @Override
    public RefreshLayout finishLoadmore(int delayed) {
        return finish(LOADING, delayed);
    }

    /** Starts a refresh as if pulled down, once the layout runs its queued work. */
    @Override
    public boolean autoRefresh() {
        if (state != IDLE || !enableRefresh) {
            return false;
        }
        // The library opens its header with an animation here; this stub shows no header and
        // starts the refresh once the posted work runs on the layout's message queue.
        post(() -> start(REFRESHING));
        return true;
    }

    private RefreshLayout finish(int which, int delayed) {
        postDelayed(() -> {
            if (state == which) {
                state = IDLE;
                stateText.setVisibility(GONE);
            }
        }, Math.max(0, delayed));
        return this;
    }

    private void start(int which) {
        if (state != IDLE) {
            return;
        }
        state = which;
        stateText.setText(which == REFRESHING ? "刷新中..." : "加载中...");
        LayoutParams lp = (LayoutParams) stateText.getLayoutParams();
        if (lp != null) {
            lp.gravity = which == REFRESHING ? Gravity.TOP : Gravity.BOTTOM;
            stateText.setLayoutParams(lp);
        }
        stateText.setVisibility(VISIBLE);
        stateText.bringToFront();
        if (which == REFRESHING && refreshListener != null) {
            refreshListener.onRefresh(this);
        } else if (which == LOADING && loadmoreListener != null) {
            loadmoreListener.onLoadmore(this);
        }
    }

    private View content() {
        for (int i = 0; i < getChildCount(); i++) {
            if (getChildAt(i) != stateText) {
                return getChildAt(i);
            }
        }
        return null;
    }

    private boolean canPullDown() {
        View c = content();
        return state == IDLE && enableRefresh && (c == null || !c.canScrollVertically(-1));
    }

    private boolean canPullUp() {
        View c = content();
        return state == IDLE && enableLoadmore && !loadmoreFinished && (c == null || !c.canScrollVertically(1));
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        return drag(ev);
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        drag(ev);
        return true;
    }

    private boolean drag(MotionEvent ev) {
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downY = ev.getY();
                dragging = 0;
                break;
            case MotionEvent.ACTION_MOVE:
                float dy = ev.getY() - downY;
                // Any pull past the touch slop counts here, whereas the library's layout starts a
                // refresh or load-more only when released after the header or footer has been
                // pulled past its trigger height.
                if (dragging == 0 && dy > touchSlop && canPullDown()) {
                    dragging = 1;
                } else if (dragging == 0 && dy < -touchSlop && canPullUp()) {
                    dragging = -1;
                }
                break;
            case MotionEvent.ACTION_UP:
                int pulled = dragging;
                dragging = 0;
                if (pulled == 1) {
                    start(REFRESHING);
                } else if (pulled == -1) {
                    start(LOADING);
                }
                return pulled != 0;
            case MotionEvent.ACTION_CANCEL:
                dragging = 0;
                break;
        }
        return dragging != 0;
    }
}
