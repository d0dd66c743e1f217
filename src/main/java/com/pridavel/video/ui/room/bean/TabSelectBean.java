package com.pridavel.video.ui.room.bean;

/**
 * A film-category tab picked: the page's type (-1 for the recommended page) and its category id.
 */
public class TabSelectBean {
    private int type;
    private String cateId;

    public TabSelectBean(int type, String cateId) {
        this.type = type;
        this.cateId = cateId;
    }

    public int getType() {
        return type;
    }

    public String getCateId() {
        return cateId;
    }
}
