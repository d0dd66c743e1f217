/*
 * Describes the user on one seat, with setters that return this so they can be chained, and JSON
 * conversion through Gson. update fills the user fields from an RtmUserInfoBean, and
 * fromJsonString parses JSON into an RtmUserInfoBean rather than into this type. equals and
 * hashCode cover the user fields but not the seat number.
 */
package com.pridavel.video.ui.voicechat.model;

import android.text.TextUtils;

import com.google.gson.Gson;
import com.pridavel.video.bean.RtmUserInfoBean;

import java.io.Serializable;
import java.util.Objects;

public class RtcUserSeatInfoBean implements Serializable {
    private int seat;
    private String user_id;
    private String username;
    private String avatar;
    private String gender;
    private String jointimestamp;

    public int getSeat() {
        return seat;
    }

    public void setSeat(int seat) {
        this.seat = seat;
    }

    public String getUser_id() {
        return user_id;
    }

    public RtcUserSeatInfoBean setUser_id(String user_id) {
        this.user_id = user_id;
        return this;
    }

    public String getUsername() {
        return username;
    }

    public RtcUserSeatInfoBean setUsername(String username) {
        this.username = username;
        return this;
    }

    public String getAvatar() {
        return avatar;
    }

    public RtcUserSeatInfoBean setAvatar(String avatar) {
        this.avatar = avatar;
        return this;
    }

    public String getGender() {
        return gender;
    }

    public RtcUserSeatInfoBean setGender(String gender) {
        this.gender = gender;
        return this;
    }

    public String getJointimestamp() {
        return jointimestamp;
    }

    public RtcUserSeatInfoBean setJointimestamp(String jointimestamp) {
        this.jointimestamp = jointimestamp;
        return this;
    }

    public String toJsonString() {
        return new Gson().toJson(this);
    }

    /**
     * Returns null for a null or empty string instead of handing it to Gson.
     */
    public static RtmUserInfoBean fromJsonString(String json) {
        if (TextUtils.isEmpty(json)) {
            return null;
        }
        return new Gson().fromJson(json, RtmUserInfoBean.class);
    }

    /**
     * A null argument leaves the object unchanged. The seat number is not copied, so the bean
     * keeps its seat while taking on the new user's id, name, join time, gender and avatar.
     */
    public void update(RtmUserInfoBean rtmUserInfoBean) {
        if (rtmUserInfoBean == null) {
            return;
        }
        setUsername(rtmUserInfoBean.getUsername())
                .setUser_id(rtmUserInfoBean.getUser_id())
                .setJointimestamp(rtmUserInfoBean.getJointimestamp())
                .setGender(rtmUserInfoBean.getGender())
                .setAvatar(rtmUserInfoBean.getAvatar());
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        RtcUserSeatInfoBean that = (RtcUserSeatInfoBean) o;
        // seat is left out, so the same user details on two different seats compare equal, and
        // hashCode uses the same five fields to stay consistent.
        return Objects.equals(user_id, that.user_id) && Objects.equals(username, that.username) && Objects.equals(avatar, that.avatar) && Objects.equals(gender, that.gender) && Objects.equals(jointimestamp, that.jointimestamp);
    }

    @Override
    public int hashCode() {
        return Objects.hash(user_id, username, avatar, gender, jointimestamp);
    }
}
