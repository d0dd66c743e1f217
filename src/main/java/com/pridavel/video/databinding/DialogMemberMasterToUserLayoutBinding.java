/*
 * Binds the views of the dialog_member_master_to_user_layout resource to typed final fields: a
 * head image, a more image and two RelativeLayouts. Callers get an instance through the static
 * inflate or bind factories, which all end in the ViewDataBinding helpers with this layout id and,
 * when none is given, the default binding component. A concrete subclass finds each view and
 * passes it to the protected constructor. The fields are final, so each binding stays tied to the
 * one view tree it was built from.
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

import com.callezo.framework.wight.EaseImageView;
import com.pridavel.video.R;

public abstract class DialogMemberMasterToUserLayoutBinding extends ViewDataBinding {
  @NonNull
  public final EaseImageView ivHead;

  @NonNull
  public final ImageView ivMore;

  @NonNull
  public final RelativeLayout rlContent;

  @NonNull
  public final RelativeLayout rlRoot;

  /**
   * Reached only from a subclass that has already looked up each view; _localFieldCount tells the
   * base class how many observable fields it tracks.
   */
  protected DialogMemberMasterToUserLayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount, EaseImageView ivHead, ImageView ivMore, RelativeLayout rlContent,
      RelativeLayout rlRoot) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivHead = ivHead;
    this.ivMore = ivMore;
    this.rlContent = rlContent;
    this.rlRoot = rlRoot;
  }

  @NonNull
  public static DialogMemberMasterToUserLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the default component so callers need not supply one; the four-argument overload
    // does the actual work.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogMemberMasterToUserLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates this layout id and builds its binding; when attachToRoot is false
    // the parent is used only for layout parameters.
    return ViewDataBinding.<DialogMemberMasterToUserLayoutBinding>inflateInternal(inflater, R.layout.dialog_member_master_to_user_layout, root, attachToRoot, component);
  }

  @NonNull
  public static DialogMemberMasterToUserLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogMemberMasterToUserLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and attachToRoot false, so the returned root view is detached and the
    // caller must add it to a hierarchy.
    return ViewDataBinding.<DialogMemberMasterToUserLayoutBinding>inflateInternal(inflater, R.layout.dialog_member_master_to_user_layout, null, false, component);
  }

  public static DialogMemberMasterToUserLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogMemberMasterToUserLayoutBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Builds or finds the binding for a view already inflated from this layout, identified by its
    // layout id.
    return (DialogMemberMasterToUserLayoutBinding)bind(component, view, R.layout.dialog_member_master_to_user_layout);
  }
}
