/*
 * Holds one user's profile as Gson fills it from the server reply, plus four seat flags that the
 * room code sets. Profile fields have getters only, apart from is_follow. The seat flags are plain
 * booleans that start false and change through their setters.
 */
package com.pridavel.video.bean;

/**
 * A user as /api/v1/user/getUserInfo returns it; the room dialogs also keep the user's seat state
 * in it (on the mic, mic closed, muted, silenced by the owner).
 */
public class GetUserInfoBean {
    private int user_id;
    private String username;
    private String avatar;
    private String cover_image;
    /** 1 male, 2 female */
    private int gender;
    private String province;
    private String city;
    private String district;
    private String autograph;
    /**
     * The follow and fan counts are kept as strings, as sent, not as numbers.
     */
    private String follow_num;
    private String fans_num;
    /** 1 when the signed-in user follows this user */
    private int is_follow;
    /**
     * These four keep the room's view of this user's seat. Gson fills them only when the reply has
     * keys of these names; otherwise they stay false until a setter runs.
     */
    private boolean onMic;
    private boolean closeMic;
    private boolean muteMic;
    private boolean noSpeck;

    public int getUser_id() {
        return user_id;
    }

    public String getUsername() {
        return username;
    }

    public String getAvatar() {
        return avatar;
    }

    public String getCover_image() {
        return cover_image;
    }

    public int getGender() {
        return gender;
    }

    public String getProvince() {
        return province;
    }

    public String getCity() {
        return city;
    }

    public String getDistrict() {
        return district;
    }

    public String getAutograph() {
        return autograph;
    }

    public String getFollow_num() {
        return follow_num;
    }

    public String getFans_num() {
        return fans_num;
    }

    public int getIs_follow() {
        return is_follow;
    }

    /**
     * Lets a follow or unfollow be shown on the held object without fetching the user again.
     */
    public void setIs_follow(int is_follow) {
        this.is_follow = is_follow;
    }

    public boolean isOnMic() {
        return onMic;
    }

    public void setOnMic(boolean onMic) {
        this.onMic = onMic;
    }

    public boolean isCloseMic() {
        return closeMic;
    }

    public void setCloseMic(boolean closeMic) {
        this.closeMic = closeMic;
    }

    public boolean isMuteMic() {
        return muteMic;
    }

    public void setMuteMic(boolean muteMic) {
        this.muteMic = muteMic;
    }

    public boolean isNoSpeck() {
        return noSpeck;
    }

    public void setNoSpeck(boolean noSpeck) {
        this.noSpeck = noSpeck;
    }
}
