/*
 * DialogFragment base that inflates a data-binding layout, calls initView once the view exists,
 * and in onStart pins its window to the bottom. The window gets a transparent background and
 * wrap-content height. Its width comes from windowWidth(), which is package-private, so only
 * subclasses in this package, such as BottomWrapDialog, can change it.
 */
package com.callezo.framework.dialog;

import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.DialogFragment;

/**
 * Dialog at the bottom of the screen, full width: binding from getLayoutRes(), then initView().
 */
public abstract class BottomDialog<B extends ViewDataBinding> extends DialogFragment {

    protected B mBinding;

    protected abstract int getLayoutRes();

    protected abstract void initView();

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // With no title, the dialog holds only the inflated layout; theme 0 keeps the default
        // theme.
        setStyle(STYLE_NO_TITLE, 0);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        mBinding = DataBindingUtil.inflate(inflater, getLayoutRes(), container, false);
        return mBinding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initView();
    }

    @Override
    public void onStart() {
        super.onStart();
        // getDialog() is null when the fragment is shown without a dialog, and the window step is
        // then skipped.
        Window window = getDialog() == null ? null : getDialog().getWindow();
        if (window != null) {
            window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            window.setGravity(Gravity.BOTTOM);
            // Done in onStart, by which time the dialog and its window exist.
            window.setLayout(windowWidth(), ViewGroup.LayoutParams.WRAP_CONTENT);
        }
    }

    int windowWidth() {
        return ViewGroup.LayoutParams.MATCH_PARENT;
    }
}
