package com.pridavel.video.ui.home.bean;

import java.util.List;

/**
 * One page of /api/v1/user/getUserList: the number of matching users and the users of this page.
 */
public class GetUserListBean {
    private int total;
    private List<DataBean> data;

    public int getTotal() {
        return total;
    }

    public List<DataBean> getData() {
        return data;
    }

    /**
     * gender 1 is male; is_follow 1 means the signed-in user follows this one.
     */
    public static class DataBean {
        private int user_id;
        private String username;
        private String avatar;
        private int gender;
        private int is_follow;
        private RoomData roomData;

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

        public int getIs_follow() {
            return is_follow;
        }

        public void setIs_follow(int is_follow) {
            this.is_follow = is_follow;
        }

        /**
         * The room the user is in, or null.
         */
        public RoomData getRoomData() {
            return roomData;
        }
    }

    public static class RoomData {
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
