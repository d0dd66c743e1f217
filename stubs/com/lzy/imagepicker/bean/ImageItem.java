package com.lzy.imagepicker.bean;

import java.io.Serializable;

/** Stand-in for the lzy ImagePicker fork's ImageItem: one picked image, by its file path. */
public class ImageItem implements Serializable {
    public String path;
}
