/*
 * Lists the instruction names used when giving commands over RTM: mute, kick out, room attribute
 * change, moving between broadcaster and audience, the apply, cancel and agree steps of a mic
 * request, the host leaving the mic, and video list upload. The values mix letter case, so any
 * copy must match exactly.
 */
package com.pridavel.video.contants;

/**
 * 下达指令时的名称
 */
public class RtmInstructValue {

    public static final String KEY_MUTE = "mute";   //禁麦/禁言
    public static final String KEY_KICK_OUT = "kickOut"; //踢出房间

    public static final String KEY_ROOM_ATTRIBUTE_CHANGE = "roomAttributeChange"; //房间属性更改，如切换视频、切换麦位模式等

    public static final String KEY_TO_BROADCASTER = "toBroadcaster";  //上麦
    public static final String KEY_TO_AUDIENCE = "toAudience";   //下麦

    //房间观众申请上麦
    public static final String KEY_APPLY_TO_BROADCASTER = "ApplytoBroadcaster";
    //取消申请上麦
    public static final String KEY_CANCLE_APPLY_TO_BROADCASTER = "CancleApplyToBroadcaster";
    //房主同意上麦
    public static final String KEY_AGREE_APPLY_TO_BROADCASTER = "AgreeApplyToBroadcaster";

    //房主下麦
    public static final String KEY_CANCLE_TO_BROADCASTER = "CancletoBroadcaster";

    //视频列表上传
    public static final String KEY_VIDEO_LIST_UPLOAD = "videoListUpload";


}
