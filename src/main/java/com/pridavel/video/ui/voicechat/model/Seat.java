/*
 * Represents one mic seat: the user id sitting there, or none, and a closed flag. Seats compare
 * and hash by user_id only, so ChannelDataNew.updateSeat(Seat) matches seats by occupant without
 * regard to whether they are closed.
 */
package com.pridavel.video.ui.voicechat.model;

import java.io.Serializable;
import java.util.Objects;

/**
 * 麦位
 */
public class Seat implements Serializable {
    private String user_id;
    private boolean isClosed;

    /**
     * Leaves user_id null and isClosed false, which ChannelDataNew treats as a free seat.
     */
    public Seat() {
    }

    public Seat(String user_id) {
        this.user_id = user_id;
    }

    public Seat(boolean isClosed) {
        this.isClosed = isClosed;
    }

    public String getUserId() {
        return user_id;
    }

    public void setUserId(String user_id) {
        this.user_id = user_id;
    }

    public boolean isClosed() {
        return isClosed;
    }

    public void setClosed(boolean closed) {
        isClosed = closed;
    }

    @Override
    public String toString() {
        return "{" +
                "user_id='" + user_id + '\'' +
                ", isClosed=" + isClosed +
                '}';
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        Seat seat = (Seat) o;
        // Two seats with null user ids are equal, so every empty seat equals every other empty
        // seat.
        return Objects.equals(this.user_id, seat.user_id);
    }

    @Override
    public int hashCode() {
        return Objects.hash(this.user_id);
    }

}
