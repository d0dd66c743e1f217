/*
 * Draws a four-digit numeric password entry as a centred row of four outlined squares. Each square
 * gets a filled dot up to the length of the entered text. init limits input to four digits, hides
 * the cursor and background, and sets up the paints. onDraw replaces the EditText's own drawing
 * entirely because it never calls super.onDraw.
 */
package com.pridavel.video.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.text.InputFilter;
import android.text.InputType;
import android.util.AttributeSet;
import android.util.TypedValue;

import androidx.appcompat.widget.AppCompatEditText;

/**
 * Four-digit password field: four boxes, a dot in each box that holds a digit. The digits
 * themselves are never drawn.
 */
public class CustomPasswordInputView extends AppCompatEditText {

    private static final int LENGTH = 4;

    private final Paint boxPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint dotPaint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public CustomPasswordInputView(Context context) {
        super(context);
        init();
    }

    public CustomPasswordInputView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public CustomPasswordInputView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    private void init() {
        // The length filter keeps filled at 4 or below, so every dot falls inside a box.
        setFilters(new InputFilter[]{new InputFilter.LengthFilter(LENGTH)});
        setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_VARIATION_PASSWORD);
        setCursorVisible(false);
        setBackground(null);
        setMinHeight(dp(56));
        boxPaint.setStyle(Paint.Style.STROKE);
        boxPaint.setStrokeWidth(dp(1));
        boxPaint.setColor(Color.parseColor("#99999C"));
        dotPaint.setColor(Color.parseColor("#333336"));
    }

    private int dp(int value) {
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value, getResources().getDisplayMetrics());
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float gap = dp(12);
        // A box is as large as both the height and the width allow. The height loses 2dp so the
        // 1dp stroke is not cut at the edges, and the width loses three 12dp gaps. At density 1, a
        // 300×56 px view gives side 54, left 24 and top 1.
        float side = Math.min(getHeight() - dp(2), (getWidth() - gap * (LENGTH - 1)) / LENGTH);
        float left = (getWidth() - side * LENGTH - gap * (LENGTH - 1)) / 2;
        float top = (getHeight() - side) / 2;
        int filled = getText() == null ? 0 : getText().length();
        for (int i = 0; i < LENGTH; i++) {
            float x = left + i * (side + gap);
            canvas.drawRect(x, top, x + side, top + side, boxPaint);
            if (i < filled) {
                canvas.drawCircle(x + side / 2, top + side / 2, side / 8, dotPaint);
            }
        }
    }
}
