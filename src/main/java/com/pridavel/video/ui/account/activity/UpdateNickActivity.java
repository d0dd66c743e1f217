/*
 * initView stores the extras and wires two observers. One watches UpdateNickViewModel's edit
 * result for the plain path. The other watches the SMS result of a separately obtained
 * AccountViewModel for type 1. onClick copies the trimmed fields into the view model's nickname
 * and mobile, validates them and fires one of the two requests. The matching observer then
 * dismisses the loading and moves on. icon, gender, uid and bind_type are only stored here and
 * passed on.
 */
package com.pridavel.video.ui.account.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.lifecycle.ViewModelProvider;

import com.bumptech.glide.Glide;
import com.callezo.framework.account.AccountHelper;
import com.callezo.framework.base.BaseActivity;
import com.callezo.framework.ioc.MultiClick;
import com.callezo.framework.ioc.OnClick;
import com.pridavel.video.MainActivity;
import com.pridavel.video.R;
import com.pridavel.video.databinding.ActivityUpdateNickBinding;
import com.pridavel.video.ui.account.viewmodel.AccountViewModel;
import com.pridavel.video.ui.account.viewmodel.UpdateNickViewModel;
import com.syralio.oceans.uits.content_check.ContentBody;
import com.syralio.oceans.uits.content_check.ContentChecker;
import com.syralio.oceans.uits.content_check.NotEmptyCondition;
import com.syralio.oceans.uits.content_check.PhoneNumCondition;

import java.util.HashMap;

/**
 * The first nickname. Without extras (a phone sign-up, already signed in) the nickname is saved
 * and the main screen opens. Type 1 is a QQ/WeChat account without one of ours: its name and
 * picture come prefilled, a phone number is asked for, an SMS code (thirdRegister) is sent to it
 * and VerificationActivity signs the account up with the nickname, picture, gender and id.
 */
public class UpdateNickActivity extends BaseActivity<ActivityUpdateNickBinding, UpdateNickViewModel> {

    /**
     * A value of 1 selects the third-party path; any other value, including the default 0, is the
     * plain nickname path.
     */
    private int type;
    /**
     * Sent as a string in the third argument of sendSmsCode and passed unchanged to
     * VerificationActivity.
     */
    private int bind_type;
    private String icon;
    private String gender;
    private String uid;
    private AccountViewModel accountViewModel;

    /**
     * name, icon, gender and uid may be null on the plain path; in that case they are only stored,
     * and name is read only when type is 1.
     */
    public static void start(Context context, int type, int bind_type, String name, String icon, String gender, String uid) {
        context.startActivity(new Intent(context, UpdateNickActivity.class)
                .putExtra("type", type)
                .putExtra("bind_type", bind_type)
                .putExtra("name", name)
                .putExtra("icon", icon)
                .putExtra("gender", gender)
                .putExtra("uid", uid));
    }

    @Override
    public int getLayoutRes() {
        return R.layout.activity_update_nick;
    }

    @Override
    public void initView(@Nullable Bundle savedInstanceState) {
        type = getIntent().getIntExtra("type", 0);
        bind_type = getIntent().getIntExtra("bind_type", 0);
        icon = getIntent().getStringExtra("icon");
        gender = getIntent().getStringExtra("gender");
        uid = getIntent().getStringExtra("uid");
        topBar.setCenterText("设置昵称");
        if (type == 1) {
            mBinding.etNickname.setText(getIntent().getStringExtra("name"));
            if (!TextUtils.isEmpty(icon)) {
                Glide.with(this).load(icon).into(mBinding.ivHead);
            }
        } else {
            // On the plain path the phone field is hidden, and onClick neither checks it nor sends
            // it.
            mBinding.ivHead.setVisibility(View.GONE);
            mBinding.etMobile.setVisibility(View.GONE);
        }

        mViewModel.editUserInfoMutableLiveData.observe(this, responseBean -> {
            dismissLoading();
            if (responseBean != null) {
                // The response bean is only tested for non-null, so the nickname stored locally is
                // the one just sent, read back from the view model.
                AccountHelper.setNickname(mViewModel.nickname.get());
                startActivity(new Intent(this, MainActivity.class).setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK));
            }
        });
        // This is obtained with this activity as owner, separately from mViewModel, and only its
        // SMS request and result are used here.
        accountViewModel = new ViewModelProvider(this).get(AccountViewModel.class);
        accountViewModel.smsCodeBeanMutableLiveData.observe(this, smsCodeBean -> {
            dismissLoading();
            if (smsCodeBean != null) {
                // The mobile and nickname are read from the view model, which holds the values
                // validated in onClick; icon, gender and uid come from the launch extras.
                VerificationActivity.start(this, mViewModel.mobile.get(), "", "", 3, bind_type,
                        mViewModel.nickname.get(), icon, gender, uid);
            }
        });
    }

    @MultiClick
    @OnClick({R.id.tv_sure})
    public void onClick(View view) {
        // Copying into the view model before validating means both observers later read exactly
        // the trimmed values that passed the checks.
        mViewModel.nickname.set(mBinding.etNickname.getText().toString().trim());
        mViewModel.mobile.set(mBinding.etMobile.getText().toString().trim());
        // The nickname is always checked; a phone checker is added only for type 1. For example,
        // with type 0 and an empty phone field, checkAll can still pass.
        ContentChecker.CheckMachine machine = ContentChecker.getCheckMachine()
                .putChecker(ContentChecker.getChecker(new ContentBody("昵称", mViewModel.nickname.get()))
                        .addCondition(new NotEmptyCondition(this)));
        if (type == 1) {
            machine.putChecker(ContentChecker.getChecker(new ContentBody("手机号", mViewModel.mobile.get()))
                    .addCondition(new NotEmptyCondition(this))
                    .addCondition(new PhoneNumCondition()));
        }
        // On a failed check it returns before showing the loading, so no dismiss is needed.
        if (!machine.checkAll()) {
            return;
        }
        showLoading();
        if (type == 1) {
            accountViewModel.sendSmsCode("thirdRegister", mViewModel.mobile.get(), String.valueOf(bind_type));
        } else {
            // Only the username key is sent, so the request carries no other profile field.
            HashMap<String, String> params = new HashMap<>();
            params.put("username", mViewModel.nickname.get());
            mViewModel.editUserInfo(params);
        }
    }
}
