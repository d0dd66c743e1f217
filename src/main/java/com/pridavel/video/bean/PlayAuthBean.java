/*
 * Holds a play authorization string, a request id and a nested VideoMeta with status, video id,
 * title, cover URL and duration, each read and written through plain getters and setters. The
 * field names start with capitals, and the accessors use the same spelling. Unset strings and the
 * VideoMeta reference read as null until assigned.
 */
package com.pridavel.video.bean;

public class PlayAuthBean {

    private String PlayAuth;
    private String RequestId;
    private VideoMeta VideoMeta;

    public void setPlayAuth(String PlayAuth) {
        this.PlayAuth = PlayAuth;
    }
    public String getPlayAuth() {
        return this.PlayAuth;
    }
    public void setVideoMeta(VideoMeta VideoMeta) {
        this.VideoMeta = VideoMeta;
    }
    public VideoMeta getVideoMeta() {
        return this.VideoMeta;
    }
    public void setRequestId(String RequestId) {
        this.RequestId = RequestId;
    }
    public String getRequestId() {
        return this.RequestId;
    }

    /**
     * VideoMeta is a non-static inner class, so building one directly needs an outer PlayAuthBean
     * instance, as in outer.new VideoMeta().
     */
    public class VideoMeta {
        private String Status;
        private String VideoId;
        private String Title;
        private String CoverURL;
        /**
         * Duration reads as 0.0 until set.
         */
        private double Duration;
        public void setStatus(String Status) {
            this.Status = Status;
        }
        public String getStatus() {
            return this.Status;
        }
        public void setVideoId(String VideoId) {
            this.VideoId = VideoId;
        }
        public String getVideoId() {
            return this.VideoId;
        }
        public void setTitle(String Title) {
            this.Title = Title;
        }
        public String getTitle() {
            return this.Title;
        }
        public void setCoverURL(String CoverURL) {
            this.CoverURL = CoverURL;
        }
        public String getCoverURL() {
            return this.CoverURL;
        }
        public void setDuration(double Duration) {
            this.Duration = Duration;
        }
        public double getDuration() {
            return this.Duration;
        }

    }
}
