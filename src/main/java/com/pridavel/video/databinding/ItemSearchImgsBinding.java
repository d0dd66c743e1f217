/*
 * Gives typed access to the single image view of the item_search_imgs layout, and creates an
 * instance either by inflating that layout or by attaching to a view already inflated from it.
 * Each inflate overload without a component argument fills in DataBindingUtil's default component
 * and forwards to the overload that takes one. That overload hands R.layout.item_search_imgs to
 * ViewDataBinding.inflateInternal, and the bind pair forwards the same way to
 * ViewDataBinding.bind.
 */
package com.pridavel.video.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.callezo.framework.wight.EaseImageView;
import com.pridavel.video.R;

public abstract class ItemSearchImgsBinding extends ViewDataBinding {
  @NonNull
  public final EaseImageView ivImg;

  protected ItemSearchImgsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EaseImageView ivImg) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivImg = ivImg;
  }

  @NonNull
  public static ItemSearchImgsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemSearchImgsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, the parent still supplies layout params for the inflated root, but
    // the view is not added to it, so the caller must add it.
    return ViewDataBinding.<ItemSearchImgsBinding>inflateInternal(inflater, R.layout.item_search_imgs, root, attachToRoot, component);
  }

  @NonNull
  public static ItemSearchImgsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemSearchImgsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes no parent, so the layout_ attributes on the XML root are not resolved against any
    // container.
    return ViewDataBinding.<ItemSearchImgsBinding>inflateInternal(inflater, R.layout.item_search_imgs, null, false, component);
  }

  public static ItemSearchImgsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemSearchImgsBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view is the root of an item_search_imgs inflation, since
    // ViewDataBinding.bind picks the binding class from that layout id.
    return (ItemSearchImgsBinding)bind(component, view, R.layout.item_search_imgs);
  }
}
