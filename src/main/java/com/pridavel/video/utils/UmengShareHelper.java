package com.pridavel.video.utils;

import android.app.Activity;
import android.content.Intent;
import android.text.TextUtils;

/**
 * Shares a room to QQ (1), QQ zone (2) or WeChat (3). The share SDK is not available here, so the
 * text goes out through the system share sheet, titled with the platform.
 */
public class UmengShareHelper {
    private static final String[] PLATFORMS = {"", "QQ", "QQ空间", "微信"};

    /**
     * url may be null; it is appended to the text.
     */
    public void share2QQ(Activity activity, int platform, String title, String text, String url) {
        Intent intent = new Intent(Intent.ACTION_SEND);
        intent.setType("text/plain");
        intent.putExtra(Intent.EXTRA_SUBJECT, title);
        intent.putExtra(Intent.EXTRA_TEXT, TextUtils.isEmpty(url) ? text : text + " " + url);
        String name = platform > 0 && platform < PLATFORMS.length ? PLATFORMS[platform] : "";
        activity.startActivity(Intent.createChooser(intent, "分享到" + name));
    }
}
