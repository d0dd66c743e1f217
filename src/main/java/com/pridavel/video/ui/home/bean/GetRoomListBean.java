package com.pridavel.video.ui.home.bean;

import java.util.List;

/**
 * One page of /api/v1/Room/getRoomList: the number of matching rooms and the rooms of this page.
 */
public class GetRoomListBean {
    private int total;
    private List<DataBean> data;

    public int getTotal() {
        return total;
    }

    public List<DataBean> getData() {
        return data;
    }

    /**
     * One room card. room_type 1 is a movie room, 2 a chat room; status 1 is open.
     */
    public static class DataBean {
        private int room_id;
        private int user_id;
        private int room_type;
        private String room_username;
        private int status;
        private int is_double;
        private int room_num;
        private String room_title;
        private String theme_title;
        private String theme_pic;
        private FilmData filmData;
        private List<UserData> userData;

        public int getRoom_id() {
            return room_id;
        }

        public int getUser_id() {
            return user_id;
        }

        public int getRoom_type() {
            return room_type;
        }

        public String getRoom_username() {
            return room_username;
        }

        public int getStatus() {
            return status;
        }

        public int getIs_double() {
            return is_double;
        }

        public int getRoom_num() {
            return room_num;
        }

        public String getRoom_title() {
            return room_title;
        }

        public String getTheme_title() {
            return theme_title;
        }

        public String getTheme_pic() {
            return theme_pic;
        }

        public FilmData getFilmData() {
            return filmData;
        }

        public List<UserData> getUserData() {
            return userData;
        }
    }

    public static class FilmData {
        private String film_pic;

        public String getFilm_pic() {
            return film_pic;
        }
    }

    /**
     * A user in the room.
     */
    public static class UserData {
        private String avatar;

        public String getAvatar() {
            return avatar;
        }
    }
}
