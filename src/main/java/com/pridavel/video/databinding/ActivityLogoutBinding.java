/*
 * Exposes the two views of the account-logout screen and creates the binding by inflating
 * activity_logout or by attaching to an existing tree. All factories end in the ViewDataBinding
 * helpers with that layout id, and the subclass constructor sets the fields once.
 */
package com.pridavel.video.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.pridavel.video.R;

/**
 * View holder for activity_logout: the reason field and the apply button.
 */
public abstract class ActivityLogoutBinding extends ViewDataBinding {
  /**
   * Text field whose content calling code reads; the binding does not observe it.
   */
  @NonNull
  public final EditText etContent;

  /**
   * Button view. This binding attaches no listener to it.
   */
  @NonNull
  public final TextView tvApply;

  /**
   * The subclass passes a local field count of 0 since nothing is observed.
   */
  protected ActivityLogoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText etContent, TextView tvApply) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etContent = etContent;
    this.tvApply = tvApply;
  }

  /**
   * Uses the default component; attachToRoot decides whether the tree is added to root.
   */
  @NonNull
  public static ActivityLogoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Deprecated explicit-component form; the layout id stays fixed.
   */
  @NonNull
  @Deprecated
  public static ActivityLogoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityLogoutBinding>inflateInternal(inflater, R.layout.activity_logout, root, attachToRoot, component);
  }

  /**
   * Parentless inflation, so the root gets no layout parameters here.
   */
  @NonNull
  public static ActivityLogoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Deprecated parentless form that takes a component.
   */
  @NonNull
  @Deprecated
  public static ActivityLogoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityLogoutBinding>inflateInternal(inflater, R.layout.activity_logout, null, false, component);
  }

  /**
   * For an activity_logout tree that is already inflated.
   */
  public static ActivityLogoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The cast is needed because the helper returns the base type.
   */
  @Deprecated
  public static ActivityLogoutBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityLogoutBinding)bind(component, view, R.layout.activity_logout);
  }
}
