package com.luck.picture.lib.engine;

import android.content.Context;
import android.widget.ImageView;

/** Stand-in for PictureSelector 2.x's ImageEngine: the app's loader for the picker's thumbnails. */
public interface ImageEngine {
    void loadGridImage(Context context, String url, ImageView imageView);
}
