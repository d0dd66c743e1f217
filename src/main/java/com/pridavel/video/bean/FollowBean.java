package com.pridavel.video.bean;

import java.util.List;

/**
 * A follow list of /api/v1/user/getFollowList: the users one follows (type 1) or one's fans
 * (type 2).
 */
public class FollowBean {
    private List<Info> data;
    /** The type asked for, set on the reply by AccountViewModel.followList. */
    private transient String type;

    public List<Info> getData() {
        return data;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public static class Info {
        private int user_id;
        private String username;
        private String avatar;
        /** 1 male, 2 female */
        private int gender;
        /** 1 when the signed-in user follows this user */
        private int is_follow;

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
    }
}
