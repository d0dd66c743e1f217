/*
 * Keeps the current user's id, name and avatar index, read from MemberUtil once when the class is
 * initialised, and compares ids against that id.
 */
package com.pridavel.video.ui.voicechat.model;

import android.text.TextUtils;

import com.pridavel.video.ui.voicechat.util.MemberUtil;

public class Constant {
    public static boolean isMyself(String memberId) {
        // The id is compared as a string, so "42" matches sUserId 42.
        return TextUtils.equals(memberId, String.valueOf(sUserId));
    }

    public static final int sUserId = MemberUtil.getUserId();
    public static final String sName = MemberUtil.getName();
    public static final int sAvatarIndex = MemberUtil.getAvatarIndex();
}
