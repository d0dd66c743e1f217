/*
 * Bottom sheet offering camera, gallery and cancel choices. The chosen source is handed to the
 * caller as an integer through MyOnClickListener, which is set with setMyOnClickListener.
 */
package com.pridavel.video.dialog;

import android.view.View;

import com.callezo.framework.dialog.BottomDialog;
import com.callezo.framework.ioc.MultiClick;
import com.callezo.framework.ioc.OnClick;
import com.callezo.framework.ioc.ViewInject;
import com.pridavel.video.R;
import com.pridavel.video.databinding.DialogPhotoSelectLayoutBinding;

public class PhotoSelectDialog extends BottomDialog<DialogPhotoSelectLayoutBinding> {
    /**
     * Null until setMyOnClickListener is called, so before then camera and gallery taps are
     * dropped silently and only cancel has an effect.
     */
    private PhotoSelectDialog.MyOnClickListener myOnClickListener;

    @Override
    protected void initView() {
        ViewInject.init(this);

    }

    @MultiClick
    @OnClick({R.id.tv_camera, R.id.tv_gallery, R.id.cancelBtn})
    public void onClick(View v) {
        // Camera sends 0 and gallery sends 1, matching the interface's documented codes. Neither
        // choice closes the sheet, so the listener decides when to dismiss; only cancel dismisses
        // here.
        switch (v.getId()) {
            case R.id.tv_camera:
                if (myOnClickListener != null) {
                    myOnClickListener.onClick(0);
                }
                break;
            case R.id.tv_gallery:
                if (myOnClickListener != null) {
                    myOnClickListener.onClick(1);
                }
                break;
            case R.id.cancelBtn:
                dismiss();
                break;
        }
    }

    public void setMyOnClickListener(PhotoSelectDialog.MyOnClickListener myOnClickListener) {
        this.myOnClickListener = myOnClickListener;
    }

    @Override
    protected int getLayoutRes() {
        return R.layout.dialog_photo_select_layout;
    }


    public interface MyOnClickListener {
        /**
         * @param type 0: camera; 1: gallery
         */
        void onClick(int type);
    }

}
