package com.pridavel.video.ui.voicechat.model;

import com.google.gson.Gson;

/**
 * A voice-chat message sent through RTM as JSON: a typed message (2 = gift) or an order (type 3)
 * naming what the peer is to do.
 */
public class Message {
    public static final int MESSAGE_TYPE_ORDER = 3;

    private int messageType;
    private String orderType;
    private String content;
    private String sendId;

    public Message(int messageType, String content, int sendId) {
        this.messageType = messageType;
        this.content = content;
        this.sendId = String.valueOf(sendId);
    }

    public Message(String orderType, String content, int sendId) {
        this.messageType = MESSAGE_TYPE_ORDER;
        this.orderType = orderType;
        this.content = content;
        this.sendId = String.valueOf(sendId);
    }

    public String getSendId() {
        return sendId;
    }

    public String toJsonString() {
        return new Gson().toJson(this);
    }
}
