package com.pridavel.video.ui.chat.bean;

import java.util.List;

/**
 * /api/v1/user/getFriendsList: the users who follow the signed-in user back, one page.
 */
public class FriedListBean {
    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean {
        private int user_id;
        private String username;
        private String avatar;
        /** 1 male, 2 female */
        private int gender;
        /** the room the friend is in, null when in none */
        private RoomDataBean roomData;
        /** set locally once the friend is invited to the current room */
        private boolean invite;

        public int getUser_id() {
            return user_id;
        }

        public String getUsername() {
            return username;
        }

        public String getAvatar() {
            return avatar;
        }

        public int getGender() {
            return gender;
        }

        public RoomDataBean getRoomData() {
            return roomData;
        }

        public boolean isInvite() {
            return invite;
        }

        public void setInvite(boolean invite) {
            this.invite = invite;
        }
    }

    public static class RoomDataBean {
        private String room_title;
        private int room_num;

        public String getRoom_title() {
            return room_title;
        }

        public int getRoom_num() {
            return room_num;
        }
    }
}
