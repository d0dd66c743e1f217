/*
 * Builds a 48dp bar entirely in code; all three constructors run init, which adds three children
 * that share that height. The children are a back label pinned left, a single-line title centred
 * on the whole bar, and a 72dp image pinned right. tvTitle and ivRight are kept so setTitle,
 * getIvRight and setOnRightClickListener can reach them after construction. Sizes go through dp(),
 * so they scale with screen density.
 */
package com.pridavel.video.view;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.pridavel.video.R;

/**
 * Title bar placed in a screen's own layout: back on the left (finishes the activity), the title
 * in the middle and an image button on the right (the follow or add-friend button).
 */
public class TopBar extends RelativeLayout {

    /**
     * Both fields are set in init, so they are non-null once any constructor returns.
     */
    private TextView tvTitle;
    private ImageView ivRight;

    public TopBar(Context context) {
        super(context);
        init(context);
    }

    public TopBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public TopBar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    private void init(Context context) {
        // For example, at density 2.0 this gives 96 px, and the same value sizes all three
        // children.
        int height = dp(48);
        setMinimumHeight(height);

        TextView tvBack = new TextView(context);
        tvBack.setText("返回");
        tvBack.setTextSize(TypedValue.COMPLEX_UNIT_SP, 15);
        tvBack.setTextColor(Color.parseColor("#333336"));
        tvBack.setGravity(Gravity.CENTER);
        tvBack.setPadding(dp(16), 0, dp(16), 0);
        tvBack.setOnClickListener(v -> {
            // The tap finishes the screen only when the view's context is itself an Activity;
            // under any other context it does nothing.
            if (getContext() instanceof Activity) {
                ((Activity) getContext()).finish();
            }
        });
        LayoutParams backParams = new LayoutParams(LayoutParams.WRAP_CONTENT, height);
        backParams.addRule(ALIGN_PARENT_LEFT);
        addView(tvBack, backParams);

        tvTitle = new TextView(context);
        tvTitle.setTextSize(TypedValue.COMPLEX_UNIT_SP, 17);
        tvTitle.setTextColor(Color.parseColor("#333336"));
        tvTitle.setGravity(Gravity.CENTER);
        tvTitle.setSingleLine(true);
        // The title is centred on the full width of the bar, not between the side views, and
        // single-line keeps a long title from making the bar taller.
        LayoutParams titleParams = new LayoutParams(LayoutParams.WRAP_CONTENT, height);
        titleParams.addRule(CENTER_HORIZONTAL);
        addView(tvTitle, titleParams);

        ivRight = new ImageView(context);
        ivRight.setImageResource(R.drawable.ic_user_follow);
        ivRight.setScaleType(ImageView.ScaleType.CENTER_INSIDE);
        ivRight.setPadding(dp(12), dp(12), dp(12), dp(12));
        // 12dp padding on every side of a 72x48dp box leaves 48x24dp for the icon; CENTER_INSIDE
        // shrinks a larger icon into that and leaves a smaller one unscaled.
        LayoutParams rightParams = new LayoutParams(dp(72), height);
        rightParams.addRule(ALIGN_PARENT_RIGHT);
        addView(ivRight, rightParams);
    }

    /**
     * The density multiply is truncated by the cast: 12dp at density 2.625 is 31.5 and becomes 31
     * px.
     */
    private int dp(int value) {
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value, getResources().getDisplayMetrics());
    }

    public void setTitle(String title) {
        tvTitle.setText(title);
    }

    public ImageView getIvRight() {
        return ivRight;
    }

    /**
     * No listener is set by default, so a tap on the right image does nothing until one is set;
     * each call replaces the previous listener.
     */
    public void setOnRightClickListener(View.OnClickListener listener) {
        ivRight.setOnClickListener(listener);
    }
}
