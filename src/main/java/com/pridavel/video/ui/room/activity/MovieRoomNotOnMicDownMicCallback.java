/*
 * Result callback for a move-to-audience RTM order about a user: on success it closes the seat
 * that user holds in the current channel data and logs it. A failure changes nothing.
 */
package com.pridavel.video.ui.room.activity;

import com.pridavel.video.utils.Logger;

import io.agora.rtm.ErrorInfo;
import io.agora.rtm.ResultCallback;

class MovieRoomNotOnMicDownMicCallback implements ResultCallback<Void> {

    private final MovieRoomNotOnMicClickListener listener;
    private final int userId;

    MovieRoomNotOnMicDownMicCallback(MovieRoomNotOnMicClickListener listener, int userId) {
        this.listener = listener;
        this.userId = userId;
    }

    @Override
    public void onSuccess(Void value) {
        // The seat index is looked up when the reply arrives.
        listener.activity.mManager.closeSeat(
                listener.activity.mManager.getChannelData().indexOfSeatArray(
                        userId + ""));
        Logger.d("RTM","下麦成功");
    }

    @Override
    public void onFailure(ErrorInfo errorInfo) { }
}
