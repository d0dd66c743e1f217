/*
 * Gives typed access to the password input view of the youth model password layout, either by
 * inflating R.layout.activity_youth_model_password or by wrapping a view already inflated from it.
 * Every overload ends in ViewDataBinding, which returns the concrete subclass. Its constructor
 * sets passwordView once, and it never changes after that.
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
import com.pridavel.video.view.CustomPasswordInputView;

public abstract class ActivityYouthModelPasswordBinding extends ViewDataBinding {
  @NonNull
  public final CustomPasswordInputView passwordView;

  /**
   * _localFieldCount is forwarded to the base class. The subclass passes 0, so nothing observable
   * is tracked.
   */
  protected ActivityYouthModelPasswordBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CustomPasswordInputView passwordView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.passwordView = passwordView;
  }

  /**
   * root supplies layout parameters, and attachToRoot decides whether the inflated tree is also
   * added to it.
   */
  @NonNull
  public static ActivityYouthModelPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityYouthModelPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityYouthModelPasswordBinding>inflateInternal(inflater, R.layout.activity_youth_model_password, root, attachToRoot, component);
  }

  /**
   * Inflates without a parent, so the caller must attach the returned root view.
   */
  @NonNull
  public static ActivityYouthModelPasswordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityYouthModelPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityYouthModelPasswordBinding>inflateInternal(inflater, R.layout.activity_youth_model_password, null, false, component);
  }

  /**
   * Uses the default component to wrap a view already inflated from this layout.
   */
  public static ActivityYouthModelPasswordBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityYouthModelPasswordBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The layout id lets the base bind select the binding for this layout before the cast.
    return (ActivityYouthModelPasswordBinding)bind(component, view, R.layout.activity_youth_model_password);
  }
}
