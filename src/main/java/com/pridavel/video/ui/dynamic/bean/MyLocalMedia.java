package com.pridavel.video.ui.dynamic.bean;

import android.graphics.Bitmap;

import com.luck.picture.lib.entity.LocalMedia;

/**
 * A picked file on the publish grid. defaultAdd marks the "add" tile that opens the picker;
 * bitmap holds a video's cover frame.
 */
public class MyLocalMedia extends LocalMedia {
    private boolean defaultAdd;
    private Bitmap bitmap;

    public boolean isDefaultAdd() {
        return defaultAdd;
    }

    public void setDefaultAdd(boolean defaultAdd) {
        this.defaultAdd = defaultAdd;
    }

    public void setBitmap(Bitmap bitmap) {
        this.bitmap = bitmap;
    }
}
