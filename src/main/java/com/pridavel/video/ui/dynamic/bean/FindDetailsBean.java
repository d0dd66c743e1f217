/*
 * Gson model of one post's detail view: its counts, like state, text, media and topic, plus the
 * author and room card typed as in FindListBean. The like fields are the only ones that can be
 * changed after parsing.
 */
package com.pridavel.video.ui.dynamic.bean;

import java.util.List;

/**
 * One post with its author and counts (api/v1/Find/findDetails); find_type, the author and the room
 * card as in FindListBean.
 */
public class FindDetailsBean {
    private int find_id;
    private int find_type;
    private int user_id;
    private int comment_count;
    private int likes_num;
    private int is_like;
    private String content;
    private String create_time;
    private String video;
    /**
     * width and height arrive as strings, so they must be parsed before use as pixel sizes. A
     * missing or blank value would make Integer.parseInt throw.
     */
    private String width;
    private String height;
    private String subject_title;
    /**
     * Null when the JSON has no pics key, so code that reads it must check before iterating.
     */
    private List<String> pics;
    /**
     * Shares FindListBean's author and room types, so code that binds those types serves both the
     * list and the detail screen.
     */
    private FindListBean.UserInfo userInfo;
    private FindListBean.RoomData roomData;

    public int getFind_id() {
        return find_id;
    }

    public int getFind_type() {
        return find_type;
    }

    public int getUser_id() {
        return user_id;
    }

    public int getComment_count() {
        return comment_count;
    }

    public int getLikes_num() {
        return likes_num;
    }

    /**
     * With setIs_like, this lets a like toggle update the shown count and state in place without
     * fetching the post again.
     */
    public void setLikes_num(int likes_num) {
        this.likes_num = likes_num;
    }

    public int getIs_like() {
        return is_like;
    }

    public void setIs_like(int is_like) {
        this.is_like = is_like;
    }

    public String getContent() {
        return content;
    }

    public String getCreate_time() {
        return create_time;
    }

    public String getVideo() {
        return video;
    }

    public String getWidth() {
        return width;
    }

    public String getHeight() {
        return height;
    }

    public String getSubject_title() {
        return subject_title;
    }

    public List<String> getPics() {
        return pics;
    }

    public FindListBean.UserInfo getUserInfo() {
        return userInfo;
    }

    public FindListBean.RoomData getRoomData() {
        return roomData;
    }
}
