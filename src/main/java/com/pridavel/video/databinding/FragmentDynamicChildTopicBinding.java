/*
 * Holds typed references to the eight id-tagged views of fragment_dynamic_child_topic, assigned
 * once by the protected constructor. The inflate overloads create the view tree and the bind
 * overloads attach to an existing one. Every path names R.layout.fragment_dynamic_child_topic, and
 * those without a component take DataBindingUtil.getDefaultComponent(). Several fields share a
 * type, so the constructor's argument order is what keeps them apart.
 */
package com.pridavel.video.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.ms.banner.Banner;
import com.pridavel.video.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

/**
 * Topic feed: banner, the topic strip and the post list in one scroll view.
 */
public abstract class FragmentDynamicChildTopicBinding extends ViewDataBinding {
  @NonNull
  public final Banner bannerHome;

  @NonNull
  public final LinearLayout indicator;

  /**
   * One of two RecyclerViews here; topicRecyclerView is the other, and only constructor position
   * distinguishes them.
   */
  @NonNull
  public final RecyclerView recyclerHome;

  @NonNull
  public final RelativeLayout rlContenet;

  @NonNull
  public final RelativeLayout rlEmpty;

  @NonNull
  public final ScrollView scrollView;

  @NonNull
  public final SmartRefreshLayout swFresh;

  /**
   * Last constructor parameter; recyclerHome is third, and both are RecyclerView, so swapping them
   * still compiles.
   */
  @NonNull
  public final RecyclerView topicRecyclerView;

  /**
   * Stores each view exactly as received, with no type or null check; _localFieldCount goes
   * straight to ViewDataBinding.
   */
  protected FragmentDynamicChildTopicBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Banner bannerHome, LinearLayout indicator, RecyclerView recyclerHome,
      RelativeLayout rlContenet, RelativeLayout rlEmpty, ScrollView scrollView,
      SmartRefreshLayout swFresh, RecyclerView topicRecyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bannerHome = bannerHome;
    this.indicator = indicator;
    this.recyclerHome = recyclerHome;
    this.rlContenet = rlContenet;
    this.rlEmpty = rlEmpty;
    this.scrollView = scrollView;
    this.swFresh = swFresh;
    this.topicRecyclerView = topicRecyclerView;
  }

  @NonNull
  public static FragmentDynamicChildTopicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentDynamicChildTopicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root may be null; attachToRoot true adds the new tree to root, while false only borrows its
    // layout parameters.
    return ViewDataBinding.<FragmentDynamicChildTopicBinding>inflateInternal(inflater, R.layout.fragment_dynamic_child_topic, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentDynamicChildTopicBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentDynamicChildTopicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, so the caller must add the returned root view to a container.
    return ViewDataBinding.<FragmentDynamicChildTopicBinding>inflateInternal(inflater, R.layout.fragment_dynamic_child_topic, null, false, component);
  }

  public static FragmentDynamicChildTopicBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentDynamicChildTopicBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes view is the root of a fragment_dynamic_child_topic tree.
    return (FragmentDynamicChildTopicBinding)bind(component, view, R.layout.fragment_dynamic_child_topic);
  }
}
