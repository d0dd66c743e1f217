/*
 * Provides typed access to the four views of activity_third_login_bingding and the static ways to
 * create or attach a binding for it. The inflate and bind overloads without a component fill in
 * DataBindingUtil.getDefaultComponent and then call through to ViewDataBinding with this layout
 * id, which picks the concrete subclass. That subclass passes the views to the protected
 * constructor, which stores them in final fields.
 */
package com.pridavel.video.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.pridavel.video.R;
import com.pridavel.video.utils.CircleImageView;

/**
 * View holder for activity_third_login_bingding: the account's picture, nickname and bound phone,
 * and the enter button.
 */
public abstract class ActivityThirdLoginBingdingBinding extends ViewDataBinding {
  /**
   * Typed as the app's CircleImageView so its own methods are available without a cast.
   */
  @NonNull
  public final CircleImageView ivHead;

  @NonNull
  public final TextView tvEnter;

  @NonNull
  public final TextView tvMobile;

  @NonNull
  public final TextView tvNickname;

  /**
   * Parameters are in alphabetical field order, which here matches the subclass's slot order, 1 to
   * 4.
   */
  protected ActivityThirdLoginBingdingBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CircleImageView ivHead, TextView tvEnter, TextView tvMobile, TextView tvNickname) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivHead = ivHead;
    this.tvEnter = tvEnter;
    this.tvMobile = tvMobile;
    this.tvNickname = tvNickname;
  }

  @NonNull
  public static ActivityThirdLoginBingdingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityThirdLoginBingdingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot is forwarded as given; with true the inflated view is added to root.
    return ViewDataBinding.<ActivityThirdLoginBingdingBinding>inflateInternal(inflater, R.layout.activity_third_login_bingding, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityThirdLoginBingdingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityThirdLoginBingdingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityThirdLoginBingdingBinding>inflateInternal(inflater, R.layout.activity_third_login_bingding, null, false, component);
  }

  public static ActivityThirdLoginBingdingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityThirdLoginBingdingBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view inflated from this layout.
    return (ActivityThirdLoginBingdingBinding)bind(component, view, R.layout.activity_third_login_bingding);
  }
}
