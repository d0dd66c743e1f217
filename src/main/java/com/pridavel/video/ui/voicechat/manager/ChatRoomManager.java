/*
 * Singleton that joins an Agora RTM signalling session and an RTC audio session into one voice
 * chat room, keeps room state in a ChannelDataNew and relays events to a single
 * ChatRoomEventListener. joinChannel runs RTM login, RTM channel join, attribute publishing and
 * then the RTC join, and the RTC join callback picks the audio role. Incoming channel attributes
 * are parsed into the anchor id, the mic-order flag and seat slots for SeatManager. Outgoing chat,
 * gift and instruction messages are serialised to JSON and sent over RTM.
 */
package com.pridavel.video.ui.voicechat.manager;

import android.content.Context;
import android.text.TextUtils;

import com.callezo.framework.account.AccountHelper;
import com.pridavel.video.bean.RtmInstructBean;
import com.pridavel.video.bean.RtmMessageTextBean;
import com.pridavel.video.bean.RtmUserInfoBean;
import com.pridavel.video.ui.voicechat.model.ChannelDataNew;
import com.pridavel.video.ui.voicechat.model.Constant;
import com.pridavel.video.ui.voicechat.model.Message;
import com.pridavel.video.utils.DateTimeUtil;
import com.pridavel.video.utils.Logger;

import io.agora.rtm.ErrorInfo;
import io.agora.rtm.ResultCallback;
import io.agora.rtm.RtmMessage;

import java.util.List;
import java.util.Map;
import java.util.Set;

public final class ChatRoomManager extends SeatManager implements MessageManager {
    private final String TAG = "RTM";
    private ChatRtmManager mRtmManager;
    private RtcManager mRtcManager;
    /**
     * The same object outlives leaveChannel, which only calls release() on it.
     */
    public ChannelDataNew mChannelData = new ChannelDataNew();
    public static ChatRoomManager instance;
    /**
     * Every forward checks this for null, so while it is null events are dropped.
     */
    private ChatRoomEventListener mListener;
    /**
     * "1" makes this client write itself as anchorId and take seat 0 as broadcaster once RTC
     * joins; any other value, including the default, joins RTC as audience.
     */
    private String mUserFrom = "0";
    /**
     * Copied in joinChannel and read by the RTC join callback; when false the anchor mutes all
     * remote audio.
     */
    private boolean isTurnOnMicMode = true;

    /**
     * Double-checked creation: only the first call's Context is used, and later calls get the
     * existing instance whatever they pass.
     */
    public static ChatRoomManager instance(Context context) {
        if (instance == null) {
            synchronized (ChatRoomManager.class) {
                if (instance == null) {
                    instance = new ChatRoomManager(context);
                }
            }
        }
        return instance;
    }

    /**
     * Field initialisers run before this body, so both listener objects already exist when they
     * are handed over; each sub-manager is initialised before its listener is set.
     */
    private ChatRoomManager(Context context) {
        mRtcManager = RtcManager.instance(context);
        mRtcManager.init();
        mRtcManager.setListener(mRtcListener);
        mRtmManager = ChatRtmManager.instance(context);
        mRtmManager.init();
        mRtmManager.setListener(rtmEventListener);
    }

    public void setListener(ChatRoomEventListener listener) {
        mListener = listener;
    }

    public void setUserFrom(String mUserFrom) {
        this.mUserFrom = mUserFrom;
    }

    /**
     * Each step starts only from the previous step's success callback; a login or join failure is
     * only logged and the caller is not told. userId must be a decimal integer string, because
     * Integer.valueOf(userId) throws NumberFormatException otherwise.
     */
    public void joinChannel(String rtmToken, String rtcToken, final String room_id, String userId, boolean isTurnOnMicMode) {
        this.isTurnOnMicMode = isTurnOnMicMode;
        mRtmManager.login(rtmToken, userId, new ResultCallback<Void>() {
            @Override
            public void onSuccess(Void aVoid) {
                Logger.d("RTM", "loginonSuccess");
                mRtmManager.createAndJoinRtmChannel(room_id, new ResultCallback<Void>() {
                    @Override
                    public void onSuccess(Void aVoid) {
                        Logger.d("RTM", "JoinChannelonSuccess");
                        RtmUserInfoBean rtmUserInfo = new RtmUserInfoBean();
                        rtmUserInfo.setAvatar(AccountHelper.getAvatar())
                                .setGender(AccountHelper.getGender())
                                .setJointimestamp(DateTimeUtil.getCurrentDateTimeSecond())
                                .setUser_id(AccountHelper.getUserId())
                                .setUsername(AccountHelper.getNickname());
                        // Publishes this user's profile as JSON under the local user attribute
                        // "userInfo" so other members can read it.
                        mRtmManager.setLocalUserAttributes("userInfo", rtmUserInfo.toJsonString());
                        // Only the "1" client writes the room-wide anchorId and mode attributes,
                        // and it also records itself locally before any attribute round trip comes
                        // back.
                        if(!TextUtils.isEmpty(mUserFrom)&&"1".equals(mUserFrom)){
                            mRtmManager.addOrUpdateChannelAttributes("anchorId", AccountHelper.getUserId());
                            mChannelData.setmAnchorId(AccountHelper.getUserId());

                            if(isTurnOnMicMode){//开启麦序模式
                                mRtmManager.addOrUpdateChannelAttributes("isTurnOnMicMode", "1");
                            }else {
                                mRtmManager.addOrUpdateChannelAttributes("isTurnOnMicMode", "0");
                            }
                        }
                        // These are only requests; results come back asynchronously through
                        // rtmEventListener.
                        mRtmManager.getChannelAttributes(room_id);
                        getRtmManager().getMembers();
                        // RTC is joined last, after the RTM requests are issued; the role is then
                        // set in mRtcListener.onJoinChannelSuccess.
                        mRtcManager.joinChannel(rtcToken, room_id, Integer.valueOf(userId));
                    }

                    @Override
                    public void onFailure(ErrorInfo errorInfo) {
                        Logger.d("RTM", "JoinChannelonFailure");
                    }
                });
            }

            @Override
            public void onFailure(ErrorInfo errorInfo) {
                Logger.d("RTM", "onFailure");
            }
        });
    }



    /**
     * Leaves in the reverse order of joinChannel, then resets local room state.
     */
    public void leaveChannel() {
        mRtcManager.leaveChannel();
        mRtmManager.leaveRTMChannel();
        mRtmManager.logout();
        mChannelData.release();
    }

    /**
     * A client whose id already matches anchorId returns to its old seat, or to the first empty
     * one if it holds none. A plain member claims the role only when no anchor exists, and takes a
     * seat only after the anchorId write succeeds; a failed write leaves it without a seat.
     */
    private void checkAndBeAnchor() {
        final String myUserId = String.valueOf(Constant.sUserId);
        if (mChannelData.isAnchorMyself()) { // 网络断开重连后，依然是主播
            int indexOfSeatArray = mChannelData.indexOfSeatArray(myUserId);
            toBroadcaster(myUserId, indexOfSeatArray == -1 ? mChannelData.firstIndexOfEmptySeat() : indexOfSeatArray);
        } else { // 我是普通观众
            if (mChannelData.hasAnchor()) { // 已经有了主播
                return;
            }

            mRtmManager.addOrUpdateChannelAttributes("anchorId", myUserId, new ResultCallback<Void>() {
                @Override
                public void onSuccess(Void aVoid) {
                    toBroadcaster(myUserId, mChannelData.firstIndexOfEmptySeat());
                }

                @Override
                public void onFailure(ErrorInfo errorInfo) {

                }
            });
        }
    }

    /**
     * The listener hears of the gift only after the channel send succeeds, using the sender id
     * stored in the message; a failed send is dropped silently.
     */
    public void givingGift() {
        final Message message = new Message(2, null, Constant.sUserId);
        mRtmManager.sendMessage(message.toJsonString(), new ResultCallback<Void>() {
            @Override
            public void onSuccess(Void aVoid) {
                if (mListener != null) {
                    mListener.onUserGivingGift(message.getSendId());
                }
            }

            @Override
            public void onFailure(ErrorInfo errorInfo) {

            }
        });
    }

    /***************************
     * 发送指令订单专用
     ************************/
    @Override
    public void sendOrder(String sendId,String orderType,int messagetype,String content,ResultCallback<Void> callback){
        // The first argument is used as the receiving peer's id; the sender written into the JSON
        // is the logged-in account.
        RtmInstructBean rtmInstructBean = new RtmInstructBean();
        rtmInstructBean.setSendId(AccountHelper.getUserId());
        rtmInstructBean.setMessageType(messagetype);
        rtmInstructBean.setOrderType(orderType);
        rtmInstructBean.setContent(content);
        mRtmManager.sendMessageToPeer( sendId,rtmInstructBean.toJsonString() , callback);
    }

    @Override
    public void sendOrder(String sendId,String content,String other,ResultCallback<Void> callback){
        // Only the anchor may send this; for anyone else it returns without calling callback, so
        // the caller gets neither success nor failure.
        if(!mChannelData.isAnchorMyself()) {
            return;
        }
        final Message message = new Message(content, other, Constant.sUserId);
        mRtmManager.sendMessageToPeer( sendId,message.toJsonString() , callback);
    }

    @Override
    public void sendOrderToAll(String orderType,int messageType,String content,ResultCallback<Void> callback){
        // Same instruction JSON as the peer version, but sent to the whole channel.
        RtmInstructBean rtmInstructBean = new RtmInstructBean();
        rtmInstructBean.setSendId(AccountHelper.getUserId());
        rtmInstructBean.setMessageType(messageType);
        rtmInstructBean.setOrderType(orderType);
        rtmInstructBean.setContent(content);
        mRtmManager.sendMessage(rtmInstructBean.toJsonString(), callback);
    }

    /***************************
     * 发消息专用（群聊）
     ************************/
    @Override
    public void sendMessage(String text, final ResultCallback<Void> callback) {
        RtmMessageTextBean rtmMessageTextBean = new RtmMessageTextBean();
        rtmMessageTextBean.setMessageType(0);
        rtmMessageTextBean.setContent(text);
        rtmMessageTextBean.setSendId(AccountHelper.getUserId());
        final String messageText = rtmMessageTextBean.toJsonString();

        // The caller's callback runs first, then the text is appended through addMessage; a failed
        // send is never appended.
        mRtmManager.sendMessage(messageText, new ResultCallback<Void>() {
            @Override
            public void onSuccess(Void aVoid) {
                callback.onSuccess(aVoid);
                addMessage(rtmMessageTextBean);
            }

            @Override
            public void onFailure(ErrorInfo errorInfo) {
                callback.onFailure(errorInfo);
            }
        });
    }

    @Override
    public void addMessage(RtmMessageTextBean rtmMessageTextBean) {
        // ChannelDataNew picks where the message goes and returns that index, which is passed on
        // unchanged.
        int position = mChannelData.addMessage(rtmMessageTextBean);
        if (mListener != null) {
            mListener.onMessageAdded(position);
        }
    }

    @Override
    public void processMessage(RtmMessage message) {
        // The messageType picks the path: 0 and 1 are appended to the chat list, 2 is reported as
        // a gift from its sendId, and values with no case are ignored.
        RtmMessageTextBean rtmMessageTextBean = RtmMessageTextBean.fromJsonString(message.getText());
        int messageType = rtmMessageTextBean.getMessageType();
        switch (messageType) {
            case 0:
            case 1:
                addMessage(rtmMessageTextBean);
                break;

            case 2: // 礼物
                if (mListener != null) {
                    mListener.onUserGivingGift(rtmMessageTextBean.getSendId());
                }

                break;
            case 3:
                String currentUserId = String.valueOf(Constant.sUserId);
                switch (rtmMessageTextBean.getMessageType()) {

                }
                break;

            default:
                break;
        }
    }

    /**
     * action 1 means a full load and any other value an update; a null map is ignored without a
     * listener call. Every key is applied before the listener runs, so it reads the new state.
     */
    private void processChannelAttributes(int action, Map<String, String> attributeMap) {
        if (attributeMap != null) {
            String anchorId;
            Set<String> keys = attributeMap.keySet();
            for (String key : keys) {
                if (TextUtils.equals(key, "anchorId")) {
                    anchorId = attributeMap.get(key);
                    mChannelData.setmAnchorId(anchorId);
                } else if (TextUtils.equals(key, "isTurnOnMicMode")) {
                    mChannelData.setIsTurnOnMicMode(attributeMap.get(key));
                } else if (key.contains("seat")) {
                    String value = attributeMap.get(key);
                    int position = parseSeatIndex(key);
                    if (position >= 0) {
                        updateSeatArray(position, value);
                    }
                } else if (TextUtils.equals(key, "blackList")) {

                }
            }

            // 1: attributes loaded, otherwise updated
            if (action == 1) {
                if (mListener != null) {
                    mListener.onChannelAttributesLoaded(attributeMap);
                }
            } else {
                if (mListener != null) {
                    mListener.onChannelAttributesUpdated(attributeMap);
                }
            }
        }
    }

    /**
     * Drops the first four characters and parses the rest; e.g. "seat" gives "" and "myseat2"
     * gives "at2", both fail and yield -1, which the caller skips.
     */
    private static int parseSeatIndex(String key) {
        try {
            return Integer.parseInt(key.substring(4));
        } catch (NumberFormatException e) {
            return -1;
        }
    }

    /**
     * Attribute events pass through processChannelAttributes with action 1 (loaded) or 2
     * (updated), so mChannelData changes first; member and message events go straight to
     * mListener.
     */
    ChatRtmManager.RtmEventListener rtmEventListener = new ChatRtmManager.RtmEventListener() {
        @Override
        public void onChannelAttributesLoaded(Map<String, String> attributeMap) {
            processChannelAttributes(1, attributeMap);
        }

        @Override
        public void onChannelAttributesUpdated(Map<String, String> attributeMap) {
            processChannelAttributes(2, attributeMap);
        }

        @Override
        public void onInitMembers(List<RtmUserInfoBean> membersInfo) {
            if (mListener != null) {
                mListener.onInitMembers(membersInfo);
            }
        }

        @Override
        public void onRtcMembers(List<String> members, List<RtmUserInfoBean> membersInfo) {
            if (mListener != null) {
                mListener.onRtcMembers(members, membersInfo);
            }
        }

        @Override
        public void onMemberJoined(String userId, RtmUserInfoBean memberInfo) {
            if (mListener != null) {
                mListener.onMemberJoined(userId, memberInfo);
            }
        }

        @Override
        public void onMemberLeft(String userId, String memberInfo) {
            if (mListener != null) {
                mListener.onMemberLeft(userId, memberInfo);
            }
        }

        @Override
        public void onMessageReceivedPeer(RtmMessage rtmMessage) {
            if (mListener != null) {
                mListener.onMessageReceivedPeer(rtmMessage);
            }
        }

        @Override
        public void onMessageReceived(RtmMessage rtmMessage, RtmUserInfoBean userInfoBean) {
            if (mListener != null) {
                mListener.onMessageReceived(rtmMessage, userInfoBean);
            }
        }
    };

    /**
     * RTC监听器
     */
    private RtcManager.RtcEventListener mRtcListener = new RtcManager.RtcEventListener() {

        // Only the "1" client takes a seat: with mic-order mode off it first mutes every remote
        // stream, then becomes broadcaster on seat 0.
        @Override
        public void onJoinChannelSuccess(String channel) {
            if(TextUtils.isEmpty(mUserFrom)||!"1".equals(mUserFrom)){
                // 2: audience role
                mRtcManager.setClientRole(2);
            }else {
                if(!isTurnOnMicMode){//关闭麦序模式
                    mRtcManager.muteAllRemoteAudioStreams(true);
                }
                toBroadcaster(AccountHelper.getUserId(), 0);
            }
            Logger.d("RTM", "onJoinRtcChannelSuccess");
        }

        @Override
        public void onUserOnlineStateChanged(int uid, boolean online) {
            // A null isMute is the only sign that a user left, so listeners must handle a null
            // Boolean.
            if (online) { // 其他用户加入频道
                if (mListener != null) {
                    mListener.onUserStatusChanged(String.valueOf(uid), false);
                }

            } else { // 其他用户离开频道
                if (mListener != null) {
                    mListener.onUserStatusChanged(String.valueOf(uid), null);
                }
            }
        }

        @Override
        public void onUserMuteAudio(int uid, boolean muted) {
            if (mListener != null) {
                // RTC's int uid is turned into a decimal string to match the string ids used
                // elsewhere.
                mListener.onUserStatusChanged(String.valueOf(uid), muted);
            }
        }

        @Override
        public void onAudioMixingStateChanged(boolean is_playing) {
            if (mListener != null) {
                mListener.onAudioMixingStateChanged(is_playing);
            }
        }

        @Override
        public void onAudioVolumeIndication(int uid, int volume) {
            if (mListener != null) {
                mListener.onAudioVolumeIndication(String.valueOf(uid), volume);
            }
        }

        @Override
        public void onRemoteAudioStateChanged(int uid, int state, int reason, int elapsed) {
            if (mListener != null) {
                mListener.onRemoteAudioStateChanged(uid, state, reason, elapsed);
            }
        }
    };

    @Override
    public ChannelDataNew getChannelData() {
        return mChannelData;
    }

    @Override
    public RtcManager getRtcManager() {
        return mRtcManager;
    }

    @Override
    public ChatRtmManager getRtmManager() {
        return mRtmManager;
    }

    @Override
    void onSeatUpdated(int position) {
        if (mListener != null) {
            mListener.onSeatUpdated(position);
        }
    }

    @Override
    public MessageManager getMessageManager() {
        // The manager serves as its own MessageManager.
        return this;
    }
}
