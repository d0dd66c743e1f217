/*
 * Stores the local file location an RTM image request returns on its message, then loads it into
 * the activity's big image view and shows that view. Failures are ignored.
 */
package com.pridavel.video.ui.room.activity;

import android.view.View;

import com.bumptech.glide.Glide;
import com.pridavel.video.ui.room.rtm.model.MessageBean;

import io.agora.rtm.ErrorInfo;
import io.agora.rtm.ResultCallback;

class MovieRoomCacheImageCallback implements ResultCallback<String> {

    private final MovieRoomInfoActivity activity;
    private final MessageBean message;

    MovieRoomCacheImageCallback(MovieRoomInfoActivity activity, MessageBean message) {
        this.activity = activity;
        this.message = message;
    }

    @Override
    public void onSuccess(final String value) {
        message.setCacheFile(value);

        // Glide and view calls are posted with runOnUiThread, so they run on the UI thread
        // whichever thread delivers the RTM result.
        activity.runOnUiThread(() -> {
            Glide.with(activity).load(value).into(activity.mBigImageChart);

            activity.mBigImageChart.setVisibility(View.VISIBLE);
        });
    }

    @Override
    public void onFailure(ErrorInfo errorInfo) { }
}
