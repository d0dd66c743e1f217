package com.pridavel.video.utils;

import android.content.Context;
import android.content.res.Resources;

/**
 * dp to pixels at the display's density, and the screen width.
 */
public class DensityUtil {

    public static int dip2px(float dpValue) {
        return (int) (dpValue * Resources.getSystem().getDisplayMetrics().density + 0.5f);
    }

    public static int getScreenW(Context context) {
        return context.getResources().getDisplayMetrics().widthPixels;
    }
}
