/*
 * Runs the chat panel of a movie room: a message list, an input box, a row of nine mic seats, and
 * the buttons that leave the room, toggle mic mode and send text. initView registers the fragment
 * on RxBus, reads tokens and ids from the arguments and borrows the ChatRoomManager owned by the
 * host MovieRoomInfoActivity. All messaging, seat and audio work is delegated to that manager.
 * mChartMessageList backs the message adapter and rtcUserlist backs the seat adapter; RxBus
 * handlers and click handlers both change these lists and then notify the adapters. onDestroy
 * leaves the channel and unregisters from RxBus.
 */
package com.pridavel.video.ui.room.fragment;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Rect;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Handler;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.view.inputmethod.EditorInfo;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.ConvertUtils;
import com.blankj.utilcode.util.StringUtils;
import com.bumptech.glide.Glide;
import com.callezo.framework.account.AccountHelper;
import com.callezo.framework.base.ActivityManager;
import com.callezo.framework.base.BaseFragment;
import com.callezo.framework.ioc.MultiClick;
import com.callezo.framework.ioc.OnClick;
import com.hwangjr.rxbus.RxBus;
import com.hwangjr.rxbus.annotation.Subscribe;
import com.hwangjr.rxbus.annotation.Tag;
import com.hwangjr.rxbus.thread.EventThread;
import com.pridavel.video.R;
import com.pridavel.video.adapter.MovieRoomChatMicAdapter;
import com.pridavel.video.bean.EmptyBean;
import com.pridavel.video.bean.RtmInstructBean;
import com.pridavel.video.bean.RtmMessageTextBean;
import com.pridavel.video.bean.RtmUserInfoBean;
import com.pridavel.video.databinding.FragmentMovieChatBinding;
import com.pridavel.video.dialog.ExitChatRoomDialog;
import com.pridavel.video.event.MessageEvent;
import com.pridavel.video.ui.room.activity.MovieRoomInfoActivity;
import com.pridavel.video.ui.room.activity.MovieRoomMessageActivity;
import com.pridavel.video.ui.room.bean.JoinInRoomBean;
import com.pridavel.video.ui.room.rtm.adapter.MessageAdapter;
import com.pridavel.video.ui.room.rtm.model.MessageBean;
import com.pridavel.video.ui.room.rtm.util.ImageUtil;
import com.pridavel.video.ui.room.viewmodel.MovieChatModel;
import com.pridavel.video.ui.voicechat.manager.ChatRoomManager;
import com.pridavel.video.ui.voicechat.model.LookUserEvenBusBean;
import com.pridavel.video.ui.voicechat.model.RtcUserSeatInfoBean;
import com.pridavel.video.utils.Logger;
import com.pridavel.video.utils.SoftKeyBoardListener;
import com.pridavel.video.utils.SystemUtil;
import com.pridavel.video.utils.UmengShareHelper;

import io.agora.rtm.ErrorInfo;
import io.agora.rtm.ResultCallback;
import io.agora.rtm.RtmImageMessage;
import io.agora.rtm.RtmMessage;

import java.util.ArrayList;
import java.util.List;

/**
 * Must be hosted by MovieRoomInfoActivity, because several methods cast getActivity() to it to
 * reach its manager, seat list and click-throttle flag.
 */
public class MovieChatFragment extends BaseFragment<FragmentMovieChatBinding, MovieChatModel> {
    private final String TAG = MovieChatFragment.class.getSimpleName();

    private static final int PERMISSION_REQ_ID_RECORD_AUDIO = 22;
    private static final int PERMISSION_SHARE_QQ_WECHAT = 23;
    /**
     * Equal to PERMISSION_REQ_ID_RECORD_AUDIO (22), so the request made by checkPermission lands
     * in the joinChannel branch of onRequestPermissionsResult.
     */
    private final int PERMISSION_REQ_ID = PERMISSION_REQ_ID_RECORD_AUDIO;


    public MovieRoomChatMicAdapter adapter;
    /**
     * Nine seat slots rebuilt by initMicUser; index 0 is the anchor's seat and is mirrored into
     * the channel data's anchor info by the join, leave and mic-state handlers.
     */
    public List<RtmUserInfoBean> rtcUserlist = new ArrayList<>();


    /**
     * Credentials and ids from the fragment arguments; the movie_room_join_room handler can
     * replace them before rejoining.
     */
    private String rtm_token;
    private String rtc_token;
    private String user_id;
    private String room_id;
    private String userFrom = "0";

    public ChatRoomManager mManager;


    private MessageAdapter mChartMessageAdapter;
    private List<MessageBean> mChartMessageList = new ArrayList<>();
    /**
     * Full-size image overlay, bound to binding.bigImage in initChartRecyclerView and shown when
     * an image message is tapped.
     */
    ImageView mBigImageChart;

    @Override
    public void initView(@Nullable Bundle savedInstanceState) {
        // Registered first so the @Subscribe handlers below receive events; onDestroy unregisters.
        RxBus.get().register(this);
        Bundle intent = getArguments();
        if (intent != null) {
            // Each read passes the current field value as the default, so a missing key leaves the
            // field unchanged (null, or "0" for userFrom).
            rtm_token = intent.getString("rtm_token", rtm_token);
            user_id = intent.getString("user_id", user_id);
            room_id = intent.getString("room_id", room_id);
            rtc_token = intent.getString("rtc_token", rtc_token);
            userFrom = intent.getString("userFrom", userFrom);
            String from = intent.getString("from");
            if (!StringUtils.isEmpty(from)) {
                // When opened from "ChatRoomInfoActivity", the mic-mode toggle is hidden.
                if ("ChatRoomInfoActivity".equals(from)) {
                    binding.ivMic.setVisibility(View.GONE);
                }
            }
        }
        // Shares the host activity's manager instead of creating one; a host of any other type
        // makes this cast throw ClassCastException.
        mManager = ((MovieRoomInfoActivity) getActivity()).mManager;
        // The return value is ignored here. If a permission is missing, a request is started with
        // code 22, which onRequestPermissionsResult maps to joinChannel.
        checkPermission();
        initLisView();

        setApplyMicListener();
        // Registered after initLisView, so the message list already holds its seed item when the
        // keyboard first hides.
        softKeyInputListener();
    }

    /**
     * 键盘状态 事件监听
     */
    private void softKeyInputListener() {
        SoftKeyBoardListener.setListener(getActivity(), new SoftKeyBoardListener.OnSoftKeyBoardChangeListener() {
            @Override
            public void keyBoardShow(int height) {

            }

            @Override
            public void keyBoardHide(int height) {
                // Once the keyboard closes, the list jumps back to the newest message.
                binding.messageList.scrollToPosition(mChartMessageList.size() - 1);
            }
        });
    }


    private void setApplyMicListener() {
        MovieRoomInfoActivity activity = (MovieRoomInfoActivity) getActivity();
        activity.setMyOnClickListener(new MovieRoomInfoActivity.MyOnClickListener() {
            @Override
            public void onApply(RtmInstructBean bean, RtmUserInfoBean userInfoBean) {
                // Builds a list item with placeholder id "000000" that carries the mic application
                // and the applicant's info. Later the adapter's agree/refuse callbacks remove this
                // item and append it again.
                MessageBean  message3 = new MessageBean("000000", null, false, null, null, 2);
                message3.setRtmInstructBean(bean);
                message3.setRtmUserInfoBean(userInfoBean);
                mChartMessageList.add(message3);
                mChartMessageAdapter.notifyItemInserted(mChartMessageList.size() - 1);
                binding.messageList.scrollToPosition(mChartMessageList.size() - 1);
            }
        });
    }


    /**
     * Guards initLisView, a public method, so repeated calls do not recreate the adapters or add
     * listeners again.
     */
    private boolean isInitView = false;

    public void initLisView() {
        if (!isInitView) {
            isInitView = true;
            // Runs in this order: seats, then input listeners, then the message list that creates
            // mChartMessageAdapter. The input listeners touch the adapter only when a message is
            // sent.
            initMicUser();
            initChartViewEdit();
            initChartRecyclerView();
        }
    }


    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return super.onCreateView(inflater, container, savedInstanceState);
    }


    @Override
    public boolean immersionBarEnabled() {
        return false;
    }

    @Override
    public void initImmersionBar() {
    }

    private void initChartViewEdit() {
        binding.messageEdittext.setOnEditorActionListener(new TextView.OnEditorActionListener() {

            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Only the IME send action is consumed (returns true); any other action returns
                // false and keeps its default handling.
                if (actionId == EditorInfo.IME_ACTION_SEND) {
                    SystemUtil.hideSoftInput(getActivity(), binding.messageEdittext);
                    // The keyboard is hidden first, then the text is read, sent and cleared 100 ms
                    // later on the thread that created this Handler.
                    new Handler().postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            String message = binding.messageEdittext.getText().toString();
                            sendMessageRtm(message);
                            binding.messageEdittext.setText("");
                        }
                    }, 100);
                    return true;
                }
                return false;
            }
        });


        // Detects the soft keyboard by comparing the root view height with the visible window
        // frame on every layout pass.
        binding.messageEdittext.getViewTreeObserver().addOnGlobalLayoutListener(
                new ViewTreeObserver.OnGlobalLayoutListener() {
                    private final Rect r = new Rect();
                    // A 100 dp threshold turned into pixels; at density 3 that is 300 px.
                    private final int visibleThreshold = Math.round(ConvertUtils.dp2px(100));

                    @Override
                    public void onGlobalLayout() {
                        // Get absolute screen bounds for comparison
                        binding.rlMovieChatRoot.getWindowVisibleDisplayFrame(r);
                        final int heightDiff = binding.rlMovieChatRoot.getRootView()
                                .getHeight() - r.height();
                        // Check if keyboard is shown (bottom of screen is hidden behind keyboard)

                        boolean muted = heightDiff > visibleThreshold;
                        // With the keyboard hidden and only whitespace in the box, the hint is set
                        // again.
                        if (!muted && binding.messageEdittext.getText().toString().trim().isEmpty()) {
                            binding.messageEdittext.setHint("请输入内容");
                        }



                        // The send button shows only while the keyboard is up; the close layout
                        // takes its place otherwise.
                        if (muted) {
                            binding.ivSend.setVisibility(View.VISIBLE);
                            binding.llayoutClose.setVisibility(View.GONE);
                        } else {
                            binding.ivSend.setVisibility(View.GONE);
                            binding.llayoutClose.setVisibility(View.VISIBLE);
                        }
                    }
                }
        );

    }


    /**
     * Returns true only when both RECORD_AUDIO and WRITE_EXTERNAL_STORAGE are granted. Otherwise
     * it asks for both in a single request and returns false.
     */
    private boolean checkPermission() {
        if (ContextCompat.checkSelfPermission(getContext(), Manifest.permission.RECORD_AUDIO) != PackageManager.PERMISSION_GRANTED ||
                ContextCompat.checkSelfPermission(getContext(), Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
            ActivityCompat.requestPermissions(getActivity(),
                    new String[]{Manifest.permission.RECORD_AUDIO, Manifest.permission.WRITE_EXTERNAL_STORAGE},
                    PERMISSION_REQ_ID);
            return false;
        }

        return true;
    }


    @MultiClick
    @OnClick({R.id.iv_close, R.id.iv_send, R.id.iv_mic, R.id.iv_msg, R.id.iv_share})
    public void onClick(View view) {
        // Dispatches on the clicked view id; ids with no case do nothing.
        switch (view.getId()) {
            case R.id.iv_msg:
                goActivity(MovieRoomMessageActivity.class);
                break;
            case R.id.iv_close:

                // Debug logging of the anchor check and every member id. It assumes the member
                // list holds RtmUserInfoBean items.
                Logger.d("D/OkHttp", "iv_close onclick");
                Logger.d("D/OkHttp", "iv_close onclick boolean=" + mManager.getChannelData().isAnchor(AccountHelper.getUserId()));
                Logger.d("D/OkHttp", "getMemberList().size()=" + mManager.getChannelData().getMemberList().size());
                for (int i = 0; i < mManager.getChannelData().getMemberList().size(); i++) {
                    Logger.d("D/OkHttp", "mManager.getChannelData().getMemberList() user_id=" + ((RtmUserInfoBean) mManager.getChannelData().getMemberList().get(i)).getUser_id());
                }
                // dropOutRoom with type "0" is called only when the current user is the anchor and
                // the member list has exactly one entry. Either way the activity then finishes and
                // ActivityManager.onlyMainActivity() runs.
                if (mManager.getChannelData().isAnchor(AccountHelper.getUserId()) && mManager.getChannelData().getMemberList().size() == 1) {
                    Logger.d("D/OkHttp", "iv_close onclick dropOutRoom if");
                    viewModel.dropOutRoom(room_id, AccountHelper.getUserId(), "0");
                }
                ((MovieRoomInfoActivity) getActivity()).finish();
                ActivityManager.getInstance().onlyMainActivity();
                break;
            case R.id.iv_mic:

                // Only the anchor may switch mic mode; anyone else gets a toast.
                if (!mManager.getChannelData().isAnchorMyself()) {
                    toast(getActivity().getString(R.string.room_master_can_operate));
                } else {

                    // The seat row's visibility serves as the local mic-mode state. GONE means
                    // off, so the tap asks for confirmation before turning it on; otherwise mic
                    // mode is turned off at once.
                    if (binding.llayoutMic.getVisibility() == View.GONE) {
                        ExitChatRoomDialog dialog = new ExitChatRoomDialog(getActivity(), "开启麦序模式？");
                        dialog.setMyOnClickListener(new ExitChatRoomDialog.MyOnClickListener() {
                            @Override
                            public void onSure() {
                                // Turning on: the channel attribute and the local channel data are
                                // set to "1", remote and local audio are unmuted, the row is shown
                                // and the anchor is put in seat 0 as broadcaster. Volume listeners
                                // are then told "1" over RxBus.
                                mManager.getRtmManager().addOrUpdateChannelAttributes("isTurnOnMicMode", "1");
                                mManager.mChannelData.setIsTurnOnMicMode("1");
                                mManager.getRtcManager().muteAllRemoteAudioStreams(false);
                                mManager.getRtcManager().muteLocalAudioStream(false);
                                binding.llayoutMic.setVisibility(View.VISIBLE);
                                mManager.toBroadcaster(AccountHelper.getUserId(), 0);
                                RxBus.get().post("setting_mic_volume", "1");
                            }

                            @Override
                            public void onCancel() {

                            }
                        });
                        dialog.show();
                    } else {
                        // Turning off follows the same steps as downAllMic, but the local seat
                        // list is not cleared.
                        mManager.getRtmManager().addOrUpdateChannelAttributes("isTurnOnMicMode", "0");
                        mManager.mChannelData.setIsTurnOnMicMode("0");
                        mManager.getRtcManager().muteAllRemoteAudioStreams(true);
                        mManager.getRtcManager().muteLocalAudioStream(true);
                        binding.llayoutMic.setVisibility(View.GONE);
                        //清除所有麦序数组（）存的是麦序上和申请麦序的人员数组
                        mManager.clearAllSeatArray();
                        mManager.clearAllSeat();
                        RxBus.get().post("setting_mic_volume", "0");
                    }
                }
                break;
            case R.id.iv_send:
                // Takes the same delayed send path as the IME send action.
                SystemUtil.hideSoftInput(getActivity(), binding.messageEdittext);
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        String message = binding.messageEdittext.getText().toString();
                        sendMessageRtm(message);
                        binding.messageEdittext.setText("");
                    }
                }, 100);
                break;
        }
    }


    /**
     * Subscribed to one bus tag, then splits on the event's own tag. An event whose tag is empty
     * is ignored.
     */
    @Subscribe(tags = {@Tag("rtm_add_channel_attributes")}, thread = EventThread.MAIN_THREAD)
    public void update(MessageEvent event) {
        if (event == null || TextUtils.isEmpty(event.getTag())) {
            return;
        }
        if ("rtm_add_channel_attributes_player".equals(event.getTag())) {
            if (event.getObject() != null) {
                // Saves the player action string in the channel attribute videoLastAction; a null
                // object is skipped.
                mManager.getRtmManager().addOrUpdateChannelAttributes("videoLastAction", event.getObject().toString());
            }
        } else if ("movie_room_chat_fragment_send_msg".equals(event.getTag())) {
            // Sends the event object's string as a chat message through the normal send path.
            sendMessageRtm(event.getObject().toString());
        }
    }

    /**
     * With no RTM token in the bean, rejoins with the stored credentials. Otherwise it first
     * replaces the tokens, room id and user_id with the bean's values and the current account id.
     */
    @Subscribe(tags = {@Tag("movie_room_join_room")}, thread = EventThread.MAIN_THREAD)
    public void update(JoinInRoomBean bean) {
        if (bean == null) {
            return;
        }
        if (bean.getRtm_token() == null || TextUtils.isEmpty(bean.getRtm_token())) {
            mManager.joinChannel(rtm_token, rtc_token, room_id, AccountHelper.getUserId(), false);
        } else {
            rtm_token = bean.getRtm_token();
            rtc_token = bean.getRtc_token();
            user_id = AccountHelper.getUserId();
            room_id = bean.getRoom_id();
            mManager.joinChannel(rtm_token, rtc_token, room_id, AccountHelper.getUserId(), false);
        }
    }


    /**
     * Adds an observer that dismisses loading and then calls dropOutRoom. Both run inside
     * runOnUiThread, because LiveData.observe must be called on the main thread.
     */
    private void loadDropOutRoom(String id, String user_id, String type) {
        getActivity().runOnUiThread(() -> {
            viewModel.dropOutRoomMutableLiveData.observe(this, new Observer<EmptyBean>() {
                @Override
                public void onChanged(@Nullable EmptyBean registerBean) {
                    dismissLoading();
                }
            });
            viewModel.dropOutRoom(id, user_id, type);
        });
    }


    /**
     * Returns true if the user id appears in the channel's black list. The scan returns false at
     * the first null or empty entry, so for ["12", "", "34"] a check for "34" gives false.
     */
    public boolean isMuteMic(String user_id) {

        if (mManager.getChannelData().getBlackList() != null && mManager.getChannelData().getBlackList().length >= 1) {
            for (int i = 0; i < mManager.getChannelData().getBlackList().length; i++) {
                String userid = mManager.getChannelData().getBlackList()[i];
                if (userid == null || TextUtils.isEmpty(userid)) {
                    return false;
                }
                if (TextUtils.equals(user_id, userid)) {
                    return true;
                }
            }
        }
        return false;
    }


    /**
     * Empty text is dropped, but whitespace-only text is sent. The message is added to the list
     * before the network send, and a failed send is only logged, so the local item stays.
     */
    private void sendMessageRtm(String message) {
        if (!message.equals("")) {
            if (mManager == null || mManager.getRtmManager() == null) {
                return;
            }
//判断发送人的ID是否是禁言用户
            boolean isMuteMicUser = isMuteMic(AccountHelper.getUserId());
            if (isMuteMicUser) {
                toast("您已经被禁言了");
                return;
            }

            // The list item holds JSON with content, sender id and type 0, while
            // mManager.sendMessage receives the raw text.
            RtmMessageTextBean t = new RtmMessageTextBean();
            t.setContent(message);
            t.setSendId(AccountHelper.getUserId());
            t.setMessageType(0);
            String json = t.toJsonString();
            RtmMessage rtmMessage = mManager.getRtmManager().mRtmClient.createMessage();
            rtmMessage.setText(json);
            // The item is tagged with the user_id field from the arguments or join event, not with
            // AccountHelper's id.
            MessageBean messageBean = new MessageBean(user_id, rtmMessage, true);
            mChartMessageList.add(messageBean);
            mChartMessageAdapter.notifyItemInserted(mChartMessageList.size() - 1);
            binding.messageList.scrollToPosition(mChartMessageList.size() - 1);
            mManager.sendMessage(message, new ResultCallback<Void>() {
                @Override
                public void onSuccess(Void aVoid) {
                    //消息发送成功
                    Logger.d(TAG, "sendMessage onSuccess");
                    // The result callback may arrive off the UI thread, so the edit box is cleared
                    // through runOnUiThread.
                    getActivity().runOnUiThread(() -> {
                        binding.messageEdittext.setText("");
                    });
                }

                @Override
                public void onFailure(ErrorInfo errorInfo) {
                    //失败回调
                    Logger.d(TAG, "sendMessage onFailure");
                }
            });

        }
    }

    @Subscribe(tags = {@Tag("is_on_mic_mode")}, thread = EventThread.MAIN_THREAD)
    public void showMicLayout(String isTurnMic) {
        // Only the exact string "1" shows the seat row; any other value, null included, hides it.
        // The matching volume flag is posted either way.
        if (TextUtils.equals("1", isTurnMic)) {
            binding.llayoutMic.setVisibility(View.VISIBLE);
            RxBus.get().post("setting_mic_volume", "1");
        } else {
            binding.llayoutMic.setVisibility(View.GONE);
            RxBus.get().post("setting_mic_volume", "0");
        }
    }

    /**
     * Turns mic mode off for everyone, whatever the argument. It writes "0" to the channel
     * attribute, mutes all audio, clears the manager's seat arrays and seats, and empties the
     * local seat slots before clearing the seats once more.
     */
    @Subscribe(tags = {@Tag("movie_down_all_maic")}, thread = EventThread.MAIN_THREAD)
    public void downAllMic(String isTurnMic) {
        mManager.getRtmManager().addOrUpdateChannelAttributes("isTurnOnMicMode", "0");
        mManager.mChannelData.setIsTurnOnMicMode("0");
        mManager.getRtcManager().muteAllRemoteAudioStreams(true);
        mManager.getRtcManager().muteLocalAudioStream(true);
        binding.llayoutMic.setVisibility(View.GONE);
        //清除所有麦序数组（）存的是麦序上和申请麦序的人员数组
        mManager.clearAllSeatArray();
        mManager.clearAllSeat();
        clearAllMicList();
        mManager.clearAllSeat();

        RxBus.get().post("setting_mic_volume", "0");
    }

    /**
     * Resets user id, avatar and closed-mic flag on every slot. Username and gender are left in
     * place.
     */
    private void clearAllMicList() {
        for (int i = 0; i < rtcUserlist.size(); i++) {
            rtcUserlist.get(i).setUser_id(null);
            rtcUserlist.get(i).setAvatar(null);
            rtcUserlist.get(i).setIsiCloseMic(false);
            adapter.notifyDataSetChanged();
        }
        adapter.notifyDataSetChanged();
    }

    /**
     * Rebuilds the seats after a room change. Slot 0 comes from the anchor info, and slot i comes
     * from the activity's list at i - 1. The loop runs activity-list size + 1 times, so that list
     * must have at most 8 entries to fit the 9 slots.
     */
    @Subscribe(tags = {@Tag("movie_change_room_get_mic_list")}, thread = EventThread.MAIN_THREAD)
    public void afterChangeRoomGetMicList(String isTurnMic) {

        for (int i = 0; i < (((MovieRoomInfoActivity) getActivity()).rtcUserlist.size()) + 1; i++) {

            if (i == 0) {
                RtmUserInfoBean mRtmUserBean = mManager.getChannelData().getmAnchorUserInfo();
                rtcUserlist.get(0).setAvatar(mRtmUserBean.getAvatar());
                rtcUserlist.get(0).setUsername(mRtmUserBean.getUsername());
                rtcUserlist.get(0).setUser_id(mRtmUserBean.getUser_id());
                rtcUserlist.get(0).setIsiCloseMic(mRtmUserBean.isIsiCloseMic());
            } else {
                RtmUserInfoBean mRtmUserBean = ((MovieRoomInfoActivity) getActivity()).rtcUserlist.get(i - 1);
                rtcUserlist.get(i).setAvatar(mRtmUserBean.getAvatar());
                rtcUserlist.get(i).setUsername(mRtmUserBean.getUsername());
                rtcUserlist.get(i).setUser_id(mRtmUserBean.getUser_id());
                rtcUserlist.get(i).setIsiCloseMic(mRtmUserBean.isIsiCloseMic());
            }
        }

        adapter.notifyDataSetChanged();
    }


    @Subscribe(tags = {@Tag("movie_down_mic")}, thread = EventThread.MAIN_THREAD)
    public void showDownMic(String position) {
        // The position must be a decimal string from 0 to 8. Integer.valueOf throws
        // NumberFormatException on other text, and get throws outside that range.
        int intPosition = Integer.valueOf(position);

        rtcUserlist.get(intPosition).setUser_id(null);
        rtcUserlist.get(intPosition).setAvatar(null);
        rtcUserlist.get(intPosition).setIsiCloseMic(false);
        adapter.notifyDataSetChanged();
        // Emptying seat 0 also clears the anchor info in the channel data, so the two stay in
        // step.
        if (intPosition == 0) {
            mManager.getChannelData().getmAnchorUserInfo().setUsername(null);
            mManager.getChannelData().getmAnchorUserInfo().setAvatar(null);
            mManager.getChannelData().getmAnchorUserInfo().setUser_id(null);
            mManager.getChannelData().getmAnchorUserInfo().setIsiCloseMic(false);
        }
    }

    @Subscribe(tags = {@Tag("movie_join_mic")}, thread = EventThread.MAIN_THREAD)
    public void showJoinMic(RtcUserSeatInfoBean mRtcUserSeatInfoBean) {
        // Seat 0 is matched by comparing strings. Joining seat 0 also writes name, avatar and id
        // into the anchor info.
        if (TextUtils.equals("0", mRtcUserSeatInfoBean.getSeat() + "")) {
            mManager.getChannelData().getmAnchorUserInfo().setUsername(mRtcUserSeatInfoBean.getUsername());
            mManager.getChannelData().getmAnchorUserInfo().setAvatar(mRtcUserSeatInfoBean.getAvatar());
            mManager.getChannelData().getmAnchorUserInfo().setUser_id(String.valueOf(mRtcUserSeatInfoBean.getUser_id()));
        }
        // getSeat() must be 0–8. The slot's closed-mic flag is left unchanged.
        rtcUserlist.get(mRtcUserSeatInfoBean.getSeat()).setAvatar(mRtcUserSeatInfoBean.getAvatar());
        rtcUserlist.get(mRtcUserSeatInfoBean.getSeat()).setUsername(mRtcUserSeatInfoBean.getUsername());
        rtcUserlist.get(mRtcUserSeatInfoBean.getSeat()).setUser_id(mRtcUserSeatInfoBean.getUser_id());
        rtcUserlist.get(mRtcUserSeatInfoBean.getSeat()).setGender(mRtcUserSeatInfoBean.getGender());
        adapter.notifyDataSetChanged();
    }

    @Subscribe(tags = {@Tag("movie_refresh_message")}, thread = EventThread.MAIN_THREAD)
    public void refreshMessage(MessageBean message) {
        // Appends an incoming message and scrolls to it.
        mChartMessageList.add(message);
        mChartMessageAdapter.notifyItemInserted(mChartMessageList.size() - 1);
        binding.messageList.scrollToPosition(mChartMessageList.size() - 1);

    }

    @Subscribe(tags = {@Tag("movie_close_mic_state")}, thread = EventThread.MAIN_THREAD)
    public void refreshMessage(RtmUserInfoBean userInfoBean) {
        try {
            for (int i = 0; i < rtcUserlist.size(); i++) {
                RtmUserInfoBean mMicMember = rtcUserlist.get(i);
                if (TextUtils.equals(userInfoBean.getUser_id(), mMicMember.getUser_id())) {
                    rtcUserlist.get(i).setIsiCloseMic(userInfoBean.isIsiCloseMic());
                    if (i == 0) {
                        mManager.getChannelData().getmAnchorUserInfo().setIsiCloseMic(userInfoBean.isIsiCloseMic());
                    }
                }
            }
            adapter.notifyDataSetChanged();
        } catch (Exception e) {
            // Any exception is printed and swallowed, so the adapter may not be notified.
            e.printStackTrace();
        }
    }


    /**
     * Callback for runtime permission request
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Returns if any result is denied. An empty result array, which a cancelled request gives,
        // passes through to the switch.
        for (int result : grantResults) {
            if (result != PackageManager.PERMISSION_GRANTED) {
                //未授予权限
                return;
            }
        }
        switch (requestCode) {
            case PERMISSION_REQ_ID_RECORD_AUDIO: {
                // Once audio and storage are granted, joins with the stored tokens and room id.
                mManager.joinChannel(rtm_token, rtc_token, room_id, AccountHelper.getUserId(), false);
                break;
            }
            case PERMISSION_SHARE_QQ_WECHAT: {
                new UmengShareHelper().share2QQ(getActivity(), 3, "dfdfd", "ddggh", null);
                break;
            }
        }
    }


    private void initChartRecyclerView() {
        LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity());
        layoutManager.setOrientation(RecyclerView.VERTICAL);
        // Item clicks act only on image messages. A cached file is shown straight away; otherwise
        // the image is downloaded, its path is stored on the message, and then it is shown.
        mChartMessageAdapter = new MessageAdapter(getActivity(), mChartMessageList, new MessageAdapter.OnMessageItemClickListener() {
            @Override
            public void onMessageItemClick(MessageBean message) {
                RtmMessage rtmMessage = message.getMessage();
                if (rtmMessage == null) {
                    return;
                }
                int type = rtmMessage.getMessageType();
                // 4 = image message
                if (type != 4) {
                    return;
                }

                if (!TextUtils.isEmpty(message.getCacheFile())) {
                    Glide.with(MovieChatFragment.this).load(message.getCacheFile()).into(mBigImageChart);
                    mBigImageChart.setVisibility(View.VISIBLE);
                    return;
                }

                // The cast is safe only because the type check above has let through just image
                // messages.
                ImageUtil.cacheImage(getActivity(), mManager.getRtmManager().mRtmClient,
                        (RtmImageMessage) rtmMessage, new ResultCallback<String>() {
                            @Override
                            public void onSuccess(String s) {
                                message.setCacheFile(s);
                                getActivity().runOnUiThread(() -> {
                                    // indexOf finds the message's current position, since the list
                                    // may have changed while the download ran.
                                    mChartMessageAdapter.notifyItemChanged(mChartMessageList.indexOf(message));
                                    Glide.with(getActivity()).load(s).into(mBigImageChart);
                                    mBigImageChart.setVisibility(View.VISIBLE);
                                });
                            }

                            @Override
                            public void onFailure(ErrorInfo errorInfo) {
                            }
                        });
            }
        });
        binding.messageList.setLayoutManager(layoutManager);
        binding.messageList.setAdapter(mChartMessageAdapter);

        mBigImageChart = binding.bigImage;
        // Seeds the list with one placeholder item (id "000000"), so scrollToPosition(size - 1)
        // never gets -1 after this point.
        MessageBean message = new MessageBean("000000", null, false, null, null, 1);
        mChartMessageList.add(message);
        mChartMessageAdapter.notifyItemInserted(mChartMessageList.size() - 1);
        binding.messageList.scrollToPosition(mChartMessageList.size() - 1);
        mChartMessageAdapter.setMyOnClickListener(new MessageAdapter.MyOnClickListener() {
            @Override
            public void onAgreeApply(MessageBean message1, int position) {
                // Removes the application item, sets its type to 3 and appends it at the end
                // before telling the outer listener. setMyOnClickListener must have been called
                // before this, or the call throws NullPointerException.
                mChartMessageList.remove(position);
                mChartMessageAdapter.notifyDataSetChanged();
                message1.setMessageType(3);
                mChartMessageList.add(message1);
                mChartMessageAdapter.notifyDataSetChanged();

                if (message1 != null) {
                    myOnClickListener.onAgreeApply(message1);
                }
            }

            @Override
            public void onRefuseApply(MessageBean message1, int position) {
                // Same as agreeing, but the type is 4 and the refuse callback is called.
                mChartMessageList.remove(position);
                mChartMessageAdapter.notifyDataSetChanged();
                message1.setMessageType(4);
                mChartMessageList.add(message1);
                mChartMessageAdapter.notifyDataSetChanged();
                if (message1 != null) {
                    myOnClickListener.onRefuseApply(message1);
                }

            }
        });


    }


    private void initMicUser() {
        // The seat row starts hidden; it is shown when mic mode is turned on or the is_on_mic_mode
        // event arrives.
        binding.llayoutMic.setVisibility(View.GONE);
        rtcUserlist = new ArrayList<>();
        // Nine empty beans make nine seats, and the 9-column grid lays them out as a single row.
        for (int i = 0; i < 9; i++) {
            rtcUserlist.add(new RtmUserInfoBean());
        }

        adapter = new MovieRoomChatMicAdapter(rtcUserlist);
        GridLayoutManager gridLayoutManager1 = new GridLayoutManager(getContext(), 9);
        binding.recyclerViewMic.setLayoutManager(gridLayoutManager1);
        binding.recyclerViewMic.setAdapter(adapter);
        adapter.setMyOnClickListener(new MovieRoomChatMicAdapter.MyOnClickListener() {
            @Override
            public void onItemClick(int position) {

                // Clicks are throttled through the activity's userCanClick flag. It turns false
                // for 2 s through the CountDownTimer, and early returns set it back to true at
                // once.
                if (!((MovieRoomInfoActivity) getActivity()).userCanClick) {
                    return;
                }
                ((MovieRoomInfoActivity) getActivity()).userCanClick = false;

                new CountDownTimer(2000, 1000) {
                    @Override
                    public void onTick(long millisUntilFinished) {

                    }

                    @Override
                    public void onFinish() {
                        ((MovieRoomInfoActivity) getActivity()).userCanClick = true;
                    }
                }.start();

                if (mManager.getChannelData() == null) {
                    ((MovieRoomInfoActivity) getActivity()).userCanClick = true;
                    return;
                }

                boolean isFound = false;

                //是房主
                if (TextUtils.equals(AccountHelper.getUserId(), mManager.getChannelData().getmAnchorId() + "")) {

                    // String.valueOf turns a null id into "null". A seat counts as empty when its
                    // id string is "0" or "null".
                    String user_id = String.valueOf(rtcUserlist.get(position).getUser_id());
                    if (TextUtils.equals("0", user_id) || user_id == null || TextUtils.equals("null", user_id)) {

                        ((MovieRoomInfoActivity) getActivity()).userCanClick = true;
                        return;

                    } else {
                        // For the anchor, an occupied seat opens user info with type 0 for their
                        // own seat and 1 for someone else's; empty seats do nothing.
                        if (TextUtils.equals(AccountHelper.getUserId(), user_id)) {
                            RxBus.get().post("movie_look_user_info", new LookUserEvenBusBean(0, user_id));
                        } else {
                            RxBus.get().post("movie_look_user_info", new LookUserEvenBusBean(1, user_id));
                        }

                    }


                } else {

                    String user_id = String.valueOf(rtcUserlist.get(position).getUser_id());
                    if (TextUtils.equals("0", user_id) || user_id == null || TextUtils.equals("null", user_id)) {


                        //已经上麦的用户
                        for (RtmUserInfoBean info : rtcUserlist) {
                            // A non-anchor already in any seat cannot apply again, so the click
                            // ends there.
                            if (!TextUtils.equals("0", info.getUser_id() + "") && TextUtils.equals(AccountHelper.getUserId(), info.getUser_id() + "")) {
                                if (!TextUtils.equals(AccountHelper.getUserId(), "null")) {
                                    isFound = true;
                                }
                            }
                        }
                        if (isFound) {
                            ((MovieRoomInfoActivity) getActivity()).userCanClick = true;
                            return;
                        }
                        // The prompt shows the raw adapter index, so the first seat appears as 0.
                        ExitChatRoomDialog dialog = new ExitChatRoomDialog(getActivity(), "是否申请上" + position + "号麦");
                        dialog.setMyOnClickListener(new ExitChatRoomDialog.MyOnClickListener() {
                            @Override
                            public void onSure() {
                                boolean isMuteMicUser = isMuteMic(AccountHelper.getUserId());
                                if (isMuteMicUser) {
                                    toast("您已经被禁言了");
                                    return;
                                }

                                // Sends the "ApplytoBroadcaster" order to the anchor with 3 and
                                // the seat index as a string. A success only logs, and nothing is
                                // shown on failure.
                                mManager.sendOrder(mManager.getChannelData().getmAnchorId(), "ApplytoBroadcaster",
                                        3, position + "", new ResultCallback<Void>() {
                                            @Override
                                            public void onSuccess(Void unused) {
                                                Logger.d("RTM", "申请麦序成功");
                                            }

                                            @Override
                                            public void onFailure(ErrorInfo errorInfo) {

                                            }
                                        });
                            }

                            @Override
                            public void onCancel() {

                            }
                        });
                        dialog.show();


                    } else {
                        // For a non-anchor, an occupied seat opens user info with type 2 for their
                        // own seat and 3 for someone else's.
                        if (TextUtils.equals(AccountHelper.getUserId(), user_id)) {
                            //点击自己小窗个人信息
                            RxBus.get().post("movie_look_user_info", new LookUserEvenBusBean(2, user_id));
                        } else {
                            //他人小窗个人信息
                            RxBus.get().post("movie_look_user_info", new LookUserEvenBusBean(3, user_id));
                        }


                    }
                }
            }
        });
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
    }


    @Override
    public int getLayoutRes() {
        return R.layout.fragment_movie_chat;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (mManager != null) {


            // A user in a seat is moved to audience before leaving, then the channel is left
            // through both this manager and the ChatRoomManager singleton.
            if (mManager.getChannelData().isOnMic(AccountHelper.getUserId())) {
                mManager.toAudience(AccountHelper.getUserId(), null);
            }
            mManager.leaveChannel();
        }
        ChatRoomManager.instance(getContext()).leaveChannel();
        // Unregistered last, so no bus handler runs on the destroyed fragment.
        RxBus.get().unregister(this);
    }


    /**
     * Passes the anchor's agree or refuse choice on a mic application to whoever registered
     * through setMyOnClickListener.
     */
    public interface MyOnClickListener {
        void onAgreeApply(MessageBean message);

        void onRefuseApply(MessageBean message);
    }

    private MyOnClickListener myOnClickListener;

    public void setMyOnClickListener(MyOnClickListener myOnClickListener) {
        this.myOnClickListener = myOnClickListener;
    }


}
