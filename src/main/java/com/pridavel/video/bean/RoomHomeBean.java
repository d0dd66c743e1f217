/*
 * Holds the user counts for movie rooms and chat rooms together with a list of user entries for
 * each, where an entry is just a user id and an avatar. The counts and the lists are set
 * separately, and nothing here keeps a count equal to its list size.
 */
package com.pridavel.video.bean;

import java.util.List;

public class RoomHomeBean {
    private int movie_room_user_num;
    private int chat_room_user_num;
    /**
     * Both lists are null until set, so callers should check before iterating.
     */
    private List<Info> movie_room_user_info;
    private List<Info> chat_room_user_info;

    public void setMovie_room_user_num(int movie_room_user_num) {
        this.movie_room_user_num = movie_room_user_num;
    }

    public int getMovie_room_user_num() {
        return movie_room_user_num;
    }

    public void setChat_room_user_num(int chat_room_user_num) {
        this.chat_room_user_num = chat_room_user_num;
    }

    public int getChat_room_user_num() {
        return chat_room_user_num;
    }

    public List<Info> getMovie_room_user_info() {
        return movie_room_user_info;
    }

    public void setMovie_room_user_info(List<Info> movie_room_user_info) {
        this.movie_room_user_info = movie_room_user_info;
    }

    public List<Info> getChat_room_user_info() {
        return chat_room_user_info;
    }

    public void setChat_room_user_info(List<Info> chat_room_user_info) {
        this.chat_room_user_info = chat_room_user_info;
    }

    /**
     * Info is a static nested class, so it can be built without a RoomHomeBean instance, unlike
     * PlayAuthBean.VideoMeta.
     */
    public static class Info {
        private int user_id;
        private String avatar;

        public void setUser_id(int user_id) {
            this.user_id = user_id;
        }

        public int getUser_id() {
            return user_id;
        }

        public void setAvatar(String avatar) {
            this.avatar = avatar;
        }

        public String getAvatar() {
            return avatar;
        }
    }
}
