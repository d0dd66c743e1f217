/*
 * Carries one instruction message: content, an int message type, a string order type and the
 * sender id. Setters return this so a message can be built in one chained expression. It converts
 * to and from JSON with Gson.
 */
package com.pridavel.video.bean;

import android.text.TextUtils;

import com.google.gson.Gson;

import java.io.Serializable;

/**
 * 用于发送指令使用
 * sendId : 发送消息的用户id
 *
 */
public class RtmInstructBean implements Serializable {
    private String content;
    private int messageType;
    private String orderType;
    private String sendId;

    public String getContent() {
        return content;
    }

    public RtmInstructBean setContent(String content) {
        this.content = content;
        return this;
    }

    public int getMessageType() {
        return messageType;
    }

    public RtmInstructBean setMessageType(int messageType) {
        this.messageType = messageType;
        return this;
    }

    public String getOrderType() {
        return orderType;
    }

    public RtmInstructBean setOrderType(String orderType) {
        this.orderType = orderType;
        return this;
    }

    public String getSendId() {
        return sendId;
    }

    public RtmInstructBean setSendId(String sendId) {
        this.sendId = sendId;
        return this;
    }

    public String toJsonString() {
        // A new Gson is made per call; all four fields are written, and null ones are left out by
        // Gson's default settings.
        return new Gson().toJson(this);
    }

    public static RtmInstructBean fromJsonString(String str) {
        // A null or empty string returns null without parsing; malformed JSON makes Gson throw
        // JsonSyntaxException.
        if (TextUtils.isEmpty(str)) {
            return null;
        }
        return new Gson().fromJson(str, RtmInstructBean.class);
    }
}
