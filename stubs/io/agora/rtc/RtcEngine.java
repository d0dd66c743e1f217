// Stand-in for the Agora RTC (voice) SDK's RtcEngine, with no audio device: one in-process
// registry of channels, so every engine of the process that joined a channel learns of the others'
// joins, role changes (broadcaster 1, audience 2) and mute states through its event handler, on
// the main looper. Engines join as audience members.
package io.agora.rtc;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class RtcEngine {
    public static final int CLIENT_ROLE_BROADCASTER = 1;
    public static final int CLIENT_ROLE_AUDIENCE = 2;

    private static final Map<String, LinkedHashMap<Integer, RtcEngine>> channels = new HashMap<>();

    private final IRtcEngineEventHandler handler;
    private String channel;
    private int uid;
    private int role = CLIENT_ROLE_AUDIENCE;
    private boolean localMuted;

    private RtcEngine(IRtcEngineEventHandler handler) {
        this.handler = handler;
    }

    public static RtcEngine create(Context context, String appId, IRtcEngineEventHandler handler) throws Exception {
        if (TextUtils.isEmpty(appId)) {
            throw new IllegalArgumentException("empty app id");
        }
        return new RtcEngine(handler);
    }

    /**
     * Events are posted to the main looper here, whereas Agora's engine calls its handler on its
     * own thread.
     */
    private static void post(Runnable runnable) {
        new Handler(Looper.getMainLooper()).post(runnable);
    }

    /** Returns 0, or -2 for an empty channel name and -17 when already in a channel. */
    public int joinChannel(String token, String channelName, String optionalInfo, int optionalUid) {
        if (TextUtils.isEmpty(channelName)) {
            return -2;
        }
        synchronized (RtcEngine.class) {
            if (channel != null) {
                return -17;
            }
            LinkedHashMap<Integer, RtcEngine> members = channels.get(channelName);
            if (members == null) {
                members = new LinkedHashMap<>();
                channels.put(channelName, members);
            }
            channel = channelName;
            // A uid of 0 is kept and reported as 0, so two such engines in one channel replace
            // each other in the members map; Agora's engine assigns a uid when given 0.
            uid = optionalUid;
            members.put(uid, this);
            post(() -> handler.onJoinChannelSuccess(channelName, optionalUid, 0));
            for (RtcEngine other : members.values()) {
                if (other != this && other.role == CLIENT_ROLE_BROADCASTER) {
                    int otherUid = other.uid;
                    boolean muted = other.localMuted;
                    post(() -> handler.onUserJoined(otherUid, 0));
                    if (muted) {
                        post(() -> handler.onUserMuteAudio(otherUid, true));
                    }
                }
            }
        }
        return 0;
    }

    public int leaveChannel() {
        synchronized (RtcEngine.class) {
            if (channel == null) {
                return 0;
            }
            if (role == CLIENT_ROLE_BROADCASTER) {
                int me = uid;
                for (RtcEngine other : others()) {
                    post(() -> other.handler.onUserOffline(me, 0));
                }
            }
            LinkedHashMap<Integer, RtcEngine> members = channels.get(channel);
            members.remove(uid);
            if (members.isEmpty()) {
                channels.remove(channel);
            }
            channel = null;
        }
        return 0;
    }

    public int setClientRole(int newRole) {
        synchronized (RtcEngine.class) {
            if (newRole == role) {
                return 0;
            }
            // The local handler hears nothing of its own role change here, while Agora's engine
            // reports it through onClientRoleChanged.
            role = newRole;
            int me = uid;
            boolean muted = localMuted;
            for (RtcEngine other : others()) {
                if (newRole == CLIENT_ROLE_BROADCASTER) {
                    post(() -> other.handler.onUserJoined(me, 0));
                    if (muted) {
                        post(() -> other.handler.onUserMuteAudio(me, true));
                    }
                } else {
                    post(() -> other.handler.onUserOffline(me, 2));
                }
            }
        }
        return 0;
    }

    /** Stops or resumes sending this user's audio; broadcasters' peers are told. */
    public int muteLocalAudioStream(boolean muted) {
        synchronized (RtcEngine.class) {
            if (muted == localMuted) {
                return 0;
            }
            localMuted = muted;
            if (role == CLIENT_ROLE_BROADCASTER) {
                int me = uid;
                for (RtcEngine other : others()) {
                    post(() -> {
                        other.handler.onUserMuteAudio(me, muted);
                        other.handler.onRemoteAudioStateChanged(me, muted ? 0 : 2, muted ? 5 : 6, 0);
                    });
                }
            }
        }
        return 0;
    }

    /** Stops or resumes playing every remote stream on this device (none here); nobody is told. */
    public int muteAllRemoteAudioStreams(boolean muted) {
        return 0;
    }

    /** volume 0..400, 100 being the recorded level unchanged; there is no recording here. */
    public int adjustRecordingSignalVolume(int volume) {
        return volume < 0 || volume > 400 ? -2 : 0;
    }

    private List<RtcEngine> others() {
        List<RtcEngine> list = new ArrayList<>();
        LinkedHashMap<Integer, RtcEngine> members = channel == null ? null : channels.get(channel);
        if (members != null) {
            for (RtcEngine other : members.values()) {
                if (other != this) {
                    list.add(other);
                }
            }
        }
        return list;
    }
}
