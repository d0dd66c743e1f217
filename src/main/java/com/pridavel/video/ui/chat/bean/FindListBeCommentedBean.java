package com.pridavel.video.ui.chat.bean;

import java.util.List;

/**
 * /api/v1/Notification/getFindListBeCommented: comments on the signed-in user's posts (or replies
 * to the user's comments), newest first, one page.
 */
public class FindListBeCommentedBean {
    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean {
        /** the comment */
        private String content;
        private String create_time_string;
        /** who wrote the comment */
        private UserData fromUserData;
        /** whom the comment replies to; null for a comment on the post itself */
        private UserData toUserData;
        /** the post commented on */
        private FindData findData;

        public String getContent() {
            return content;
        }

        public String getCreate_time_string() {
            return create_time_string;
        }

        public UserData getFromUserData() {
            return fromUserData;
        }

        public UserData getToUserData() {
            return toUserData;
        }

        public FindData getFindData() {
            return findData;
        }
    }

    public static class UserData {
        private int user_id;
        private String username;
        private String avatar;
        /** 1 male, 2 female */
        private int gender;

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
    }

    /** A post as the comment and like lists show it. */
    public static class FindData {
        private int find_id;
        /** 1 text, 2 pictures, 3 video, 4 room share */
        private int find_type;
        /** for a room share: 1 while the room is open */
        private int status;
        private String content;
        private RoomData roomData;
        /** the post's author */
        private UserInfo userInfo;

        public int getFind_id() {
            return find_id;
        }

        public int getFind_type() {
            return find_type;
        }

        public int getStatus() {
            return status;
        }

        public String getContent() {
            return content;
        }

        public RoomData getRoomData() {
            return roomData;
        }

        public UserInfo getUserInfo() {
            return userInfo;
        }
    }

    public static class RoomData {
        private int room_id;
        /** 1 movie room, 2 chat room */
        private int room_type;
        private String room_title;
        private String room_theme;
        private String room_pic;

        public int getRoom_id() {
            return room_id;
        }

        public int getRoom_type() {
            return room_type;
        }

        public String getRoom_title() {
            return room_title;
        }

        public String getRoom_theme() {
            return room_theme;
        }

        public String getRoom_pic() {
            return room_pic;
        }
    }

    public static class UserInfo {
        private int user_id;

        public int getUser_id() {
            return user_id;
        }
    }
}
