/*
 * Getter-only response holder whose fields are filled by name from the login JSON, so the
 * snake_case names must match the response keys. rong_token is a second token, kept apart from
 * token. The five notice status ints are carried through unchanged; no values are interpreted
 * here.
 */
package com.pridavel.video.ui.account.bean;

/**
 * The account that /api/v1/user/login answers with.
 */
public class LoginBean {
    private String token;
    private String user_id;
    private String avatar;
    private String username;
    private String mobile;
    private int gender;
    private String rong_token;
    private int private_notice_status;
    private int comment_notice_status;
    private int click_notice_status;
    private int voice_notice_status;
    private int shock_notice_status;

    public String getToken() {
        return token;
    }

    public String getUser_id() {
        return user_id;
    }

    public String getAvatar() {
        return avatar;
    }

    public String getUsername() {
        return username;
    }

    public String getMobile() {
        return mobile;
    }

    public int getGender() {
        return gender;
    }

    public String getRong_token() {
        return rong_token;
    }

    public int getPrivate_notice_status() {
        return private_notice_status;
    }

    public int getComment_notice_status() {
        return comment_notice_status;
    }

    public int getClick_notice_status() {
        return click_notice_status;
    }

    public int getVoice_notice_status() {
        return voice_notice_status;
    }

    public int getShock_notice_status() {
        return shock_notice_status;
    }
}
