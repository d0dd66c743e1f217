/*
 * Hosts a private Rong chat whose partner id comes from the targetId query parameter of a VIEW
 * intent, embedding ChatFragment to show the conversation. After the fragment is committed, the
 * partner's user info is requested; the response sets the title and follow state and fills the
 * Rong user cache. The top bar's right icon sends a follow request, and that response swaps the
 * icon and flips is_follow. Images chosen through ImagePickerUtil, up to nine, are each sent as a
 * Rong image message. An RxBus event carrying room JSON triggers a film-list request for the room,
 * and its result opens MovieRoomInfoActivity; the bus registration is held from initView until
 * onDestroy.
 */
package com.pridavel.video.ui.chat;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.lifecycle.Observer;

import com.callezo.framework.account.AccountHelper;
import com.callezo.framework.base.BaseActivity;
import com.hwangjr.rxbus.RxBus;
import com.hwangjr.rxbus.annotation.Subscribe;
import com.hwangjr.rxbus.annotation.Tag;
import com.hwangjr.rxbus.thread.EventThread;
import com.lzy.imagepicker.ImagePicker;
import com.lzy.imagepicker.bean.ImageItem;
import com.pridavel.video.R;
import com.pridavel.video.bean.EmptyBean;
import com.pridavel.video.bean.FilmListByRoomIdBean;
import com.pridavel.video.bean.GetUserInfoBean;
import com.pridavel.video.databinding.ActivityChatAcitivityBinding;
import com.pridavel.video.ui.chat.viewmode.ChatActivityModel;
import com.pridavel.video.ui.room.activity.MovieRoomInfoActivity;
import com.pridavel.video.utils.ImagePickerUtil;
import com.pridavel.video.utils.Logger;

import io.rong.imkit.RongIM;
import io.rong.imlib.RongIMClient;
import io.rong.imlib.model.Conversation;
import io.rong.imlib.model.Message;
import io.rong.imlib.model.UserInfo;
import io.rong.message.ImageMessage;

import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class ChatAcitivity extends BaseActivity<ActivityChatAcitivityBinding, ChatActivityModel> implements ImagePickerUtil.OnImageCallback {

    private ChatFragment conversationFragment;//聊天fragment
    /**
     * Target id from the intent URI; it stays null when the intent is not VIEW or has no data, yet
     * it is still used for the info request and as the send target.
     */
    private String userId;
    private ImagePickerUtil imagePickerUtil;
    private LinearLayout llMain;
    /**
     * Partner's follow state: loaded from user info, then flipped after each follow response.
     */
    private int is_follow = 0;
    /**
     * JSON of the latest room event, reread when the film list arrives to get roomType and roomId.
     */
    private String dataJson;


    @Override
    public void initView(@Nullable Bundle savedInstanceState) {
        // Paired with the unregister in onDestroy, so the subscriber method receives bus events
        // only while this activity exists.
        RxBus.get().register(this);
        imagePickerUtil = new ImagePickerUtil();
        llMain = findViewById(R.id.ll_main);
        topBar.setVisibility(View.GONE);
        mBinding.topBar.setOnRightClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The response observer below swaps the icon.
                mViewModel.toFollow("" + userId);
            }
        });
        mViewModel.toFollowBeanMutableLiveData.observe(this, new Observer<EmptyBean>() {
            @Override
            public void onChanged(EmptyBean emptyBean) {

                // is_follow is the state before this tap: 1 (followed) now shows the normal icon;
                // it then takes the new state, so the next tap toggles back.
                if (1 == is_follow) {
                    //已关注
                    mBinding.topBar.getIvRight().setImageResource(R.drawable.ic_user_follow_normal);
                } else {
                    mBinding.topBar.getIvRight().setImageResource(R.drawable.ic_user_follow);
                }
                // Example: with is_follow 1 the normal icon is shown and the value becomes 0, so
                // the next response shows the followed icon.
                is_follow = 1 == is_follow ? 0 : 1;
                dismissLoading();
            }
        });

        // Status bar padding is applied here on every API level.
        llMain.setPadding(0, getStatusBarHeight(), 0, 0);
        conversationFragment = new ChatFragment();
        conversationFragment.setOnViewClickListener(new ChatFragment.OnViewClickListener() {
            @Override
            public void onSendPic() {
                ImagePicker instance = ImagePicker.getInstance();
                instance.setShowCamera(false);
                // The picker is set to at most nine images with no camera, and this activity is
                // passed as the callback that receives the selection.
                instance.setSelectLimit(9);
                imagePickerUtil.selectPic(ChatAcitivity.this, 786, ChatAcitivity.this);
            }
        });
        //intent 为跳转该 Activity 的携带数据的 Intent
        Intent intent = getIntent();
        if (Intent.ACTION_VIEW.equals(intent.getAction())) {
            Uri uri = intent.getData();
            if (uri != null) {
                userId = uri.getQueryParameter("targetId");
                String title = uri.getQueryParameter("title");
                // The URI reaches the fragment before the transaction commits.
                conversationFragment.setUri(uri);
            }
        }
        FragmentManager fm = getSupportFragmentManager();
        FragmentTransaction ft = fm.beginTransaction();
        ft.replace(R.id.rc_frame, conversationFragment);
        ft.commit();
        // Requested before observing; LiveData hands an observer the latest value when it becomes
        // active, so an early response is still delivered.
        mViewModel.getUserInfo(AccountHelper.getToken(), userId);
        mViewModel.getUserInfoBeanMutableLiveData.observe(this, new Observer<GetUserInfoBean>() {
            @Override
            public void onChanged(GetUserInfoBean getUserInfoBean) {
                dismissLoading();
                // The loading indicator is hidden even for a null response.
                if (getUserInfoBean == null) {
                    return;
                }
                is_follow = getUserInfoBean.getIs_follow();
                mBinding.topBar.setTitle(getUserInfoBean.getUsername());
                UserInfo userInfo = new UserInfo(userId, getUserInfoBean.getUsername(), Uri.parse(getUserInfoBean.getAvatar()));
                // The current user is this account; the partner's info goes to the cache alone.
                RongIM.getInstance().setCurrentUserInfo(new UserInfo(AccountHelper.getUserId(), AccountHelper.getNickname(), Uri.parse(AccountHelper.getAvatar())));
                RongIM.getInstance().refreshUserInfoCache(userInfo);
                //设置当前用户信息
            }
        });

    }

    @Override
    public int getLayoutRes() {
        return R.layout.activity_chat_acitivity;
    }

    @Override
    public void callBack(List<ImageItem> images) {
        // Each selected image goes out as its own message; a null or empty list sends nothing.
        if (images != null) {
            if (images.size() > 0) {
                for (Object obj :
                        images) {
                    ImageItem imageItem = (ImageItem) obj;
                    sendPic(imageItem);
                }
            }
        }


    }

    /**
     * 发送图片
     *
     * @param imageItem
     */
    private void sendPic(ImageItem imageItem) {
        Uri imageUri = Uri.parse("file://" + imageItem.path);

        Conversation.ConversationType conversationType = Conversation.ConversationType.PRIVATE;
        String targetId = userId;
        //发送图片
        ImageMessage imageMessage = ImageMessage.obtain(imageUri, imageUri);
        // The callbacks only log progress and errors; the UI is not updated on failure.
        RongIM.getInstance().sendImageMessage(conversationType, targetId, imageMessage, null, null, new RongIMClient.SendImageMessageCallback() {
            @Override
            public void onAttached(Message message) {
                Log.i("Rong", "picMessageSendonAttached");
            }

            @Override
            public void onError(Message message, RongIMClient.ErrorCode code) {
                Log.i("Rong", "picMessageSendononError" + code);
            }

            @Override
            public void onSuccess(Message message) {
                Log.i("Rong", "picMessageSendSuccess");
            }

            @Override
            public void onProgress(Message message, int i) {
                Log.i("Rong", "picMessageSendonononProgress" + i);
            }
        });

    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Every result, whatever its request code, is forwarded to imagePickerUtil.
        imagePickerUtil.handResult(requestCode, resultCode, data);
    }

//观众进入语音房间
    @Subscribe(tags = {
            @Tag("go_to_voice_chat_from_chat")
    }, thread = EventThread.MAIN_THREAD)
    public void goToVoiceChatFromChat(String json) {
        // Example: {"roomId":"12","roomType":"2"} requests films for room "12"; a missing roomId
        // throws JSONException, which is printed, and no request is made.
        dataJson=json;
        try {
            JSONObject jsonObject = new JSONObject(json);
            String roomId=jsonObject.getString("roomId");
            loadFilmListByRoomId(roomId);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    private void loadFilmListByRoomId(String roomId) {
        // keep a single observer so one result opens the room only once
        mViewModel.filmListByRoomIdMutableLiveData.removeObservers(this);
        // Clearing the value means the new observer receives null on attach and returns, instead
        // of opening a room from an earlier result.
        mViewModel.filmListByRoomIdMutableLiveData.setValue(null);
        mViewModel.filmListByRoomIdMutableLiveData.observe(this, new Observer<FilmListByRoomIdBean>() {
            @Override
            public void onChanged(FilmListByRoomIdBean joinInRoomBean) {
                dismissLoading();
                Logger.d("","joinInRoomBeanMutableLiveData,onChanged");

                if (joinInRoomBean == null) {
                    return;
                }
                try {
                    JSONObject jsonObject = new JSONObject(dataJson);
                    // roomType arrives as a string and is parsed; a non-numeric value throws
                    // NumberFormatException, which the catch below prints without opening the
                    // room.
                    int roomType = Integer.valueOf(jsonObject.getString("roomType"));
                    Intent intent = new Intent();
                    intent.putExtra("roomType", roomType);
                    intent.setClass(ChatAcitivity.this, MovieRoomInfoActivity.class);
                    intent.putExtra("room_id", jsonObject.getString("roomId"));
                    startActivity(intent);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
        // Sent after the observer is attached, passing the room id with the fixed values "999" and
        // "1".
        mViewModel.filmListByRoomId(roomId, "999", "1");
    }

    @Override
    protected void onDestroy() {
        // Unregistering ends the bus subscription started in initView.
        super.onDestroy();
        //取消所有
        RxBus.get().unregister(this);
    }

}
