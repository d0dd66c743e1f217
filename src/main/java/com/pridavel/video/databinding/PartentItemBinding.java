/*
 * Holds the static inflate and bind factories for partent_item and hands the root to
 * ViewDataBinding. The overloads without a component use DataBindingUtil's default one and
 * delegate to the deprecated overloads. Those overloads pass R.layout.partent_item to
 * inflateInternal or the base bind.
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
 * Binding for partent_item. The film list adapters look up its views with findViewById, so it
 * holds only the root.
 */
public abstract class PartentItemBinding extends ViewDataBinding {
  /**
   * PartentItemBindingImpl passes 0 as _localFieldCount, so the base class tracks no observed
   * fields.
   */
  protected PartentItemBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static PartentItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With a non-null root and attachToRoot false, root supplies layout params only and the caller
    // attaches the view.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PartentItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<PartentItemBinding>inflateInternal(inflater, R.layout.partent_item, root, attachToRoot, component);
  }

  @NonNull
  public static PartentItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PartentItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<PartentItemBinding>inflateInternal(inflater, R.layout.partent_item, null, false, component);
  }

  public static PartentItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PartentItemBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks up the binding for an already inflated view by this layout's id; the cast assumes it
    // is this type.
    return (PartentItemBinding)bind(component, view, R.layout.partent_item);
  }
}
