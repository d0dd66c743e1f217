/*
 * A tap or drag goes through moveTo, which clamps to the displayed values and redraws, and tells
 * the in-scrolling listener only during a drag. On release, a drag reports idle to the scroll
 * listener, and the change listener gets the value held at touch-down against the final one.
 */
package cn.carbswang.android.numberpickerview.library;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

/**
 * Stand-in for NumberPickerView: a wheel of displayed values drawn as three rows, the middle one
 * picked. A drag moves the pick by one value per row height, a tap on the upper or lower row by
 * one; the listeners hear the scroll states and the changes. setValue and
 * refreshByNewDisplayedValues change the pick without calling them.
 */
public class NumberPickerView extends View {

    private String[] displayedValues;
    private int value;
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private OnValueChangeListener valueListener;
    private OnScrollListener scrollListener;
    private OnValueChangeListenerInScrolling scrollingListener;
    private float downY;
    private int downValue;
    private boolean scrolling;

    public NumberPickerView(Context context) {
        this(context, null);
    }

    public NumberPickerView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public NumberPickerView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        paint.setTextAlign(Paint.Align.CENTER);
        paint.setTextSize(16 * getResources().getDisplayMetrics().scaledDensity);
    }

    public void setOnValueChangedListener(OnValueChangeListener listener) {
        valueListener = listener;
    }

    public void setOnScrollListener(OnScrollListener listener) {
        scrollListener = listener;
    }

    public void setOnValueChangeListenerInScrolling(OnValueChangeListenerInScrolling listener) {
        scrollingListener = listener;
    }

    public void setValue(int value) {
        this.value = clamp(value);
        invalidate();
    }

    public int getValue() {
        return value;
    }

    /**
     * This stub always returns 0 and has no way to set a minimum, unlike the library's picker,
     * whose minimum can be set.
     */
    public int getMinValue() {
        return 0;
    }

    public String[] getDisplayedValues() {
        return displayedValues;
    }

    /** Shows these values from the first. */
    public void refreshByNewDisplayedValues(String[] display) {
        displayedValues = display;
        value = 0;
        invalidate();
    }

    private int clamp(int v) {
        int max = displayedValues == null ? 0 : Math.max(0, displayedValues.length - 1);
        return Math.max(0, Math.min(v, max));
    }

    private float rowHeight() {
        return Math.max(1, getHeight() / 3f);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int row = (int) (paint.getTextSize() * 2.5f);
        setMeasuredDimension(resolveSize(row * 3, widthMeasureSpec), resolveSize(row * 3, heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        if (displayedValues == null) {
            return;
        }
        float row = rowHeight();
        for (int i = -1; i <= 1; i++) {
            int at = value + i;
            if (at < 0 || at >= displayedValues.length) {
                continue;
            }
            paint.setColor(i == 0 ? Color.BLACK : Color.GRAY);
            canvas.drawText(displayedValues[at], getWidth() / 2f, row * (i + 1) + row / 2 - (paint.ascent() + paint.descent()) / 2, paint);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downY = event.getY();
                downValue = value;
                scrolling = false;
                return true;
            case MotionEvent.ACTION_MOVE:
                int steps = Math.round((downY - event.getY()) / rowHeight());
                if (!scrolling && steps != 0) {
                    scrolling = true;
                    scrollState(OnScrollListener.SCROLL_STATE_TOUCH_SCROLL);
                }
                moveTo(downValue + steps, true);
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                if (scrolling) {
                    scrollState(OnScrollListener.SCROLL_STATE_IDLE);
                } else if (event.getActionMasked() == MotionEvent.ACTION_UP) {
                    float y = event.getY();
                    moveTo(y < rowHeight() ? value - 1 : y > rowHeight() * 2 ? value + 1 : value, false);
                }
                if (valueListener != null && value != downValue) {
                    valueListener.onValueChange(this, downValue, value);
                }
                return true;
        }
        return super.onTouchEvent(event);
    }

    private void moveTo(int target, boolean inScrolling) {
        int old = value;
        value = clamp(target);
        if (old != value) {
            invalidate();
            if (inScrolling && scrollingListener != null) {
                scrollingListener.onValueChangeInScrolling(this, old, value);
            }
        }
    }

    private void scrollState(int state) {
        if (scrollListener != null) {
            scrollListener.onScrollStateChange(this, state);
        }
    }

    public interface OnValueChangeListener {
        void onValueChange(NumberPickerView picker, int oldVal, int newVal);
    }

    public interface OnScrollListener {
        int SCROLL_STATE_IDLE = 0;
        int SCROLL_STATE_TOUCH_SCROLL = 1;

        void onScrollStateChange(NumberPickerView view, int scrollState);
    }

    public interface OnValueChangeListenerInScrolling {
        void onValueChangeInScrolling(NumberPickerView picker, int oldVal, int newVal);
    }
}
