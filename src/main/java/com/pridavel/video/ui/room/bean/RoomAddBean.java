/*
 * Groups a room id, two token strings and a user id behind getters and setters. Unlike
 * JoinInRoomBean, user_id here is a String and the class is not Serializable.
 */
package com.pridavel.video.ui.room.bean;

/**
 * No constructor is declared, so the default one leaves all four fields null until set.
 */
public class RoomAddBean {
    private String rtc_token;
    private String room_id;
    private String rtm_token;
    private String user_id;

    public String getRtm_token() {
        return rtm_token;
    }

    public void setRtm_token(String rtm_token) {
        this.rtm_token = rtm_token;
    }

    public String getRoom_id() {
        return room_id;
    }

    public void setRoom_id(String room_id) {
        this.room_id = room_id;
    }

    public String getRtc_token() {
        return rtc_token;
    }

    public void setRtc_token(String rtc_token) {
        this.rtc_token = rtc_token;
    }

    public String getUser_id() {
        return user_id;
    }

    public void setUser_id(String user_id) {
        this.user_id = user_id;
    }
}
