/*
 * Provides a binding with no view fields for the item_add_fried_list layout, plus static
 * factories. Every inflate overload ends in ViewDataBinding.inflateInternal with that layout id,
 * either attached to a parent or detached. Every bind overload wraps a tree already inflated from
 * the layout, and overloads without a component argument use
 * DataBindingUtil.getDefaultComponent().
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
 * Binding for item_add_fried_list. Nothing reads its views, so it holds only the root.
 */
public abstract class ItemAddFriedListBinding extends ViewDataBinding {
  /**
   * Only the root and the local field count go to the base class.
   */
  protected ItemAddFriedListBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static ItemAddFriedListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot true adds the new tree to root, and the binding is returned either way.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemAddFriedListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemAddFriedListBinding>inflateInternal(inflater, R.layout.item_add_fried_list, root, attachToRoot, component);
  }

  @NonNull
  public static ItemAddFriedListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemAddFriedListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the caller must add the returned root to a container.
    return ViewDataBinding.<ItemAddFriedListBinding>inflateInternal(inflater, R.layout.item_add_fried_list, null, false, component);
  }

  public static ItemAddFriedListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemAddFriedListBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from item_add_fried_list.
    return (ItemAddFriedListBinding)bind(component, view, R.layout.item_add_fried_list);
  }
}
