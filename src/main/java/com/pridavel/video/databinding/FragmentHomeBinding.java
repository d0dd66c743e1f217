/*
 * Gives typed, final access to the four named views of the fragment_home layout, together with the
 * static ways to create them. The inflate and bind overloads that take no component use
 * DataBindingUtil.getDefaultComponent() and delegate to the deprecated overloads. Those give
 * ViewDataBinding the layout id R.layout.fragment_home. The library then builds the concrete
 * subclass, whose constructor fills the fields below.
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
 * Home: room tabs, search, the pager and the create-room button.
 */
public abstract class FragmentHomeBinding extends ViewDataBinding {
  /**
   * Each view field is final and is set only by the constructor, so it points at the same view for
   * the binding's whole life.
   */
  @NonNull
  public final ImageView floatbutton;

  @NonNull
  public final ImageView ivSearch;

  @NonNull
  public final TabLayout tablayoutHome;

  @NonNull
  public final ViewPager viewPager;

  /**
   * The concrete subclass calls this with views already cast from the mapped tree, and they are
   * stored as given, without checks.
   */
  protected FragmentHomeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView floatbutton, ImageView ivSearch, TabLayout tablayoutHome, ViewPager viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.floatbutton = floatbutton;
    this.ivSearch = ivSearch;
    this.tablayoutHome = tablayoutHome;
    this.viewPager = viewPager;
  }

  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component so that callers need not pass one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentHomeBinding>inflateInternal(inflater, R.layout.fragment_home, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentHomeBinding>inflateInternal(inflater, R.layout.fragment_home, null, false, component);
  }

  public static FragmentHomeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentHomeBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentHomeBinding)bind(component, view, R.layout.fragment_home);
  }
}
