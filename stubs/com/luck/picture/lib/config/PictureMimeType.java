package com.luck.picture.lib.config;

/** Stand-in for PictureSelector 2.x's PictureMimeType: which media a picker lists. */
public final class PictureMimeType {

    public static int ofAll() {
        return 0;
    }

    public static int ofImage() {
        return 1;
    }
}
