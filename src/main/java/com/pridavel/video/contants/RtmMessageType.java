/*
 * Int codes for an RTM message's kind: text, image, gift, or a peer or channel instruction.
 */
package com.pridavel.video.contants;

/**
 * rtm文字消息类型
 */
public class RtmMessageType {

    public static final int TEXT = 0;
    public static final int IMAGE = 1;
    public static final int GIFT = 2;
    public static final int INSTRUCT_PEER = 3; //点对点
    public static final int INSTRUCT_CHANNEL = 4; //公用

}
