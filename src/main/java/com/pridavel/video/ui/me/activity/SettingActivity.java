/*
 * Settings screen with a Wi-Fi autoplay switch stored through AccountHelper, a cache size label
 * with a clear action, and entries that open account screens. Every entry except cache clearing
 * opens the login screen instead when nobody is logged in. The exit button, the account-closing
 * row and its divider are hidden at start when logged out and shown again in onRestart. Logging
 * out deletes the push alias, clears the local account, opens login, signs out of the RTM and IM
 * sessions and finishes.
 */
package com.pridavel.video.ui.me.activity;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;

import androidx.annotation.Nullable;

import com.bumptech.glide.Glide;
import com.callezo.framework.account.AccountHelper;
import com.callezo.framework.base.BaseActivity;
import com.callezo.framework.base.BaseViewModel;
import com.callezo.framework.ioc.MultiClick;
import com.callezo.framework.ioc.OnClick;
import com.pridavel.video.R;
import com.pridavel.video.databinding.ActivitySettingLayoutBinding;
import com.pridavel.video.dialog.ExitChatRoomDialog;
import com.pridavel.video.ui.account.activity.LoginActivity;
import com.pridavel.video.ui.voicechat.manager.ChatRtmManager;
import com.pridavel.video.utils.FileCacheUtils;
import com.pridavel.video.view.SwitchImageView;
import com.umeng.message.PushAgent;

import io.rong.imkit.RongIM;

/**
 * 设置页面
 */

public class SettingActivity extends BaseActivity<ActivitySettingLayoutBinding, BaseViewModel> {


    /**
     * Scratch copy of the stored setting, read again on every toggle, so its initial true is never
     * used.
     */
    private boolean isWifiPlay = true;

    @Override
    public int getLayoutRes() {
        return R.layout.activity_setting_layout;
    }

    @Override
    public void initView(@Nullable Bundle savedInstanceState) {
        topBar.setCenterText("设置");
        // The switch starts in the stored state.
        if(AccountHelper.getWifiPlay()){
             mBinding.wifiPlayerView.setOpenCloseState(true);
        }else{
            mBinding.wifiPlayerView.setOpenCloseState(false);
        }
        mBinding.wifiPlayerView.setMyOnClickListener(new SwitchImageView.MyOnClickListener() {
            @Override
            public void onClick(boolean isOpen) {
                  // The stored value is read and inverted; the isOpen argument is not used.
                  isWifiPlay=AccountHelper.getWifiPlay();
                if(isWifiPlay){
                    AccountHelper.setWifiPlay(false);
                }else{
                    AccountHelper.setWifiPlay(true);
                }
            }
        });
        setCacheSize();
        if(!AccountHelper.isLogin()){
            mBinding.tvExit.setVisibility(View.GONE);
            mBinding.llayoutLogout.setVisibility(View.GONE);
            mBinding.vLogoutLine.setVisibility(View.GONE);
        }

    }

    @Override
    protected void onRestart() {
        super.onRestart();
        // Shows the exit button and the account-closing row again when returning here after
        // logging in.
        if (AccountHelper.isLogin()) {
            mBinding.tvExit.setVisibility(View.VISIBLE);
            mBinding.llayoutLogout.setVisibility(View.VISIBLE);
            mBinding.vLogoutLine.setVisibility(View.VISIBLE);
        }
    }

    /**
     * The annotations bind this handler to the listed view ids, and the switch dispatches on the
     * clicked view's id.
     */
    @MultiClick
    @OnClick({2131296876, 2131296887, 2131296859, 2131297459, 2131297673, 2131296882, 2131296898, 2131296827})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.ll_black:
                if (AccountHelper.isLogin()) {
                    goActivity(BlackActivity.class);
                } else {
                    goActivity(LoginActivity.class);
                }
                break;
            case R.id.tv_exit:
                if (AccountHelper.isLogin()) {
                    ExitChatRoomDialog exitChatRoomDialog = new ExitChatRoomDialog(  SettingActivity.this, "温馨提示\n确定要退出登录吗？");
                    exitChatRoomDialog.setMyOnClickListener(new ExitChatRoomDialog.MyOnClickListener() {
                        @Override
                        public void onSure() {
                            // The push alias is deleted while the user id is still stored, then
                            // the local account is cleared and the RTM and IM sessions are
                            // closed. The alias callback only logs.
                            PushAgent pushAgent =   PushAgent.getInstance(SettingActivity.this);
                            pushAgent.deleteAlias(AccountHelper.getUserId()+"", "vying_type", (isSuccess, message) -> {
                                Log.i("UmengAlias", "isSuccess=" + isSuccess + "/nmessage==" + message);
                                Log.i("UmengAlias", "delete alias= userid===" + AccountHelper.getUserId());
                            });
                            AccountHelper.logout();
                            goActivity(LoginActivity.class);
                            ChatRtmManager.instance(SettingActivity.this).logout();
                            RongIM.getInstance().logout();
                            finish();
                        }

                        @Override
                        public void onCancel() {

                        }
                    });
                    exitChatRoomDialog.show();
                } else {
                    goActivity(LoginActivity.class);
                }

                break;
            case R.id.ly_clear_ceche:
                // Cache clearing runs on a worker thread. The size label and Glide's memory cache
                // are updated through runOnUiThread, because Glide requires clearMemory on the
                // main thread and clearDiskCache off it.
                new Thread(new Runnable() {
                    @Override
                    public void run() {
                        FileCacheUtils.clearAllCache(SettingActivity.this);
                        SettingActivity.this.runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                setCacheSize();
                                Glide.get(SettingActivity.this).clearMemory();
                            }
                        });
                        Glide.get(SettingActivity.this).clearDiskCache();
                    }
                }).start();
                break;
            case R.id.llayout_account_security:
                if (AccountHelper.isLogin()) {
                    startActivity(new Intent(this, AccountSecurityActivity.class));
                }else{
                    goActivity(LoginActivity.class);
                }
                break;
            case R.id.llayout_logout:
                if (AccountHelper.isLogin()) {
                    startActivity(new Intent(this, LogoutActivity.class));
                } else {
                    goActivity(LoginActivity.class);
                }
                break;
            case R.id.llayout_youth_model:
                if (AccountHelper.isLogin()) {
                    startActivity(new Intent(this, YouthModelActivity.class));
                } else {
                    goActivity(LoginActivity.class);
                }
                break;
            case R.id.settingLayout:
                if (AccountHelper.isLogin()) {
                    startActivity(new Intent(this, MessageNoticeActivity.class));
                } else {
                    goActivity(LoginActivity.class);
                }
                break;
        }
    }

    /**
     * Shows the total cache size text from FileCacheUtils. If an exception occurs, it is printed
     * and the label keeps its previous text.
     */
    private void setCacheSize() {
        try {
            String size = FileCacheUtils.getTotalCacheSize(this);
            mBinding.tvCacheCount.setText(size);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
