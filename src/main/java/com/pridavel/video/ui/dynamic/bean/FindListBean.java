package com.pridavel.video.ui.dynamic.bean;

import com.chad.library.adapter.base.entity.MultiItemEntity;

import java.util.List;

/**
 * A page of posts (api/v1/Find/findList).
 */
public class FindListBean {
    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    /**
     * One post. find_type is its kind and its row type: 1 text, 2 pictures, 3 video, 4 a room.
     * width and height are the video's size as text.
     */
    public static class DataBean implements MultiItemEntity {
        private int find_id;
        private int find_type;
        private int status;
        private int user_id;
        private int is_follow;
        private int is_like;
        private int likes_num;
        private int comment_count;
        private String content;
        private String create_time_string;
        private String subject_title;
        private String video;
        private String width;
        private String height;
        private List<String> pics;
        private UserInfo userInfo;
        private RoomData roomData;

        @Override
        public int getItemType() {
            return find_type;
        }

        public int getFind_id() {
            return find_id;
        }

        public int getFind_type() {
            return find_type;
        }

        public int getStatus() {
            return status;
        }

        public int getUser_id() {
            return user_id;
        }

        public int getIs_follow() {
            return is_follow;
        }

        public void setIs_follow(int is_follow) {
            this.is_follow = is_follow;
        }

        public int getIs_like() {
            return is_like;
        }

        public void setIs_like(int is_like) {
            this.is_like = is_like;
        }

        public int getLikes_num() {
            return likes_num;
        }

        public void setLikes_num(int likes_num) {
            this.likes_num = likes_num;
        }

        public int getComment_count() {
            return comment_count;
        }

        public String getContent() {
            return content;
        }

        public String getCreate_time_string() {
            return create_time_string;
        }

        public String getSubject_title() {
            return subject_title;
        }

        public String getVideo() {
            return video;
        }

        public String getWidth() {
            return width;
        }

        public String getHeight() {
            return height;
        }

        public List<String> getPics() {
            return pics;
        }

        public UserInfo getUserInfo() {
            return userInfo;
        }

        public RoomData getRoomData() {
            return roomData;
        }
    }

    public static class UserInfo {
        private int user_id;
        private String avatar;
        private String username;

        public int getUser_id() {
            return user_id;
        }

        public String getAvatar() {
            return avatar;
        }

        public String getUsername() {
            return username;
        }
    }

    /** The room a room post (find_type 4) shares; status 1 is open. */
    public static class RoomData {
        private int room_type;
        private int room_id;
        private int status;
        private String room_pic;
        private String room_title;
        private String room_theme;

        public int getRoom_type() {
            return room_type;
        }

        public int getRoom_id() {
            return room_id;
        }

        public int getStatus() {
            return status;
        }

        public String getRoom_pic() {
            return room_pic;
        }

        public String getRoom_title() {
            return room_title;
        }

        public String getRoom_theme() {
            return room_theme;
        }
    }
}
