/*
 * Edits the user's short introduction. The field starts with the value from AccountHelper, and
 * Finish posts the new text on RxBus under the "update_brief" tag and closes the screen, leaving
 * any saving to subscribers of that tag.
 */
package com.pridavel.video.ui.me.activity;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.Nullable;

import com.blankj.utilcode.util.StringUtils;
import com.callezo.framework.account.AccountHelper;
import com.callezo.framework.base.BaseActivity;
import com.callezo.framework.base.BaseViewModel;
import com.callezo.framework.ioc.MultiClick;
import com.callezo.framework.ioc.OnClick;
import com.hwangjr.rxbus.RxBus;
import com.pridavel.video.R;
import com.pridavel.video.databinding.ActivityBriefInfoBinding;

/**
 * 更新简介
 */
public class BriefInfoActivity extends BaseActivity<ActivityBriefInfoBinding, BaseViewModel> {

    @Override
    public void initView(@Nullable Bundle savedInstanceState) {
        topBar.setCenterText(getString(R.string.brief_info_title));
        String brief = AccountHelper.getBrief();
        mBinding.etContent.setText(brief);
    }

    @MultiClick
    @OnClick(R.id.tv_finish)
    public void onClick(View view) {
        if (view.getId() == R.id.tv_finish) {
            String brief = mBinding.etContent.getText().toString();
            // StringUtils.isEmpty rejects only null or zero-length text, so a brief made of spaces
            // is still posted.
            if (StringUtils.isEmpty(brief)) {
                toast("不能为空");
                return;
            }

            // The text is posted before finish(), and this screen sends nothing to a server
            // itself.
            RxBus.get().post("update_brief", brief);

            finish();
        }
    }

    @Override
    public int getLayoutRes() {
        return R.layout.activity_brief_info;
    }

}
