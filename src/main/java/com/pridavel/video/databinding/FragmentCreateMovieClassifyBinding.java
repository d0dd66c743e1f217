/*
 * Holds typed references to the three id-tagged views of fragment_create_movie_classify, set once
 * by a subclass constructor. The four inflate overloads and two bind overloads all end in
 * ViewDataBinding calls with R.layout.fragment_create_movie_classify. The overloads without a
 * component argument take DataBindingUtil.getDefaultComponent(), so a component set there applies
 * to every caller of the short forms.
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
 * Films of one category: refreshable list and empty state.
 */
public abstract class FragmentCreateMovieClassifyBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView mRecyclerViewMovie;

  @NonNull
  public final RelativeLayout rlEmpty;

  @NonNull
  public final SmartRefreshLayout swipeRefreshView;

  /**
   * Takes views a subclass has already located and stores them once. _localFieldCount goes to
   * ViewDataBinding as the number of observable fields it may track.
   */
  protected FragmentCreateMovieClassifyBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RecyclerView mRecyclerViewMovie, RelativeLayout rlEmpty,
      SmartRefreshLayout swipeRefreshView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.mRecyclerViewMovie = mRecyclerViewMovie;
    this.rlEmpty = rlEmpty;
    this.swipeRefreshView = swipeRefreshView;
  }

  @NonNull
  public static FragmentCreateMovieClassifyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentCreateMovieClassifyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root may be null. With attachToRoot false it only lends layout parameters; with true the new
    // tree is added to it.
    return ViewDataBinding.<FragmentCreateMovieClassifyBinding>inflateInternal(inflater, R.layout.fragment_create_movie_classify, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentCreateMovieClassifyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentCreateMovieClassifyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Works as a null root with attachToRoot false, so the caller adds the returned root view to a
    // parent itself.
    return ViewDataBinding.<FragmentCreateMovieClassifyBinding>inflateInternal(inflater, R.layout.fragment_create_movie_classify, null, false, component);
  }

  public static FragmentCreateMovieClassifyBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentCreateMovieClassifyBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes view is the root of a fragment_create_movie_classify tree.
    return (FragmentCreateMovieClassifyBinding)bind(component, view, R.layout.fragment_create_movie_classify);
  }
}
