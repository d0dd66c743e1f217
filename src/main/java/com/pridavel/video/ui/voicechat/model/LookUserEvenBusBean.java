/*
 * Serializable holder pairing a user id with an integer type code, both set in the constructor and
 * changeable through setters; nothing here reads or interprets the values.
 */
package com.pridavel.video.ui.voicechat.model;

import java.io.Serializable;

public class LookUserEvenBusBean implements Serializable {

    private int userInfoTylpe;
    private String userId;

    public LookUserEvenBusBean(int userInfoTylpe, String userId) {
        this.userInfoTylpe = userInfoTylpe;
        this.userId = userId;
    }

    public int getUserInfoTylpe() {
        return userInfoTylpe;
    }

    public void setUserInfoTylpe(int userInfoTylpe) {
        this.userInfoTylpe = userInfoTylpe;
    }

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

}
