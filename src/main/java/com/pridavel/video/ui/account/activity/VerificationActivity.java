/*
 * Screen that collects an SMS verification code for a phone number and, once the code is
 * confirmed, finishes one of several account flows picked by the type extra. Callers open it
 * through a start overload that packs the number, the password and, for third-party binding,
 * profile fields into the Intent. initView copies these extras into fields and registers the
 * LiveData observers through initData. A complete code triggers AccountViewModel.checkCode, and
 * that result's observer then issues register, resetPassword or thirdlogin with the stored code.
 * Each follow-up result has its own observer that hides the loading indicator and navigates on
 * success; login results are also saved through AccountHelper.
 */
package com.pridavel.video.ui.account.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.lifecycle.Observer;

import com.callezo.framework.account.AccountHelper;
import com.callezo.framework.base.BaseActivity;
import com.callezo.framework.base.ResponseBean;
import com.pridavel.video.R;
import com.pridavel.video.databinding.ActivityVerificationBinding;
import com.pridavel.video.ui.account.bean.ThiredLoginBean;
import com.pridavel.video.ui.account.viewmodel.AccountViewModel;
import com.umeng.message.PushAgent;
import com.umeng.message.UTrack;
import com.wynsbin.vciv.VerificationCodeInputView;

import io.rong.imkit.RongIM;
import io.rong.imkit.model.UIConversation;
import io.rong.imlib.RongIMClient;
import io.rong.imlib.model.Conversation;
import io.rong.imlib.model.UserInfo;

/**
 * 验证码页面
 */

public class VerificationActivity extends BaseActivity<ActivityVerificationBinding, AccountViewModel> {

    private String mobile_number;
    private String pwd;
    /**
     * Holds the code from the last completed input so that the follow-up request sent after
     * checkCode succeeds can reuse it.
     */
    private String mCode;
    /**
     * Flow selector read in the checkCode observer: 0 registers, 1 resets the password, and 2 and
     * 3 both run the same third-party login call.
     */
    private int type = 0;
    private String name="";
    private String iconurl ="";
    private String genderValue="0";
    private String uid="";
    /**
     * Passed unchanged to thirdlogin together with uid, name, iconurl and genderValue; it only
     * matters for types 2 and 3.
     */
    private int bind_type = 0;

    /**
     * Used for registration or password reset, where only the number, password and flow type are
     * needed.
     */
    public static void start(Context context ,String mobile_number, String pwd,int type) {
        context.startActivity(new Intent(context, VerificationActivity.class)
                .putExtra("mobile_number",mobile_number)
                .putExtra("pwd",pwd)
                .putExtra("type",type));
    }

    public static void start(Context context ,String mobile_number,String code, String pwd,int type) {
        context.startActivity(new Intent(context, VerificationActivity.class)
                .putExtra("mobile_number",mobile_number)
                .putExtra("pwd",pwd)
                .putExtra("code",code)
                .putExtra("type",type));
    }

    /**
     * Used for the third-party flows, carrying the external account's profile fields so that
     * thirdlogin can send them after the code is checked.
     */
    public static void start(Context context ,String mobile_number,String code, String pwd,int type
            ,int bind_type
            ,String name
            ,String iconurl
            ,String genderValue
            ,String uid) {
        context.startActivity(new Intent(context, VerificationActivity.class)
                .putExtra("mobile_number",mobile_number)
                .putExtra("pwd",pwd)
                .putExtra("code",code)
                .putExtra("type",type)
                .putExtra("bind_type",bind_type)
                .putExtra("name",name)
                .putExtra("iconurl",iconurl)
                .putExtra("genderValue",genderValue)
                .putExtra("uid",uid));
    }

    @Override
    public void initView(@Nullable Bundle savedInstanceState) {
        // Extras that a shorter start overload did not put come back as null for strings and 0 for
        // ints, so they replace the field defaults, for example name becomes null rather than "".
        mobile_number = getIntent().getStringExtra("mobile_number");
        pwd = getIntent().getStringExtra("pwd");
        type = getIntent().getIntExtra("type",0);
        bind_type = getIntent().getIntExtra("bind_type",0);
        name = getIntent().getStringExtra("name");
        iconurl = getIntent().getStringExtra("iconurl");
        genderValue = getIntent().getStringExtra("genderValue");
        uid = getIntent().getStringExtra("uid");
        mBinding.setMobileNumber(mobile_number);
        topBar.setCenterText("验证");
        // Observers are registered here, before the code view can report a complete code, so the
        // first checkCode result already has a receiver.
        initData();
        mBinding.tvTel.setText(" 验证码已发送至+86 "+mobile_number+ " ，请输入验证码 ");
        mBinding.vcivCode.setOnInputListener(new VerificationCodeInputView.OnInputListener() {
            @Override
            public void onComplete(String content) {
                // The code is stored before the request because the checkCode observer reads
                // mCode, not the callback argument.
                mCode = content;
                // The loading indicator stays up across checkCode and the follow-up request; it is
                // dismissed by whichever observer receives the final result, or by a null
                // checkCode result.
                showLoading();
                mViewModel.checkCode(type,mobile_number,content);
            }

            @Override
            public void onInput() {

            }
        });
    }

    private void initData() {
        mViewModel.registerBeanMutableLiveData.observe(this, registerBean -> {
            dismissLoading();
            if (registerBean != null) {
                // Persists the new session, with each numeric field turned into a string by
                // concatenation, for example user id 42 becomes "42".
                AccountHelper.login(
                        registerBean.getToken(),
                        registerBean.getUser_id()+"",
                        registerBean.getAvatar(),
                        registerBean.getUsername(),
                        registerBean.getMobile(),
                        registerBean.getGender()+"",
                        registerBean.getRong_token(),
                        registerBean.getPrivate_notice_status()+"",
                        registerBean.getComment_notice_status()+"",
                        registerBean.getClick_notice_status()+"",
                        registerBean.getVoice_notice_status()+"",
                        registerBean.getShock_notice_status()+""
                );
                PushAgent mPushAgent = PushAgent.getInstance(this);
                // Registers the user id as the push alias under the "vying_type" alias type; the
                // callback only logs the outcome.
                mPushAgent.setAlias(registerBean.getUser_id()+"", "vying_type", new UTrack.ICallBack(){
                    @Override
                    public void onMessage(boolean isSuccess, String message) {
                        Log.i("UmengAlias" , "isSuccess="+isSuccess+"/nmessage=="+message);
                    }});
                goActivityAnim(UpdateNickActivity.class);
            }
        });

        mViewModel.resetPasswordMutableLiveData.observe(this, registerBean -> {
            dismissLoading();
            if (registerBean != null) {
                goActivityAnim(MobileLoginActivity.class);
            }
        });
        // A non-null result means the code was accepted; the follow-up call then depends on type
        // and reuses mobile_number and mCode.
        mViewModel.checkCodeMutableLiveData.observe(this, registerBean -> {
            if (registerBean != null) {
                if(type==0){
                    mViewModel.register(mobile_number,pwd,mCode);
                }else if(type == 1){
                    mViewModel.resetPassword(mobile_number,pwd,mCode);
                }else if(type==2){
                    mViewModel.thirdlogin(uid,bind_type,name,iconurl,genderValue,mobile_number,mCode);
                }else if(type==3){
                    mViewModel.thirdlogin(uid,bind_type,name,iconurl,genderValue,mobile_number,mCode);
                }
            }else {
                dismissLoading();
            }
        });

        mViewModel.bingdingPhoneBeanMutableLiveData.observe(this, new Observer<ResponseBean>() {
            @Override
            public void onChanged(ResponseBean responseBean) {
                // Only response code 0 counts as a successful binding; a null response or any
                // other code shows the failure toast.
                if (responseBean != null && responseBean.getCode() == 0) {
                    //绑定成功
                    goActivityAnim(ThirdLoginBingdingActivity.class);
                    AccountHelper.setMobile(mobile_number);
                } else {
                    toast("绑定手机失败");
                }
            }
        });

        // Final step of the third-party flows: stores the session, connects to RongCloud with the
        // token just saved, then opens the binding screen.
        mViewModel.Thirdlogin.observe(this, new Observer<ThiredLoginBean>() {
            @Override
            public void onChanged(ThiredLoginBean bean) {
                dismissLoading();
                if (bean != null) {
                    AccountHelper.login(
                            bean.getToken(),
                            bean.getUser_id() + "",
                            bean.getAvatar(),
                            bean.getUsername(),
                            bean.getMobile(),
                            bean.getGender() + "",
                            bean.getRong_token(),
                            bean.getPrivate_notice_status() + "",
                            bean.getComment_notice_status() + "",
                            bean.getClick_notice_status() + "",
                            bean.getVoice_notice_status() + "",
                            bean.getShock_notice_status() + ""
                    );
                    loginRongYun();
                    startActivity(new Intent(VerificationActivity.this,ThirdLoginBingdingActivity.class));
                }
            }
        });
    }
    /**
     *  融云登录
     * */
    private void loginRongYun() {

        /*
         * 建立与服务器的连接
         */

        String token = AccountHelper.getRongToken();
        // AccountHelper may return no stored token, so a fixed string is passed to connect in
        // place of null.
        if (token == null){
            token = "YOUR_RONG_CLOUD_TOKEN";
        }

        // The connect callbacks only log; a token error or connection failure does not change the
        // screen or the navigation that follows.
        RongIM.connect(token, new RongIMClient.ConnectCallbackEx() {

            /**
             * 数据库打开状态
             * @param databaseOpenStatus
             */
            @Override
            public void OnDatabaseOpened(RongIMClient.DatabaseOpenStatus databaseOpenStatus) {
                Log.i("RongYun","ConnectCallbackEx:OnDatabaseOpened" + databaseOpenStatus);
            }

            @Override
            public void onTokenIncorrect() {

                Log.i("RongYun","ConnectCallbackEx:onTokenIncorrect");
            }
            /**
             * 连接融云成功
             * @param userid 当前 token 对应的用户 id
             */
            @Override
            public void onSuccess(String userid) {
                Log.i("RongYun","ConnectCallbackEx:onSuccess" + userid);
            }

            /**
             * 连接融云失败
             * @param errorCode 错误码
             */
            @Override
            public void onError(RongIMClient.ErrorCode errorCode) {
                Log.i("RongYun","ConnectCallbackEx:onError" + errorCode);
            }
        });

        // 设置自己的头像和用户名称
        RongIM.setUserInfoProvider(new RongIM.UserInfoProvider() {
            @Override
            public UserInfo getUserInfo(String s) {
                // Profile lookups by user id are answered by LoginActivity.userInfo; the true flag
                // asks RongIM to cache what it returns.
                return LoginActivity.userInfo(s);
            }
        }, true);
        RongIM.setConversationListBehaviorListener(new RongIM.ConversationListBehaviorListener() {
            @Override
            public boolean onConversationPortraitClick(Context context, Conversation.ConversationType conversationType, String s) {
                // Returning false from these handlers leaves RongIM's default behaviour for
                // portrait clicks and long presses in place.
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
                // A click opens a private chat with the conversation's target id and title, and
                // returning true marks the click as handled.
                if (RongIM.getInstance() != null)
                    RongIM.getInstance().startPrivateChat(context,uiConversation.getConversationTargetId(),uiConversation.getUIConversationTitle());
                return true;
            }
        });
    }
    @Override
    public int getLayoutRes() {
        return R.layout.activity_verification;
    }


}
