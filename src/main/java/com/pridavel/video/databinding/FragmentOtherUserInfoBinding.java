/*
 * Binds the fragment_other_user_info layout to typed references: a LinearLayout container and
 * three TextViews for address, autograph and user id. Every inflate and bind overload passes this
 * layout id to the ViewDataBinding helpers. The three-argument and one-argument forms supply
 * DataBindingUtil's default component. The resulting subclass instance fills the four final fields
 * through the protected constructor.
 */
package com.pridavel.video.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.pridavel.video.R;

public abstract class FragmentOtherUserInfoBinding extends ViewDataBinding {
  
  @NonNull
  public final LinearLayout lyUserInfo;

  @NonNull
  public final TextView tvAddress;

  @NonNull
  public final TextView tvAutograph;

  @NonNull
  public final TextView tvUserId;

  /**
   * Takes the views in the order container, address, autograph, user id; the subclass must cast
   * its array slots into exactly this order.
   */
  protected FragmentOtherUserInfoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout lyUserInfo, TextView tvAddress, TextView tvAutograph, TextView tvUserId) {
    super(_bindingComponent, _root, _localFieldCount);
    this.lyUserInfo = lyUserInfo;
    this.tvAddress = tvAddress;
    this.tvAutograph = tvAutograph;
    this.tvUserId = tvUserId;
  }

  @NonNull
  public static FragmentOtherUserInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentOtherUserInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentOtherUserInfoBinding>inflateInternal(inflater, R.layout.fragment_other_user_info, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentOtherUserInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentOtherUserInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false yields a detached root, which the caller must add to a
    // container itself.
    return ViewDataBinding.<FragmentOtherUserInfoBinding>inflateInternal(inflater, R.layout.fragment_other_user_info, null, false, component);
  }

  /**
   * Attaches a binding to a view already inflated from this layout, using the default component.
   */
  public static FragmentOtherUserInfoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentOtherUserInfoBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentOtherUserInfoBinding)bind(component, view, R.layout.fragment_other_user_info);
  }
}
