/*
 * AppCompatImageView with no behaviour of its own; its three constructors cover creation in code,
 * XML inflation, and inflation with a style attribute.
 */
package com.callezo.framework.wight;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

/**
 * The image view of avatars and pictures in the layouts.
 */
public class EaseImageView extends AppCompatImageView {

    public EaseImageView(Context context) {
        super(context);
    }

    public EaseImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public EaseImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
