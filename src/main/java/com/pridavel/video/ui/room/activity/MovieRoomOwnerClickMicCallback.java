/*
 * Result callback for the owner's move-off-mic order: once RTM reports success, it closes the seat
 * the user holds in the current channel data and logs it. A failure changes nothing.
 */
package com.pridavel.video.ui.room.activity;

import com.pridavel.video.utils.Logger;

import io.agora.rtm.ErrorInfo;
import io.agora.rtm.ResultCallback;

class MovieRoomOwnerClickMicCallback implements ResultCallback<Void> {

    private final MovieRoomMicOwnerClickListener listener;
    private final int userId;

    MovieRoomOwnerClickMicCallback(MovieRoomMicOwnerClickListener listener, int userId) {
        this.listener = listener;
        this.userId = userId;
    }

    @Override
    public void onSuccess(Void value) {
        // The index is looked up at reply time, after the order has gone out.
        listener.activity.mManager.closeSeat(
                listener.activity.mManager.getChannelData()
                        .indexOfSeatArray(userId + ""));

        //下麦成功
        Logger.d("RTM", "下麦成功");
    }

    @Override
    public void onFailure(ErrorInfo errorInfo) {
    }
}
