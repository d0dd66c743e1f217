/*
 * Holds typed references to the ImageView, TabLayout and ViewPager of fragment_dynamic, filled
 * once by a subclass constructor. The inflate overloads create the view tree and the bind
 * overloads wrap one that already exists. All of them name R.layout.fragment_dynamic, and the
 * forms without a component use DataBindingUtil.getDefaultComponent().
 */
package com.pridavel.video.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.pridavel.video.R;

/**
 * Moments home: tabs, the publish button and the pager.
 */
public abstract class FragmentDynamicBinding extends ViewDataBinding {
  @NonNull
  public final ImageView icEdit;

  @NonNull
  public final TabLayout tablayoutHome;

  @NonNull
  public final ViewPager viewPager;

  /**
   * Parameters run icEdit, tablayoutHome, viewPager; a subclass must pass the views it found in
   * exactly this order.
   */
  protected FragmentDynamicBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView icEdit, TabLayout tablayoutHome, ViewPager viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.icEdit = icEdit;
    this.tablayoutHome = tablayoutHome;
    this.viewPager = viewPager;
  }

  /**
   * Shortest full form; it is equivalent to the deprecated overload below called with the default
   * component.
   */
  @NonNull
  public static FragmentDynamicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentDynamicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root may be null; with attachToRoot false it only supplies layout parameters for the new
    // tree.
    return ViewDataBinding.<FragmentDynamicBinding>inflateInternal(inflater, R.layout.fragment_dynamic, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentDynamicBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentDynamicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attachment: the caller adds the returned root view itself.
    return ViewDataBinding.<FragmentDynamicBinding>inflateInternal(inflater, R.layout.fragment_dynamic, null, false, component);
  }

  public static FragmentDynamicBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentDynamicBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes view came from fragment_dynamic.
    return (FragmentDynamicBinding)bind(component, view, R.layout.fragment_dynamic);
  }
}
