/*
 * Turns two signals, whether the view exists and whether the user can see it, into one stream of
 * visibility changes. onFragmentFirstVisible and then onLazyload run once per fragment instance,
 * the first time it is visible while it has a view.
 */
package com.callezo.framework.base;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

/**
 * A BaseFragment that loads when first shown: in a pager, visibility follows setUserVisibleHint;
 * added on its own, it is visible once its view exists.
 */
public abstract class LazyloadFragment<B extends ViewDataBinding, VM extends BaseViewModel> extends BaseFragment<B, VM> {

    private boolean viewCreated;
    private boolean visible;
    /**
     * Not reset in onDestroyView, so recreating the view does not load again.
     */
    private boolean firstVisible = true;

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        viewCreated = true;
        // getUserVisibleHint defaults to true, so a fragment used outside a pager counts as
        // visible here.
        if (getUserVisibleHint()) {
            dispatchVisible(true);
        }
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        if (viewCreated) {
            dispatchVisible(isVisibleToUser);
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // visible is reset together with the view, so the next onViewCreated with the hint set
        // dispatches again.
        viewCreated = false;
        visible = false;
    }

    private void dispatchVisible(boolean isVisible) {
        // A call with an unchanged state is ignored, so onFragmentVisibleChange fires only on real
        // changes.
        if (visible == isVisible) {
            return;
        }
        visible = isVisible;
        // On the first show, the load runs before the visible-change callback.
        if (isVisible && firstVisible) {
            firstVisible = false;
            onFragmentFirstVisible();
            onLazyload();
        }
        onFragmentVisibleChange(isVisible);
    }

    protected void onFragmentFirstVisible() {
    }

    protected void onFragmentVisibleChange(boolean isVisible) {
    }

    public abstract void onLazyload();
}
