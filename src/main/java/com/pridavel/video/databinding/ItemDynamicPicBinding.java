/*
 * Provides static factories for the item_dynamic_pic layout. The inflate overloads create a fresh
 * view tree from the layout; the bind overloads wrap a view already inflated from it. The
 * overloads without a component argument fill in DataBindingUtil's default component and forward
 * to the deprecated ones, which hand the layout id to inflateInternal or bind. No view fields are
 * declared, so a caller holds the root and the base-class behaviour only.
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
 * Binding for item_dynamic_pic. The feed adapters reach its views through BaseViewHolder ids, so
 * it holds only the root.
 */
public abstract class ItemDynamicPicBinding extends ViewDataBinding {
  protected ItemDynamicPicBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    // The concrete subclass passes 0 observable fields.
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static ItemDynamicPicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The default component stays null unless one was registered with DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemDynamicPicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the view joins root; with false, root only lends layout parameters.
    return ViewDataBinding.<ItemDynamicPicBinding>inflateInternal(inflater, R.layout.item_dynamic_pic, root, attachToRoot, component);
  }

  @NonNull
  public static ItemDynamicPicBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemDynamicPicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the returned view is detached.
    return ViewDataBinding.<ItemDynamicPicBinding>inflateInternal(inflater, R.layout.item_dynamic_pic, null, false, component);
  }

  public static ItemDynamicPicBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemDynamicPicBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for views inflated from item_dynamic_pic.
    return (ItemDynamicPicBinding)bind(component, view, R.layout.item_dynamic_pic);
  }
}
