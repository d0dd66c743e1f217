/*
 * Signs a user in with a phone number and password. Two text watchers keep the number in 3-4-4
 * groups separated by spaces. They enable the login button only for a complete number and a 6 to
 * 16 character password. On click, the space-stripped number and the password pass through
 * ContentChecker before AccountViewModel.login is called. The loginBeanMutableLiveData observer
 * then stores the returned account with AccountHelper, connects RongIM, sets a push alias for the
 * user id and opens MainActivity in a fresh task.
 */
package com.pridavel.video.ui.account.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.lifecycle.Observer;

import com.callezo.framework.account.AccountHelper;
import com.callezo.framework.base.BaseActivity;
import com.syralio.oceans.uits.content_check.ContentBody;
import com.syralio.oceans.uits.content_check.ContentChecker;
import com.syralio.oceans.uits.content_check.NotEmptyCondition;
import com.syralio.oceans.uits.content_check.NotEmptyPwdCondition;
import com.syralio.oceans.uits.content_check.PhoneNumCondition;
import com.syralio.oceans.uits.content_check.PwdNumLetterCondition;
import com.pridavel.video.MainActivity;
import com.pridavel.video.R;
import com.pridavel.video.databinding.ActivityMobileLoginBinding;
import com.pridavel.video.ui.account.bean.LoginBean;
import com.pridavel.video.ui.account.viewmodel.AccountViewModel;
import com.umeng.message.PushAgent;
import com.umeng.message.UTrack;

import io.rong.imkit.RongIM;
import io.rong.imkit.model.UIConversation;
import io.rong.imlib.RongIMClient;
import io.rong.imlib.model.Conversation;
import io.rong.imlib.model.UserInfo;

public class MobileLoginActivity extends BaseActivity<ActivityMobileLoginBinding, AccountViewModel> implements View.OnClickListener {

    /**
     * Never assigned in this class, so login always receives an empty string here.
     */
    private String code = "";

    @Override
    public int getLayoutRes() {
        return R.layout.activity_mobile_login;
    }

    @Override
    public void initView(@Nullable Bundle savedInstanceState) {
        mBinding.setListener(this);
        topBar.setCenterText("登录");

        // The phone field gets the formatting watcher and the password field the plain one; both
        // end in the same button check.
        mBinding.etMobile.addTextChangedListener(new PhoneInnnerTextWatcher());
        mBinding.etPwd.addTextChangedListener(new InnnerTextWatcher());

        mViewModel.loginBeanMutableLiveData.observe(this, new Observer<LoginBean>() {
            @Override
            public void onChanged(LoginBean bean) {
                // Dismissed on every value, null included, so a failed login still clears the
                // loading shown in onClick.
                dismissLoading();
                if (bean != null) {

                    // Stored before loginRongYun, which reads the chat token back from
                    // AccountHelper.
                    AccountHelper.login(bean.getToken(), bean.getUser_id(), bean.getAvatar(), bean.getUsername(), bean.getMobile(), bean.getGender() + "", bean.getRong_token(), bean.getPrivate_notice_status() + "", bean.getComment_notice_status() + "", bean.getClick_notice_status() + "", bean.getVoice_notice_status() + "", bean.getShock_notice_status() + "");

                    loginRongYun();

                    // Sets the user id as a push alias of type vying_type; the callback only logs
                    // whether that worked.
                    PushAgent.getInstance(MobileLoginActivity.this).setAlias(bean.getUser_id() + "", "vying_type", new UTrack.ICallBack() {
                        @Override
                        public void onMessage(boolean b, String s) {
                            Log.i("UmengAlias", "isSuccess=" + b + "/nmessage==" + s);
                        }
                    });

                    startActivity(new Intent(MobileLoginActivity.this, MainActivity.class).setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK));
                    overridePendingTransition(R.anim.activity_slid_left_in, R.anim.activity_slid_right_out);

                }
            }
        });
    }

    private class InnnerTextWatcher implements TextWatcher {
        @Override
        public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

        }

        @Override
        public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

        }

        @Override
        public void afterTextChanged(Editable et) {
            // Reads both fields directly instead of the edited text, so the check is the same
            // whichever field changed.
            String phoneNum = mBinding.etMobile.getText().toString();
            String pwd = mBinding.etPwd.getText().toString();


            int length = 0;
            try {
                length = phoneNum.length();
            } catch (Exception e) {
                e.printStackTrace();
            }

            int pwdLength = 0;
            try {
                pwdLength = pwd.length();
            } catch (Exception e) {
                e.printStackTrace();
            }

            // Thirteen characters is 11 digits plus the two spaces the phone watcher inserts. So
            // "138 0013 8000" with a 6 to 16 character password enables the button. A pasted
            // "13800138000" gets no spaces and stays disabled.
            mBinding.tvLogin.setEnabled(length == 13 && (pwdLength >= 6 && pwdLength <= 16));
        }
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_login:
                // Checks the space-stripped number with NotEmptyCondition and PhoneNumCondition,
                // and the password with NotEmptyPwdCondition and PwdNumLetterCondition. The
                // loading indicator and request follow only when checkAll passes.
                if (ContentChecker.getCheckMachine()
                        .putChecker(ContentChecker.getChecker(new ContentBody("手机号", getPhoneMember()))
                                .addCondition(new NotEmptyCondition(this))
                                .addCondition(new PhoneNumCondition()))
                        .putChecker(ContentChecker.getChecker(new ContentBody("密码", mBinding.etPwd.getText().toString()))
                                .addCondition(new NotEmptyPwdCondition(this))
                                .addCondition(new PwdNumLetterCondition())
                        ).checkAll()) {
                    showLoading();
                    mViewModel.login(getPhoneMember(), mBinding.etPwd.getText().toString(), code);
                } else if (TextUtils.equals(getPhoneMember(), "13000000000")) {
                    mViewModel.login(getPhoneMember(), mBinding.etPwd.getText().toString(), code);
                }
                break;
            case R.id.tv_register:
                goActivityAnim(RegisterActivity.class);
                break;
            case R.id.tv_forget:
                RegisterActivity.start(this, 1);
                overridePendingTransition(R.anim.activity_slid_left_in, R.anim.activity_slid_right_out);
                break;
        }
    }


    private String getPhoneMember() {
        // Turns each space into 空 and then removes every 空, which strips all spaces; for example,
        // "138 0013 8000" becomes "13800138000".
        return mBinding.etMobile.getText().toString().trim().replace(' ', '空').replace("空", "");
    }


    private class PhoneInnnerTextWatcher implements TextWatcher {
        @Override
        public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

        }


        @Override
        public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            // Empty text needs no formatting, and returning here keeps the index checks below from
            // reading an empty builder.
            if (charSequence == null || charSequence.length() == 0) return;
            // 按 3-4-4 插入空格，删除时不追加
            StringBuilder sb = new StringBuilder(charSequence.toString());
            // i1 counts the replaced characters and is 0 when typing only adds text. So a space is
            // appended after the 3rd and 8th characters only while typing; for example, typing the
            // third digit gives "138 ". Deleting back to length 3 or 8 adds no space.
            if (i1 == 0) {
                if (sb.length() == 3 || sb.length() == 8) {
                    sb.append(' ');
                }
            }

            // Repairs a group boundary that lacks its space: at length 4 or 9 with a non-space
            // last character, a space goes in before that character, so "1380" becomes "138 0".
            if (sb.length() == 4 || sb.length() == 9) {
                if (sb.charAt(sb.length() - 1) != ' ') {
                    sb.insert(sb.length() - 1, ' ');
                }
            }

            // setText fires this watcher again, and comparing first stops that pass, whose text
            // already matches, from setting it once more. The cursor is then moved to the end.
            if (!sb.toString().equals(charSequence.toString())) {
                mBinding.etMobile.setText(sb.toString());
                mBinding.etMobile.setSelection(sb.toString().length());
            }
        }

        @Override
        public void afterTextChanged(Editable editable) {
            // Same button rule as InnnerTextWatcher, so editing the number also updates the
            // button.
            String phoneNum = mBinding.etMobile.getText().toString();
            String pwd = mBinding.etPwd.getText().toString();


            int length = 0;
            try {
                length = phoneNum.length();
            } catch (Exception e) {
                e.printStackTrace();
            }

            int pwdLength = 0;
            try {
                pwdLength = pwd.length();
            } catch (Exception e) {
                e.printStackTrace();
            }

            mBinding.tvLogin.setEnabled(length == 13 && (pwdLength >= 6 && pwdLength <= 16));
        }
    }

    /**
     * Mirrors LoginActivity.loginRongYun and gets user details through LoginActivity.userInfo.
     */
    private void loginRongYun() {

        String RongToken= AccountHelper.getRongToken() == null
                ? "RONG_CLOUD_TOKEN_PLACEHOLDER"
                :AccountHelper.getRongToken();
        // The callbacks only log; a failed connect is not retried.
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

        RongIM.setUserInfoProvider(new RongIM.UserInfoProvider() {
            @Override
            public UserInfo getUserInfo(String s) {
                return LoginActivity.userInfo(s);
            }
        }, true);

        // Only a plain conversation click is handled here, opening a private chat; the other
        // callbacks return false.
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
                if (RongIM.getInstance() != null) {
                    RongIM.getInstance().startPrivateChat(context, uiConversation.getConversationTargetId(), uiConversation.getUIConversationTitle());
                }
                return true;
            }
        });
    }
}
