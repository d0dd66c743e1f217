/*
 * Bottom sheet showing a user card. Tapping the root area closes it, while the more button
 * notifies MyOnClickListener without closing, so the card stays open under whatever the listener
 * shows.
 */
package com.pridavel.video.dialog;

import android.view.View;

import com.callezo.framework.dialog.BottomDialog;
import com.callezo.framework.ioc.MultiClick;
import com.callezo.framework.ioc.OnClick;
import com.callezo.framework.ioc.ViewInject;
import com.pridavel.video.R;
import com.pridavel.video.databinding.DialogUserInfoLayoutBinding;

public class UserInfoDialog extends BottomDialog<DialogUserInfoLayoutBinding> {
    /**
     * Null until setMyOnClickListener is called; it is read on each click, so it may be set after
     * show.
     */
    private UserInfoDialog.MyOnClickListener myOnClickListener;

    @Override
    protected void initView() {
        ViewInject.init(this);

    }


    // clicks on the third view are consumed without any action
    @MultiClick
    @OnClick({R.id.iv_more, R.id.rl_root, 2131297367})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.rl_root:
                dismiss();
                break;
            case R.id.iv_more:
                // Without a listener the more button does nothing; the card stays open either way.
                if (myOnClickListener != null) {
                    myOnClickListener.onMoreClick();
                }
                break;
        }
    }


    public void setMyOnClickListener(UserInfoDialog.MyOnClickListener myOnClickListener) {
        this.myOnClickListener = myOnClickListener;
    }

    @Override
    protected int getLayoutRes() {
        return R.layout.dialog_user_info_layout;
    }


    public interface MyOnClickListener {
        void onMoreClick();
    }
}
