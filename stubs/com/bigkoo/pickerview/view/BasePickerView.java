/*
 * Subclasses put wheels into contentContainer through newWheel and fill, and get the default bar
 * from addTopBar, whose submit sets clickView, runs onSubmit, then closes.
 */
package com.bigkoo.pickerview.view;

import android.app.Activity;
import android.os.Build;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.NumberPicker;
import android.widget.TextView;

import com.bigkoo.pickerview.configure.PickerOptions;

/**
 * Stand-in for Android-PickerView's BasePickerView: a panel at the bottom of the activity over a
 * dimmed layer; show adds it, dismiss (or a touch on the dimmed part) removes it.
 */
public class BasePickerView {

    protected final PickerOptions options;
    protected final LinearLayout contentContainer;
    private final FrameLayout rootView;
    protected View clickView;

    protected BasePickerView(PickerOptions options) {
        this.options = options;
        rootView = new FrameLayout(options.context);
        rootView.setBackgroundColor(0x60000000);
        rootView.setOnClickListener(v -> dismiss());
        contentContainer = new LinearLayout(options.context);
        contentContainer.setOrientation(LinearLayout.VERTICAL);
        contentContainer.setBackgroundColor(options.bgColor);
        contentContainer.setClickable(true);
        rootView.addView(contentContainer, new FrameLayout.LayoutParams(
                FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.WRAP_CONTENT, Gravity.BOTTOM));
    }

    public void show() {
        if (!isShowing()) {
            ViewGroup parent = ((Activity) options.context).findViewById(android.R.id.content);
            parent.addView(rootView, new FrameLayout.LayoutParams(
                    FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT));
        }
    }

    public boolean isShowing() {
        return rootView.getParent() != null;
    }

    /**
     * Removes the panel at once, with no exit animation, unlike the library.
     */
    public void dismiss() {
        if (isShowing()) {
            ((ViewGroup) rootView.getParent()).removeView(rootView);
        }
    }

    /** The default top bar: cancel, the title, and submit, which calls onSubmit and closes. */
    protected void addTopBar(Runnable onSubmit) {
        LinearLayout bar = new LinearLayout(options.context);
        TextView cancel = barText("取消");
        cancel.setOnClickListener(v -> dismiss());
        TextView title = barText(options.titleText);
        TextView submit = barText("确定");
        submit.setOnClickListener(v -> {
            clickView = v;
            onSubmit.run();
            dismiss();
        });
        bar.addView(cancel);
        bar.addView(title, new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 1f));
        bar.addView(submit);
        contentContainer.addView(bar);
    }

    private TextView barText(String text) {
        TextView view = new TextView(options.context);
        view.setText(text);
        view.setGravity(Gravity.CENTER);
        int pad = (int) (12 * options.context.getResources().getDisplayMetrics().density);
        view.setPadding(pad, pad, pad, pad);
        return view;
    }

    protected NumberPicker newWheel(ViewGroup parent) {
        NumberPicker wheel = new NumberPicker(options.context);
        wheel.setDescendantFocusability(ViewGroup.FOCUS_BLOCK_DESCENDANTS);
        // Below API 29 the text colour and size settings are ignored here, because NumberPicker
        // has no such setters there, whereas the library's wheels always apply them.
        if (Build.VERSION.SDK_INT >= 29) {
            wheel.setTextColor(options.textColorCenter);
            if (options.contentTextSize > 0) {
                wheel.setTextSize(options.contentTextSize * options.context.getResources().getDisplayMetrics().scaledDensity);
            }
        }
        parent.addView(wheel, new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 1f));
        return wheel;
    }

    /** Shows these values on the wheel with the given one picked (kept in range). */
    protected static void fill(NumberPicker wheel, String[] values, int picked) {
        wheel.setDisplayedValues(null);
        wheel.setMinValue(0);
        wheel.setMaxValue(Math.max(0, values.length - 1));
        wheel.setDisplayedValues(values.length == 0 ? new String[]{""} : values);
        wheel.setValue(Math.max(0, Math.min(picked, values.length - 1)));
        wheel.setWrapSelectorWheel(false);
    }
}
