/*
 * A confirm-delete dialog that is itself the Dialog, not a separate builder. setDeleteListener
 * returns this so setup can be chained before show().
 */
package com.pridavel.video.dialog;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.view.Window;
import android.widget.TextView;

import com.pridavel.video.R;

public class DeleteDialogBuilder extends Dialog {

    private TextView tv_cancel;//取消
    private TextView tv_delete;//删除
    private View.OnClickListener listener;


    public DeleteDialogBuilder(Context context) {
        super(context);
        // Feature requests must come before setContentView, which is why the no-title request is
        // made first.
        getWindow().requestFeature(Window.FEATURE_NO_TITLE);
        getWindow().setBackgroundDrawable(new ColorDrawable(Color.parseColor("#20000000")));
        setContentView(R.layout.dialog_delete);
        tv_delete = findViewById(R.id.tv_delete);
        tv_cancel = findViewById(R.id.tv_cancel);

        // Dismisses before calling the listener, which receives the delete TextView as its view;
        // cancel only dismisses.
        tv_delete.setOnClickListener(v -> {
            dismiss();
            if (listener != null) {
                listener.onClick(tv_delete);
            }
        });

        tv_cancel.setOnClickListener(view -> dismiss());
    }


    public DeleteDialogBuilder setDeleteListener(View.OnClickListener deleteListener) {
        this.listener = deleteListener;
        return this;
    }
}
