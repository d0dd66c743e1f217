/*
 * Carries the settings for a room request as five int fields and three strings. It is built either
 * empty and filled through setters, or all at once through the eight-argument constructor. Nothing
 * is validated, so any int or null string is stored as given.
 */
package com.pridavel.video.ui.room.bean;

public class QuestRoomAddDate {
    private int room_type;
    private int is_double;
    private int is_private;
    private int is_share;
    private String film_ids;
    private String room_title;
    private int theme_id;
    private String theme_title;

    /**
     * The empty constructor leaves every int at 0 and every string null until the setters fill
     * them one by one.
     */
    public QuestRoomAddDate() {}

    public int getRoom_type() {
        return room_type;
    }

    public void setRoom_type(int room_type) {
        this.room_type = room_type;
    }

    public int getIs_double() {
        return is_double;
    }

    public void setIs_double(int is_double) {
        this.is_double = is_double;
    }

    public int getIs_private() {
        return is_private;
    }

    public void setIs_private(int is_private) {
        this.is_private = is_private;
    }

    public int getIs_share() {
        return is_share;
    }

    public void setIs_share(int is_share) {
        this.is_share = is_share;
    }

    public String getFilm_ids() {
        return film_ids;
    }

    public void setFilm_ids(String film_ids) {
        this.film_ids = film_ids;
    }

    public String getRoom_title() {
        return room_title;
    }

    public void setRoom_title(String room_title) {
        this.room_title = room_title;
    }

    public int getTheme_id() {
        return theme_id;
    }

    public void setTheme_id(int theme_id) {
        this.theme_id = theme_id;
    }

    public String getTheme_title() {
        return theme_title;
    }

    public void setTheme_title(String theme_title) {
        this.theme_title = theme_title;
    }

    /**
     * Arguments are assigned in declaration order. room_type, is_double, is_private and is_share
     * are four adjacent ints, so swapping two of them at a call site still compiles and silently
     * stores the wrong setting.
     */
    public QuestRoomAddDate(int room_type, int is_double, int is_private, int is_share, String film_ids, String room_title, int theme_id, String theme_title) {
        this.room_type = room_type;
        this.is_double = is_double;
        this.is_private = is_private;
        this.is_share = is_share;
        this.film_ids = film_ids;
        this.room_title = room_title;
        this.theme_id = theme_id;
        this.theme_title = theme_title;
    }
}
