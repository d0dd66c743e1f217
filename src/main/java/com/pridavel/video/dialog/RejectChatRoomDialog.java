/*
 * Plain dialog that shows a caller-supplied message on a translucent dark background with a single
 * close control; closing dismisses it and then notifies the optional listener.
 */
package com.pridavel.video.dialog;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.Window;
import android.widget.ImageView;
import android.widget.TextView;

import com.pridavel.video.R;

public class RejectChatRoomDialog extends Dialog {

    private TextView tv_content;
    private ImageView tv_cancel;

    private MyOnClickListener myOnClickListener;
    private String content;

    public RejectChatRoomDialog(Context context, String content){
        super(context);
        this.content = content;
        init();
    }

    private void init() {
        // Title removal must be requested before setContentView, because the window rejects
        // feature requests once content is added. All of this setup runs from the constructor.
        getWindow().requestFeature(Window.FEATURE_NO_TITLE);
        getWindow().setBackgroundDrawable(new ColorDrawable(Color.parseColor("#20000000")));
        setContentView(R.layout.dialog_reject_chat_room);

        tv_content = findViewById(R.id.tv_content);
        tv_cancel = findViewById(R.id.tv_cancel);

        tv_content.setText(content);

        // Dismiss happens before onCancel, so the listener runs on a dialog that is already
        // closed. The listener is read at click time, so it may be set after construction.
        tv_cancel.setOnClickListener(view -> {
            dismiss();
            if (myOnClickListener != null){
                myOnClickListener.onCancel();
            }
        });
    }

    public void setMyOnClickListener(MyOnClickListener myOnClickListener) {
        this.myOnClickListener = myOnClickListener;
    }

    public interface MyOnClickListener{
        void onCancel();
    }

}
