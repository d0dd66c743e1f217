/*
 * A Dialog that shows only a ProgressBar on a transparent window background.
 */
package com.callezo.framework.base;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.widget.ProgressBar;

/**
 * The busy indicator behind showLoading/dismissLoading of the base screens.
 */
class LoadingDialog extends Dialog {

    LoadingDialog(Context context) {
        super(context);
        setContentView(new ProgressBar(context));
        if (getWindow() != null) {
            getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        }
        // Back still cancels it; only a touch outside does not.
        setCanceledOnTouchOutside(false);
    }
}
