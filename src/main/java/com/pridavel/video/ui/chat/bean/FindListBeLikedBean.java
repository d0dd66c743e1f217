/*
 * Getter-only response holder for one page of likes. Each entry holds the liker's fields directly
 * and reuses FindListBeCommentedBean.FindData for the post. That shared type lets both
 * notification lists bind the post through one method.
 */
package com.pridavel.video.ui.chat.bean;

import java.util.List;

/**
 * /api/v1/Find/getFindListBeLiked: likes of the signed-in user's posts, newest first, one page.
 */
public class FindListBeLikedBean {
    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean {
        /** the user who liked */
        private int user_id;
        private String username;
        private String avatar;
        /** 1 male, 2 female */
        private int gender;
        private String create_time_string;
        /** the post liked */
        private FindListBeCommentedBean.FindData findData;

        /**
         * The liker's id; username, avatar and gender are display data only.
         */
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

        public String getCreate_time_string() {
            return create_time_string;
        }

        public FindListBeCommentedBean.FindData getFindData() {
            return findData;
        }
    }
}
