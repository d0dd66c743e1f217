/*
 * Result callback for an RTM request inviting a user onto the mic: success is written to the debug
 * log under the RTM tag, and a failure does nothing.
 */
package com.pridavel.video.ui.room.activity;

import com.pridavel.video.utils.Logger;

import io.agora.rtm.ErrorInfo;
import io.agora.rtm.ResultCallback;

class MovieRoomInviteMicCallback implements ResultCallback<Void> {

    private final MovieRoomNotOnMicClickListener listener;

    MovieRoomInviteMicCallback(MovieRoomNotOnMicClickListener listener) {
        this.listener = listener;
    }

    @Override
    public void onSuccess(Void value) {
        //邀请上麦成功
        Logger.d("RTM", "邀请上麦成功");
    }

    @Override
    public void onFailure(ErrorInfo errorInfo) { }
}
