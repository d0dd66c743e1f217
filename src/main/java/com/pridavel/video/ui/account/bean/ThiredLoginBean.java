/*
 * Carries one user's account data as a mutable bean with no behaviour of its own: each of the
 * thirteen private fields has one public setter that stores the value unchanged and one public
 * getter that returns it, with no validation or conversion.
 */
package com.pridavel.video.ui.account.bean;

public class ThiredLoginBean {

    /**
     * Int fields start at 0 until their setter runs, so a getter's 0 cannot be told apart from a
     * value never set.
     */
    private int gender;
    private int click_notice_status;
    /**
     * String fields start as null and stay null unless set, so callers of the String getters must
     * handle null.
     */
    private String rong_token;
    private String mobile;
    private String avatar;
    private int private_notice_status;
    private String token;
    private int voice_notice_status;
    private int user_id;
    private int shock_notice_status;
    private int comment_notice_status;
    private String username;
    private int status;

    /**
     * Setters accept any value, including negatives, empty strings or null, and overwrite the
     * previous one; calling a setter twice keeps only the second value.
     */
    public void setGender(int gender) {
        this.gender = gender;
    }

    public void setClick_notice_status(int click_notice_status) {
        this.click_notice_status = click_notice_status;
    }

    public void setRong_token(String rong_token) {
        this.rong_token = rong_token;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public void setPrivate_notice_status(int private_notice_status) {
        this.private_notice_status = private_notice_status;
    }

    public void setToken(String token) {
        this.token = token;
    }

    public void setVoice_notice_status(int voice_notice_status) {
        this.voice_notice_status = voice_notice_status;
    }

    public void setUser_id(int user_id) {
        this.user_id = user_id;
    }

    public void setShock_notice_status(int shock_notice_status) {
        this.shock_notice_status = shock_notice_status;
    }

    public void setComment_notice_status(int comment_notice_status) {
        this.comment_notice_status = comment_notice_status;
    }

    public void setUsername(String username) {
        this.username = username;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public int getGender() {
        return gender;
    }

    public int getClick_notice_status() {
        return click_notice_status;
    }

    public String getRong_token() {
        return rong_token;
    }

    public String getMobile() {
        return mobile;
    }

    public String getAvatar() {
        return avatar;
    }

    public int getPrivate_notice_status() {
        return private_notice_status;
    }

    public String getToken() {
        return token;
    }

    public int getVoice_notice_status() {
        return voice_notice_status;
    }

    /**
     * The id is held as an int, so values above 2147483647 cannot be stored here.
     */
    public int getUser_id() {
        return user_id;
    }

    public int getShock_notice_status() {
        return shock_notice_status;
    }

    public int getComment_notice_status() {
        return comment_notice_status;
    }

    public String getUsername() {
        return username;
    }

    /**
     * Returns the int last passed to setStatus, or 0 if it was never called.
     */
    public int getStatus() {
        return status;
    }
}
