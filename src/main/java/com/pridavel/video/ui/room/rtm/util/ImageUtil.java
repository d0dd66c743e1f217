package com.pridavel.video.ui.room.rtm.util;

import android.content.Context;

import io.agora.rtm.ErrorInfo;
import io.agora.rtm.ResultCallback;
import io.agora.rtm.RtmClient;
import io.agora.rtm.RtmImageMessage;
import io.agora.rtm.RtmRequestId;

import java.io.File;

/**
 * Image messages of the room chat, kept in the app's cache directory under their media id.
 */
public class ImageUtil {

    /**
     * Answers with the local path of the message's image, downloading it the first time.
     */
    public static void cacheImage(Context context, RtmClient rtmClient, RtmImageMessage message,
                                  final ResultCallback<String> callback) {
        final File file = new File(context.getCacheDir(), "rtm_" + message.getMediaId());
        if (file.exists()) {
            callback.onSuccess(file.getAbsolutePath());
            return;
        }
        rtmClient.downloadMediaToFile(message.getMediaId(), file.getAbsolutePath(), new RtmRequestId(),
                new ResultCallback<Void>() {
                    @Override
                    public void onSuccess(Void aVoid) {
                        callback.onSuccess(file.getAbsolutePath());
                    }

                    @Override
                    public void onFailure(ErrorInfo errorInfo) {
                        callback.onFailure(errorInfo);
                    }
                });
    }
}
