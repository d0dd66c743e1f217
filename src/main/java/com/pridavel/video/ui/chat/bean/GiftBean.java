package com.pridavel.video.ui.chat.bean;

/**
 * A gift in the chat's gift panel: its picture and its name (the name is what is sent).
 */
public class GiftBean {
    private int drawable;
    private String name;

    public GiftBean(int drawable, String name) {
        this.drawable = drawable;
        this.name = name;
    }

    public int getDrawable() {
        return drawable;
    }

    public String getName() {
        return name;
    }
}
