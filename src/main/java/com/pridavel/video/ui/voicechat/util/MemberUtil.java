package com.pridavel.video.ui.voicechat.util;

import android.text.TextUtils;

import com.callezo.framework.account.AccountHelper;

/**
 * The signed-in user as the voice chat names it: a numeric id (0 when nobody is signed in or the
 * id is not a number), the nickname and a local avatar index.
 */
public class MemberUtil {
    private static final int AVATAR_COUNT = 10;

    public static int getUserId() {
        String id = AccountHelper.getUserId();
        if (TextUtils.isEmpty(id)) {
            return 0;
        }
        try {
            return Integer.parseInt(id);
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    public static String getName() {
        return AccountHelper.getNickname();
    }

    /**
     * The same user always gets the same one of the local avatars.
     */
    public static int getAvatarIndex() {
        return getUserId() % AVATAR_COUNT;
    }
}
