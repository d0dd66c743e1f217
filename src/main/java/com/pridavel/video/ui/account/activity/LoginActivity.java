/*
 * Runs the sign-in screen. An agreement checkbox gates the sign-in buttons, and QQ or WeChat
 * authorization through UMShareAPI collects the platform's uid, name, avatar and gender, which
 * AccountViewModel.thirdIsRegister then sends to the server. The ThirdRegister observer either
 * passes the collected profile on to UpdateNickActivity or stores the returned account with
 * AccountHelper, connects RongIM and opens MainActivity in a fresh task. The platform callbacks
 * write the profile into instance fields that the observer reads later, so bind_type and those
 * fields must be set before thirdIsRegister is called. Agreement links load their text through the
 * view model and show it in an AgreementDialog.
 */
package com.pridavel.video.ui.account.activity;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.lifecycle.Observer;

import com.callezo.framework.account.AccountHelper;
import com.callezo.framework.base.BaseActivity;
import com.pridavel.video.MainActivity;
import com.pridavel.video.R;
import com.pridavel.video.databinding.ActivityLoginBinding;
import com.pridavel.video.dialog.AgreementDialog;
import com.pridavel.video.ui.account.bean.AgreementBean;
import com.pridavel.video.ui.account.bean.IsThiredRegister;
import com.pridavel.video.ui.account.bean.ThiredLoginBean;
import com.pridavel.video.ui.account.viewmodel.AccountViewModel;
import com.umeng.socialize.UMAuthListener;
import com.umeng.socialize.UMShareAPI;
import com.umeng.socialize.bean.SHARE_MEDIA;

import io.rong.imkit.RongIM;
import io.rong.imkit.model.UIConversation;
import io.rong.imlib.RongIMClient;
import io.rong.imlib.model.Conversation;
import io.rong.imlib.model.UserInfo;
import com.callezo.framework.api.Api;
import com.pridavel.video.bean.GetUserInfoBean;
import com.pridavel.video.ui.account.viewmodel.AccountServices;
import java.util.HashMap;

import java.util.Map;

public class LoginActivity extends BaseActivity<ActivityLoginBinding, AccountViewModel> implements View.OnClickListener {

    /**
     * Flipped by chooseAgreement; initView calls that once, so the screen opens with this true and
     * the sign-in entries enabled.
     */
    private boolean isChooseAgreement = false;        // 是否选择用户协议
    /**
     * Platform code of the last sign-in button pressed: 2 for QQ and 1 for WeChat, matching the
     * second argument of thirdIsRegister. It is passed on to UpdateNickActivity.
     */
    private int bind_type;
    /**
     * These profile fields are filled in by the last successful platform callback and read back by
     * the ThirdRegister observer. On error or cancel they keep their previous values.
     */
    String name = "";
    String iconurl = "";
    String genderValue = "0";
    String uid = "";

    /**
     * Which agreement was last asked for (1 user, 2 privacy, 3 child), as set in onClick.
     */
    private int agreeType = 1;

    /**
     * 设置状态栏的样式
     */
    @Override
    protected BarStyle getTransparencyBarStyle() {
        return BarStyle.Transparency;
    }

    @Override
    public int getLayoutRes() {
        return R.layout.activity_login;
    }

    @Override
    public void initView(@Nullable Bundle savedInstanceState) {
        // Routes clicks from the layout's bound views into onClick.
        mBinding.setListener(this);

        // First flip of the toggle: false becomes true, so the checkbox shows as selected and all
        // four sign-in entries start enabled.
        chooseAgreement();
        initData();

        // With an account already stored, goes straight to MainActivity; the observers are
        // registered before this either way.
        if (AccountHelper.isLogin()) {
            goActivity(MainActivity.class);
        }
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_choose_agreement:          // 协议
                chooseAgreement();
                break;
            case R.id.iv_qq_login:                  // QQ登录
                // Set before authorization starts, so the observer, which fires only after the
                // server answers, knows the account came from QQ.
                bind_type = 2;
                UMShareAPI.get(this).getPlatformInfo(this, SHARE_MEDIA.QQ, new UMAuthListener() {
                    @Override
                    public void onStart(SHARE_MEDIA share_media) {

                    }

                    @Override
                    public void onComplete(SHARE_MEDIA share_media, int i, Map<String, String> map) {

                        // Logs every field the platform returned, key by key.
                        for (String key : map.keySet()) {
                            Log.e("测试", key + ":" + map.get(key));
                        }
                        // This branch reads screen_name and profile_image_url, where the WeChat
                        // branch reads name and iconurl.
                        uid = map.get("uid");
                        name = map.get("screen_name");
                        iconurl = map.get("profile_image_url");

                        String gender = map.get("gender");
                        // Gender defaults to 1, and only an exact "女" changes it to 2. So "男"
                        // gives "1", "女" gives "2", and an empty, missing or unrecognised value
                        // also ends as "1".
                        genderValue = "1";
                        if (!TextUtils.isEmpty(gender)) {
                            if ("男".equals(gender)) {
                                genderValue = "1";
                            } else if ("女".equals(gender)) {
                                genderValue = "2";
                            }
                        }

                        Log.i("Login", "qq login===success");


                        // Asks the server whether this uid is known; the answer arrives through
                        // ThirdRegister and is handled in initData.
                        mViewModel.thirdIsRegister(uid, 2);
                    }

                    @Override
                    public void onError(SHARE_MEDIA share_media, int i, Throwable throwable) {

                        Log.i("Login", "weixin_login===error" + i + throwable.getMessage());

                        // Error and cancel both end with the same toast. Nothing is reset, so
                        // bind_type keeps the value set above.
                        toast("授权失败");
                    }

                    @Override
                    public void onCancel(SHARE_MEDIA share_media, int i) {
                        toast("授权失败");
                    }
                });
                break;
            case R.id.iv_wx_login:              // 微信登录
                // Set before authorization, so the observer tags the account as WeChat.
                bind_type = 1;
                UMShareAPI.get(this).getPlatformInfo(this, SHARE_MEDIA.WEIXIN, new UMAuthListener() {
                    @Override
                    public void onStart(SHARE_MEDIA share_media) {

                    }

                    @Override
                    public void onComplete(SHARE_MEDIA share_media, int i, Map<String, String> map) {

                        for (String key : map.keySet()) {
                            Log.e("测试", key + ":" + map.get(key));
                        }

                        Log.i("Login", "weixin_login===success");

                        uid = map.get("uid");
                        name = map.get("name");
                        iconurl = map.get("iconurl");

                        String gender = map.get("gender");
                        // Same gender mapping as the QQ branch: only "女" gives 2, everything else
                        // 1.
                        genderValue = "1";
                        if (!TextUtils.isEmpty(gender)) {
                            if ("男".equals(gender)) {
                                genderValue = "1";
                            } else if ("女".equals(gender)) {
                                genderValue = "2";
                            }
                        }

                        // The second argument 1 marks a WeChat uid, matching bind_type.
                        mViewModel.thirdIsRegister(uid, 1);
                    }

                    @Override
                    public void onError(SHARE_MEDIA share_media, int i, Throwable throwable) {

                        Log.i("Login", "weixin_login===error" + i + throwable.getMessage());

                        toast("授权失败");

                    }

                    @Override
                    public void onCancel(SHARE_MEDIA share_media, int i) {
                        toast("授权失败");

                    }
                });

                break;
            case R.id.tv_experience_now:   // 立即体验
                // Enters MainActivity without signing in. NEW_TASK with CLEAR_TASK clears the
                // existing task, so back does not return here.
                startActivity(new Intent(LoginActivity.this, MainActivity.class).setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK));
                overridePendingTransition(R.anim.activity_slid_left_in, R.anim.activity_slid_right_out);
                break;
            case R.id.tv_mobile_number_login:   //手机号码登录
                // Password sign-in happens in MobileLoginActivity.
                goActivityAnim(MobileLoginActivity.class);
                break;
            case R.id.tv_user_agreement:    // 用户协议
                agreeType = 1;
                // The text comes back through agreementBeanMutableLiveData and is shown by the
                // dialog set up in initData.
                mViewModel.getAgreement(agreeType);
                break;
            case R.id.tv_privacy_agreement: // 隐私协议
                agreeType = 2;
                mViewModel.getAgreement(agreeType);
                break;
            case R.id.tv_child_agreement:   // 儿童协议
                agreeType = 3;
                mViewModel.getAgreement(agreeType);
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Hands activity results to UMShareAPI, so the authorization screens it opened can reach
        // the listeners in onClick.
        UMShareAPI.get(this).onActivityResult(requestCode, resultCode, data);
    }

    @Override
    protected boolean initDefaultTopBar() {
        return false;
    }

    private void chooseAgreement() {
        // Each call inverts the checkbox and sets the four sign-in entries to match, so unchecking
        // it disables all of them. The agreement links stay active.
        isChooseAgreement = !isChooseAgreement;
        mBinding.ivChooseAgreement.setSelected(isChooseAgreement);
        mBinding.tvMobileNumberLogin.setEnabled(isChooseAgreement);
        mBinding.tvExperienceNow.setEnabled(isChooseAgreement);
        mBinding.ivWxLogin.setEnabled(isChooseAgreement);
        mBinding.ivQqLogin.setEnabled(isChooseAgreement);
    }

    private void initData() {
        mViewModel.ThirdRegister.observe(this, new Observer<IsThiredRegister>() {
            @Override
            public void onChanged(IsThiredRegister bean) {
                // An Is_register value of 1 sends the collected profile, with the platform code in
                // bind_type, to UpdateNickActivity. Any other value is treated as an existing
                // account and uses user_data.
                if (bean.getIs_register() == 1) {

                    UpdateNickActivity.start(LoginActivity.this, 1, bind_type, name, iconurl, genderValue, uid);

                } else {

                    // Without user_data nothing happens: no login, no navigation and no message.
                    if (null != bean.getUser_data()) {
                        // Numeric fields are concatenated with "" to pass them as strings. The
                        // argument order must match the parameter order of AccountHelper.login.
                        AccountHelper.login(bean.getUser_data().getToken(),
                                bean.getUser_data().getUser_id() + "",
                                bean.getUser_data().getAvatar(),
                                bean.getUser_data().getUsername(),
                                bean.getUser_data().getMobile(),
                                bean.getUser_data().getGender() + "",
                                bean.getUser_data().getRong_token(),
                                bean.getUser_data().getPrivate_notice_status() + "",
                                bean.getUser_data().getComment_notice_status() + "",
                                bean.getUser_data().getClick_notice_status() + "",
                                bean.getUser_data().getVoice_notice_status() + "",
                                bean.getUser_data().getShock_notice_status() + "");

                        String mobile = bean.getUser_data().getMobile();

                        // Runs after AccountHelper.login because loginRongYun reads the chat token
                        // back from what was just stored.
                        loginRongYun();

                        // Clearing the task removes this screen and anything under it, so back
                        // from MainActivity does not lead here.
                        startActivity(new Intent(LoginActivity.this, MainActivity.class).setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK));
                        overridePendingTransition(R.anim.activity_slid_left_in, R.anim.activity_slid_right_out);
                    }
                }

            }
        });




        mViewModel.agreementBeanMutableLiveData.observe(this,(AgreementBean agreementBean) -> {
            if (null != agreementBean){
                // Shows the title and content the server returned for the last agreement asked
                // for.
                AgreementDialog tipDialog = new AgreementDialog(LoginActivity.this,agreementBean.getTitle(),agreementBean.getContent());
                tipDialog.show();
                tipDialog.setOnClickListener(new AgreementDialog.OnClickListener() {
                    @Override
                    public void refuse() {
                        // Refusing an agreement closes the sign-in screen; agreeing does nothing
                        // further.
                        LoginActivity.this.finish();
                    }
                    @Override
                    public void onAgree() {

                    }
                });
            }
        });



        // Second path that ends in a stored account: a direct third-party login result, handled
        // like the existing-account branch of ThirdRegister.
        mViewModel.Thirdlogin.observe(this, new Observer<ThiredLoginBean>() {
            @Override
            public void onChanged(ThiredLoginBean bean) {
                if (bean != null) {
                    AccountHelper.login(bean.getToken(), bean.getUser_id() + "", bean.getAvatar(), bean.getUsername(), bean.getMobile(), bean.getGender() + "", bean.getRong_token(), bean.getPrivate_notice_status() + "", bean.getComment_notice_status() + "", bean.getClick_notice_status() + "", bean.getVoice_notice_status() + "", bean.getShock_notice_status() + "");

                    String mobile = bean.getMobile();

                    loginRongYun();

                    startActivity(new Intent(LoginActivity.this, MainActivity.class).setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK));
                    overridePendingTransition(R.anim.activity_slid_left_in, R.anim.activity_slid_right_out);
                }
            }
        });
    }


    /**
     * The chat's name and picture for a user, asked of the server; null when the request fails or
     * knows no such user. A user without a picture still gets the name. The other sign-in screens'
     * providers answer with it too.
     */
    static UserInfo userInfo(String userId) {
        // The request carries only the user_id key.
        HashMap<String, String> map = new HashMap<>();
        map.put("user_id", userId);
        GetUserInfoBean user;
        try {
            // blockingFirst makes this wait on the calling thread until the first response
            // arrives. Any exception it throws, from the network or from parsing, is logged and
            // turned into null.
            user = Api.getApiService(AccountServices.class).getUserInfo(map).blockingFirst().getData();
        } catch (Exception e) {
            Log.e("RongYun", "getUserInfo:" + e);
            return null;
        }
        if (user == null) {
            return null;
        }
        // A missing avatar gives a null portrait Uri instead of parsing null.
        return new UserInfo(userId, user.getUsername(), user.getAvatar() == null ? null : Uri.parse(user.getAvatar()));
    }

    /** Also called by the launcher, for an account stored by an earlier sign-in. */
    public static void loginRongYun(){
        // Reads the token stored by AccountHelper.login; when none is stored, a fixed string is
        // sent instead.
        String RongToken= AccountHelper.getRongToken() == null
                ? "RONG_CLOUD_TOKEN_PLACEHOLDER"
                :AccountHelper.getRongToken();
        // Each connect outcome is only logged. A wrong token or an error leaves the chat
        // disconnected, and nothing retries.
        RongIM.connect(RongToken, new RongIMClient.ConnectCallbackEx() {
            @Override
            public void OnDatabaseOpened(RongIMClient.DatabaseOpenStatus databaseOpenStatus) {
                Log.i("RongYun","ConnectCallbackEx:OnDatabaseOpened"+databaseOpenStatus);
            }

            @Override
            public void onTokenIncorrect() {
                Log.i("RongYun","ConnectCallbackEx:onTokenIncorrect");

            }

            @Override
            public void onSuccess(String s) {
                Log.i("RongYun","ConnectCallbackEx:onSuccess"+s);

            }

            @Override
            public void onError(RongIMClient.ErrorCode errorCode) {

                Log.i("RongYun","ConnectCallbackEx:onError"+errorCode);
            }
        });

        // Each requested user id gets that user's nickname and avatar (RongIM asks off the main
        // thread). The second argument asks RongIM to cache what is returned.
        RongIM.setUserInfoProvider(new RongIM.UserInfoProvider() {
            @Override
            public UserInfo getUserInfo(String s) {
                return userInfo(s);
            }
        }, true);

        // Returning false from the portrait and long-click callbacks leaves them to RongIM's
        // default handling; only a plain click is taken over.
        RongIM.setConversationListBehaviorListener(new RongIM.ConversationListBehaviorListener() {
            @Override
            public boolean onConversationPortraitClick(Context context, Conversation.ConversationType conversationType, String s) {
                return false;
            }

            @Override
            public boolean onConversationPortraitLongClick(Context context, Conversation.ConversationType conversationType, String s) {
                return false;
            }

            @Override
            public boolean onConversationLongClick(Context context, View view, UIConversation uiConversation) {
                return false;
            }

            @Override
            public boolean onConversationClick(Context context, View view, UIConversation uiConversation) {
                // Opens a private chat with the conversation's target id and title. It returns
                // true to mark the click handled even when no RongIM instance exists.
                if (RongIM.getInstance() != null) {
                    RongIM.getInstance().startPrivateChat(context, uiConversation.getConversationTargetId(), uiConversation.getUIConversationTitle());
                }
                return true;
            }
        });
    }


}
