/*
 * Takes a four-character code and uses it to turn youth mode on or off by comparing it with the
 * password stored through MySPUtil. The stored value is read once into the password field when the
 * view is built, and a text watcher on the input acts as soon as the trimmed text reaches length
 * 4. An empty stored value means the input becomes the new password. A match clears the stored
 * password, and a mismatch empties the input for another try. After either change the screen
 * finishes, and the calling screen re-reads the store.
 */
package com.pridavel.video.ui.me.activity;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.widget.Toast;

import androidx.annotation.Nullable;

import com.callezo.framework.base.BaseActivity;
import com.callezo.framework.base.BaseViewModel;
import com.pridavel.video.R;
import com.pridavel.video.databinding.ActivityYouthModelPasswordBinding;
import com.pridavel.video.utils.MySPUtil;

/**
 * 青少年模式
 */
public class YouthModelPasswordActivity extends BaseActivity<ActivityYouthModelPasswordBinding, BaseViewModel> {
     /**
      * Snapshot of the stored password taken in initView; it is not updated when setYongPssword is
      * called later on this screen.
      */
     private String password="";
    @Override
    public void initView(@Nullable Bundle savedInstanceState) {
        topBar.setCenterText(getString(R.string.youth_model_password_title));
        initPasswordView();
        password=MySPUtil.getYongPssword();
    }


    private void initPasswordView() {
        mBinding.passwordView.setFocusable(true);
        mBinding.passwordView.setFocusableInTouchMode(true);
        // Focus is requested so typing goes straight into the password view.
        mBinding.passwordView.requestFocus();
        mBinding.passwordView.addTextChangedListener(new TextWatcher() {

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                if (s == null)
                    return;
                // Acts only at exactly 4 characters after trimming, so " 1234" counts as "1234";
                // shorter input does nothing.
                if (s.toString().trim().length() == 4) {//4位密码已输完
                    if(TextUtils.isEmpty(password)){
                        MySPUtil.setYongPssword(s.toString().trim());
                        Toast.makeText(YouthModelPasswordActivity.this, "密码设置成功", Toast.LENGTH_SHORT).show();
                    }else if(TextUtils.equals(password, s.toString().trim())){
                        // Storing the empty string is what YouthModelActivity reads as youth mode
                        // off.
                        MySPUtil.setYongPssword("");
                        Toast.makeText(YouthModelPasswordActivity.this, "青少年模式已关闭", Toast.LENGTH_SHORT).show();
                    }else{
                        Toast.makeText(YouthModelPasswordActivity.this, "密码错误", Toast.LENGTH_SHORT).show();
                        // Clearing fires afterTextChanged again with length 0, which does nothing;
                        // the return keeps the screen open for a retry.
                        s.clear();
                        return;
                    }
                    YouthModelPasswordActivity.this.finish();
                }
            }
        });
    }

    @Override
    public int getLayoutRes() {
        return R.layout.activity_youth_model_password;
    }
}
