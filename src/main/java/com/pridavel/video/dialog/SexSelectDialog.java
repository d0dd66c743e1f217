/*
 * Bottom sheet for picking a sex. Choosing an option reports 0 or 1 to MyOnClickListener and
 * closes the sheet, while cancel and confirm only close it.
 */
package com.pridavel.video.dialog;

import android.view.View;

import com.callezo.framework.dialog.BottomDialog;
import com.callezo.framework.ioc.MultiClick;
import com.callezo.framework.ioc.OnClick;
import com.callezo.framework.ioc.ViewInject;
import com.pridavel.video.R;
import com.pridavel.video.databinding.DialogPhotoSelectLayoutBinding;

public class SexSelectDialog extends BottomDialog<DialogPhotoSelectLayoutBinding> {

    /**
     * Null until set, so a selection made before then closes the sheet without reporting anything.
     */
    private SexSelectDialog.MyOnClickListener myOnClickListener;

    @Override
    protected void initView() {
        ViewInject.init(this);

    }


    @MultiClick
    @OnClick({R.id.tv_man, R.id.tv_women, R.id.cancelBtn, R.id.okBtn})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.cancelBtn:
                dismiss();
                break;
            case R.id.okBtn://性别确认
                // Confirm sends nothing, because the choice is already reported when an option is
                // tapped.
                dismiss();
                break;
            case R.id.tv_man:
                // 0 is sent for tv_man and 1 for tv_women, as in the interface comment; the
                // listener is called before dismiss.
                if (myOnClickListener != null) {
                    myOnClickListener.onClick(0);
                }
                dismiss();
                break;
            case R.id.tv_women:
                if (myOnClickListener != null) {
                    myOnClickListener.onClick(1);
                }
                dismiss();
                break;
        }
    }

    public void setMyOnClickListener(SexSelectDialog.MyOnClickListener myOnClickListener) {
        this.myOnClickListener = myOnClickListener;
    }

    @Override
    protected int getLayoutRes() {
        return R.layout.dialog_sex_select_layout;
    }


    public interface MyOnClickListener {
        /**
         * @param type 0:男；1：女
         */
        void onClick(int type);
    }

}
