package com.pridavel.video.ui.voicechat.util;

import com.blankj.utilcode.util.ToastUtils;

/**
 * Short toasts from the voice-chat managers, which hold no activity.
 */
public class AlertUtil {

    public static void showToast(String text) {
        ToastUtils.showShort(text);
    }
}
