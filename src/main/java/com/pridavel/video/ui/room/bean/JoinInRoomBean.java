/*
 * Holds a numeric user id, a room id, two token strings and a message behind plain getters and
 * setters, with no logic; implementing Serializable lets instances go through Java serialization.
 */
package com.pridavel.video.ui.room.bean;

import java.io.Serializable;

public class JoinInRoomBean implements Serializable {
    private int user_id;
    private String room_id;
    private String rtm_token;
    private String rtc_token;

    private String message;

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    /**
     * The only constructor sets just the message, so user_id stays 0 and the other strings stay
     * null until their setters run.
     */
    public JoinInRoomBean(String message) {
        this.message = message;
    }

    public void setRoom_id(String room_id) {
        this.room_id = room_id;
    }

    public String getRoom_id() {
        return room_id;
    }

    public void setRtc_token(String rtc_token) {
        this.rtc_token = rtc_token;
    }

    public String getRtc_token() {
        return rtc_token;
    }

    public void setRtm_token(String rtm_token) {
        this.rtm_token = rtm_token;
    }

    public String getRtm_token() {
        return rtm_token;
    }

    public void setUser_id(int user_id) {
        this.user_id = user_id;
    }

    public int getUser_id() {
        return user_id;
    }
}
