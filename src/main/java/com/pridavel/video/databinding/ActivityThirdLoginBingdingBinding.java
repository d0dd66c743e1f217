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
 * View holder for activity_third_login_bingding. The layout holds only its root.
 */
public abstract class ActivityThirdLoginBingdingBinding extends ViewDataBinding {
  protected ActivityThirdLoginBingdingBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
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
    return (ActivityThirdLoginBingdingBinding)bind(component, view, R.layout.activity_third_login_bingding);
  }
}
