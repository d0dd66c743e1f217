/*
 * Account security screen that sets its title and shows the mobile number stored in AccountHelper;
 * it sends no requests.
 */
package com.pridavel.video.ui.me.activity;

import android.os.Bundle;

import androidx.annotation.Nullable;

import com.callezo.framework.account.AccountHelper;
import com.callezo.framework.base.BaseActivity;
import com.callezo.framework.base.BaseViewModel;
import com.pridavel.video.R;
import com.pridavel.video.databinding.ActivityAccountSecurityBinding;

/**
 * 账号安全
 */
public class AccountSecurityActivity extends BaseActivity<ActivityAccountSecurityBinding, BaseViewModel> {

    @Override
    public void initView(@Nullable Bundle savedInstanceState) {
        topBar.setCenterText(getString(R.string.account_security_title));
        // The number is read once in initView, so a number changed elsewhere appears only when
        // this screen is opened again.
        String phone = AccountHelper.getMobile();
        mBinding.tvPhone.setText(phone);
    }


    @Override
    public int getLayoutRes() {
        return R.layout.activity_account_security;
    }

}
