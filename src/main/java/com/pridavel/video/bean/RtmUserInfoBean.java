/*
 * Describes a user joining or leaving: string id, name, avatar, gender and join timestamp, plus a
 * mic-closed flag. Chainable setters, Gson JSON conversion and update() fill it. equals and
 * hashCode compare the five string fields and leave the mic flag out, so two entries that differ
 * only in that flag count as the same user.
 */
package com.pridavel.video.bean;

import android.text.TextUtils;

import com.google.gson.Gson;

import java.io.Serializable;
import java.util.Objects;

//用于解析所有用户进出信息
public class RtmUserInfoBean implements Serializable {
    private String user_id;
    private String username;
    private String avatar;
    private String gender;
    private String jointimestamp;
    /**
     * Left out of update, equals and hashCode, so it survives an update and does not affect set or
     * map lookups.
     */
    private boolean isiCloseMic;


    public boolean isIsiCloseMic() {
        return isiCloseMic;
    }

    /**
     * Unlike the other setters, this one returns nothing and cannot be chained.
     */
    public void setIsiCloseMic(boolean isiCloseMic) {
        this.isiCloseMic = isiCloseMic;
    }

    public String getUser_id() {
        return user_id;
    }

    public RtmUserInfoBean setUser_id(String user_id) {
        this.user_id = user_id;
        return this;
    }

    public String getUsername() {
        return username;
    }

    public RtmUserInfoBean setUsername(String username) {
        this.username = username;
        return this;
    }

    public String getAvatar() {
        return avatar;
    }

    public RtmUserInfoBean setAvatar(String avatar) {
        this.avatar = avatar;
        return this;
    }

    public String getGender() {
        return gender;
    }

    public RtmUserInfoBean setGender(String gender) {
        this.gender = gender;
        return this;
    }

    public String getJointimestamp() {
        return jointimestamp;
    }

    public RtmUserInfoBean setJointimestamp(String jointimestamp) {
        this.jointimestamp = jointimestamp;
        return this;
    }

    public String toJsonString() {
        return new Gson().toJson(this);
    }

    public static RtmUserInfoBean fromJsonString(String str) {
        // A null or empty string returns null; otherwise Gson parses it and throws on malformed
        // JSON.
        if (TextUtils.isEmpty(str)) {
            return null;
        }
        return new Gson().fromJson(str, RtmUserInfoBean.class);
    }


    /**
     * Copies the five string fields from another bean, including null values; a null argument
     * changes nothing, and the mic flag keeps its current value.
     */
    public void update(RtmUserInfoBean userInfoBean){
        if (userInfoBean==null)return;
      setUsername(userInfoBean.getUsername())
      .setUser_id(userInfoBean.getUser_id())
      .setJointimestamp(userInfoBean.getJointimestamp())
      .setGender(userInfoBean.getGender()).setAvatar(userInfoBean.getAvatar());
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        RtmUserInfoBean that = (RtmUserInfoBean) o;
        // Objects.equals treats two nulls as equal; e.g. the same user_id with different avatars
        // gives false.
        return Objects.equals(user_id, that.user_id) &&
                Objects.equals(username, that.username) &&
                Objects.equals(avatar, that.avatar) &&
                Objects.equals(gender, that.gender) &&
                Objects.equals(jointimestamp, that.jointimestamp);
    }

    @Override
    public int hashCode() {
        // Hashes the same fields equals compares, so equal beans hash alike. Changing a field
        // after the bean is put in a HashSet or HashMap changes its hash, and lookups then miss
        // it.
        return Objects.hash(user_id, username, avatar, gender, jointimestamp);
    }
}
