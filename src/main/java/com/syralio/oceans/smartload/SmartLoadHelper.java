/*
 * Drives page-numbered loading for a SmartLayout. Gestures reset or advance currentPage and ask
 * the ISmartRequest for that page; the caller then reports the result through onComplete, which
 * fills the list and closes the indicator. start must run first, so that gestures reach this
 * helper and an initial refresh begins.
 */
package com.syralio.oceans.smartload;

import androidx.annotation.NonNull;

import com.syralio.oceans.pagingload.IEvent;

import java.util.ArrayList;
import java.util.List;

public class SmartLoadHelper implements IEvent {

    private ISmartRequest mRequest;
    private SmartLayout mDelegate;
    /**
     * Holds the list returned by source(); items are cleared and appended in place.
     */
    private List mData;

    public int currentPage = 1;
    public int pageSize = 10;

    public SmartLoadHelper(@NonNull SmartLayout delegate, @NonNull ISmartRequest source) {
        mRequest = source;
        mDelegate = delegate;
        mData = mRequest.source();
    }

    public void start() {
        mDelegate.setEvent(this);
        mDelegate.autoRefresh();
    }

    @Override
    public void onPulldown() {
        mData.clear();
        currentPage = 1;
        mRequest.onRequest(currentPage, pageSize);
    }

    @Override
    public void onPullup() {
        // The page is advanced before the request, so onComplete later sees the new number and
        // finishes load-more rather than refresh.
        currentPage++;
        mRequest.onRequest(currentPage, pageSize);
    }

    public void onComplete(List<?> newData) {
        // Page 1 means a refresh, so the list is cleared here as well as in onPulldown.
        if (currentPage == 1) {
            mData.clear();
        }

        if (newData != null) {
            mData.addAll(newData);
        }
        if (currentPage == 1) {
            mDelegate.finishRefresh(0);
        } else {
            mDelegate.finishLoadmore(0);
        }

        int count = newData == null ? 0 : newData.size();
        // A short page ends paging. With pageSize 10, 7 items or a null list set hasMore to false,
        // while exactly 10 items keep it true.
        if (count < pageSize) {
            mDelegate.setHasMore(false);
        } else {
            mDelegate.setHasMore(true);
        }
    }

    /**
     * Ends both indicators without changing the data, the page or hasMore.
     */
    public void restore() {
        mDelegate.finishRefresh(0);
        mDelegate.finishLoadmore(0);
    }

    public List getData() {
        if (mData == null) {
            return new ArrayList();
        }
        return mData;
    }

    public void setData(List mData) {
        this.mData = mData;
    }

    public void setCurrentPage(int currentPage) {
        this.currentPage = currentPage;
    }

    public void setHasMore(boolean hasMore) {
        mDelegate.setHasMore(hasMore);
    }

    public boolean isHasMore() {
        return mDelegate.isHasMore();
    }
}
