// Stand-in for Agora RTM 1.x RtmClient: a client of the in-process RTM service (RtmServer). Logs in
// under a user id; keeps user and channel attributes, peer messages and image files in the service.
package io.agora.rtm;

import android.content.Context;
import android.text.TextUtils;

import java.io.File;
import java.util.List;

public class RtmClient {
    private final RtmClientListener listener;
    /** The logged-in user, null while logged out. */
    String userId;

    private RtmClient(RtmClientListener listener) {
        this.listener = listener;
    }

    public static RtmClient createInstance(Context context, String appId, RtmClientListener listener) throws Exception {
        // The context and app id are ignored, so any app id gives a client, while Agora's
        // createInstance throws for an invalid one.
        return new RtmClient(listener);
    }

    void stateChanged(int state, int reason) {
        if (listener != null)
            RtmServer.post(() -> listener.onConnectionStateChanged(state, reason));
    }

    /** The token is not checked: no token service stands behind this one. */
    public void login(String token, String userId, ResultCallback<Void> callback) {
        if (TextUtils.isEmpty(userId)) {
            RtmServer.fail(callback, RtmServer.ERR_INVALID_ARGUMENT, "empty user id");
            return;
        }
        if (this.userId != null) {
            RtmServer.fail(callback, RtmServer.ERR_ALREADY_LOGGED_IN, "already logged in");
            return;
        }
        RtmServer.login(this, userId);
        this.userId = userId;
        stateChanged(3, 2);
        RtmServer.succeed(callback, null);
    }

    public void logout(ResultCallback<Void> callback) {
        if (userId == null) {
            RtmServer.fail(callback, RtmServer.ERR_NOT_LOGGED_IN, "not logged in");
            return;
        }
        RtmServer.logout(this);
        stateChanged(1, 6);
        RtmServer.succeed(callback, null);
    }

    private boolean checkLogin(ResultCallback<?> callback) {
        if (userId == null)
            RtmServer.fail(callback, RtmServer.ERR_NOT_LOGGED_IN, "not logged in");
        return userId != null;
    }

    public RtmChannel createChannel(String channelId, RtmChannelListener channelListener) {
        if (TextUtils.isEmpty(channelId) || channelListener == null)
            return null;
        return new RtmChannel(this, channelId, channelListener);
    }

    public RtmMessage createMessage() {
        return new RtmMessage("", RtmMessage.TEXT);
    }

    public RtmMessage createMessage(String text) {
        return new RtmMessage(text, RtmMessage.TEXT);
    }

    /** Reaches the peer only while it is logged in. */
    public void sendMessageToPeer(String peerId, RtmMessage message, SendMessageOptions options, ResultCallback<Void> callback) {
        // options is ignored, so Agora's offline messaging setting has no effect here.
        if (!checkLogin(callback))
            return;
        RtmClient peer = RtmServer.peer(peerId);
        if (peer == null) {
            RtmServer.fail(callback, RtmServer.ERR_PEER_UNREACHABLE, "peer " + peerId + " is offline");
            return;
        }
        RtmMessage copy = message.copy();
        String from = userId;
        if (copy instanceof RtmImageMessage)
            RtmServer.post(() -> peer.listener.onImageMessageReceivedFromPeer((RtmImageMessage) copy, from));
        else
            RtmServer.post(() -> peer.listener.onMessageReceived(copy, from));
        RtmServer.succeed(callback, null);
    }

    /** Replaces all attributes of the logged-in user; logging out clears them. */
    public void setLocalUserAttributes(List<RtmAttribute> attributes, ResultCallback<Void> callback) {
        if (!checkLogin(callback))
            return;
        RtmServer.setUserAttributes(userId, attributes);
        RtmServer.succeed(callback, null);
    }

    public void getUserAttributes(String peerId, ResultCallback<List<RtmAttribute>> callback) {
        if (!checkLogin(callback))
            return;
        RtmServer.succeed(callback, RtmServer.getUserAttributes(peerId));
    }

    public void addOrUpdateChannelAttributes(String channelId, List<RtmChannelAttribute> attributes,
                                             ChannelAttributeOptions options, ResultCallback<Void> callback) {
        if (!checkLogin(callback))
            return;
        if (TextUtils.isEmpty(channelId)) {
            RtmServer.fail(callback, RtmServer.ERR_INVALID_ARGUMENT, "empty channel id");
            return;
        }
        RtmServer.putChannelAttributes(channelId, attributes,
                options != null && options.getEnableNotificationToChannelMembers());
        RtmServer.succeed(callback, null);
    }

    public void getChannelAttributes(String channelId, ResultCallback<List<RtmChannelAttribute>> callback) {
        if (!checkLogin(callback))
            return;
        RtmServer.succeed(callback, RtmServer.getChannelAttributes(channelId));
    }

    /** Keeps a copy of the file in the service and answers with an image message naming it. */
    public void createImageMessageByUploading(String filePath, RtmRequestId requestId, ResultCallback<RtmImageMessage> callback) {
        // requestId is ignored and onMediaUploadingProgress is never called, while Agora sets the
        // request id and reports upload progress.
        if (!checkLogin(callback))
            return;
        File file = new File(filePath);
        try {
            String mediaId = RtmServer.upload(file);
            RtmServer.succeed(callback, new RtmImageMessage(mediaId, file.getName()));
        } catch (Exception e) {
            RtmServer.fail(callback, RtmServer.ERR_MEDIA_NOT_FOUND, "cannot read " + filePath);
        }
    }

    /** Writes the file kept under the media id to filePath. */
    public void downloadMediaToFile(String mediaId, String filePath, RtmRequestId requestId, ResultCallback<Void> callback) {
        if (!checkLogin(callback))
            return;
        try {
            if (RtmServer.download(mediaId, new File(filePath)))
                RtmServer.succeed(callback, null);
            else
                RtmServer.fail(callback, RtmServer.ERR_MEDIA_NOT_FOUND, "no media " + mediaId);
        } catch (Exception e) {
            RtmServer.fail(callback, RtmServer.ERR_INVALID_ARGUMENT, "cannot write " + filePath);
        }
    }
}
