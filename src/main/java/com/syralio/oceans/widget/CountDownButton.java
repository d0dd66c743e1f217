/*
 * A main-looper Handler reposts the same Runnable once a second. startCountDown resets the count
 * from totalSecond and runs the first tick at once, so the first onTick comes without delay. Each
 * tick reports and then decrements left, and the last run, with left at zero, reports onFinish.
 * cancel and detaching from the window remove pending ticks.
 */
package com.syralio.oceans.widget;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

/**
 * Counts down from setTotalSecond once a second: onTick with the seconds left ("6s", "5s" ...
 * "1s"), then onFinish when none are left. cancel() stops it.
 */
public class CountDownButton extends AppCompatTextView {

    public interface OnCountListener {
        void onTick(CountDownButton button, String second);

        void onFinish(CountDownButton button);
    }

    private int totalSecond;
    private int left;
    private OnCountListener listener;
    /**
     * Ticks after the first run on the main thread; the first runs on whatever thread called
     * startCountDown.
     */
    private final Handler handler = new Handler(Looper.getMainLooper());
    private final Runnable tick = new Runnable() {
        @Override
        public void run() {
            // With totalSecond 3 the calls are "3s" at once, "2s" at 1s, "1s" at 2s and onFinish
            // at 3s; a total of 0 or less goes straight to onFinish.
            if (left <= 0) {
                if (listener != null) {
                    listener.onFinish(CountDownButton.this);
                }
                return;
            }
            if (listener != null) {
                listener.onTick(CountDownButton.this, left + "s");
            }
            left--;
            handler.postDelayed(this, 1000);
        }
    };

    public CountDownButton(Context context) {
        super(context);
    }

    public CountDownButton(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public CountDownButton(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void setTotalSecond(int totalSecond) {
        this.totalSecond = totalSecond;
    }

    public void setOnCountListener(OnCountListener listener) {
        this.listener = listener;
    }

    public void startCountDown() {
        // Removing first keeps a restart during a running count from leaving two chains of ticks.
        handler.removeCallbacks(tick);
        left = totalSecond;
        tick.run();
    }

    /**
     * Cancelling does not call onFinish.
     */
    public void cancel() {
        handler.removeCallbacks(tick);
    }

    @Override
    protected void onDetachedFromWindow() {
        cancel();
        super.onDetachedFromWindow();
    }
}
