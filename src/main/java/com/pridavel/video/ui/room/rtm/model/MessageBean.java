package com.pridavel.video.ui.room.rtm.model;

import com.pridavel.video.bean.RtmInstructBean;
import com.pridavel.video.bean.RtmUserInfoBean;

import io.agora.rtm.RtmMessage;

/**
 * One row of the room chat: an RTM message from account (beSelf when the local user sent it), or
 * a notice row without a message. messageType: 0 message, 1 room notice, 2 mic application
 * (rtmInstructBean from rtmUserInfoBean), 3 application agreed, 4 application refused.
 */
public class MessageBean {
    private String account;
    private RtmMessage message;
    private boolean beSelf;
    private String cacheFile;
    private int messageType;
    private RtmInstructBean rtmInstructBean;
    private RtmUserInfoBean rtmUserInfoBean;

    public MessageBean(String account, RtmMessage message, boolean beSelf) {
        this.account = account;
        this.message = message;
        this.beSelf = beSelf;
    }

    public MessageBean(String account, RtmMessage message, boolean beSelf, RtmInstructBean rtmInstructBean,
                       RtmUserInfoBean rtmUserInfoBean, int messageType) {
        this(account, message, beSelf);
        this.rtmInstructBean = rtmInstructBean;
        this.rtmUserInfoBean = rtmUserInfoBean;
        this.messageType = messageType;
    }

    public String getAccount() {
        return account;
    }

    public RtmMessage getMessage() {
        return message;
    }

    public boolean isBeSelf() {
        return beSelf;
    }

    /** The local file an image message was downloaded to, or null. */
    public String getCacheFile() {
        return cacheFile;
    }

    public void setCacheFile(String cacheFile) {
        this.cacheFile = cacheFile;
    }

    public int getMessageType() {
        return messageType;
    }

    public void setMessageType(int messageType) {
        this.messageType = messageType;
    }

    public RtmInstructBean getRtmInstructBean() {
        return rtmInstructBean;
    }

    public void setRtmInstructBean(RtmInstructBean rtmInstructBean) {
        this.rtmInstructBean = rtmInstructBean;
    }

    public RtmUserInfoBean getRtmUserInfoBean() {
        return rtmUserInfoBean;
    }

    public void setRtmUserInfoBean(RtmUserInfoBean rtmUserInfoBean) {
        this.rtmUserInfoBean = rtmUserInfoBean;
    }
}
