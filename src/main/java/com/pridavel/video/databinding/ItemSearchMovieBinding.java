/*
 * Exposes the image, the title and count texts and the nested RecyclerView of the
 * item_search_movie layout as public final fields. The binding is built either by inflating that
 * layout or by wrapping a view already inflated from it. Overloads without a component argument
 * substitute DataBindingUtil.getDefaultComponent() and delegate. Every creation path therefore
 * ends in ViewDataBinding.inflateInternal or ViewDataBinding.bind with R.layout.item_search_movie.
 */
package com.pridavel.video.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.callezo.framework.wight.EaseImageView;
import com.pridavel.video.R;

public abstract class ItemSearchMovieBinding extends ViewDataBinding {
  @NonNull
  public final EaseImageView ivImg;

  @NonNull
  public final RecyclerView recycler;

  @NonNull
  public final TextView tvNum;

  @NonNull
  public final TextView tvTitle;

  /**
   * Takes the views in alphabetical field order, which differs from the slot order used when the
   * tree is mapped, so a subclass must pass them by role rather than by slot index.
   */
  protected ItemSearchMovieBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EaseImageView ivImg, RecyclerView recycler, TextView tvNum, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivImg = ivImg;
    this.recycler = recycler;
    this.tvNum = tvNum;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static ItemSearchMovieBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemSearchMovieBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true, the inflated root is added to the given parent during inflation.
    return ViewDataBinding.<ItemSearchMovieBinding>inflateInternal(inflater, R.layout.item_search_movie, root, attachToRoot, component);
  }

  @NonNull
  public static ItemSearchMovieBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemSearchMovieBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, leaving the caller to attach the root view to a container later.
    return ViewDataBinding.<ItemSearchMovieBinding>inflateInternal(inflater, R.layout.item_search_movie, null, false, component);
  }

  public static ItemSearchMovieBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemSearchMovieBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemSearchMovieBinding)bind(component, view, R.layout.item_search_movie);
  }
}
