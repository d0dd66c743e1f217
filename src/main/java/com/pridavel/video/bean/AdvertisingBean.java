package com.pridavel.video.bean;

/**
 * The splash ad: the file to show and its type (1 an image, anything else a video).
 */
public class AdvertisingBean {
    private String file_path;
    private int file_type;

    public String getFile_path() {
        return file_path;
    }

    public int getFile_type() {
        return file_type;
    }
}
