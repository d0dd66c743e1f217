/*
 * Getter-only response holder. The list and each entry's fields are filled by name from the JSON
 * response, so the field names must match its keys.
 */
package com.pridavel.video.ui.chat.bean;

import java.util.List;

/**
 * /api/v1/User/getBlackList: the users the signed-in user has blocked.
 */
public class BlackListBean {
    private List<BlackListDetails> data;

    public List<BlackListDetails> getData() {
        return data;
    }

    public static class BlackListDetails {
        /** the blocked user's id */
        private int black_id;
        private String username;
        private String avatar;
        /** 1 male, 2 female */
        private int gender;

        /**
         * This id is an int, whereas LoginBean carries user_id as a String.
         */
        public int getBlack_id() {
            return black_id;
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
}
