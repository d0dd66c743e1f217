package com.pridavel.video.view;

import android.app.Activity;
import android.content.Context;
import android.util.AttributeSet;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

/**
 * The sideways-scrolling strip of theme tabs on the create-room and room-setting screens. Its one
 * child holds two rows of tabs, so both rows scroll together.
 */
public class ColumnHorizontalScrollView extends HorizontalScrollView {

    public ColumnHorizontalScrollView(Context context) {
        super(context);
    }

    public ColumnHorizontalScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public ColumnHorizontalScrollView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * Called each time the tabs are rebuilt: both rows span at least the screen width, and the
     * strip goes back to its start.
     */
    public void setParam(Activity activity, int screenWidth, LinearLayout rowFirst, LinearLayout rowSecond,
                         RelativeLayout column) {
        rowFirst.setMinimumWidth(screenWidth);
        rowSecond.setMinimumWidth(screenWidth);
        scrollTo(0, 0);
    }
}
