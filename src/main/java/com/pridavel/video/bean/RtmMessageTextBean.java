package com.pridavel.video.bean;

import android.text.TextUtils;

import com.google.gson.Gson;

import java.io.Serializable;

/**
 * A room chat line as it travels in an RTM channel message: JSON of the text, the sender's user id
 * and the message type (RtmMessageType: 0 text, 2 gift).
 */
public class RtmMessageTextBean implements Serializable {
    private String content;
    private String sendId;
    private int messageType;

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getSendId() {
        return sendId;
    }

    public void setSendId(String sendId) {
        this.sendId = sendId;
    }

    public int getMessageType() {
        return messageType;
    }

    public void setMessageType(int messageType) {
        this.messageType = messageType;
    }

    public String toJsonString() {
        return new Gson().toJson(this);
    }

    /**
     * Null for null or empty input; malformed JSON makes Gson throw.
     */
    public static RtmMessageTextBean fromJsonString(String str) {
        if (TextUtils.isEmpty(str)) {
            return null;
        }
        return new Gson().fromJson(str, RtmMessageTextBean.class);
    }
}
