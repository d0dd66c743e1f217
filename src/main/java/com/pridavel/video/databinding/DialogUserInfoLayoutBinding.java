/*
 * Gives typed access to the more button, the content container and the root container of
 * dialog_user_info_layout, along with its inflate and bind factories. The factories without a
 * component argument pass DataBindingUtil's default component to forms that use this layout id.
 * DialogUserInfoLayoutBindingImpl builds it, and the root of the inflated tree becomes the rlRoot
 * field.
 */
package com.pridavel.video.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.pridavel.video.R;

/**
 * User card with the more button; a tap outside the content closes it.
 */
public abstract class DialogUserInfoLayoutBinding extends ViewDataBinding {
  /**
   * From the iv_more id.
   */
  @NonNull
  public final ImageView ivMore;

  /**
   * From rl_content, the container nested inside rlRoot.
   */
  @NonNull
  public final RelativeLayout rlContent;

  /**
   * The layout's root view itself, which the subclass takes from slot 0 of the bindings array.
   */
  @NonNull
  public final RelativeLayout rlRoot;

  /**
   * The views are stored as given, in the order ivMore, rlContent, rlRoot.
   */
  protected DialogUserInfoLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivMore, RelativeLayout rlContent, RelativeLayout rlRoot) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivMore = ivMore;
    this.rlContent = rlContent;
    this.rlRoot = rlRoot;
  }

  @NonNull
  public static DialogUserInfoLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses DataBindingUtil's default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogUserInfoLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root supplies the layout params in both cases. attachToRoot true also adds the tree to root.
    return ViewDataBinding.<DialogUserInfoLayoutBinding>inflateInternal(inflater, R.layout.dialog_user_info_layout, root, attachToRoot, component);
  }

  @NonNull
  public static DialogUserInfoLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Parentless inflate with the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogUserInfoLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the layout_ attributes of rlRoot are not applied until it is added to a
    // parent.
    return ViewDataBinding.<DialogUserInfoLayoutBinding>inflateInternal(inflater, R.layout.dialog_user_info_layout, null, false, component);
  }

  public static DialogUserInfoLayoutBinding bind(@NonNull View view) {
    // Binds a view that is already inflated, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogUserInfoLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // Valid only for a view that is the root of dialog_user_info_layout, the layout id passed in.
    return (DialogUserInfoLayoutBinding)bind(component, view, R.layout.dialog_user_info_layout);
  }
}
