/*
 * Describes a channel user by id, name, local avatar index and avatar URL, and converts to and
 * from JSON with Gson using these field names. Identity rests on userId alone: equals and hashCode
 * use only it, so two Members with the same id but different names are equal and land in the same
 * hash bucket.
 */
package com.pridavel.video.ui.voicechat.model;

import android.text.TextUtils;

import androidx.annotation.Nullable;

import com.google.gson.Gson;

/**
 * 用户数据
 */
public class Member {

    private String name;
    private int avatarIndex;//本地头像序号
    private String avatarUrl;//头像路径
    private String userId;

    public Member(String userId) {
        this.userId = userId;
    }

    /**
     * avatarUrl stays null here, while the other constructor leaves avatarIndex at 0.
     */
    public Member(String userId, String name, int avatarIndex) {
        this(userId);
        this.name = name;
        this.avatarIndex = avatarIndex;
    }

    public Member(String userId, String name, String avatarUrl) {
        this(userId);
        this.name = name;
        this.avatarUrl = avatarUrl;
    }

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public int getAvatarIndex() {
        return avatarIndex;
    }

    public void setAvatarIndex(int avatarIndex) {
        this.avatarIndex = avatarIndex;
    }

    public String getAvatarUrl() {
        return avatarUrl;
    }

    public void setAvatarUrl(String avatarUrl) {
        this.avatarUrl = avatarUrl;
    }

    /**
     * Copies the name and both avatar fields but keeps this object's userId.
     */
    public void update(Member member) {
        this.name = member.name;
        this.avatarIndex = member.avatarIndex;
        this.avatarUrl = member.avatarUrl;
    }

    @Override
    public boolean equals(@Nullable Object obj) {
        if (obj instanceof Member) {
            return TextUtils.equals(userId, ((Member) obj).userId);
        } else {
            return super.equals(obj);
        }
    }

    @Override
    public int hashCode() {
        // Matches equals: a null userId hashes to 0.
        return userId == null ? 0 : userId.hashCode();
    }

    public String toJsonString() {
        return new Gson().toJson(this);
    }

    public static Member fromJsonString(String json) {
        return new Gson().fromJson(json, Member.class);
    }

}
