/*
 * Holds typed references to the TabLayout and ViewPager of fragment_create_movie_classify_tab, set
 * once through the protected constructor. Each static inflate or bind overload finishes in a
 * ViewDataBinding call carrying R.layout.fragment_create_movie_classify_tab. The overloads that
 * take no component look one up with DataBindingUtil.getDefaultComponent().
 */
package com.pridavel.video.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.pridavel.video.R;

/**
 * Film categories as tabs over a pager.
 */
public abstract class FragmentCreateMovieClassifyTabBinding extends ViewDataBinding {
  @NonNull
  public final TabLayout tablayoutHome;

  @NonNull
  public final ViewPager viewPager;

  /**
   * Stores the two views as received; _localFieldCount is passed straight to ViewDataBinding.
   */
  protected FragmentCreateMovieClassifyTabBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TabLayout tablayoutHome, ViewPager viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tablayoutHome = tablayoutHome;
    this.viewPager = viewPager;
  }

  @NonNull
  public static FragmentCreateMovieClassifyTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component. With attachToRoot true the inflated tree is added to
    // root; otherwise root only supplies layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentCreateMovieClassifyTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentCreateMovieClassifyTabBinding>inflateInternal(inflater, R.layout.fragment_create_movie_classify_tab, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentCreateMovieClassifyTabBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so layout parameters come from the layout file alone until the root
    // view is added somewhere.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentCreateMovieClassifyTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentCreateMovieClassifyTabBinding>inflateInternal(inflater, R.layout.fragment_create_movie_classify_tab, null, false, component);
  }

  public static FragmentCreateMovieClassifyTabBinding bind(@NonNull View view) {
    // Binds an existing view instead of inflating; view should be the root of this layout.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentCreateMovieClassifyTabBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentCreateMovieClassifyTabBinding)bind(component, view, R.layout.fragment_create_movie_classify_tab);
  }
}
