// Stand-in for Agora RTM 1.x RtmChannel: one client's handle on a channel of the in-process RTM
// service. Members hear of joins and leaves; channel messages go to every other member.
package io.agora.rtm;

import java.util.List;

public class RtmChannel {
    final RtmClient client;
    final RtmChannelListener listener;
    private final String channelId;
    boolean joined;

    RtmChannel(RtmClient client, String channelId, RtmChannelListener listener) {
        this.client = client;
        this.channelId = channelId;
        this.listener = listener;
    }

    public String getId() {
        return channelId;
    }

    public void join(ResultCallback<Void> callback) {
        if (client.userId == null) {
            RtmServer.fail(callback, RtmServer.ERR_NOT_LOGGED_IN, "not logged in");
            return;
        }
        if (joined) {
            RtmServer.fail(callback, RtmServer.ERR_ALREADY_LOGGED_IN, "already joined " + channelId);
            return;
        }
        joined = true;
        RtmServer.join(this);
        RtmServer.succeed(callback, null);
    }

    public void leave(ResultCallback<Void> callback) {
        if (!joined) {
            RtmServer.fail(callback, RtmServer.ERR_NOT_JOINED, "not in " + channelId);
            return;
        }
        RtmServer.leave(this);
        RtmServer.succeed(callback, null);
    }

    /** Leaves the channel if still in it; the handle is not used afterwards. */
    public void release() {
        if (joined)
            RtmServer.leave(this);
    }

    public void getMembers(ResultCallback<List<RtmChannelMember>> callback) {
        if (!joined) {
            RtmServer.fail(callback, RtmServer.ERR_NOT_JOINED, "not in " + channelId);
            return;
        }
        RtmServer.succeed(callback, RtmServer.members(channelId));
    }

    public void sendMessage(RtmMessage message, ResultCallback<Void> callback) {
        if (!joined) {
            RtmServer.fail(callback, RtmServer.ERR_NOT_JOINED, "not in " + channelId);
            return;
        }
        RtmServer.sendToChannel(this, message);
        RtmServer.succeed(callback, null);
    }
}
