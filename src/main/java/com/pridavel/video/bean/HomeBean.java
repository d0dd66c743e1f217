package com.pridavel.video.bean;

/**
 * A placeholder home card: a title, a line of text and a drawable.
 */
public class HomeBean {
    private String title;
    private String content;
    private int image;

    public HomeBean(String title, String content, int image) {
        this.title = title;
        this.content = content;
        this.image = image;
    }
}
