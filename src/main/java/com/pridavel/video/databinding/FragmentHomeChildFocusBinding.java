/*
 * Gives the code behind the fragment_home_child_focus layout direct, typed access to its five
 * named views, and supplies static inflate and bind factories for that layout. The factories
 * without a component argument add DataBindingUtil.getDefaultComponent() and forward to the
 * deprecated versions. Those pass R.layout.fragment_home_child_focus to ViewDataBinding and return
 * the binding the library creates. The constructor is the only place where the view fields get
 * their values.
 */
package com.pridavel.video.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.ms.banner.Banner;
import com.pridavel.video.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

/**
 * Followed rooms: banner with its dots and the room grid.
 */
public abstract class FragmentHomeChildFocusBinding extends ViewDataBinding {
  /**
   * The fields are final and public, and each is set once from a constructor argument.
   */
  @NonNull
  public final Banner bannerHome;

  @NonNull
  public final LinearLayout indicator;

  @NonNull
  public final RecyclerView recyclerHome;

  @NonNull
  public final RelativeLayout rlEmpty;

  @NonNull
  public final SmartRefreshLayout smRefresh;

  /**
   * Subclasses pass the views in field-name order, and each is stored without any check.
   */
  protected FragmentHomeChildFocusBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Banner bannerHome, LinearLayout indicator, RecyclerView recyclerHome,
      RelativeLayout rlEmpty, SmartRefreshLayout smRefresh) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bannerHome = bannerHome;
    this.indicator = indicator;
    this.recyclerHome = recyclerHome;
    this.rlEmpty = rlEmpty;
    this.smRefresh = smRefresh;
  }

  @NonNull
  public static FragmentHomeChildFocusBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default component so that callers need not handle one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentHomeChildFocusBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentHomeChildFocusBinding>inflateInternal(inflater, R.layout.fragment_home_child_focus, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentHomeChildFocusBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentHomeChildFocusBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // There is no parent and no attaching, so the returned root is not yet in any container.
    return ViewDataBinding.<FragmentHomeChildFocusBinding>inflateInternal(inflater, R.layout.fragment_home_child_focus, null, false, component);
  }

  public static FragmentHomeChildFocusBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentHomeChildFocusBinding bind(@NonNull View view, @Nullable Object component) {
    // Builds a binding over a fragment_home_child_focus view that is already inflated.
    return (FragmentHomeChildFocusBinding)bind(component, view, R.layout.fragment_home_child_focus);
  }
}
