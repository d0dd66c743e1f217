/*
 * Holds one page of the film list response: the server's total count and the films on this page.
 * Each film's expand flag and episode list can be changed after parsing, so a list screen can keep
 * its open or closed rows and the episodes it loaded on the bean itself.
 */
package com.pridavel.video.ui.room.bean;

import com.pridavel.video.bean.SubListByPidBean;

import java.util.List;

/**
 * One page of films (/api/v1/Film/getFilmList).
 */
public class FilmListBean {
    /**
     * The count the server reports for the whole list, which can be larger than the number of
     * films in data for one page.
     */
    private int total;
    private List<DataBean> data;

    public int getTotal() {
        return total;
    }

    /**
     * Null when the response carries no data, so callers check before they iterate.
     */
    public List<DataBean> getData() {
        return data;
    }

    /**
     * One film. is_subset 1 means it has episodes; expand and infolist hold the list's open state
     * and the episodes loaded for it.
     */
    public static class DataBean {
        private String film_id;
        /**
         * This is a numeric flag, not a boolean, so compare it with 1.
         */
        private int is_subset;
        private String film_title;
        private String film_desc;
        private String film_pic;
        /**
         * Starts false, so every film shows as closed until setExpand(true) is called.
         */
        private boolean expand;
        /**
         * Null until setInfolist stores the episodes loaded for this film.
         */
        private List<SubListByPidBean.Info> infolist;

        public String getFilm_id() {
            return film_id;
        }

        public int getIs_subset() {
            return is_subset;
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

        public boolean isExpand() {
            return expand;
        }

        public void setExpand(boolean expand) {
            this.expand = expand;
        }

        public List<SubListByPidBean.Info> getInfolist() {
            return infolist;
        }

        public void setInfolist(List<SubListByPidBean.Info> infolist) {
            this.infolist = infolist;
        }
    }
}
