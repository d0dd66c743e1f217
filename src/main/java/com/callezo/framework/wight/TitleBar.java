/*
 * FrameLayout bar built in code: a white strip at least 48dp tall, with a back label at the start
 * that calls onBackPressed and a title centred on the whole bar.
 */
package com.callezo.framework.wight;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.util.TypedValue;
import android.view.Gravity;
import android.widget.FrameLayout;
import android.widget.TextView;

/**
 * Title bar that BaseActivity puts above each screen: a back word on the left, the title centred.
 */
public class TitleBar extends FrameLayout {
    private final TextView centerText;

    public TitleBar(Context context) {
        super(context);
        setBackgroundColor(Color.WHITE);
        // 48dp converted to pixels for this display, e.g. 144 px at density 3; it sets both the
        // bar's minimum height and the back label's height.
        int height = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 48, getResources().getDisplayMetrics());
        setMinimumHeight(height);

        TextView back = new TextView(context);
        back.setText("返回");
        back.setTextColor(Color.DKGRAY);
        back.setGravity(Gravity.CENTER);
        // Side padding is a third of the height, 48 px at density 3, which widens the tap area.
        back.setPadding(height / 3, 0, height / 3, 0);
        back.setOnClickListener(v -> {
            // Back is pressed only when the bar's context is an Activity; otherwise the tap does
            // nothing.
            if (getContext() instanceof Activity) {
                ((Activity) getContext()).onBackPressed();
            }
        });
        addView(back, new LayoutParams(LayoutParams.WRAP_CONTENT, height, Gravity.START | Gravity.CENTER_VERTICAL));

        centerText = new TextView(context);
        centerText.setTextColor(Color.BLACK);
        centerText.setTextSize(TypedValue.COMPLEX_UNIT_SP, 17);
        // Centred on the whole bar rather than on the space beside the back label, so a long title
        // can overlap it.
        addView(centerText, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.CENTER));
    }

    public void setCenterText(String text) {
        centerText.setText(text);
    }
}
