package com.pridavel.video.bean;

import java.util.List;

/**
 * The episodes of one film (/api/v1/Film/getSubListByPid).
 */
public class SubListByPidBean {
    private List<Info> data;

    public List<Info> getData() {
        return data;
    }

    /**
     * One episode. selected is the pick made in the list, not sent by the server.
     */
    public static class Info {
        private int film_id;
        private String film_title;
        private String film_desc;
        private String film_pic;
        private boolean selected;

        public int getFilm_id() {
            return film_id;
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

        public boolean isSelected() {
            return selected;
        }

        public void setSelected(boolean selected) {
            this.selected = selected;
        }
    }
}
