/*
 * Keeps the signed-in user's session and app settings as static getters and setters over fixed
 * keys in SPUtils preference files. Nearly every value lives in the file named by SP_NAME, but the
 * rong token has its own file named after its key. login writes the session fields in one pass,
 * and logout calls login with nulls to clear them. isLogin and shouldLogin judge the session by
 * the token alone. Read defaults differ by key, so check each getter before relying on a missing
 * value.
 */
package com.callezo.framework.account;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;

import com.blankj.utilcode.util.SPUtils;

public class AccountHelper {
    private final static String SP_NAME = "AccountHelper";
    /**
     * 判断是否登录唯一标准：token 不为空
     */
    private static final String SP_TOKEN = "token";
    private static final String SP_USERID = "userid";
    private static final String SP_AVATAR = "avatar";
    private static final String SP_PASSWORD = "passWrod";
    private static final String SP_IDENTITY = "identity";
    private static final String SP_MOBILE = "mobile";
    private static final String SP_GENDER = "gender";
    private static final String SP_BRIEF = "brief";
    private static final String SP_NICKNAME = "nickname";
    private static final String SP_INFOSTATUS = "infostatus";
    private static final String SP_RONGTOKEN = "rong_token";
    /**
     * Read with a default of false, so a flag that was never set reads as no failure.
     */
    private static final String SP_LOGIN_FAILURE = "sp_login_failure";

    private static final String WIFI_PLAY_STATUS = "wifi_play_status";
    private static final String PRIVATE_NOTICE_STATUS = "private_notice_status";
    private static final String COMMENT_NOTICE_STATU = "comment_notice_statu";
    private static final String CLICK_NOTICE_STATUS = "click_notice_status";
    private static final String VOICE_NOTICE_STATUS = "voice_notice_status";
    private static final String SHOCK_NOTICE_STATUS = "shock_notice_status";

    private final static String IS_FIRST_INTO_APP = "is_first_into_app";
    /**
     * These two constants are public and serve both as preference keys and as names other code can
     * reference.
     */
    public final static String AdvertsingFilePath = "advertsingfilepath";
    public final static String AdvertsingFileType = "advertsingfiletype";

    /**
     * Every method is static and there are no instance fields, so this instance carries no state
     * of its own; getInstance only hands it out.
     */
    private static final AccountHelper INSTANCE = new AccountHelper();

    public static AccountHelper getInstance() {
        return INSTANCE;
    }

    public static boolean isLogin() {
        // A null or empty token counts as logged out. That works after logout because login stores
        // a null token, and SharedPreferences treats a null string as removing the key.
        return !TextUtils.isEmpty(getToken());
    }

    /**
     * Each argument is written under a fixed key, even when it is null. A null therefore clears
     * the stored value rather than leaving the old one. Keys that login does not touch keep their
     * values: identity, brief, the info switch, the login-failure flag, wifi play, first launch
     * and the advert keys.
     */
    public static void login(String token, String userid, String avatar, String nickname
            , String username, String gender, String rongToken, String PrivateNotice
            , String CommentNotice, String ClickNotice, String VoiceNotice, String ShockNotice) {
        SPUtils.getInstance(SP_NAME).put(SP_TOKEN, token);
        SPUtils.getInstance(SP_NAME).put(SP_USERID, userid);
        SPUtils.getInstance(SP_NAME).put(SP_AVATAR, avatar);
        SPUtils.getInstance(SP_NAME).put(SP_NICKNAME, nickname);
        // The username argument is stored under the mobile key, so getMobile returns whatever was
        // passed here.
        SPUtils.getInstance(SP_NAME).put(SP_MOBILE, username);
        SPUtils.getInstance(SP_NAME).put(SP_GENDER, gender);
        // The rong token goes to a different preference file from the other fields, so it must be
        // read back through getRongToken and not from the SP_NAME file.
        SPUtils.getInstance(SP_RONGTOKEN).put(SP_RONGTOKEN, rongToken);
        // The five notice switches are stored as strings, not booleans, and their getters read
        // them back as strings with no explicit default.
        SPUtils.getInstance(SP_NAME).put(PRIVATE_NOTICE_STATUS, PrivateNotice);
        SPUtils.getInstance(SP_NAME).put(COMMENT_NOTICE_STATU, CommentNotice);
        SPUtils.getInstance(SP_NAME).put(CLICK_NOTICE_STATUS, ClickNotice);
        SPUtils.getInstance(SP_NAME).put(VOICE_NOTICE_STATUS, VoiceNotice);
        SPUtils.getInstance(SP_NAME).put(SHOCK_NOTICE_STATUS, ShockNotice);

    }

    public static boolean getLoginFailure() {
        return SPUtils.getInstance(SP_NAME).getBoolean(SP_LOGIN_FAILURE, false);
    }

    public static void setLoginFailure(boolean isFailure) {
        SPUtils.getInstance(SP_NAME).put(SP_LOGIN_FAILURE, isFailure);

    }


    public static boolean getWifiPlay() {
        // Defaults to true, so wifi play counts as on until setWifiPlay(false) has been stored.
        return SPUtils.getInstance(SP_NAME).getBoolean(WIFI_PLAY_STATUS, true);
    }

    public static void setWifiPlay(boolean isPlay) {
        SPUtils.getInstance(SP_NAME).put(WIFI_PLAY_STATUS, isPlay);

    }

    public static String getPrivate() {
        return SPUtils.getInstance(SP_NAME).getString(PRIVATE_NOTICE_STATUS);
    }

    public static void setPrivate(String isPlay) {
        SPUtils.getInstance(SP_NAME).put(PRIVATE_NOTICE_STATUS, isPlay);

    }

    public static String getComment() {
        return SPUtils.getInstance(SP_NAME).getString(COMMENT_NOTICE_STATU);
    }

    public static void setComment(String isPlay) {
        SPUtils.getInstance(SP_NAME).put(COMMENT_NOTICE_STATU, isPlay);

    }

    public static String getClick() {
        return SPUtils.getInstance(SP_NAME).getString(CLICK_NOTICE_STATUS);
    }

    public static void setClick(String isPlay) {
        SPUtils.getInstance(SP_NAME).put(CLICK_NOTICE_STATUS, isPlay);

    }


    public static String getVoice() {
        return SPUtils.getInstance(SP_NAME).getString(VOICE_NOTICE_STATUS);
    }

    public static void setVoice(String isPlay) {
        SPUtils.getInstance(SP_NAME).put(VOICE_NOTICE_STATUS, isPlay);

    }

    public static String getShock() {
        return SPUtils.getInstance(SP_NAME).getString(SHOCK_NOTICE_STATUS);
    }

    public static void setShock(String isPlay) {
        SPUtils.getInstance(SP_NAME).put(SHOCK_NOTICE_STATUS, isPlay);

    }
    public static String getToken() {
        return SPUtils.getInstance(SP_NAME).getString(SP_TOKEN);
    }

    public static String getRongToken() {
        return SPUtils.getInstance(SP_RONGTOKEN).getString(SP_RONGTOKEN);
    }

    public static String getUserId() {
        return SPUtils.getInstance(SP_NAME).getString(SP_USERID);
    }

    public static String getAvatar() {
        return SPUtils.getInstance(SP_NAME).getString(SP_AVATAR);
    }

    public static void setAvatar(String avatar) {
        SPUtils.getInstance(SP_NAME).put(SP_AVATAR, avatar);
    }
    public static void setIdentity(int identity) {
        // Identity is the only account field stored as an int. getIdentity passes no default, so a
        // missing value comes back as the library's int default.
        SPUtils.getInstance(SP_NAME).put(SP_IDENTITY, identity);
    }

    public static int getIdentity() {
        return SPUtils.getInstance(SP_NAME).getInt(SP_IDENTITY);
    }

    public static String getMobile() {
        return SPUtils.getInstance(SP_NAME).getString(SP_MOBILE);
    }

    public static void setMobile(String Mobile) {
        SPUtils.getInstance(SP_NAME).put(SP_MOBILE, Mobile);
    }
    public static String getGender() {
        return SPUtils.getInstance(SP_NAME).getString(SP_GENDER);
    }

    public static void setGender(String gender) {
        SPUtils.getInstance(SP_NAME).put(SP_GENDER, gender);
    }


    public static String getNickname() {
        return SPUtils.getInstance(SP_NAME).getString(SP_NICKNAME);
    }

    public static void setNickname(String nickname) {
        SPUtils.getInstance(SP_NAME).put(SP_NICKNAME, nickname);
    }
    public static void setBrief(String brief) {
        SPUtils.getInstance(SP_NAME).put(SP_BRIEF, brief);
    }

    public static String getBrief() {
        return SPUtils.getInstance(SP_NAME).getString(SP_BRIEF);
    }



    /**
     * true 开启状态
     */
    public static boolean isOpenInfoManager() {
        // No default is passed here, so before any call to setOpenInfoManager the result is the
        // library's boolean default.
        return SPUtils.getInstance(SP_NAME).getBoolean(SP_INFOSTATUS);
    }
    public static void setOpenInfoManager(boolean openInfoManager) {
        SPUtils.getInstance(SP_NAME).put(SP_INFOSTATUS, openInfoManager);
    }
    // 是否是初次启动

    public static void setIsFirstIntoApp(boolean status) {
        SPUtils.getInstance(SP_NAME).put(IS_FIRST_INTO_APP, status);
    }
    public static boolean getIsFirstIntoApp() {
        // Defaults to true, so the app counts as launched for the first time until false is
        // stored.
        return SPUtils.getInstance(SP_NAME).getBoolean(IS_FIRST_INTO_APP, true);
    }
    //广告文件路径键值
    public static void setAdvertsingFilePath(String status) {
        SPUtils.getInstance(SP_NAME).put(AdvertsingFilePath, status);
    }
    public static String getAdvertsingFilePath() {
        // Returns an empty string when no advert path has been saved.
        return SPUtils.getInstance(SP_NAME).getString(AdvertsingFilePath, "");
    }

    //广告类型键值
    public static void setAdvertsingFileType(int status) {
        SPUtils.getInstance(SP_NAME).put(AdvertsingFileType,status);
    }
    public static int getAdvertsingFileType() {
        // Returns 1 when no advert type has been saved.
        return SPUtils.getInstance(SP_NAME).getInt(AdvertsingFileType,1);
    }
    public static void logout() {
        // Reuses login with nulls to clear the token, user id, avatar, nickname, gender, rong
        // token and notice switches. The current mobile is passed back in, so it survives logout.
        login(null, null, null, null, getMobile(), null, null, null, null,null,null,null);
    }



    /**
     * 检查用户是否需要登录：未登录（true，并跳转登录页）、已登录（false）
     */
    public static boolean shouldLogin(Context context) {
        if (!isLogin()) {
            // The action is the package name followed by ".com.action.login". The intent is
            // implicit, so it only resolves if an activity in the app declares that action. The
            // method returns true right after starting it.
            context.startActivity(new Intent(context.getPackageName() + ".com.action.login"));
            return true;
        } else {
            return false;
        }
    }

}
