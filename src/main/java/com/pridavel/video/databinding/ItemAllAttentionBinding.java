/*
 * Provides a root-only binding for item_all_attention with static ways to build it. The inflate
 * overloads call ViewDataBinding.inflateInternal with that layout id, and the bind overloads wrap
 * a tree already inflated from it. Overloads lacking a component fill in
 * DataBindingUtil.getDefaultComponent() and delegate to the deprecated component-taking variants.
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
 * Binding for item_all_attention. AllAttentionAdapter binds no data to the row, so it holds only
 * the root.
 */
public abstract class ItemAllAttentionBinding extends ViewDataBinding {
  /**
   * There are no view fields, so only the root and the local field count are passed on.
   */
  protected ItemAllAttentionBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static ItemAllAttentionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Same as the four-argument form, with the default component; attachToRoot true adds the tree
    // to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemAllAttentionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemAllAttentionBinding>inflateInternal(inflater, R.layout.item_all_attention, root, attachToRoot, component);
  }

  @NonNull
  public static ItemAllAttentionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemAllAttentionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The returned root has no parent, and layout params on its root element are not resolved
    // without a container.
    return ViewDataBinding.<ItemAllAttentionBinding>inflateInternal(inflater, R.layout.item_all_attention, null, false, component);
  }

  public static ItemAllAttentionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemAllAttentionBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes view is the root of an item_all_attention tree.
    return (ItemAllAttentionBinding)bind(component, view, R.layout.item_all_attention);
  }
}
