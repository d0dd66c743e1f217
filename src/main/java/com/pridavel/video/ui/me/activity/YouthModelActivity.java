/*
 * Shows whether youth mode is on and opens the password screen to switch it. The state comes only
 * from the youth password stored through MySPUtil, and the labels are set from it both when the
 * view is built and whenever the password screen returns, so any change saved there shows right
 * away.
 */
package com.pridavel.video.ui.me.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.Nullable;

import com.callezo.framework.base.BaseActivity;
import com.callezo.framework.base.BaseViewModel;
import com.callezo.framework.ioc.MultiClick;
import com.callezo.framework.ioc.OnClick;
import com.pridavel.video.R;
import com.pridavel.video.databinding.ActivityYouthModelBinding;
import com.pridavel.video.utils.MySPUtil;

/**
 * 青少年模式
 */
public class YouthModelActivity extends BaseActivity<ActivityYouthModelBinding, BaseViewModel> {
    @Override
    public void initView(@Nullable Bundle savedInstanceState) {
        topBar.setCenterText(getString(R.string.youth_model_title));
        // An empty stored password means youth mode is off; any non-empty value means it is on.
        if(TextUtils.equals(MySPUtil.getYongPssword(),"")){
            mBinding.tvStart.setText("开启青少年模式");
            mBinding.tvTitleModel.setText("青少年模式未开启");
        }else{
            mBinding.tvStart.setText("关闭青少年模式");
            mBinding.tvTitleModel.setText("青少年模式已开启");

        }
    }

    @MultiClick
    @OnClick({R.id.tv_start})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_start:
                // Request code 1111 is never checked on return; onActivityResult refreshes the
                // labels for any result.
                startActivityForResult(new Intent(this, YouthModelPasswordActivity.class), 1111);
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Re-reads the store instead of the result intent, because the password screen finishes
        // without setting a result or data.
        if(TextUtils.equals(MySPUtil.getYongPssword(),"")){
            mBinding.tvStart.setText("开启青少年模式");
            mBinding.tvTitleModel.setText("青少年模式未开启");
        }else{
            mBinding.tvStart.setText("关闭青少年模式");
            mBinding.tvTitleModel.setText("青少年模式已开启");

        }
    }

    @Override
    public int getLayoutRes() {
        return R.layout.activity_youth_model;
    }
}
