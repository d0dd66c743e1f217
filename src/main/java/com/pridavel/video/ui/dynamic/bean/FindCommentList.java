/*
 * Gson model of one page of a post's comments: each entry carries its id, text, creation time, its
 * writer and, for a reply, the user replied to.
 */
package com.pridavel.video.ui.dynamic.bean;

import java.util.List;

/**
 * A page of a post's comments (api/v1/Find/findCommentList); toUserInfo is null unless the comment
 * replies to another one.
 */
public class FindCommentList {
    /**
     * Gson leaves this null when the reply has no data key, so a caller has to check it before
     * iterating.
     */
    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean {
        private int id;
        private String content;
        /**
         * Kept as the text the server sends; nothing here parses it into a time.
         */
        private String create_time;
        /**
         * The comment's writer. It uses the same UserInfo type as toUserInfo, so one binding
         * routine can render either name and avatar.
         */
        private UserInfo fromUserInfo;
        private UserInfo toUserInfo;

        public int getId() {
            return id;
        }

        public String getContent() {
            return content;
        }

        public String getCreate_time() {
            return create_time;
        }

        public UserInfo getFromUserInfo() {
            return fromUserInfo;
        }

        public UserInfo getToUserInfo() {
            return toUserInfo;
        }
    }

    /**
     * Only avatar, username and gender are mapped; any other user fields in the JSON are dropped
     * by Gson.
     */
    public static class UserInfo {
        private String avatar;
        private String username;
        private int gender;

        public String getAvatar() {
            return avatar;
        }

        public String getUsername() {
            return username;
        }

        public int getGender() {
            return gender;
        }
    }
}
