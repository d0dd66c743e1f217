/*
 * Holds the theme list response. Each theme's picked state can be changed after parsing, so a
 * picker screen can mark which theme is chosen.
 */
package com.pridavel.video.ui.room.bean;

import java.util.List;

/**
 * Chat-room themes (/api/v1/Room/getThemeList).
 */
public class ThemeListBean {
    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    /**
     * One theme; is_elected marks the one picked on screen.
     */
    public static class DataBean {
        private int theme_id;
        private String theme_title;
        private boolean is_elected;

        /**
         * Leaves is_elected false, so a theme built here starts unpicked.
         */
        public DataBean(int theme_id, String theme_title) {
            this.theme_id = theme_id;
            this.theme_title = theme_title;
        }

        public int getTheme_id() {
            return theme_id;
        }

        public String getTheme_title() {
            return theme_title;
        }

        public boolean isIs_elected() {
            return is_elected;
        }

        /**
         * Setting one theme to true does not clear the others, so the caller has to keep a single
         * pick.
         */
        public void setIs_elected(boolean is_elected) {
            this.is_elected = is_elected;
        }
    }
}
