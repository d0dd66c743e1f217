/*
 * Shows a launch advertisement whose file path and type come from the starting intent: type 1
 * loads the path as an image, and any other value plays it as a video. A six-second skip countdown
 * starts in both cases. When the countdown finishes or the skip button is tapped, the first-launch
 * flag in AccountHelper is cleared. The activity then opens MainActivity if a user is logged in,
 * or LoginActivity otherwise, and finishes itself.
 */
package com.pridavel.video;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.Nullable;

import com.blankj.utilcode.util.BarUtils;
import com.bumptech.glide.Glide;
import com.callezo.framework.account.AccountHelper;
import com.callezo.framework.base.BaseActivity;
import com.callezo.framework.base.BaseViewModel;
import com.syralio.oceans.widget.CountDownButton;
import com.pridavel.video.databinding.ActivityAdvertisingBinding;
import com.pridavel.video.ui.account.activity.LoginActivity;

public class AdvertisingActivity extends BaseActivity<ActivityAdvertisingBinding, BaseViewModel> implements CountDownButton.OnCountListener {

    private String filePath;
    private int   fileType;
    private SharedPreferences sharedPreferences;

    @Override
    public int getLayoutRes() {
        return R.layout.activity_advertising;
    }

    @Override
    public void initView(@Nullable Bundle savedInstanceState) {
        if (Build.VERSION.SDK_INT <= 22){
            mBinding.container.setPadding(0,  BarUtils.getStatusBarHeight(),0,0);//为状态栏留出顶部间距
        }
        sharedPreferences = getSharedPreferences("advertsingsharedpreferencesname", Context.MODE_PRIVATE);
        filePath = getIntent().getStringExtra("path");
        // A missing "type" extra defaults to 0, which takes the video branch below.
        fileType = getIntent().getIntExtra("type", 0);
        // Six seconds total; onTick updates the button label each tick and onFinish performs the
        // navigation.
        mBinding.tvJump.setTotalSecond(6);
        mBinding.tvJump.setOnCountListener(this);
        if (fileType == 1) {
            mBinding.ivPic.setVisibility(View.VISIBLE);
            mBinding.jzvd.setVisibility(View.GONE);
            Glide.with(this).asBitmap().load(filePath).into(mBinding.ivPic);
            mBinding.tvJump.startCountDown();
        } else {
            mBinding.ivPic.setVisibility(View.GONE);
            mBinding.jzvd.setVisibility(View.VISIBLE);
            mBinding.jzvd.setVideoURI(Uri.parse(filePath));
            mBinding.jzvd.start();
            mBinding.jzvd.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                @Override
                public void onCompletion(MediaPlayer mp) {
                }
            });
            mBinding.tvJump.startCountDown();
        }

        // Same navigation as onFinish, but the countdown is cancelled first because the user
        // skipped before the timer ended.
        mBinding.tvJump.setOnClickListener(v -> {
            mBinding.tvJump.cancel();
            AccountHelper.setIsFirstIntoApp(false);
            if (AccountHelper.isLogin()) {
                startActivity(new Intent(this, MainActivity.class));
            } else {
                startActivity(new Intent(this, LoginActivity.class));
            }
            finish();
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
        mBinding.jzvd.setFocusable(false);
    }

    @Override
    protected void onPause() {
        super.onPause();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Pauses the video view as the activity is destroyed; the image branch never started it.
        mBinding.jzvd.pause();
    }

    @Override
    public void onTick(CountDownButton button, String second) {
        // The second string is shown exactly as CountDownButton supplies it, inside the skip
        // label.
        button.setText("跳过（" + second + "）");
    }

    @Override
    public void onFinish(CountDownButton button) {
        // Forces the label to zero before leaving, whatever the last tick showed.
        button.setText("跳过（0s）");
        AccountHelper.setIsFirstIntoApp(false);
        if (AccountHelper.isLogin()) {
            startActivity(new Intent(this, MainActivity.class));
        } else {
            startActivity(new Intent(this, LoginActivity.class));
        }
        finish();
    }

    @Override
    protected boolean initDefaultTopBar() {
        // Returning false opts this screen out of the base class's default top bar.
        return false;
    }

    @Override
    protected BarStyle getTransparencyBarStyle() {
        return null;
    }
}
