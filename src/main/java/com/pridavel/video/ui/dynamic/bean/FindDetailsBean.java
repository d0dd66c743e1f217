package com.pridavel.video.ui.dynamic.bean;

import java.util.List;

/**
 * One post with its author and counts (api/v1/Find/findDetails); find_type as in FindListBean.
 */
public class FindDetailsBean {
    private int find_id;
    private int find_type;
    private int user_id;
    private int comment_count;
    private int likes_num;
    private int is_like;
    private String content;
    private String create_time;
    private String video;
    private String width;
    private String height;
    private String subject_title;
    private List<String> pics;
    private UserInfo userInfo;
    private RoomData roomData;

    public int getFind_id() {
        return find_id;
    }

    public int getFind_type() {
        return find_type;
    }

    public int getUser_id() {
        return user_id;
    }

    public int getComment_count() {
        return comment_count;
    }

    public int getLikes_num() {
        return likes_num;
    }

    public void setLikes_num(int likes_num) {
        this.likes_num = likes_num;
    }

    public int getIs_like() {
        return is_like;
    }

    public void setIs_like(int is_like) {
        this.is_like = is_like;
    }

    public String getContent() {
        return content;
    }

    public String getCreate_time() {
        return create_time;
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

    public String getSubject_title() {
        return subject_title;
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

    public static class RoomData {
        private String room_pic;
        private String room_title;
        private String room_theme;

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
