/*
 * Account-closing screen. Apply sends the typed reason through AccountViewModel.logout. When
 * logoutBeanMutableLiveData emits, the local account is cleared, the app's screens are closed
 * through ActivityManager and the mobile login screen is opened.
 */
package com.pridavel.video.ui.me.activity;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.lifecycle.Observer;

import com.blankj.utilcode.util.StringUtils;
import com.callezo.framework.account.AccountHelper;
import com.callezo.framework.base.ActivityManager;
import com.callezo.framework.base.BaseActivity;
import com.pridavel.video.R;
import com.pridavel.video.bean.EmptyBean;
import com.pridavel.video.databinding.ActivityLogoutBinding;
import com.pridavel.video.ui.account.activity.MobileLoginActivity;
import com.pridavel.video.ui.account.viewmodel.AccountViewModel;

/**
 * 注销账号
 */
public class LogoutActivity extends BaseActivity<ActivityLogoutBinding, AccountViewModel> implements View.OnClickListener {

    @Override
    public void initView(@Nullable Bundle savedInstanceState) {
        topBar.setCenterText(getString(R.string.logout_title));
        mBinding.tvApply.setOnClickListener(this);

        mViewModel.logoutBeanMutableLiveData.observe(this, new Observer<EmptyBean>() {
            @Override
            public void onChanged(EmptyBean emptyBean) {
                // Runs on any emission, whatever the EmptyBean holds, including null.
                // AccountHelper.logout runs before exitApp, and the login screen is started last.
                AccountHelper.logout();
                dismissLoading();
                ActivityManager.getInstance().exitApp();
                goActivity(MobileLoginActivity.class);
            }
        });
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_apply:
                String reason = mBinding.etContent.getText().toString();
                // A null or zero-length reason is refused with a toast, and no request is sent.
                if (StringUtils.isEmpty(reason)) {
                    toast("内容不能为空");
                    return;
                }

                mViewModel.logout(reason);
                break;
        }
    }

    @Override
    public int getLayoutRes() {
        return R.layout.activity_logout;
    }

}
