/*
 * A bottom dialog on the dialog_member_master_to_user_layout layout that either closes or forwards
 * a more tap to the caller. initView runs ViewInject.init on this dialog, and onClick, marked with
 * @OnClick and @MultiClick, decides what to do by view id.
 */
package com.pridavel.video.dialog;

import android.view.View;

import com.callezo.framework.dialog.BottomDialog;
import com.callezo.framework.ioc.MultiClick;
import com.callezo.framework.ioc.OnClick;
import com.callezo.framework.ioc.ViewInject;
import com.pridavel.video.R;
import com.pridavel.video.databinding.DialogMicOfflineMasterToUserLayoutBinding;

public class MemberMasterToUserDialog extends BottomDialog<DialogMicOfflineMasterToUserLayoutBinding> {
    private MyOnClickListener myOnClickListener;

    @Override
    protected void initView() {
        ViewInject.init(this);

    }

    @Override
    protected int getLayoutRes() {
        return R.layout.dialog_member_master_to_user_layout;
    }

    @MultiClick
    @OnClick({2131296742, 2131297385, 2131297367})
    public void onClick(View view) {

        // rl_root dismisses, and iv_more calls onMoreClick only when a listener is set; any other
        // id falls through to default and does nothing.
        switch (view.getId()) {
            case R.id.rl_root:
                dismiss();
                break;
            case R.id.iv_more:
                if(myOnClickListener!=null){
                    myOnClickListener.onMoreClick();
                }
                break;
            default:
                break;
        }


    }

    public void setMyOnClickListener(MyOnClickListener mass) {
        this.myOnClickListener=mass;
    }

    public interface MyOnClickListener{
        void onMoreClick();
    }
}
