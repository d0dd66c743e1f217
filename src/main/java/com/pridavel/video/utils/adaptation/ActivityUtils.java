/*
 * Tells whether an Activity should be treated as gone, counting null, destroyed and finishing
 * activities alike.
 */
package com.pridavel.video.utils.adaptation;

import android.app.Activity;
import android.os.Build;

import java.lang.ref.WeakReference;

/**
 * Activity相关工具类
 * @ClassName ActivityUtils
 */
public class ActivityUtils {

    public static boolean assertActivityDestroyed(Activity activity) {
        if (activity == null) {
            return true;
        }
        WeakReference<Activity> weakActivity = new WeakReference<>(activity);
        Activity ref = weakActivity.get();
        if (ref == null) {
            return true;
        }
        // isDestroyed only exists from API 17, so on older devices the isFinishing check below is
        // the only test.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1) {//4.2
            if (ref.isDestroyed()) {
                return true;
            }
        }
        if (ref.isFinishing()) {
            return true;
        }
        return false;
    }

}
