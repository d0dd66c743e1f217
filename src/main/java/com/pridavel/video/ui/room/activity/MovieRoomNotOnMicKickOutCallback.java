/*
 * After a kickOut order about a user succeeds over RTM, sets the activity's kick flag and kicked
 * user id, closes that user's seat and logs it. A failure leaves the flag, id and seat untouched.
 */
package com.pridavel.video.ui.room.activity;

import com.pridavel.video.utils.Logger;

import io.agora.rtm.ErrorInfo;
import io.agora.rtm.ResultCallback;

class MovieRoomNotOnMicKickOutCallback implements ResultCallback<Void> {

    private final MovieRoomNotOnMicClickListener listener;
    private final int userId;

    MovieRoomNotOnMicKickOutCallback(MovieRoomNotOnMicClickListener listener, int userId) {
        this.listener = listener;
        this.userId = userId;
    }

    @Override
    public void onSuccess(Void value) {
        //踢出成功
        listener.activity.is_killed = "1";//频道踢人标识
        // The room reports the kick once the kicked user has left the channel.
        listener.activity.killedUserId = userId + "";
        // The seat index comes from the channel data as it is when the reply arrives, not when the
        // order was sent.
        listener.activity.mManager.closeSeat(
                listener.activity.mManager.getChannelData().indexOfSeatArray(userId + ""));
        Logger.d("RTM","踢出成功");
    }

    @Override
    public void onFailure(ErrorInfo errorInfo) { }
}
