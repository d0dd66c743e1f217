/*
 * Callbacks through which ChatRoomManager reports voice room events to the one listener it holds:
 * seats, per-user audio state, RTM members and messages, channel attributes, gifts and chat-list
 * changes.
 */
package com.pridavel.video.ui.voicechat.manager;

import com.pridavel.video.bean.RtmUserInfoBean;

import io.agora.rtm.RtmMessage;

import java.util.List;
import java.util.Map;

public interface ChatRoomEventListener {

    void onSeatUpdated(int position);

    /**
     * isMute is false when a user comes online, carries the mute flag when audio is muted or
     * unmuted, and is null when the user goes offline.
     */
    void onUserStatusChanged(String id, Boolean isMute);

    void onAudioMixingStateChanged(boolean is_playing);

    void onAudioVolumeIndication(String uid, int volume);

    void onRemoteAudioStateChanged(int uid, int state, int reason, int elapsed);

    void onInitMembers(List<RtmUserInfoBean> members_info);

    void onRtcMembers(List<String> members, List<RtmUserInfoBean> members_info);

    void onMemberJoined(String userId, RtmUserInfoBean member_info);

    void onMemberLeft(String userId, String member_info);

    void onMessageReceivedPeer(RtmMessage message);

    void onMessageReceived(RtmMessage message, RtmUserInfoBean userInfobean);

    void onChannelAttributesLoaded(Map<String, String> attributeMap);

    void onChannelAttributesUpdated(Map<String, String> attributeMap);

    void onUserGivingGift(String userId);

    /**
     * The position is the index that ChannelDataNew.addMessage returned for the newly stored
     * message.
     */
    void onMessageAdded(int position);

    void onMemberListUpdated(String channelName);
}
