/*
 * Keeps no view fields, only the root held by ViewDataBinding, and gives static factories for the
 * fragment_hua_ti_dynamic_layout layout. Each inflate overload funnels into inflateInternal with
 * that layout id, and each bind overload wraps an existing tree. Variants without a component
 * argument fill in DataBindingUtil.getDefaultComponent().
 */
package com.pridavel.video.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.pridavel.video.R;

/**
 * Root-only binding: the layout holds no view of its own.
 */
public abstract class FragmentHuaTiDynamicLayoutBinding extends ViewDataBinding {
  /**
   * Only the root and the local field count reach the base class; there are no views to store.
   */
  protected FragmentHuaTiDynamicLayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static FragmentHuaTiDynamicLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Same as the four-argument form, using the default component. attachToRoot true adds the tree
    // to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentHuaTiDynamicLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentHuaTiDynamicLayoutBinding>inflateInternal(inflater, R.layout.fragment_hua_ti_dynamic_layout, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentHuaTiDynamicLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentHuaTiDynamicLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false mean the returned root is detached, and the caller must add it to a
    // container.
    return ViewDataBinding.<FragmentHuaTiDynamicLayoutBinding>inflateInternal(inflater, R.layout.fragment_hua_ti_dynamic_layout, null, false, component);
  }

  public static FragmentHuaTiDynamicLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentHuaTiDynamicLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes view is the root of a tree inflated from fragment_hua_ti_dynamic_layout.
    return (FragmentHuaTiDynamicLayoutBinding)bind(component, view, R.layout.fragment_hua_ti_dynamic_layout);
  }
}
