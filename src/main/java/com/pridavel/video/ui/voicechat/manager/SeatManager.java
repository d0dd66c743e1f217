package com.pridavel.video.ui.voicechat.manager;

import android.text.TextUtils;

import com.callezo.framework.account.AccountHelper;
import com.pridavel.video.bean.RtmUserInfoBean;
import com.pridavel.video.contants.RtmInstructValue;
import com.pridavel.video.contants.RtmMessageType;
import com.pridavel.video.ui.voicechat.model.ChannelDataNew;
import com.pridavel.video.ui.voicechat.model.RtcUserSeatInfoBean;
import com.pridavel.video.ui.voicechat.model.Seat;

import io.agora.rtm.ResultCallback;

/**
 * The nine mic seats of a room. Seat N is the channel attribute "seatN", holding the seated user
 * as RtcUserSeatInfoBean JSON, or "" when empty; every member applies the attribute updates
 * through updateSeatArray, and the local user's RTC role follows its own seat.
 */
public abstract class SeatManager {
    private static final int ROLE_BROADCASTER = 1;
    private static final int ROLE_AUDIENCE = 2;

    private final RtcUserSeatInfoBean[] mSeatUsers = new RtcUserSeatInfoBean[ChannelDataNew.MAX_SEAT_NUM];

    public abstract ChannelDataNew getChannelData();

    public abstract RtcManager getRtcManager();

    public abstract ChatRtmManager getRtmManager();

    public abstract MessageManager getMessageManager();

    abstract void onSeatUpdated(int position);

    private static boolean isSeat(int position) {
        return position >= 0 && position < ChannelDataNew.MAX_SEAT_NUM;
    }

    /**
     * Publishes userId on seat position, with the profile the channel member list holds for it
     * (the local user's own profile when it is the local user). Position -1 (no free seat) does
     * nothing.
     */
    public void toBroadcaster(String userId, int position) {
        if (!isSeat(position) || TextUtils.isEmpty(userId)) {
            return;
        }
        RtcUserSeatInfoBean info = new RtcUserSeatInfoBean();
        info.setSeat(position);
        RtmUserInfoBean member = getChannelData().getMember(userId);
        if (TextUtils.equals(userId, AccountHelper.getUserId())) {
            info.setUser_id(userId)
                    .setUsername(AccountHelper.getNickname())
                    .setAvatar(AccountHelper.getAvatar())
                    .setGender(AccountHelper.getGender());
        } else if (member != null) {
            info.update(member);
        }
        info.setUser_id(userId);
        getRtmManager().addOrUpdateChannelAttributes("seat" + position, info.toJsonString());
    }

    /**
     * Frees the seat userId holds, if any.
     */
    public void toAudience(String userId, ResultCallback<Void> callback) {
        int position = getChannelData().indexOfSeatArray(userId);
        if (!isSeat(position)) {
            return;
        }
        getRtmManager().addOrUpdateChannelAttributes("seat" + position, "", callback);
    }

    /**
     * Closes (true) or opens the microphone of userId: the local user's own at once, anyone
     * else's by a "mute" order ("1" or "0").
     */
    public void muteMic(String userId, boolean mute) {
        if (TextUtils.equals(userId, AccountHelper.getUserId())) {
            getRtcManager().muteLocalAudioStream(mute);
        } else {
            getMessageManager().sendOrder(userId, RtmInstructValue.KEY_MUTE, RtmMessageType.INSTRUCT_PEER, mute ? "1" : "0", null);
        }
    }

    /**
     * Empties seat position for every member.
     */
    public void closeSeat(int position) {
        if (isSeat(position)) {
            getRtmManager().addOrUpdateChannelAttributes("seat" + position, "");
        }
    }

    /**
     * Forgets every seat locally; the local user goes back to the audience if it was seated.
     */
    public void clearAllSeatArray() {
        for (int i = 0; i < ChannelDataNew.MAX_SEAT_NUM; i++) {
            updateSeat(i, null);
        }
    }

    /**
     * Empties every seat for every member.
     */
    public void clearAllSeat() {
        for (int i = 0; i < ChannelDataNew.MAX_SEAT_NUM; i++) {
            closeSeat(i);
        }
    }

    /**
     * Applies the value of the channel attribute "seat" + position.
     */
    public void updateSeatArray(int position, String value) {
        if (!isSeat(position)) {
            return;
        }
        RtcUserSeatInfoBean info = null;
        RtmUserInfoBean user = RtcUserSeatInfoBean.fromJsonString(value);
        if (user != null && !TextUtils.isEmpty(user.getUser_id())) {
            info = new RtcUserSeatInfoBean();
            info.update(user);
            info.setSeat(position);
        }
        updateSeat(position, info);
    }

    private void updateSeat(int position, RtcUserSeatInfoBean info) {
        String myId = AccountHelper.getUserId();
        Seat old = getChannelData().getSeatArray()[position];
        boolean wasMine = old != null && TextUtils.equals(old.getUserId(), myId);
        String userId = info == null ? null : info.getUser_id();
        mSeatUsers[position] = info;
        boolean changed = getChannelData().updateSeat(position, new Seat(userId));
        if (userId != null && TextUtils.equals(userId, myId)) {
            getRtcManager().setClientRole(ROLE_BROADCASTER);
        } else if (wasMine && !getChannelData().isOnMic(myId)) {
            getRtcManager().setClientRole(ROLE_AUDIENCE);
        }
        if (changed) {
            onSeatUpdated(position);
        }
    }

    /**
     * Who sits on seat position, or null when it is empty.
     */
    public RtcUserSeatInfoBean getSeatUser(int position) {
        return isSeat(position) ? mSeatUsers[position] : null;
    }
}
