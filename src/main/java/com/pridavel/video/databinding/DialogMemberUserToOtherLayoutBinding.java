/*
 * Holds typed references to the thirteen views of dialog_member_user_to_other_layout: a head
 * image, a sex icon, name, city and attention and fan count texts, plus follow, chat, home and
 * more controls and the content and root containers. The static inflate and bind factories all
 * pass this layout id to the ViewDataBinding helpers, and each uses the default component when
 * none is given. A subclass resolves the views and passes them to the protected constructor in
 * parameter order. No field holds data; callers fill the text and image views themselves.
 */
package com.pridavel.video.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.callezo.framework.wight.EaseImageView;
import com.pridavel.video.R;

public abstract class DialogMemberUserToOtherLayoutBinding extends ViewDataBinding {
  @NonNull
  public final EaseImageView ivHead;

  @NonNull
  public final ImageView ivMore;

  @NonNull
  public final ImageView ivSex;

  /**
   * Typed as LinearLayout even though the other rl fields are RelativeLayouts, so casts of this
   * field must use LinearLayout.
   */
  @NonNull
  public final LinearLayout rlAttention;

  @NonNull
  public final RelativeLayout rlChart;

  @NonNull
  public final RelativeLayout rlContent;

  @NonNull
  public final RelativeLayout rlRoot;

  @NonNull
  public final RelativeLayout rlUserHome;

  @NonNull
  public final TextView tvAttention;

  @NonNull
  public final TextView tvAttentionCount;

  @NonNull
  public final TextView tvCity;

  @NonNull
  public final TextView tvFansCount;

  @NonNull
  public final TextView tvName;

  /**
   * The parameter order here sets the order in which a subclass must pass the resolved views;
   * swapping two of the same type would compile but bind the wrong views.
   */
  protected DialogMemberUserToOtherLayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount, EaseImageView ivHead, ImageView ivMore, ImageView ivSex,
      LinearLayout rlAttention, RelativeLayout rlChart, RelativeLayout rlContent,
      RelativeLayout rlRoot, RelativeLayout rlUserHome, TextView tvAttention,
      TextView tvAttentionCount, TextView tvCity, TextView tvFansCount, TextView tvName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivHead = ivHead;
    this.ivMore = ivMore;
    this.ivSex = ivSex;
    this.rlAttention = rlAttention;
    this.rlChart = rlChart;
    this.rlContent = rlContent;
    this.rlRoot = rlRoot;
    this.rlUserHome = rlUserHome;
    this.tvAttention = tvAttention;
    this.tvAttentionCount = tvAttentionCount;
    this.tvCity = tvCity;
    this.tvFansCount = tvFansCount;
    this.tvName = tvName;
  }

  @NonNull
  public static DialogMemberUserToOtherLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component; this is the form to call when no custom component is
    // used.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogMemberUserToOtherLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates the layout by id; when a parent is given with attachToRoot false, it supplies only
    // the layout parameters.
    return ViewDataBinding.<DialogMemberUserToOtherLayoutBinding>inflateInternal(inflater, R.layout.dialog_member_user_to_other_layout, root, attachToRoot, component);
  }

  @NonNull
  public static DialogMemberUserToOtherLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogMemberUserToOtherLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and attachToRoot false, so the result must be attached by the caller.
    return ViewDataBinding.<DialogMemberUserToOtherLayoutBinding>inflateInternal(inflater, R.layout.dialog_member_user_to_other_layout, null, false, component);
  }

  public static DialogMemberUserToOtherLayoutBinding bind(@NonNull View view) {
    // Default-component form of bind for a view that was already inflated.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogMemberUserToOtherLayoutBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Finds or creates the binding for a view inflated from this layout, matched by its layout id.
    return (DialogMemberUserToOtherLayoutBinding)bind(component, view, R.layout.dialog_member_user_to_other_layout);
  }
}
