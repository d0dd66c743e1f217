/*
 * Gives typed access to the views of activity_all_fans through five final fields set once by the
 * constructor. The static inflate and bind methods all resolve the binding through ViewDataBinding
 * using this layout's id. Overloads without a component fall back to DataBindingUtil's default
 * component.
 */
package com.pridavel.video.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.pridavel.video.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

/**
 * View holder for activity_all_fans: the fans of one user in a refreshable list, with a back
 * button and an empty-state block. It has no bound variables.
 */
public abstract class ActivityAllFansBinding extends ViewDataBinding {
  /**
   * The layout's root view.
   */
  @NonNull
  public final LinearLayout container;

  @NonNull
  public final ImageView ivReturn;

  @NonNull
  public final RecyclerView recyclerHome;

  @NonNull
  public final RelativeLayout rlEmpty;

  @NonNull
  public final SmartRefreshLayout swFresh;

  /**
   * Views come in the field order below, whatever their slot order in the layout.
   */
  protected ActivityAllFansBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout container, ImageView ivReturn, RecyclerView recyclerHome, RelativeLayout rlEmpty,
      SmartRefreshLayout swFresh) {
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
    this.ivReturn = ivReturn;
    this.recyclerHome = recyclerHome;
    this.rlEmpty = rlEmpty;
    this.swFresh = swFresh;
  }

  @NonNull
  public static ActivityAllFansBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Adds the default component and forwards the call.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAllFansBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is false, root is used only to build the layout params.
    return ViewDataBinding.<ActivityAllFansBinding>inflateInternal(inflater, R.layout.activity_all_fans, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityAllFansBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAllFansBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching.
    return ViewDataBinding.<ActivityAllFansBinding>inflateInternal(inflater, R.layout.activity_all_fans, null, false, component);
  }

  /**
   * Resolves the binding for an existing view by this layout id; the view must be the root of an
   * activity_all_fans tree.
   */
  public static ActivityAllFansBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityAllFansBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the binding found for this layout is an ActivityAllFansBinding.
    return (ActivityAllFansBinding)bind(component, view, R.layout.activity_all_fans);
  }
}
