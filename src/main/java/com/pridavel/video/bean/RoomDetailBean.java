/*
 * Describes one room: ids and owner details, title, type, member limit, int flags for double
 * screen and privacy, status, the current film id and theme, string timestamps, and a nested
 * FilmData with the full record of the film being played. Every field has a plain getter and
 * setter that return nothing, so calls are not chained as in the Rtm beans. Ints default to 0 and
 * strings and filmData to null until they are set. The room's film_id is a String, while
 * FilmData.film_id is an int, so matching the two needs a conversion, e.g. "12" against 12.
 */
package com.pridavel.video.bean;

public class RoomDetailBean {
    private int room_id;
    private int user_id;
    private String room_user_avatar;
    private String room_title;//房间标题
    private int room_type;//房间类型
    private int room_num;//房间人数限制
    /**
     * Stored as a raw int; no mapping to a boolean happens in this class.
     */
    private int is_double;//是否允许双屏
    private int is_private;//私密开关
    /**
     * Kept as a String here, unlike the int id inside FilmData.
     */
    private String film_id;//当前片源
    private int theme_id;//当前主题id
    private int status;//房间状态
    /**
     * The three timestamps are kept as text and never parsed in this class.
     */
    private String create_time;//创建时间
    private String update_time;//更新时间
    private String delete_time;//删除时间
    private String room_username;//房主名称
    /**
     * Null until setFilmData is called, so readers must check before using the film fields.
     */
    private FilmData filmData;//播放视频资源
    private String theme_title;//当前主题标题
    private String theme_pic;//当前主题图片

    /**
     * Returns null if no avatar was set.
     */
    public String getRoom_user_avatar() {
        return room_user_avatar;
    }

    public void setRoom_user_avatar(String room_user_avatar) {
        this.room_user_avatar = room_user_avatar;
    }

    public void setRoom_id(int room_id) {
        this.room_id = room_id;
    }
    public int getRoom_id() {
        return room_id;
    }

    public void setUser_id(int user_id) {
        this.user_id = user_id;
    }
    public int getUser_id() {
        return user_id;
    }

    public void setRoom_title(String room_title) {
        this.room_title = room_title;
    }
    public String getRoom_title() {
        return room_title;
    }

    public void setRoom_type(int room_type) {
        this.room_type = room_type;
    }
    public int getRoom_type() {
        return room_type;
    }

    public void setRoom_num(int room_num) {
        this.room_num = room_num;
    }
    public int getRoom_num() {
        return room_num;
    }

    public void setIs_double(int is_double) {
        this.is_double = is_double;
    }
    public int getIs_double() {
        return is_double;
    }

    public void setIs_private(int is_private) {
        this.is_private = is_private;
    }
    public int getIs_private() {
        return is_private;
    }

    public void setFilm_id(String film_id) {
        this.film_id = film_id;
    }
    public String getFilm_id() {
        return film_id;
    }

    public void setTheme_id(int theme_id) {
        this.theme_id = theme_id;
    }
    public int getTheme_id() {
        return theme_id;
    }

    public void setStatus(int status) {
        this.status = status;
    }
    public int getStatus() {
        return status;
    }

    public void setCreate_time(String create_time) {
        this.create_time = create_time;
    }
    public String getCreate_time() {
        return create_time;
    }

    public void setUpdate_time(String update_time) {
        this.update_time = update_time;
    }
    public String getUpdate_time() {
        return update_time;
    }

    public void setDelete_time(String delete_time) {
        this.delete_time = delete_time;
    }
    public String getDelete_time() {
        return delete_time;
    }

    public void setRoom_username(String room_username) {
        this.room_username = room_username;
    }
    public String getRoom_username() {
        return room_username;
    }

    public void setFilmData(FilmData filmData) {
        this.filmData = filmData;
    }
    public FilmData getFilmData() {
        return filmData;
    }

    public void setTheme_title(String theme_title) {
        this.theme_title = theme_title;
    }
    public String getTheme_title() {
        return theme_title;
    }

    public void setTheme_pic(String theme_pic) {
        this.theme_pic = theme_pic;
    }
    public String getTheme_pic() {
        return theme_pic;
    }

    /**
     * A non-static inner class, so direct construction needs a RoomDetailBean instance; it repeats
     * the film id as an int along with pid, category, url, vid, picture, text and status fields.
     */
    public class FilmData {
        private int film_id;
        private int pid;
        private int cate_id;
        private String film_url;
        private String film_vid;
        private String film_pic;
        private String film_title;
        private String film_desc;
        /**
         * sort is text, so ordering by it compares characters, not numbers; e.g. "10" sorts before
         * "9".
         */
        private String sort;
        private int status;
        private int is_recommend;
        /**
         * Timestamps stay strings here too.
         */
        private String create_time;
        private String update_time;
        private String delete_time;

        public void setFilm_id(int film_id) {
            this.film_id = film_id;
        }
        public int getFilm_id() {
            return film_id;
        }

        public void setPid(int pid) {
            this.pid = pid;
        }
        public int getPid() {
            return pid;
        }

        public void setCate_id(int cate_id) {
            this.cate_id = cate_id;
        }
        public int getCate_id() {
            return cate_id;
        }

        public void setFilm_url(String film_url) {
            this.film_url = film_url;
        }
        public String getFilm_url() {
            return film_url;
        }

        public void setFilm_vid(String film_vid) {
            this.film_vid = film_vid;
        }
        public String getFilm_vid() {
            return film_vid;
        }

        public void setFilm_pic(String film_pic) {
            this.film_pic = film_pic;
        }
        public String getFilm_pic() {
            return film_pic;
        }

        public void setFilm_title(String film_title) {
            this.film_title = film_title;
        }
        public String getFilm_title() {
            return film_title;
        }

        public void setFilm_desc(String film_desc) {
            this.film_desc = film_desc;
        }
        public String getFilm_desc() {
            return film_desc;
        }

        public void setSort(String sort) {
            this.sort = sort;
        }
        public String getSort() {
            return sort;
        }

        public void setStatus(int status) {
            this.status = status;
        }
        public int getStatus() {
            return status;
        }

        public void setIs_recommend(int is_recommend) {
            this.is_recommend = is_recommend;
        }
        public int getIs_recommend() {
            return is_recommend;
        }

        public void setCreate_time(String create_time) {
            this.create_time = create_time;
        }
        public String getCreate_time() {
            return create_time;
        }

        public void setUpdate_time(String update_time) {
            this.update_time = update_time;
        }
        public String getUpdate_time() {
            return update_time;
        }

        public void setDelete_time(String delete_time) {
            this.delete_time = delete_time;
        }
        public String getDelete_time() {
            return delete_time;
        }

    }
}
