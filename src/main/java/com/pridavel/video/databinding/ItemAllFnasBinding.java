/*
 * Stores no views of its own, only the root kept by ViewDataBinding, and supplies static factories
 * for item_all_fnas. The inflate overloads route to ViewDataBinding.inflateInternal with the
 * layout id, under a parent or detached. The bind overloads wrap an existing tree, and overloads
 * without a component use DataBindingUtil.getDefaultComponent().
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
 * Binding for item_all_fnas. AllFansAdapter only flushes pending bindings, so it holds only the
 * root.
 */
public abstract class ItemAllFnasBinding extends ViewDataBinding {
  /**
   * There is nothing to assign beyond what the base class keeps.
   */
  protected ItemAllFnasBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static ItemAllFnasBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot true adds the tree to root, and the binding is still what comes back.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemAllFnasBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemAllFnasBinding>inflateInternal(inflater, R.layout.item_all_fnas, root, attachToRoot, component);
  }

  @NonNull
  public static ItemAllFnasBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemAllFnasBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent, the root's layout params are dropped, and the caller must add the view
    // to a container.
    return ViewDataBinding.<ItemAllFnasBinding>inflateInternal(inflater, R.layout.item_all_fnas, null, false, component);
  }

  public static ItemAllFnasBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemAllFnasBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on view being the root of a tree inflated from item_all_fnas.
    return (ItemAllFnasBinding)bind(component, view, R.layout.item_all_fnas);
  }
}
