/*
 * Getter-only profile response whose fields are filled by name from the JSON, so the snake_case
 * names must match the keys. It has no setters and no logic; the gender, birthday and address
 * encodings are documented on their fields, and callers must handle them when displaying.
 */
package com.pridavel.video.ui.account.bean;

/**
 * The signed-in user's own profile, as /api/v1/user/info returns it.
 */
public class PersonalInfoBean {
    private String username;
    private String avatar;
    /** 1 male, 2 female */
    private int gender;
    private String autograph;
    private String cover_image;
    /** 0 when not set */
    private long birthday;
    /** "province-city-district" */
    private String address;

    public String getUsername() {
        return username;
    }

    public String getAvatar() {
        return avatar;
    }

    public int getGender() {
        return gender;
    }

    public String getAutograph() {
        return autograph;
    }

    public String getCover_image() {
        return cover_image;
    }

    public long getBirthday() {
        return birthday;
    }

    public String getAddress() {
        return address;
    }
}
