// Stand-in for the Agora RTC (voice) SDK's IRtcEngineEventHandler: the events the engine stand-in
// (RtcEngine) reports, on the main looper. Each does nothing unless overridden.
package io.agora.rtc;

public abstract class IRtcEngineEventHandler {

    public void onJoinChannelSuccess(String channel, int uid, int elapsed) {
    }

    /** A remote user became a broadcaster in the channel (joined as one, or switched role). */
    public void onUserJoined(int uid, int elapsed) {
    }

    /** reason 0: left the channel, 2: became an audience member. */
    public void onUserOffline(int uid, int reason) {
    }

    public void onUserMuteAudio(int uid, boolean muted) {
    }

    /** state 0 stopped, 2 decoding; reason 5 remote muted, 6 remote unmuted, 7 remote offline. */
    public void onRemoteAudioStateChanged(int uid, int state, int reason, int elapsed) {
    }
}
