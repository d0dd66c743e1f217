/*
 * Exposes the clickable views of the login screen and one bindable listener, and creates the
 * binding by inflating activity_login or by attaching to an existing tree. setListener stores the
 * listener in mListener, and the subclass applies it on its next pass. One OnClickListener
 * therefore receives clicks from all eight views and has to tell them apart itself, for example by
 * the view's id. getListener returns whatever was last stored, and it is null before any call.
 */
package com.pridavel.video.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.pridavel.video.R;

/**
 * View holder for activity_login: agreement box, phone and guest entries, QQ and WeChat sign-in and
 * the three agreement links. The listener variable is set as the click listener of each of them.
 */
public abstract class ActivityLoginBinding extends ViewDataBinding {
  /**
   * Agreement check image. Its checked state is not tracked by this binding.
   */
  @NonNull
  public final ImageView ivChooseAgreement;

  @NonNull
  public final ImageView ivQqLogin;

  @NonNull
  public final ImageView ivWxLogin;

  @NonNull
  public final TextView tvChildAgreement;

  @NonNull
  public final TextView tvExperienceNow;

  @NonNull
  public final TextView tvMobileNumberLogin;

  @NonNull
  public final TextView tvPrivacyAgreement;

  @NonNull
  public final TextView tvUserAgreement;

  @Bindable
  protected View.OnClickListener mListener;

  /**
   * Views are passed in the alphabetical order of the field names; the subclass takes each from
   * its array slot.
   */
  protected ActivityLoginBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivChooseAgreement, ImageView ivQqLogin, ImageView ivWxLogin,
      TextView tvChildAgreement, TextView tvExperienceNow, TextView tvMobileNumberLogin,
      TextView tvPrivacyAgreement, TextView tvUserAgreement) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivChooseAgreement = ivChooseAgreement;
    this.ivQqLogin = ivQqLogin;
    this.ivWxLogin = ivWxLogin;
    this.tvChildAgreement = tvChildAgreement;
    this.tvExperienceNow = tvExperienceNow;
    this.tvMobileNumberLogin = tvMobileNumberLogin;
    this.tvPrivacyAgreement = tvPrivacyAgreement;
    this.tvUserAgreement = tvUserAgreement;
  }

  /**
   * Implemented by the subclass, which marks the binding dirty and requests a rebind, so the click
   * listeners change on the next pass rather than immediately.
   */
  public abstract void setListener(@Nullable View.OnClickListener listener);

  /**
   * Returns the stored value even before it has been applied to the views.
   */
  @Nullable
  public View.OnClickListener getListener() {
    return mListener;
  }

  /**
   * Uses the default component; attachToRoot controls whether the tree joins root.
   */
  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Deprecated explicit-component form. The layout id is fixed to activity_login.
   */
  @NonNull
  @Deprecated
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityLoginBinding>inflateInternal(inflater, R.layout.activity_login, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so there are no parent layout parameters.
   */
  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Deprecated parentless form that takes a component.
   */
  @NonNull
  @Deprecated
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityLoginBinding>inflateInternal(inflater, R.layout.activity_login, null, false, component);
  }

  /**
   * Wraps an activity_login tree that is already inflated; mListener starts out null until it is
   * set.
   */
  public static ActivityLoginBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The cast is needed since the shared helper returns ViewDataBinding.
   */
  @Deprecated
  public static ActivityLoginBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityLoginBinding)bind(component, view, R.layout.activity_login);
  }
}
