/*
 * Exposes the five views of the activity_search_video_for_add layout and the static ways to obtain
 * a binding for it. Each inflate overload without a component fills in
 * DataBindingUtil.getDefaultComponent and forwards to the overload that calls
 * ViewDataBinding.inflateInternal with this layout id. bind does the same for a view that is
 * already inflated. The subclass supplies the views once, through the protected constructor.
 */
package com.pridavel.video.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.pridavel.video.R;

/**
 * View holder for activity_search_video_for_add: the search bar and the fragment container.
 */
public abstract class ActivitySearchVideoForAddBinding extends ViewDataBinding {
  @NonNull
  public final EditText etSearch;

  @NonNull
  public final FrameLayout fragmentContainer;

  @NonNull
  public final ImageView ivClear;

  @NonNull
  public final LinearLayout llSearch;

  @NonNull
  public final TextView tvCancel;

  protected ActivitySearchVideoForAddBinding(Object _bindingComponent, View _root,
      int _localFieldCount, EditText etSearch, FrameLayout fragmentContainer, ImageView ivClear,
      LinearLayout llSearch, TextView tvCancel) {
    // _localFieldCount goes to ViewDataBinding for observed fields; the subclass shown for this
    // layout passes 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.etSearch = etSearch;
    this.fragmentContainer = fragmentContainer;
    this.ivClear = ivClear;
    this.llSearch = llSearch;
    this.tvCancel = tvCancel;
  }

  @NonNull
  public static ActivitySearchVideoForAddBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The default component may be null if none was ever set, and the component overloads accept
    // null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySearchVideoForAddBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivitySearchVideoForAddBinding>inflateInternal(inflater, R.layout.activity_search_video_for_add, root, attachToRoot, component);
  }

  @NonNull
  public static ActivitySearchVideoForAddBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySearchVideoForAddBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root with attachToRoot false yields a view with no parent and no parent layout
    // params, so the caller must attach it.
    return ViewDataBinding.<ActivitySearchVideoForAddBinding>inflateInternal(inflater, R.layout.activity_search_video_for_add, null, false, component);
  }

  public static ActivitySearchVideoForAddBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySearchVideoForAddBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind uses the layout id to build the binding, and the cast assumes the view is the
    // root of this layout.
    return (ActivitySearchVideoForAddBinding)bind(component, view, R.layout.activity_search_video_for_add);
  }
}
