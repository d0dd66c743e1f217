/*
 * Gives typed access to the cancel, OK, man and women text views of dialog_sex_select_layout, plus
 * the static factories for that layout. The factories without a component argument use
 * DataBindingUtil's default component and forward to forms that call inflateInternal or
 * ViewDataBinding.bind with this layout id. DialogSexSelectLayoutBindingImpl passes the found
 * views into the constructor, and the fields then stay fixed.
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

/**
 * Sex picker sheet.
 */
public abstract class DialogSexSelectLayoutBinding extends ViewDataBinding {
  /**
   * From the cancelBtn id. Its click handler is set by the caller.
   */
  @NonNull
  public final TextView cancelBtn;

  /**
   * From the okBtn id.
   */
  @NonNull
  public final TextView okBtn;

  /**
   * From tv_man. Any selected state is managed outside this binding.
   */
  @NonNull
  public final TextView tvMan;

  /**
   * From tv_women.
   */
  @NonNull
  public final TextView tvWomen;

  /**
   * All four parameters are TextView, so the compiler cannot catch a subclass passing them in the
   * wrong order.
   */
  protected DialogSexSelectLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView cancelBtn, TextView okBtn, TextView tvMan, TextView tvWomen) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cancelBtn = cancelBtn;
    this.okBtn = okBtn;
    this.tvMan = tvMan;
    this.tvWomen = tvWomen;
  }

  @NonNull
  public static DialogSexSelectLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Default-component form of the four-argument inflate.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogSexSelectLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the tree is also added to root. Otherwise root only shapes the layout
    // params.
    return ViewDataBinding.<DialogSexSelectLayoutBinding>inflateInternal(inflater, R.layout.dialog_sex_select_layout, root, attachToRoot, component);
  }

  @NonNull
  public static DialogSexSelectLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Parentless inflate, using the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogSexSelectLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the XML root's layout_ attributes are left unapplied.
    return ViewDataBinding.<DialogSexSelectLayoutBinding>inflateInternal(inflater, R.layout.dialog_sex_select_layout, null, false, component);
  }

  public static DialogSexSelectLayoutBinding bind(@NonNull View view) {
    // Binds an existing view, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogSexSelectLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of dialog_sex_select_layout, the layout this binding is created
    // for.
    return (DialogSexSelectLayoutBinding)bind(component, view, R.layout.dialog_sex_select_layout);
  }
}
