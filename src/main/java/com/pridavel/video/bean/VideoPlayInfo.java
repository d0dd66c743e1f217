/*
 * Holds one playback action on a film as four strings, a seek time, a timestamp, a status and the
 * film's vid, each with a plain getter and setter. Nothing is parsed or checked, unset fields stay
 * null, and Serializable lets Java serialization write and read the whole object.
 */
package com.pridavel.video.bean;

import java.io.Serializable;

//视频播放信息
public class VideoPlayInfo implements Serializable {

    private String action_videoSeekTime;
    private String action_Timestamp;
    private String action_Status;
    private String film_vid;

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
}
