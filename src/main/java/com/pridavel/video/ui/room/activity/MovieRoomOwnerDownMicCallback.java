/*
 * Result callback for the move-off-mic order sent while muting a seated user: on success it closes
 * that user's seat in the current channel data and logs it. A failure changes nothing.
 */
package com.pridavel.video.ui.room.activity;

import com.pridavel.video.utils.Logger;

import io.agora.rtm.ErrorInfo;
import io.agora.rtm.ResultCallback;

class MovieRoomOwnerDownMicCallback implements ResultCallback<Void> {

    private final MovieRoomMicOwnerClickListener listener;
    private final int userId;

    MovieRoomOwnerDownMicCallback(MovieRoomMicOwnerClickListener listener, int userId) {
        this.listener = listener;
        this.userId = userId;
    }

    @Override
    public void onSuccess(Void value) {
        // The seat index is read from the channel data when the reply arrives.
        listener.activity.mManager.closeSeat(
                listener.activity.mManager.getChannelData()
                        .indexOfSeatArray(userId + ""));

        Logger.d("RTM","下麦成功");
    }

    @Override
    public void onFailure(ErrorInfo errorInfo) { }
}
