/*
 * Shows a confirm dialog with a message and two buttons, and reports the choice through
 * MyOnClickListener. The constructors that take text store their strings and run init, which
 * inflates the layout, fills in the texts and wires both buttons. show() then sizes the window.
 * Both buttons dismiss before the listener runs, and the listener is read at tap time, so it can
 * be set after construction.
 */
package com.pridavel.video.dialog;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.pridavel.video.R;
import com.pridavel.video.utils.DensityUtil;

public class ExitChatRoomDialog extends Dialog {
    private String content;
    private String positiveText;
    private String negativeText;


    private TextView tv_content;
    private TextView tv_cancel;
    private TextView tv_sure;

    private MyOnClickListener myOnClickListener;

    /**
     * Applies only the CommonDialog style; unlike the other constructors it does not call init, so
     * no layout, text or button handling is set up here.
     */
    public ExitChatRoomDialog(@NonNull Context context) {
        super(context, R.style.CommonDialog);
    }

    public ExitChatRoomDialog(Context context, String content,String positiveText,String negativeText) {
        super(context);

        this.content=content;
        this.positiveText=positiveText;
        this.negativeText=negativeText;

        init();
    }

    /**
     * Leaves positiveText and negativeText null, so init keeps the button labels that come from
     * the layout.
     */
    public ExitChatRoomDialog(Context context, String content) {
        super(context);
        this.content=content;
        init();
    }

    private void init() {
        getWindow().requestFeature(Window.FEATURE_NO_TITLE);
        getWindow().setBackgroundDrawable(new ColorDrawable(Color.parseColor("#20000000")));
        setContentView(R.layout.dialog_exit_chat_room);
        tv_content=findViewById(R.id.tv_content);
        tv_cancel=findViewById(R.id.tv_cancel);
        tv_sure=findViewById(R.id.tv_sure);

        tv_content.setText(content);

        // Only a non-empty label replaces the layout's default; null or "" keeps it.
        if(positiveText!=null&&!TextUtils.isEmpty(positiveText)){
            tv_sure.setText(positiveText);
        }


        if(negativeText!=null&&!TextUtils.isEmpty(negativeText)){
            tv_cancel.setText(negativeText);
        }


        tv_sure.setOnClickListener(view -> {
            dismiss();

            if(myOnClickListener!=null){
                myOnClickListener.onSure();
            }
        });

        tv_cancel.setOnClickListener(view -> {
            dismiss();
            if(myOnClickListener!=null){
                myOnClickListener.onCancel();
            }
        });

    }

    @Override
    public void show() {
        super.show();

        // This transparent background replaces the #20000000 one set in init. The window spans the
        // width with DensityUtil.dip2px(35) side padding while its height wraps the content.
        getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        WindowManager.LayoutParams layoutParams = getWindow().getAttributes();
        layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT;
        layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT;

        getWindow().getDecorView().setPadding(DensityUtil.dip2px(35), 0,  DensityUtil.dip2px(35), 0);
        getWindow().setAttributes(layoutParams);
        getWindow().setGravity(Gravity.CENTER);
        setCancelable(true);

    }

    public void setMyOnClickListener(MyOnClickListener myOnClickListener) {
        this.myOnClickListener = myOnClickListener;
    }

    public interface MyOnClickListener{

        void onCancel();

        void onSure();
    }

}
