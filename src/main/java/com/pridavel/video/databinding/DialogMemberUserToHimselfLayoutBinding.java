/*
 * Exposes the dialog_member_user_to_himself_layout views as typed fields: one head image and two
 * RelativeLayouts, the content area and the root. Each static factory either inflates the layout
 * or wraps an inflated view, and each supplies the default binding component when the caller gives
 * none. The constructor is protected because only a subclass, which resolves the views, can
 * provide the references. Unlike the master-to-user variant, this binding has no more image.
 */
package com.pridavel.video.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.callezo.framework.wight.EaseImageView;
import com.pridavel.video.R;

public abstract class DialogMemberUserToHimselfLayoutBinding extends ViewDataBinding {
  @NonNull
  public final EaseImageView ivHead;

  @NonNull
  public final RelativeLayout rlContent;

  @NonNull
  public final RelativeLayout rlRoot;

  /**
   * Stores references that the subclass has already resolved from the view tree; _localFieldCount
   * goes to the base class unchanged.
   */
  protected DialogMemberUserToHimselfLayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount, EaseImageView ivHead, RelativeLayout rlContent, RelativeLayout rlRoot) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivHead = ivHead;
    this.rlContent = rlContent;
    this.rlRoot = rlRoot;
  }

  @NonNull
  public static DialogMemberUserToHimselfLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Short form of the deprecated overload below, using the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogMemberUserToHimselfLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout by id and returns its binding; with attachToRoot true
    // the root view is also added to the parent.
    return ViewDataBinding.<DialogMemberUserToHimselfLayoutBinding>inflateInternal(inflater, R.layout.dialog_member_user_to_himself_layout, root, attachToRoot, component);
  }

  @NonNull
  public static DialogMemberUserToHimselfLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogMemberUserToHimselfLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Always inflates detached, with no parent, so the caller decides where the root view goes.
    return ViewDataBinding.<DialogMemberUserToHimselfLayoutBinding>inflateInternal(inflater, R.layout.dialog_member_user_to_himself_layout, null, false, component);
  }

  public static DialogMemberUserToHimselfLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogMemberUserToHimselfLayoutBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Returns the binding for a view already built from this layout; the layout id tells the
    // helper which binding to expect.
    return (DialogMemberUserToHimselfLayoutBinding)bind(component, view, R.layout.dialog_member_user_to_himself_layout);
  }
}
