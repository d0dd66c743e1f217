package com.pridavel.video.ui.dynamic.bean;

/**
 * Posted on RxBus tag "rxbus_dynamic_dianzan" by the detail screen: a post's new like count.
 */
public class RxbusDianzanBean {
    private final int findId;
    private final int count;

    public RxbusDianzanBean(int findId, int count) {
        this.findId = findId;
        this.count = count;
    }

    public int getFindId() {
        return findId;
    }

    public int getCount() {
        return count;
    }
}
