package com.pridavel.video;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;

import androidx.annotation.Nullable;

import com.callezo.framework.account.AccountHelper;
import com.callezo.framework.base.BaseActivity;
import com.pridavel.video.databinding.ActivityFirstStartPageBinding;
import com.pridavel.video.ui.account.activity.LoginActivity;
import com.pridavel.video.ui.account.viewmodel.AccountViewModel;

/**
 * Launcher: shows the welcome picture while it asks for the splash ad. With an ad it keeps the ad's
 * path and type and opens AdvertisingActivity with them; without one it opens the login screen,
 * which goes on to the main screen for a stored account.
 */
public class FirstStartPageActivity extends BaseActivity<ActivityFirstStartPageBinding, AccountViewModel> {

    @Override
    public int getLayoutRes() {
        return R.layout.activity_first_start_page;
    }

    @Override
    public void initView(@Nullable Bundle savedInstanceState) {
        // Every start passes here: an account stored by an earlier sign-in connects to chat.
        if (AccountHelper.isLogin()) {
            LoginActivity.loginRongYun();
        }
        mViewModel.advertisingBean.observe(this, bean -> {
            if (bean != null && !TextUtils.isEmpty(bean.getFile_path())) {
                AccountHelper.setAdvertsingFilePath(bean.getFile_path());
                AccountHelper.setAdvertsingFileType(bean.getFile_type());
                startActivity(new Intent(this, AdvertisingActivity.class)
                        .putExtra("path", AccountHelper.getAdvertsingFilePath())
                        .putExtra("type", AccountHelper.getAdvertsingFileType()));
            } else {
                // As AdvertisingActivity does on leaving, the first launch is over.
                AccountHelper.setIsFirstIntoApp(false);
                startActivity(new Intent(this, LoginActivity.class));
            }
            finish();
        });
        mViewModel.getAdvertising();
    }

    @Override
    protected boolean initDefaultTopBar() {
        return false;
    }

    @Override
    protected BarStyle getTransparencyBarStyle() {
        return BarStyle.Transparency;
    }
}
