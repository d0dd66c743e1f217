/*
 * Exposes static factories that inflate or bind tab_userinfo_layout and return its binding. The
 * public overloads pass DataBindingUtil's default component on to the deprecated overloads. Those
 * overloads call inflateInternal or the base bind with R.layout.tab_userinfo_layout, and bind
 * results are cast to this type.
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
 * Binding for tab_userinfo_layout. Nothing reads its views, so it holds only the root.
 */
public abstract class TabUserinfoLayoutBinding extends ViewDataBinding {
  /**
   * Only forwards the root and the field count to ViewDataBinding; no view references are kept
   * here.
   */
  protected TabUserinfoLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static TabUserinfoLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TabUserinfoLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<TabUserinfoLayoutBinding>inflateInternal(inflater, R.layout.tab_userinfo_layout, root, attachToRoot, component);
  }

  @NonNull
  public static TabUserinfoLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflating with a null parent: the root is returned unattached, with no parent layout
    // params applied.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TabUserinfoLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<TabUserinfoLayoutBinding>inflateInternal(inflater, R.layout.tab_userinfo_layout, null, false, component);
  }

  public static TabUserinfoLayoutBinding bind(@NonNull View view) {
    // Delegates with the default component to the overload that casts the base bind result.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static TabUserinfoLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    return (TabUserinfoLayoutBinding)bind(component, view, R.layout.tab_userinfo_layout);
  }
}
