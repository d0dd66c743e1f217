/*
 * Edits the nickname. The field is filled from AccountHelper and the clear button empties it.
 * Finish posts the non-empty text on RxBus under "update_nickname" before closing, so whichever
 * subscriber listens for that tag performs the update.
 */
package com.pridavel.video.ui.me.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.Nullable;

import com.callezo.framework.account.AccountHelper;
import com.callezo.framework.base.BaseActivity;
import com.callezo.framework.base.BaseViewModel;
import com.callezo.framework.ioc.MultiClick;
import com.callezo.framework.ioc.OnClick;
import com.hwangjr.rxbus.RxBus;
import com.pridavel.video.R;
import com.pridavel.video.databinding.ActivityEditNickNameBinding;

/**
 * 编辑昵称
 */
public class EditNickNameActivity extends BaseActivity<ActivityEditNickNameBinding, BaseViewModel> implements View.OnClickListener {

    @Override
    public void initView(@Nullable Bundle savedInstanceState) {
        topBar.setCenterText("昵称");
        String nickname = AccountHelper.getNickname();
        mBinding.etNickname.setText(nickname);

    }

    @MultiClick
    @OnClick({R.id.cv_finish, R.id.iv_clear})
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.cv_finish:
                String nickName = mBinding.etNickname.getText().toString();
                // TextUtils.isEmpty treats null and "" as empty, so names made only of spaces pass
                // and are posted.
                if (TextUtils.isEmpty(nickName)) {
                    toast("昵称为空");
                    return;
                }

                // The screen finishes right after posting and does not wait for any result.
                RxBus.get().post("update_nickname", nickName);

                finish();
                break;
            case R.id.iv_clear:
                // Clearing only empties the field; nothing is posted until Finish is tapped.
                mBinding.etNickname.setText("");
                break;
        }
    }

    @Override
    public int getLayoutRes() {
        return R.layout.activity_edit_nick_name;
    }

}
