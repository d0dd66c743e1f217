package com.pridavel.video.ui.dynamic.bean;

/**
 * One slide of a banner position (api/v1/slide/getlist): the image it shows.
 */
public class GetlistBean {
    private String slide_item_image;

    public String getSlide_item_image() {
        return slide_item_image;
    }
}
