// Stand-in for the Agora RTM service itself: one registry per process that every RtmClient talks
// through, so clients of one process (two users in one test) reach each other. State changes at
// once; results and events are posted to the main looper.
package io.agora.rtm;

import android.os.Handler;
import android.os.Looper;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.StandardCopyOption;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

/**
 * Keeps every logged-in client, channel, attribute and uploaded file in static maps of this one
 * process, and posts each result and event to the main looper; the Agora SDK instead talks to its
 * servers and calls back on threads of its own, so code that works here may still touch views off
 * the main thread against the real SDK.
 */
final class RtmServer {
    static final int ERR_NOT_LOGGED_IN = 101;
    static final int ERR_ALREADY_LOGGED_IN = 8;
    static final int ERR_INVALID_ARGUMENT = 2;
    static final int ERR_NOT_JOINED = 102;
    static final int ERR_PEER_UNREACHABLE = 3;
    static final int ERR_MEDIA_NOT_FOUND = 404;

    private static final Map<String, RtmClient> online = new HashMap<>();
    private static final Map<String, List<RtmAttribute>> userAttributes = new HashMap<>();
    /** channel id to its members' joined channel objects, by user id, in join order */
    private static final Map<String, LinkedHashMap<String, RtmChannel>> channels = new HashMap<>();
    private static final Map<String, LinkedHashMap<String, RtmChannelAttribute>> channelAttributes = new HashMap<>();
    private static final Map<String, File> media = new HashMap<>();

    private RtmServer() {
    }

    static void post(Runnable runnable) {
        new Handler(Looper.getMainLooper()).post(runnable);
    }

    static <T> void succeed(ResultCallback<T> callback, T value) {
        if (callback != null)
            post(() -> callback.onSuccess(value));
    }

    static void fail(ResultCallback<?> callback, int code, String description) {
        if (callback != null)
            post(() -> callback.onFailure(new ErrorInfo(code, description)));
    }

    /** A user id logged in on another client logs that client out, as a remote login does. */
    static synchronized void login(RtmClient client, String userId) {
        RtmClient old = online.get(userId);
        if (old != null && old != client) {
            logout(old);
            old.stateChanged(5, 8);
        }
        online.put(userId, client);
    }

    /** Leaves every channel the client joined and clears its user attributes. */
    static synchronized void logout(RtmClient client) {
        String userId = client.userId;
        for (String channelId : new ArrayList<>(channels.keySet())) {
            LinkedHashMap<String, RtmChannel> members = channels.get(channelId);
            RtmChannel channel = members == null ? null : members.get(userId);
            if (channel != null && channel.client == client)
                leave(channel);
        }
        userAttributes.remove(userId);
        online.remove(userId);
        client.userId = null;
    }

    static synchronized RtmClient peer(String userId) {
        return online.get(userId);
    }

    static synchronized void setUserAttributes(String userId, List<RtmAttribute> attributes) {
        userAttributes.put(userId, new ArrayList<>(attributes));
    }

    static synchronized List<RtmAttribute> getUserAttributes(String userId) {
        List<RtmAttribute> attributes = userAttributes.get(userId);
        return attributes == null ? new ArrayList<>() : new ArrayList<>(attributes);
    }

    static synchronized void join(RtmChannel channel) {
        LinkedHashMap<String, RtmChannel> members = channels.get(channel.getId());
        if (members == null) {
            members = new LinkedHashMap<>();
            channels.put(channel.getId(), members);
        }
        members.put(channel.client.userId, channel);
        RtmChannelMember member = new RtmChannelMember(channel.client.userId, channel.getId());
        for (RtmChannel other : members.values()) {
            if (other != channel)
                post(() -> other.listener.onMemberJoined(member));
        }
        countChanged(members);
    }

    /** The last member out takes the channel's attributes with it. */
    static synchronized void leave(RtmChannel channel) {
        String userId = channel.client.userId;
        LinkedHashMap<String, RtmChannel> members = channels.get(channel.getId());
        if (members == null || members.get(userId) != channel)
            return;
        members.remove(userId);
        channel.joined = false;
        RtmChannelMember member = new RtmChannelMember(userId, channel.getId());
        for (RtmChannel other : members.values())
            post(() -> other.listener.onMemberLeft(member));
        countChanged(members);
        if (members.isEmpty()) {
            channels.remove(channel.getId());
            channelAttributes.remove(channel.getId());
        }
    }

    private static void countChanged(LinkedHashMap<String, RtmChannel> members) {
        int count = members.size();
        for (RtmChannel channel : members.values())
            post(() -> channel.listener.onMemberCountUpdated(count));
    }

    static synchronized List<RtmChannelMember> members(String channelId) {
        List<RtmChannelMember> list = new ArrayList<>();
        LinkedHashMap<String, RtmChannel> members = channels.get(channelId);
        if (members != null) {
            for (String userId : members.keySet())
                list.add(new RtmChannelMember(userId, channelId));
        }
        return list;
    }

    /** Hands a copy of the message to every member but the sender. */
    static synchronized void sendToChannel(RtmChannel from, RtmMessage message) {
        RtmChannelMember sender = new RtmChannelMember(from.client.userId, from.getId());
        for (RtmChannel channel : channels.get(from.getId()).values()) {
            if (channel == from)
                continue;
            RtmMessage copy = message.copy();
            if (copy instanceof RtmImageMessage)
                post(() -> channel.listener.onImageMessageReceived((RtmImageMessage) copy, sender));
            else
                post(() -> channel.listener.onMessageReceived(copy, sender));
        }
    }

    static synchronized void putChannelAttributes(String channelId, List<RtmChannelAttribute> attributes, boolean notify) {
        LinkedHashMap<String, RtmChannelAttribute> map = channelAttributes.get(channelId);
        if (map == null) {
            map = new LinkedHashMap<>();
            channelAttributes.put(channelId, map);
        }
        for (RtmChannelAttribute attribute : attributes) {
            map.put(attribute.getKey(), new RtmChannelAttribute(attribute.getKey(), attribute.getValue()));
        }
        LinkedHashMap<String, RtmChannel> members = channels.get(channelId);
        if (notify && members != null) {
            for (RtmChannel channel : members.values()) {
                List<RtmChannelAttribute> all = new ArrayList<>(map.values());
                post(() -> channel.listener.onAttributesUpdated(all));
            }
        }
    }

    static synchronized List<RtmChannelAttribute> getChannelAttributes(String channelId) {
        LinkedHashMap<String, RtmChannelAttribute> map = channelAttributes.get(channelId);
        return map == null ? new ArrayList<>() : new ArrayList<>(map.values());
    }

    /** Keeps a copy of the file and returns its media id. */
    static String upload(File file) throws IOException {
        // The copy is made in one step, so none of the upload or download progress callbacks that
        // the SDK gives while a file moves ever occur here.
        File kept = File.createTempFile("rtm-media", null);
        Files.copy(file.toPath(), kept.toPath(), StandardCopyOption.REPLACE_EXISTING);
        String mediaId = UUID.randomUUID().toString();
        synchronized (RtmServer.class) {
            media.put(mediaId, kept);
        }
        return mediaId;
    }

    /** Returns false when no file is kept under the media id. */
    static boolean download(String mediaId, File target) throws IOException {
        File kept;
        synchronized (RtmServer.class) {
            kept = mediaId == null ? null : media.get(mediaId);
        }
        if (kept == null)
            return false;
        Files.copy(kept.toPath(), target.toPath(), StandardCopyOption.REPLACE_EXISTING);
        return true;
    }
}
