package com.pridavel.video.bean;

import java.util.List;

/**
 * A room's playlist (/api/v1/Room/getFilmListByRoomId).
 */
public class FilmListByRoomIdBean {
    private List<Info> data;

    public List<Info> getData() {
        return data;
    }

    /**
     * One film of the playlist; film_vid is the video id the player asks a play auth for.
     */
    public static class Info {
        private int film_id;
        private String film_vid;
        private String film_title;
        private String film_desc;
        private String film_pic;

        public int getFilm_id() {
            return film_id;
        }

        public String getFilm_vid() {
            return film_vid;
        }

        public String getFilm_title() {
            return film_title;
        }

        public String getFilm_desc() {
            return film_desc;
        }

        public String getFilm_pic() {
            return film_pic;
        }
    }
}
