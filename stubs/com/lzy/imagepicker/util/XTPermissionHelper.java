package com.lzy.imagepicker.util;

import android.app.Activity;
import android.content.pm.PackageManager;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import java.util.ArrayList;
import java.util.List;

/** Stand-in for the lzy ImagePicker fork's XTPermissionHelper: checks and requests runtime permissions through the platform. */
public class XTPermissionHelper {

    public static boolean isAllowPermission(Activity activity, String permission) {
        return ContextCompat.checkSelfPermission(activity, permission) == PackageManager.PERMISSION_GRANTED;
    }

    /** The given permissions not yet granted. */
    public static List<String> getNeedRequestPermissionNameList(Activity activity, String[] permissions) {
        List<String> needed = new ArrayList<>();
        for (String permission : permissions) {
            if (!isAllowPermission(activity, permission)) {
                needed.add(permission);
            }
        }
        return needed;
    }

    /** The answer comes to the activity's onRequestPermissionsResult with this request code. */
    public static void requestPermissons(Activity activity, List<String> permissions, int requestCode) {
        ActivityCompat.requestPermissions(activity, permissions.toArray(new String[0]), requestCode);
    }
}
