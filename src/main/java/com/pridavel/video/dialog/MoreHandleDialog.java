/*
 * Bottom-anchored action list. Each string in the handles array becomes a row, and tapping a row
 * closes the dialog and passes that same string to the listener. The cancel view only closes the
 * dialog. Window size, background and gravity are applied in show(), after the base dialog has
 * created and shown its window.
 */
package com.pridavel.video.dialog;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.pridavel.video.R;
import com.pridavel.video.databinding.DialogMoreHandleBinding;

import java.util.Arrays;

public class MoreHandleDialog extends Dialog {
    private Context context;
    private DialogMoreHandleBinding binding;
    private HandleAdapter handleAdapter;

    public MoreHandleDialog(Context context, String[] handles, OnHandleClickListener onHandleClickListener) {
        super(context);
        this.context = context;
        View view = LayoutInflater.from(context).inflate(R.layout.dialog_more_handle, null);
        setContentView(view);

        binding = DataBindingUtil.bind(view);
        handleAdapter = new HandleAdapter();

        binding.handleRecycler.setLayoutManager(new LinearLayoutManager(context));
        binding.handleRecycler.setAdapter(handleAdapter);

        // Arrays.asList wraps the handles array, so adapter positions match indexes into handles,
        // which the click callback relies on.
        handleAdapter.replaceData(Arrays.asList(handles));
        handleAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view1, int position) {
                // With a null listener, a row tap does nothing at all, not even dismiss. Otherwise
                // the dialog closes before the callback runs.
                if (onHandleClickListener != null) {
                    dismiss();
                    onHandleClickListener.onClick(handles[position]);
                }
            }
        });

        binding.tvCancel.setOnClickListener(view1 -> dismiss());
    }

    @Override
    public void show() {
        super.show();
        // Full width, content height and no decor padding, so the list spans the screen from edge
        // to edge at the bottom.
        WindowManager.LayoutParams params = getWindow().getAttributes();
        params.width = WindowManager.LayoutParams.MATCH_PARENT;
        params.height = WindowManager.LayoutParams.WRAP_CONTENT;
        getWindow().getDecorView().setPadding(0, 0, 0, 0);
        getWindow().setAttributes(params);
        getWindow().setBackgroundDrawable(new ColorDrawable(Color.parseColor("#50000000")));
        getWindow().setGravity(Gravity.BOTTOM);
        setCancelable(true);
    }

    private class HandleAdapter extends BaseQuickAdapter<String, BaseViewHolder> {

        public HandleAdapter() {
            super(R.layout.item_more_handle_dialog);
        }

        @Override
        protected void convert(BaseViewHolder helper, String item) {
            TextView itemView = helper.getView(R.id.tv_title);
            itemView.setText(item);
            // A row whose text equals this literal gets the FFFF3065 color; every other row gets
            // FF333336.
            if ("取消".equals(item)) {
                itemView.setTextColor(MoreHandleDialog.this.context.getResources().getColor(R.color.FFFF3065));
            } else {
                itemView.setTextColor(MoreHandleDialog.this.context.getResources().getColor(R.color.FF333336));
            }
        }
    }

    public interface OnHandleClickListener {
        void onClick(String handle);
    }
}
