/*
 * Keeps one RTC engine for the whole app. The engine exists only after init() creates it, and
 * every other call does nothing while it is null. Engine events come in through a single handler
 * created with the engine, and that handler forwards joins, remote users going on or off, and
 * audio state to whichever RtcEventListener was set last.
 */
package com.pridavel.video.ui.voicechat.manager;

import android.content.Context;

import com.pridavel.video.R;
import com.pridavel.video.utils.Logger;

import io.agora.rtc.IRtcEngineEventHandler;
import io.agora.rtc.RtcEngine;

/**
 * Process-wide holder of the RTC voice engine: joins one channel at a time, switches the role
 * (1 broadcaster, 2 audience), mutes, and hands the engine's events to one RtcEventListener.
 */
public final class RtcManager {
    private static final String TAG = "RTC";
    /**
     * Created lazily by the first call to instance(context).
     */
    private static RtcManager instance;
    private final Context mContext;
    private RtcEngine mRtcEngine;
    private RtcEventListener mListener;

    private RtcManager(Context context) {
        // Keeps the application context so the long-lived singleton holds no Activity.
        mContext = context.getApplicationContext();
    }

    /**
     * Only the first caller's context is used, and later calls ignore the one they pass.
     */
    public static RtcManager instance(Context context) {
        if (instance == null) {
            synchronized (RtcManager.class) {
                if (instance == null) {
                    instance = new RtcManager(context);
                }
            }
        }
        return instance;
    }

    /**
     * If the engine cannot be created, every later call does nothing.
     */
    public void init() {
        // Calling init again after the engine exists does nothing, so repeated calls from several
        // screens are harmless.
        if (mRtcEngine == null) {
            try {
                // The handler is passed in when the engine is created, so events reach it for the
                // whole life of the engine.
                mRtcEngine = RtcEngine.create(mContext, mContext.getString(R.string.app_id), mEventHandler);
            } catch (Exception e) {
                Logger.e(TAG, "create engine " + e.getMessage());
            }
        }
    }

    /**
     * There is one listener slot: a new listener replaces the old one, and null stops forwarding.
     */
    public void setListener(RtcEventListener listener) {
        mListener = listener;
    }

    public void joinChannel(String token, String channelId, int userId) {
        if (mRtcEngine != null) {
            // The null argument is the optional channel info. Before init creates the engine, this
            // call does nothing.
            mRtcEngine.joinChannel(token, channelId, null, userId);
        }
    }

    public void leaveChannel() {
        if (mRtcEngine != null) {
            mRtcEngine.leaveChannel();
        }
    }

    /**
     * The local user has to be a broadcaster (1) before its microphone is sent to the channel.
     */
    public void setClientRole(int role) {
        if (mRtcEngine != null) {
            mRtcEngine.setClientRole(role);
        }
    }

    /**
     * When true, the local user stops hearing every remote user. This is separate from muting its
     * own microphone.
     */
    public void muteAllRemoteAudioStreams(boolean muted) {
        if (mRtcEngine != null) {
            mRtcEngine.muteAllRemoteAudioStreams(muted);
        }
    }

    public void muteLocalAudioStream(boolean muted) {
        if (mRtcEngine != null) {
            mRtcEngine.muteLocalAudioStream(muted);
        }
    }

    /**
     * volume 0..400 (100: as recorded).
     */
    public void adjustRecordingSignalVolume(int volume) {
        if (mRtcEngine != null) {
            mRtcEngine.adjustRecordingSignalVolume(volume);
        }
    }

    private final IRtcEngineEventHandler mEventHandler = new IRtcEngineEventHandler() {
        @Override
        public void onJoinChannelSuccess(String channel, int uid, int elapsed) {
            Logger.d(TAG, "onJoinChannelSuccess " + channel + " " + uid);
            // Every forward checks for a listener, because none may be set yet or it may have been
            // cleared.
            if (mListener != null) {
                mListener.onJoinChannelSuccess(channel);
            }
        }

        @Override
        public void onUserJoined(int uid, int elapsed) {
            // Remote users joining and going offline both go to onUserOnlineStateChanged, with the
            // flag telling which one happened.
            if (mListener != null) {
                mListener.onUserOnlineStateChanged(uid, true);
            }
        }

        @Override
        public void onUserOffline(int uid, int reason) {
            if (mListener != null) {
                mListener.onUserOnlineStateChanged(uid, false);
            }
        }

        @Override
        public void onUserMuteAudio(int uid, boolean muted) {
            if (mListener != null) {
                mListener.onUserMuteAudio(uid, muted);
            }
        }

        @Override
        public void onRemoteAudioStateChanged(int uid, int state, int reason, int elapsed) {
            // The engine's state, reason and elapsed values are passed through unchanged.
            if (mListener != null) {
                mListener.onRemoteAudioStateChanged(uid, state, reason, elapsed);
            }
        }
    };

    /**
     * online: a remote user became a broadcaster (true) or stopped being one (false). Audio mixing
     * and volume indication need an audio device, which the engine here does not have.
     */
    public interface RtcEventListener {
        void onJoinChannelSuccess(String channel);

        void onUserOnlineStateChanged(int uid, boolean online);

        void onUserMuteAudio(int uid, boolean muted);

        void onAudioMixingStateChanged(boolean isPlaying);

        void onAudioVolumeIndication(int uid, int volume);

        void onRemoteAudioStateChanged(int uid, int state, int reason, int elapsed);
    }
}
