package com.pridavel.video.bean;

/**
 * A province of the area picker, by name.
 */
public class ProvinceBean {
    private String name;

    public ProvinceBean(String name) {
        this.name = name;
    }

    public String getName() {
        return name;
    }
}
