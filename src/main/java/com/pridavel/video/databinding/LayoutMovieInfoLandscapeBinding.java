/*
 * Supplies the inflate and bind factories for layout_movie_info_landscape. Two public overloads
 * fill in DataBindingUtil's default component and call the deprecated overloads, which pass this
 * layout's id to inflateInternal. The two bind overloads take the same path to the base bind and
 * cast the result.
 */
package com.pridavel.video.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.pridavel.video.R;

/**
 * Binding for layout_movie_info_landscape, included by alivc_player_layout_skin2. It holds only
 * the root.
 */
public abstract class LayoutMovieInfoLandscapeBinding extends ViewDataBinding {
  /**
   * Subclasses pass the mapped root and the number of observed fields; nothing else is stored
   * here.
   */
  protected LayoutMovieInfoLandscapeBinding(Object _bindingComponent, View _root, int
      _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static LayoutMovieInfoLandscapeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutMovieInfoLandscapeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutMovieInfoLandscapeBinding>inflateInternal(inflater, R.layout.layout_movie_info_landscape, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutMovieInfoLandscapeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutMovieInfoLandscapeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attach, so the layout's root is returned unattached and its
    // layout_ attributes are not applied until it joins a parent.
    return ViewDataBinding.<LayoutMovieInfoLandscapeBinding>inflateInternal(inflater, R.layout.layout_movie_info_landscape, null, false, component);
  }

  public static LayoutMovieInfoLandscapeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutMovieInfoLandscapeBinding bind(@NonNull View view, @Nullable Object component) {
    // Returns the binding for a view already inflated from this layout; the cast assumes the
    // binding found for it is of this type.
    return (LayoutMovieInfoLandscapeBinding)bind(component, view, R.layout.layout_movie_info_landscape);
  }
}
