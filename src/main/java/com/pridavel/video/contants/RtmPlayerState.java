/*
 * Two state strings, play and pause, for the player.
 */
package com.pridavel.video.contants;

public class RtmPlayerState {

    //播放、暂停 用于监听播放器状态变化 -> 需要视频和rtm同时播放和暂停
    public static final String PLAY = "play";
    public static final String PAUSE = "pause";

}
