/*
 * Holds the nine views of child_item as public final fields, set once by the constructor, and
 * offers static inflate and bind entry points. Every inflate overload resolves to inflateInternal
 * with R.layout.child_item. The overloads without a component use DataBindingUtil's default one.
 * The bind overloads do the same for an existing view and cast the result to this type.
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

/**
 * Child row of the film lists: the add-all title row and one episode row.
 */
public abstract class ChildItemBinding extends ViewDataBinding {
  @NonNull
  public final EaseImageView ivImgLogo;

  @NonNull
  public final ImageView ivSelect;

  @NonNull
  public final LinearLayout llayoutItem;

  @NonNull
  public final RelativeLayout rlTitle;

  @NonNull
  public final TextView tvAddAll;

  @NonNull
  public final TextView tvChildVideoCount;

  @NonNull
  public final TextView tvDesc;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvTime;

  /**
   * The parameters follow the alphabetical order of the fields, which differs from the slot order
   * in ChildItemBindingImpl. Adding a view means changing this list, the fields and the subclass's
   * casts together.
   */
  protected ChildItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EaseImageView ivImgLogo, ImageView ivSelect, LinearLayout llayoutItem, RelativeLayout rlTitle,
      TextView tvAddAll, TextView tvChildVideoCount, TextView tvDesc, TextView tvName,
      TextView tvTime) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivImgLogo = ivImgLogo;
    this.ivSelect = ivSelect;
    this.llayoutItem = llayoutItem;
    this.rlTitle = rlTitle;
    this.tvAddAll = tvAddAll;
    this.tvChildVideoCount = tvChildVideoCount;
    this.tvDesc = tvDesc;
    this.tvName = tvName;
    this.tvTime = tvTime;
  }

  @NonNull
  public static ChildItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // A non-null root with attachToRoot false gives the row layout params from that parent without
    // adding it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ChildItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ChildItemBinding>inflateInternal(inflater, R.layout.child_item, root, attachToRoot, component);
  }

  @NonNull
  public static ChildItemBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, layout_ attributes on the row's root that need a parent are not applied.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ChildItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ChildItemBinding>inflateInternal(inflater, R.layout.child_item, null, false, component);
  }

  public static ChildItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ChildItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view that is the root of a child_item layout.
    return (ChildItemBinding)bind(component, view, R.layout.child_item);
  }
}
