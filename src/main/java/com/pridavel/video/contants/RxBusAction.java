/*
 * Names the events posted on the RxBus, each a string tag shared by the code that posts it and the
 * code that listens for it: room creation, RTM channel attributes, profile edits, room settings
 * and mic state, movie room joining, videos, chat, danmu and members, likes, logout and the me
 * page. Every value is its constant's name in lowercase, which makes a tag seen at runtime easy to
 * trace back to its constant.
 */
package com.pridavel.video.contants;

/**
 * Rxbus的事件
 */
public class RxBusAction {
    public static final String CREATE_ROOM_ONLINE_MEMBERS = "create_room_online_members";
    public static final String RTM_ADD_CHANNEL_ATTRIBUTES = "rtm_add_channel_attributes";
    public static final String RTM_ADD_CHANNEL_ATTRIBUTES_PLAYER = "rtm_add_channel_attributes_player"; //播放器的状态


    /**
     * Profile edits, and the move from chat into voice chat.
     */
    public static final String UPDATE_NICKNAME = "update_nickname";
    public static final String UPDATE_BRIEF = "update_brief";
    public static final String Go_To_Voice_Chat_From_Chat = "go_to_voice_chat_from_chat";

    /**
     * Room setting changes, mic volume and the on-mic mode flag.
     */
    public static final String SETTING_ROOM_CHANGED = "setting_room_changed";
    public static final String SETTING_MIC_VOLUME = "setting_mic_volume";
    public static final String IS_ON_MIC_MODE = "is_on_mic_mode";

    /**
     * Looking at a user's info, mic close state, and fetching the mic list after a room change.
     */
    public static final String MOVIE_LOOK_USER_INFO = "movie_look_user_info";
    public static final String MOVIE_CLOSE_MIC_STATE = "movie_close_mic_state";
    public static final String MOVIE_CHANGE_ROOM_GET_MIC_LIST = "movie_change_room_get_mic_list";

    public static final String MOVIE_ROOM_JOIN_ROOM = "movie_room_join_room"; //加入房间
    public static final String MOVIE_ROOM_ADD_VIDEO = "movie_room_add_video"; //房主添加视频
    public static final String MOVIE_ROOM_SWITCH_VIDEO = "movie_room_switch_video"; //房主切换视频
    public static final String MOVIE_ROOM_CHAT_FRAGMENT = "movie_room_chat_fragment";      // 聊天fragment
    public static final String MOVIE_ROOM_CHAT_FRAGMENT_SEND_MSG = "movie_room_chat_fragment_send_msg";      // 聊天fragment 自己发送信息
    public static final String MOVIE_REFRESH_MESSAGE = "movie_refresh_message";     //刷新信息
    public static final String MOVIE_JOIN_MIC = "movie_join_mic"; //上麦
    public static final String MOVIE_DOWN_MIC = "movie_down_mic"; //下麦
    public static final String MOVIE_DOWN_ALL_MAIC = "movie_down_all_maic"; //全部下麦

    public static final String MOVIE_ROOM_MEMBERS = "movie_room_members";
    public static final String MOVIE_ROOM_ADD_DANMU = "movie_room_add_danmu";      // 聊天fragment 添加弹幕信息
    public static final String MOVIE_ROOM_UPDATE_DANMU = "movie_room_update_danmu";      // 更新弹幕信息
    public static final String MOVIE_ROOM_UPDATE_VIDEO = "movie_room_update_video";      // 刷新视频列表

    public static final String RXBUS_DYNAMIC_DIANZAN = "rxbus_dynamic_dianzan";      // 点赞更新
    public static final String RXBUS_LOGIN_OUT = "rxbus_login_out";      // 退出登录

    /**
     * Room settings, the video search used while creating a room, and refreshes of the me
     * fragment, either whole or just its nickname or gender.
     */
    public static final String MOVIE_SETTING_ROOM = "movie_setting_room";
    public static final String CREATE_ROOM_ADD_VIDEO_SEARCH = "create_room_add_video_search";
    public static final String UPDATE_ME_FRAGMENT = "update_me_fragment";
    public static final String UPDATE_ME_FRAGMENT_NICKNAME = "update_me_fragment_nickname";
    public static final String UPDATE_ME_FRAGMENT_GENDER = "update_me_fragment_gender";


}
