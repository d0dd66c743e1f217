/*
 * Binds the fragment_search_movie layout to typed references: a SmartRefreshLayout, a
 * RecyclerView, a RelativeLayout and an ImageView held as final fields. The inflate overloads
 * reach ViewDataBinding.inflateInternal with this layout id, and the bind overloads reach
 * ViewDataBinding.bind. The short forms add DataBindingUtil's default component before delegating.
 * Whichever path is taken, the subclass constructor supplies the four views.
 */
package com.pridavel.video.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.pridavel.video.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public abstract class FragmentSearchMovieBinding extends ViewDataBinding {
  
  @NonNull
  public final ImageView ivEmptyIcon;

  @NonNull
  public final RecyclerView recyclerMovie;

  @NonNull
  public final RelativeLayout rlEmpty;

  @NonNull
  public final SmartRefreshLayout smRefresh;

  /**
   * Receives the views in alphabetical field order: icon, list, empty container, refresh layout.
   * The subclass must cast its array slots to this order, not to the order of its id table.
   */
  protected FragmentSearchMovieBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivEmptyIcon, RecyclerView recyclerMovie, RelativeLayout rlEmpty,
      SmartRefreshLayout smRefresh) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivEmptyIcon = ivEmptyIcon;
    this.recyclerMovie = recyclerMovie;
    this.rlEmpty = rlEmpty;
    this.smRefresh = smRefresh;
  }

  /**
   * Delegates with the default component, so most callers need no component of their own.
   */
  @NonNull
  public static FragmentSearchMovieBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentSearchMovieBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentSearchMovieBinding>inflateInternal(inflater, R.layout.fragment_search_movie, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentSearchMovieBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentSearchMovieBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Always inflates detached: the parent is null and attachToRoot is false.
    return ViewDataBinding.<FragmentSearchMovieBinding>inflateInternal(inflater, R.layout.fragment_search_movie, null, false, component);
  }

  /**
   * Binds to a view already inflated from this layout, using the default component.
   */
  public static FragmentSearchMovieBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentSearchMovieBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentSearchMovieBinding)bind(component, view, R.layout.fragment_search_movie);
  }
}
