/*
 * Builds bindings for tip_dialog_layout through static factories. The inflate overloads end at
 * inflateInternal with this layout's id, and the bind overloads end at the base bind with the same
 * id. The forms without a component argument supply DataBindingUtil's default one.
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
 * Binding for tip_dialog_layout. Nothing reads its views, so it holds only the root.
 */
public abstract class TipDialogLayoutBinding extends ViewDataBinding {
  /**
   * Passes the root and the field count up; no child views are stored.
   */
  protected TipDialogLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static TipDialogLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TipDialogLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated view is added under root and this binding is still
    // returned; with false, a non-null root only lends layout params.
    return ViewDataBinding.<TipDialogLayoutBinding>inflateInternal(inflater, R.layout.tip_dialog_layout, root, attachToRoot, component);
  }

  @NonNull
  public static TipDialogLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TipDialogLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // There is no parent, so the root is returned unattached for the caller to place.
    return ViewDataBinding.<TipDialogLayoutBinding>inflateInternal(inflater, R.layout.tip_dialog_layout, null, false, component);
  }

  public static TipDialogLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static TipDialogLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    return (TipDialogLayoutBinding)bind(component, view, R.layout.tip_dialog_layout);
  }
}
