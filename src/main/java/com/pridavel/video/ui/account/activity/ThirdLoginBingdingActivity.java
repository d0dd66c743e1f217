/*
 * Fills the name, the bound phone number and the avatar from AccountHelper in initView, so the
 * account must already be stored before this screen opens. Its single enter button starts
 * MainActivity in a fresh task.
 */
package com.pridavel.video.ui.account.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.Nullable;

import com.bumptech.glide.Glide;
import com.callezo.framework.account.AccountHelper;
import com.callezo.framework.base.BaseActivity;
import com.callezo.framework.base.BaseViewModel;
import com.callezo.framework.ioc.MultiClick;
import com.callezo.framework.ioc.OnClick;
import com.pridavel.video.MainActivity;
import com.pridavel.video.R;
import com.pridavel.video.databinding.ActivityThirdLoginBingdingBinding;

/**
 * The end of a QQ/WeChat sign-up or phone binding: shows the signed-in account with the phone number
 * bound to it; entering opens the main screen in a new task.
 */
public class ThirdLoginBingdingActivity extends BaseActivity<ActivityThirdLoginBingdingBinding, BaseViewModel> {

    @Override
    public int getLayoutRes() {
        return R.layout.activity_third_login_bingding;
    }

    @Override
    public void initView(@Nullable Bundle savedInstanceState) {
        topBar.setCenterText("绑定成功");
        mBinding.tvNickname.setText(AccountHelper.getNickname());
        mBinding.tvMobile.setText("已绑定手机号 " + AccountHelper.getMobile());
        // The avatar is loaded only when non-empty; otherwise the layout's default image stays.
        if (!TextUtils.isEmpty(AccountHelper.getAvatar())) {
            Glide.with(this).load(AccountHelper.getAvatar()).into(mBinding.ivHead);
        }
    }

    @MultiClick
    @OnClick({R.id.tv_enter})
    public void onClick(View view) {
        // NEW_TASK together with CLEAR_TASK finishes every activity in the task before
        // MainActivity starts, including this screen and any sign-up screens under it, so back
        // does not return to them.
        startActivity(new Intent(this, MainActivity.class).setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK));
    }
}
