/*
 * Declares the view fields and entry points for the activity_verification layout.
 * ActivityVerificationBindingImpl fills the fields and supplies setMobileNumber. Every inflate
 * overload ends in inflateInternal with this layout id. Every bind overload casts what the base
 * bind returns for that id, so both paths yield this type. The overloads without a component pass
 * DataBindingUtil's default one.
 */
package com.pridavel.video.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.pridavel.video.R;
import com.wynsbin.vciv.VerificationCodeInputView;

/**
 * View holder for activity_verification: the hint text and the code input. The mobileNumber
 * variable is kept for the screen and feeds no view.
 */
public abstract class ActivityVerificationBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvTel;

  @NonNull
  public final VerificationCodeInputView vcivCode;

  /**
   * Holds the last value given to setMobileNumber. It is null until then, and getMobileNumber
   * returns it as is.
   */
  @Bindable
  protected String mMobileNumber;

  /**
   * _localFieldCount is the number of observable fields the subclass tracks; the Impl passes 0.
   */
  protected ActivityVerificationBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvTel, VerificationCodeInputView vcivCode) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvTel = tvTel;
    this.vcivCode = vcivCode;
  }

  public abstract void setMobileNumber(@Nullable String mobileNumber);

  @Nullable
  public String getMobileNumber() {
    return mMobileNumber;
  }

  @NonNull
  public static ActivityVerificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityVerificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityVerificationBinding>inflateInternal(inflater, R.layout.activity_verification, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityVerificationBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the view comes back detached, and layout_ attributes on its root that need a
    // parent are not applied.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityVerificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityVerificationBinding>inflateInternal(inflater, R.layout.activity_verification, null, false, component);
  }

  public static ActivityVerificationBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityVerificationBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view is the root of an activity_verification layout. bind(view) takes
    // this same path with the default component.
    return (ActivityVerificationBinding)bind(component, view, R.layout.activity_verification);
  }
}
