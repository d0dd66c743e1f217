package com.pridavel.video.ui.room.bean;

/**
 * The users of a room (/api/v1/Room/getUserDataByRoomId). No caller reads a field yet.
 */
public class RoomUserBean {
}
