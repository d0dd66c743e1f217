package com.aliyun.vodplayerview.utils;

import android.content.Context;

/** Stand-in for the Aliyun player demo's DensityUtil: dp to pixels on this screen. */
public class DensityUtil {

    public static int dip2px(Context context, float dpValue) {
        return (int) (dpValue * context.getResources().getDisplayMetrics().density + 0.5f);
    }
}
