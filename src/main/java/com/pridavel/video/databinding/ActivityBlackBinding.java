/*
 * Exposes the blacklist screen's refresh layout, list and empty block as three final fields.
 * Unlike the follow and fan screens, it gives no field for the root view. Every inflate and bind
 * overload goes through ViewDataBinding with the activity_black layout id, and uses the default
 * component unless one is passed.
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
import androidx.recyclerview.widget.RecyclerView;

import com.pridavel.video.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

/**
 * View holder for activity_black: the blacklist in a refreshable list and its empty-state block.
 * It has no bound variables.
 */
public abstract class ActivityBlackBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView recyclerview;

  @NonNull
  public final RelativeLayout rlEmpty;

  @NonNull
  public final SmartRefreshLayout smRefresh;

  /**
   * The views arrive in field order: list, empty block, refresh layout.
   */
  protected ActivityBlackBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView recyclerview, RelativeLayout rlEmpty, SmartRefreshLayout smRefresh) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerview = recyclerview;
    this.rlEmpty = rlEmpty;
    this.smRefresh = smRefresh;
  }

  @NonNull
  public static ActivityBlackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the component set as the default on DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityBlackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Whether the tree joins root depends on attachToRoot; root supplies layout params either way.
    return ViewDataBinding.<ActivityBlackBinding>inflateInternal(inflater, R.layout.activity_black, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityBlackBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityBlackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates detached, with no parent layout params.
    return ViewDataBinding.<ActivityBlackBinding>inflateInternal(inflater, R.layout.activity_black, null, false, component);
  }

  /**
   * The view must be the root of an activity_black tree.
   */
  public static ActivityBlackBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityBlackBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityBlackBinding)bind(component, view, R.layout.activity_black);
  }
}
