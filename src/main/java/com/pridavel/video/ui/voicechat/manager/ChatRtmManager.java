/*
 * Wraps the Agora RTM client as one process-wide instance that logs in, joins a single channel,
 * sends channel and peer messages, and reads or writes user and channel attributes. Login and join
 * state live in flags on ChatRoomManager's channel data, so repeated calls report success without
 * reaching the SDK again. Calls need the order init, then login, then createAndJoinRtmChannel;
 * without a created client the messaging and attribute calls do nothing. SDK events arrive through
 * the two listener fields, which often fetch the sender's user attributes, parse the first one
 * with Gson and hand the result to the single RtmEventListener.
 */
package com.pridavel.video.ui.voicechat.manager;

import android.content.Context;
import android.text.TextUtils;
import android.util.Log;

import com.google.gson.Gson;
import com.pridavel.video.R;
import com.pridavel.video.bean.RtmUserInfoBean;
import com.pridavel.video.ui.voicechat.util.AlertUtil;
import com.pridavel.video.utils.Logger;

import io.agora.rtm.ChannelAttributeOptions;
import io.agora.rtm.ErrorInfo;
import io.agora.rtm.ResultCallback;
import io.agora.rtm.RtmAttribute;
import io.agora.rtm.RtmChannel;
import io.agora.rtm.RtmChannelAttribute;
import io.agora.rtm.RtmChannelListener;
import io.agora.rtm.RtmChannelMember;
import io.agora.rtm.RtmClient;
import io.agora.rtm.RtmClientListener;
import io.agora.rtm.RtmFileMessage;
import io.agora.rtm.RtmImageMessage;
import io.agora.rtm.RtmMediaOperationProgress;
import io.agora.rtm.RtmMessage;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public final class ChatRtmManager {
    private final String TAG = "RTM";
    /**
     * Shared instance, created lazily by instance(Context).
     */
    private static ChatRtmManager instance;
    /**
     * Holds the application context, not the caller's, so the singleton does not keep an Activity
     * alive.
     */
    private Context mContext;
    /**
     * Created by init; stays null if creation threw, which makes most methods return early.
     */
    public RtmClient mRtmClient;
    /**
     * Set only from the join result, on success or failure, and cleared by leaveRTMChannel;
     * attribute writes and channel sends use it.
     */
    private RtmChannel mRtmChannel;

    /**
     * Single receiver of all events; setListener replaces it, and while it is null events are
     * dropped.
     */
    private RtmEventListener mRtmListener;


    private ChatRtmManager(Context context) {
        mContext = context.getApplicationContext();
    }

    /**
     * Double-checked locking: the outer check skips the lock once the instance exists, the inner
     * one stops two threads that both saw null from each creating one. Only the first caller's
     * context is kept; later contexts are ignored.
     */
    public static ChatRtmManager instance(Context context) {
        if (instance == null) {
            synchronized (ChatRtmManager.class) {
                if (instance == null) {
                    instance = new ChatRtmManager(context);
                }
            }
        }
        return instance;
    }

    /**
     * A no-op once a client exists. The app id comes from the app_id string resource; any
     * exception from createInstance is printed and swallowed, leaving mRtmClient null.
     */
    public void init() {
        if (mRtmClient == null) {
            try {
                mRtmClient = RtmClient.createInstance(mContext, mContext.getString(R.string.app_id), mClientListener);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    public void login(String rtmToken, String useId, final ResultCallback<Void> callback) {
        if (mRtmClient == null)
            return;
        // If the shared flag is already set, the callback gets onSuccess(null) at once and the SDK
        // is not called, so a second login with other credentials has no effect.
        if (ChatRoomManager.instance(mContext).getChannelData().mRTMIsLogin) {
            if (callback != null)
                callback.onSuccess(null);
            return;
        }
        mRtmClient.login(rtmToken, useId, new ResultCallback<Void>() {
            @Override
            public void onSuccess(Void responseInfo) {
                Log.w(TAG, "RTM login success");
                // Set before forwarding so the caller's callback already sees the logged-in flag.
                ChatRoomManager.instance(mContext).getChannelData().mRTMIsLogin = true;
                if (callback != null)
                    callback.onSuccess(responseInfo);
            }

            @Override
            public void onFailure(ErrorInfo errorInfo) {
                Log.w(TAG, String.format("rtm join %s", errorInfo.getErrorDescription()));
                // Cleared so the next login call goes to the SDK again.
                ChatRoomManager.instance(mContext).getChannelData().mRTMIsLogin = false;
                if (callback != null)
                    callback.onFailure(errorInfo);
            }
        });
    }

    /**
     * Same short-circuit as login, driven by mRTMIsJoin. If the client is null, or createChannel
     * returns null or throws, the callback is never called.
     */
    public void createAndJoinRtmChannel(String groupNo, final ResultCallback<Void> callback) {
        if (mRtmClient == null)
            return;


        if (ChatRoomManager.instance(mContext).getChannelData().mRTMIsJoin) {
            if (callback != null)
                callback.onSuccess(null);
            return;
        }
        Log.w(TAG, String.format("joinChannel %s", groupNo));
        try {
            final RtmChannel rtmChannel = mRtmClient.createChannel(groupNo, mChannelListener);
            if (rtmChannel == null)
                return;
            rtmChannel.join(new ResultCallback<Void>() {
                @Override
                public void onSuccess(Void responseInfo) {
                    Log.d(TAG, "rtm join success");
                    ChatRoomManager.instance(mContext).getChannelData().mRTMIsJoin = true;
                    // Stored only once the join result arrives, so during the join mRtmChannel
                    // still holds its previous value.
                    mRtmChannel = rtmChannel;
                    if (callback != null)
                        callback.onSuccess(responseInfo);
                }

                @Override
                public void onFailure(ErrorInfo errorInfo) {
                    Log.e(TAG, String.format("rtm join %s", errorInfo.getErrorDescription()));
                    AlertUtil.showToast("RTM login failed, see the log to get more info");
                    ChatRoomManager.instance(mContext).getChannelData().mRTMIsJoin = false;
                    // Stored even when the join failed, so leaveRTMChannel can still leave and
                    // release it.
                    mRtmChannel = rtmChannel;
                    if (callback != null)
                        callback.onFailure(errorInfo);
                }
            });

        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * Leave is sent with no callback and release follows at once; nulling the field makes a second
     * call a no-op. mRTMIsJoin is not changed here, and while it stays true
     * createAndJoinRtmChannel reports success without joining.
     */
    public void leaveRTMChannel() {
        if (mRtmChannel != null) {
            Logger.w(TAG, String.format("leaveChannel %s", mRtmChannel.getId()));
            mRtmChannel.leave(null);
            mRtmChannel.release();
            mRtmChannel = null;
        }
    }


    /**
     * Sends one key/value pair through setLocalUserAttributes, which replaces the user's whole
     * attribute set, so keys set before are dropped. The result is only logged.
     */
    public void setLocalUserAttributes(String key, String value) {
        if (mRtmClient == null)
            return;
        RtmAttribute rtmAttribute = new RtmAttribute(key, value);
        mRtmClient.setLocalUserAttributes(Collections.singletonList(rtmAttribute), new ResultCallback<Void>() {
            @Override
            public void onSuccess(Void responseInfo) {
                Logger.d("","setLocalUserAttributes onSuccess");
            }

            @Override
            public void onFailure(ErrorInfo errorInfo) {
                Logger.d("","setLocalUserAttributes onFailure");
            }
        });
    }

    /**
     * The true flag asks the SDK to notify channel members of the change, which reaches them
     * through onAttributesUpdated.
     */
    private ChannelAttributeOptions options() {
        return new ChannelAttributeOptions(true);
    }

    /**
     * Fire-and-forget variant: returns silently without a client or channel and only logs the
     * result. Only the given key is added or updated; other channel keys stay.
     */
    public void addOrUpdateChannelAttributes(final String key, final String value) {
        if (mRtmClient == null || mRtmChannel == null)
            return;
        RtmChannelAttribute rtmChannelAttribute = new RtmChannelAttribute(key, value);
        mRtmClient.addOrUpdateChannelAttributes(mRtmChannel.getId(),
                Collections.singletonList(rtmChannelAttribute), options(),
                new ResultCallback<Void>() {
                    @Override
                    public void onSuccess(Void responseInfo) {
                        Logger.d(TAG, String.format("addOrUpdateChannelAttributes %s %s", key, value));
                    }

                    @Override
                    public void onFailure(ErrorInfo errorInfo) {
                        Logger.e(TAG, String.format("addOrUpdateChannelAttributes %s %s %s", key, value, errorInfo.getErrorDescription()));
                    }
                });
    }

    /**
     * Variant that reports to the caller; with no channel it shows a toast and returns without
     * calling the callback.
     */
    public void addOrUpdateChannelAttributes(final String key, final String value, final ResultCallback<Void> callback) {
        if (mRtmClient == null)
            return;
        if (mRtmChannel == null) {
            AlertUtil.showToast("RTM not login, see the log to get more info");
            return;
        }
        RtmChannelAttribute rtmChannelAttribute = new RtmChannelAttribute(key, value);
        mRtmClient.addOrUpdateChannelAttributes(mRtmChannel.getId(),
                Collections.singletonList(rtmChannelAttribute), options(),
                new ResultCallback<Void>() {
                    @Override
                    public void onSuccess(Void responseInfo) {
                        Logger.d(TAG, String.format("addOrUpdateChannelAttributes %s %s", key, value));
                        if (callback != null)
                            callback.onSuccess(responseInfo);
                    }

                    @Override
                    public void onFailure(ErrorInfo errorInfo) {
                        Logger.e(TAG, String.format("addOrUpdateChannelAttributes %s %s %s", key, value, errorInfo.getErrorDescription()));
                        if (callback != null)
                            callback.onFailure(errorInfo);
                    }
                });
    }


    /**
     * Channel text and image messages both end here. The sender's attributes are fetched and the
     * first one is parsed as JSON into RtmUserInfoBean; the bean is null when the user has none.
     * If the lookup fails the listener is not called, so that message never reaches it.
     */
    private void processReceivedMessage(final RtmMessage rtmMessage, String userId) {

        if (mRtmClient == null)
            return;

        mRtmClient.getUserAttributes(userId, new ResultCallback<List<RtmAttribute>>() {
            @Override
            public void onSuccess(List<RtmAttribute> responseInfo) {
                Log.d(TAG, String.format("getUserAttributes %s", responseInfo.toString()));
                RtmUserInfoBean rtmUserInfoBean = null;
                // Only index 0 is read, so the user info must be the first attribute, as
                // setLocalUserAttributes writes it.
                if (responseInfo != null && responseInfo.size() > 0 && responseInfo.get(0) != null) {
                    rtmUserInfoBean = new Gson().fromJson(responseInfo.get(0).getValue(), RtmUserInfoBean.class);
                }
                if (mRtmListener != null) {
                    mRtmListener.onMessageReceived(rtmMessage, rtmUserInfoBean);
                }
            }

            @Override
            public void onFailure(ErrorInfo errorInfo) {
                Log.e(TAG, String.format("ReceivedMessagegetUserAttributes %s", errorInfo.getErrorDescription()));
            }
        });

    }


    // state 1: attributes loaded on request; any other value: attributes updated by the channel
    private void processChannelAttributes(int state, List<RtmChannelAttribute> attributes) {
        if (attributes == null) {
            return;
        }

        // Turns the list into a key to value map; if a key repeats, the later value wins. An empty
        // list still yields an empty map and an event.
        Map<String, String> validAttrs = new HashMap<>();
        for (RtmChannelAttribute attr : attributes) {
            validAttrs.put(attr.getKey(), attr.getValue());
        }
        // getChannelAttributes passes 1, so an explicit fetch is reported as loaded;
        // onAttributesUpdated passes 2, reported as updated.
        if (state == 1) {
            if (mRtmListener != null) {
                mRtmListener.onChannelAttributesLoaded(validAttrs);
            }
        } else {
            if (mRtmListener != null) {
                mRtmListener.onChannelAttributesUpdated(validAttrs);
            }
        }
    }

    /**
     * Same lookup as processReceivedMessage: the member-joined event is sent only after the lookup
     * succeeds, with a null bean when the user has no attributes.
     */
    private void processUserJoinedChannel(final String userId) {
        mRtmClient.getUserAttributes(userId, new ResultCallback<List<RtmAttribute>>() {
            @Override
            public void onSuccess(List<RtmAttribute> responseInfo) {
                Log.d(TAG, String.format("getUserAttributes %s", responseInfo.toString()));
                RtmUserInfoBean rtmUserInfoBean = null;
                if (responseInfo != null && responseInfo.size() > 0 && responseInfo.get(0) != null) {
                    rtmUserInfoBean = new Gson().fromJson(responseInfo.get(0).getValue(), RtmUserInfoBean.class);
                }
                if (mRtmListener != null) {
                    mRtmListener.onMemberJoined(userId, rtmUserInfoBean);
                }
            }

            @Override
            public void onFailure(ErrorInfo errorInfo) {
                Log.e(TAG, String.format("JoinedChannelUserAttributes %s", errorInfo.getErrorDescription()));
            }
        });
    }

    /**
     * Takes a channel id instead of using mRtmChannel, so it works before a join completes; the
     * result goes to onChannelAttributesLoaded through state 1.
     */
    public void getChannelAttributes(String channelId) {
        if (mRtmClient != null) {
            mRtmClient.getChannelAttributes(channelId, new ResultCallback<List<RtmChannelAttribute>>() {
                @Override
                public void onSuccess(List<RtmChannelAttribute> responseInfo) {
                    processChannelAttributes(1, responseInfo);
                }

                @Override
                public void onFailure(ErrorInfo errorInfo) {
                    Logger.e(TAG, String.format("getChannelAttributes %s", errorInfo.getErrorDescription()));
                }
            });
        }
    }

    /**
     * Fetches the member list, then starts one attribute lookup per member. Each lookup adds
     * exactly one bean whether it succeeds or fails, so onInitMembers fires once, when the count
     * reaches the member count. Example: 3 members, two lookups succeed and one fails, giving 3
     * beans, the failed one holding only its user id, and the event fires on the third reply.
     */
    public void getMembers() {
        if (mRtmChannel != null) {
            mRtmChannel.getMembers(new ResultCallback<List<RtmChannelMember>>() {
                @Override
                public void onSuccess(final List<RtmChannelMember> channelMembers) {
                    Log.e("getMembers", String.format("getMembers %s", channelMembers.size()));
                    // Filled from callbacks, so its order follows reply order, not member order.
                    // An empty member list starts no lookups, so onInitMembers is not called.
                    final List<RtmUserInfoBean> rtmUserInfoBeans = new ArrayList<>();
                    for (int i = 0; i < channelMembers.size(); i++) {
                        final RtmChannelMember rtmChannelMember = channelMembers.get(i);
                        mRtmClient.getUserAttributes(rtmChannelMember.getUserId(), new ResultCallback<List<RtmAttribute>>() {
                            @Override
                            public void onSuccess(List<RtmAttribute> responseInfo) {
                                Log.d(TAG, String.format("getUserAttributes %s", responseInfo.toString()));
                                if (responseInfo != null && responseInfo.size() > 0 && responseInfo.get(0) != null) {
                                    RtmUserInfoBean rtmUserInfoBean = new Gson().fromJson(responseInfo.get(0).getValue(), RtmUserInfoBean.class);
                                    rtmUserInfoBeans.add(rtmUserInfoBean);
                                } else {
                                    // A member with no attributes still gets a bean holding just
                                    // its id, so the count can reach the total.
                                    RtmUserInfoBean rtmUserInfoBean = new RtmUserInfoBean();
                                    rtmUserInfoBean.setUser_id(rtmChannelMember.getUserId());
                                    rtmUserInfoBeans.add(rtmUserInfoBean);
                                }
                                if (rtmUserInfoBeans.size() == channelMembers.size() && mRtmListener != null) {
                                    mRtmListener.onInitMembers(rtmUserInfoBeans);
                                }
                            }

                            @Override
                            public void onFailure(ErrorInfo errorInfo) {
                                RtmUserInfoBean rtmUserInfoBean = new RtmUserInfoBean();
                                rtmUserInfoBean.setUser_id(rtmChannelMember.getUserId());
                                rtmUserInfoBeans.add(rtmUserInfoBean);
                                if (rtmUserInfoBeans.size() == channelMembers.size() && mRtmListener != null) {
                                    mRtmListener.onInitMembers(rtmUserInfoBeans);
                                }
                                Log.e(TAG, String.format("JoinedChannelUserAttributes %s", errorInfo.getErrorDescription()));
                            }
                        });
                    }

                }

                @Override
                public void onFailure(ErrorInfo errorInfo) {
                    Logger.e(TAG, String.format("getMembers %s", errorInfo.getErrorDescription()));
                }
            });
        }
    }

    /**
     * Returns the list at once, before any lookup has replied; it is filled later. Each successful
     * lookup calls onRtcMembers with the list so far, so the listener sees it grow once per user,
     * while users without attributes or with failed lookups are left out. The list argument is
     * only passed through. Returns null when no channel is set.
     */
    public List<RtmUserInfoBean> getrtcMembersByIds(final List<String> list, final List<String> userIds) {
        if (mRtmChannel != null) {
            final List<RtmUserInfoBean> rtmUserInfoBeans = new ArrayList<>();
            for (String useId : userIds) {
                mRtmClient.getUserAttributes(useId, new ResultCallback<List<RtmAttribute>>() {
                    @Override
                    public void onSuccess(List<RtmAttribute> responseInfo) {
                        Log.d(TAG, String.format("getUserAttributes %s", responseInfo.toString()));
                        if (responseInfo != null && responseInfo.size() > 0 && responseInfo.get(0) != null) {
                            RtmUserInfoBean rtmUserInfoBean = new Gson().fromJson(responseInfo.get(0).getValue(), RtmUserInfoBean.class);
                            rtmUserInfoBeans.add(rtmUserInfoBean);
                        }
                        if (mRtmListener != null) {
                            mRtmListener.onRtcMembers(list, rtmUserInfoBeans);
                        }
                    }

                    @Override
                    public void onFailure(ErrorInfo errorInfo) {
                        Log.e(TAG, String.format("JoinedChannelUserAttributes %s", errorInfo.getErrorDescription()));
                    }
                });
            }
            return rtmUserInfoBeans;
        }

        return null;
    }

    /**
     * Creates the message when a client exists and sends it only if a channel is set; with no
     * channel the message is returned unsent and the callback never runs. Returns null when there
     * is no client.
     */
    public RtmMessage sendMessage(final String msg, final ResultCallback<Void> callback) {
        RtmMessage rtmMessage = null;
        if (mRtmClient != null) {
            rtmMessage = mRtmClient.createMessage();
            rtmMessage.setText(msg);
            if (mRtmChannel != null) {
                mRtmChannel.sendMessage(rtmMessage, new ResultCallback<Void>() {
                    @Override
                    public void onSuccess(Void responseInfo) {
                        Logger.d(TAG, String.format("sendMessage %s", msg));
                        if (callback != null)
                            callback.onSuccess(responseInfo);
                    }

                    @Override
                    public void onFailure(ErrorInfo errorInfo) {
                        Log.e(TAG, String.format("sendMessage %s", errorInfo.getErrorDescription()));
                        if (callback != null)
                            callback.onFailure(errorInfo);
                    }
                });
            }
        }
        return rtmMessage;
    }

    /**
     * Package-private. A null or empty peerId returns without calling the callback; null send
     * options are passed to the SDK.
     */
    void sendMessageToPeer(final String peerId, final String message, final ResultCallback<Void> callback) {
        if (TextUtils.isEmpty(peerId))
            return;

        if (mRtmClient != null) {
            RtmMessage rtmMessage = mRtmClient.createMessage(message);
            mRtmClient.sendMessageToPeer(peerId, rtmMessage, null, new ResultCallback<Void>() {
                @Override
                public void onSuccess(Void responseInfo) {
                    Log.d(TAG, String.format("sendMessageToPeer %s %s", peerId, message));
                    if (callback != null)
                        callback.onSuccess(responseInfo);
                }

                @Override
                public void onFailure(ErrorInfo errorInfo) {
                    Log.e(TAG, String.format("sendMessageToPeer %s", errorInfo.getErrorDescription()));
                    if (callback != null)
                        callback.onFailure(errorInfo);
                }
            });
        }
    }

    /**
     * Logs out without observing the result; mRtmClient stays set.
     */
    public void logout() {
        if (mRtmClient != null)
            mRtmClient.logout(null);
    }

    /**
     * Client-level SDK events: only peer messages reach the listener, the rest are logged or
     * ignored.
     */
    private RtmClientListener mClientListener = new RtmClientListener() {
        @Override
        public void onConnectionStateChanged(int state, int reason) {
            Logger.d(TAG, "Connection state changes to "
                    + state + " reason: " + reason);
        }

        @Override
        public void onMessageReceived(RtmMessage rtmMessage, String peerId) {
            Log.i(TAG, String.format("rtm-onMessageReceivedPeer %s %s", rtmMessage.getText(), peerId));
            if (mRtmListener != null) {
                mRtmListener.onMessageReceivedPeer(rtmMessage);
            }
        }

        @Override
        public void onImageMessageReceivedFromPeer(RtmImageMessage rtmImageMessage, String peerId) {
        }

        @Override
        public void onFileMessageReceivedFromPeer(RtmFileMessage rtmFileMessage, String peerId) {
        }

        @Override
        public void onMediaUploadingProgress(RtmMediaOperationProgress progress, long id) {

        }

        @Override
        public void onMediaDownloadingProgress(RtmMediaOperationProgress progress, long id) {

        }

        @Override
        public void onTokenExpired() {
            // Only logged; no token renewal happens here.
            Log.i(TAG, "rtm-onTokenExpired");
        }

        @Override
        public void onPeersOnlineStatusChanged(Map<String, Integer> peersStatus) {
        }
    };

    /**
     * Channel-level SDK events; file messages and member count changes are ignored.
     */
    private RtmChannelListener mChannelListener = new RtmChannelListener() {
        @Override
        public void onMemberCountUpdated(int memberCount) {

        }

        @Override
        public void onAttributesUpdated(List<RtmChannelAttribute> attributes) {
            Logger.i(TAG, "接收频道属性 onAttributesUpdated");
            processChannelAttributes(2, attributes);
        }

        @Override
        public void onMessageReceived(final RtmMessage rtmMessage, final RtmChannelMember fromMember) {
            Logger.i(TAG, String.format("onChannelMessageReceived %s %s", rtmMessage.getText(), fromMember.getUserId()));
            processReceivedMessage(rtmMessage, fromMember.getUserId());

        }

        @Override
        public void onImageMessageReceived(final RtmImageMessage rtmImageMessage, final RtmChannelMember fromMember) {
            // Image messages take the same path as text, so the listener gets an RtmImageMessage
            // typed as RtmMessage.
            processReceivedMessage(rtmImageMessage, fromMember.getUserId());
        }

        @Override
        public void onFileMessageReceived(final RtmFileMessage rtmFileMessage, final RtmChannelMember fromMember) {

        }

        @Override
        public void onMemberJoined(RtmChannelMember member) {
            String userId = member.getUserId();
            Log.i(TAG, String.format("onMemberJoined %s", userId));
            // A join is reported only after the new member's attributes are fetched.
            processUserJoinedChannel(userId);
        }

        @Override
        public void onMemberLeft(RtmChannelMember member) {
            String userId = member.getUserId();
            Logger.i(TAG, String.format("onMemberLeft %s", userId));
            // Leaves are forwarded at once with the member's channel id, with no lookup.
            if (mRtmListener != null) {
                mRtmListener.onMemberLeft(userId, member.getChannelId());
            }
        }
    };


    public void setListener(RtmEventListener eventListener) {
        this.mRtmListener = eventListener;
    }

    /**
     * Events raised by this manager; the bean passed to onMessageReceived and onMemberJoined is
     * null when the user had no attributes.
     */
    public interface RtmEventListener {

        void onMessageReceived(RtmMessage rtmMessage, RtmUserInfoBean bean);

        void onMessageReceivedPeer(RtmMessage rtmMessage);

        void onChannelAttributesLoaded(Map<String, String> attr);

        void onChannelAttributesUpdated(Map<String, String> attr);

        void onMemberJoined(String userId, RtmUserInfoBean bean);

        void onMemberLeft(String userId, String channelId);

        void onInitMembers(List<RtmUserInfoBean> bean);

        void onRtcMembers(List<String> list, List<RtmUserInfoBean> bean);

    }

}
