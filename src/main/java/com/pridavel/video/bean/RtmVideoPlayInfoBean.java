/*
 * Carries a playback sync message: action timestamp, action status, seek time, film vid and film
 * url, all kept as strings. It converts to and from JSON with Gson. Setters return nothing, so
 * they are called one by one rather than chained.
 */
package com.pridavel.video.bean;

import android.text.TextUtils;

import com.google.gson.Gson;

import java.io.Serializable;

/**
 * 用于控制视频播放进度
 */
public class RtmVideoPlayInfoBean implements Serializable {
    /**
     * Timestamp and seek time are strings, so callers parse them before doing any arithmetic.
     */
    private String action_Timestamp;
    private String action_Status;
    private String action_videoSeekTime;
    private String film_vid;
    private String film_url;

    public String getFilm_url() {
        return film_url;
    }

    public void setFilm_url(String film_url) {
        this.film_url = film_url;
    }

    public String getAction_videoSeekTime() {
        return action_videoSeekTime;
    }

    public void setAction_videoSeekTime(String action_videoSeekTime) {
        this.action_videoSeekTime = action_videoSeekTime;
    }

    public String getAction_Timestamp() {
        return action_Timestamp;
    }

    public void setAction_Timestamp(String action_Timestamp) {
        this.action_Timestamp = action_Timestamp;
    }

    public String getAction_Status() {
        return action_Status;
    }

    public void setAction_Status(String action_Status) {
        this.action_Status = action_Status;
    }

    public String getFilm_vid() {
        return film_vid;
    }

    public void setFilm_vid(String film_vid) {
        this.film_vid = film_vid;
    }

    public String toJsonString() {
        return new Gson().toJson(this);
    }

    public static RtmVideoPlayInfoBean fromJsonString(String str) {
        // A null or empty string returns null; malformed JSON makes Gson throw.
        if (TextUtils.isEmpty(str)) {
            return null;
        }
        return new Gson().fromJson(str, RtmVideoPlayInfoBean.class);
    }
}
