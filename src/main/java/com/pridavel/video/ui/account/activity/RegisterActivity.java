/*
 * Validates the phone number and password on the next tap, then asks the view model for an SMS
 * code. It waits on smsCodeBeanMutableLiveData, and only a non-null result moves on to
 * VerificationActivity. That hand-off carries the trimmed mobile, the password and the type read
 * in initView. The loading shown before the request is dismissed by the observer on every result,
 * whether or not the code was sent.
 */
package com.pridavel.video.ui.account.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.Nullable;

import com.callezo.framework.base.BaseActivity;
import com.callezo.framework.ioc.MultiClick;
import com.callezo.framework.ioc.OnClick;
import com.pridavel.video.R;
import com.pridavel.video.databinding.ActivityRegisterBinding;
import com.pridavel.video.ui.account.viewmodel.AccountViewModel;
import com.syralio.oceans.uits.content_check.ContentBody;
import com.syralio.oceans.uits.content_check.ContentChecker;
import com.syralio.oceans.uits.content_check.NotEmptyCondition;
import com.syralio.oceans.uits.content_check.NotEmptyPwdCondition;
import com.syralio.oceans.uits.content_check.PhoneNumCondition;
import com.syralio.oceans.uits.content_check.PwdNumLetterCondition;

/**
 * Sign-up (type 0) or a new password (type 1): takes the phone number and the password, has an SMS
 * code sent to the phone and hands both on to VerificationActivity, which checks the code and
 * registers or resets.
 */
public class RegisterActivity extends BaseActivity<ActivityRegisterBinding, AccountViewModel> {

    /**
     * Read once in initView with a default of 0; any value other than 1 is treated as sign-up,
     * both for the title and for the sms type sent.
     */
    private int type;

    public static void start(Context context, int type) {
        context.startActivity(new Intent(context, RegisterActivity.class).putExtra("type", type));
    }

    @Override
    public int getLayoutRes() {
        return R.layout.activity_register;
    }

    @Override
    public void initView(@Nullable Bundle savedInstanceState) {
        type = getIntent().getIntExtra("type", 0);
        topBar.setCenterText(type == 1 ? "找回密码" : "注册");
        mViewModel.smsCodeBeanMutableLiveData.observe(this, smsCodeBean -> {
            dismissLoading();
            if (smsCodeBean != null) {
                // The password is read from the field when the code arrives, not when the button
                // was tapped, and it is not trimmed, unlike the mobile.
                VerificationActivity.start(this, getMobile(), mBinding.etPwd.getText().toString(), type);
            }
        });
    }

    @MultiClick
    @OnClick({R.id.tv_next})
    public void onClick(View view) {
        // checkAll runs both checkers, and the request goes out only when every condition passes:
        // the mobile must be non-empty and phone-shaped, and the password non-empty and passing
        // the number-letter condition.
        if (ContentChecker.getCheckMachine()
                .putChecker(ContentChecker.getChecker(new ContentBody("手机号", getMobile()))
                        .addCondition(new NotEmptyCondition(this))
                        .addCondition(new PhoneNumCondition()))
                .putChecker(ContentChecker.getChecker(new ContentBody("密码", mBinding.etPwd.getText().toString()))
                        .addCondition(new NotEmptyPwdCondition(this))
                        .addCondition(new PwdNumLetterCondition()))
                .checkAll()) {
            showLoading();
            // The sms_type checkCode checks the code against for types 0 and 1.
            mViewModel.sendSmsCode(type == 1 ? "reset-password" : "register", getMobile());
        }
    }

    /**
     * The trimmed value is used for the check, for the request and again for the hand-off, so all
     * three see the same number.
     */
    private String getMobile() {
        return mBinding.etMobile.getText().toString().trim();
    }
}
