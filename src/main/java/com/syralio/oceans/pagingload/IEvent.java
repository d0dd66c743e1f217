package com.syralio.oceans.pagingload;

/**
 * The gestures of a paging list: pull down to reload, pull up for the next page.
 */
public interface IEvent {

    void onPulldown();

    void onPullup();
}
