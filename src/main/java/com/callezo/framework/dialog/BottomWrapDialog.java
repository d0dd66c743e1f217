package com.callezo.framework.dialog;

import android.view.ViewGroup;

import androidx.databinding.ViewDataBinding;

/**
 * A BottomDialog as wide as its content.
 */
public abstract class BottomWrapDialog<B extends ViewDataBinding> extends BottomDialog<B> {

    @Override
    int windowWidth() {
        return ViewGroup.LayoutParams.WRAP_CONTENT;
    }
}
