/*
 * Gives typed access to the four child views of item_tv_series_detail and the static ways to
 * obtain the binding. Every inflate overload ends in inflateInternal with this layout's id, and
 * every bind overload ends in the base bind with the same id. The forms without a component
 * argument pass DataBindingUtil's default one, and the final view fields are set once by the
 * constructor.
 */
package com.pridavel.video.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.pridavel.video.R;

/**
 * Binding for item_tv_series_detail: the film cover, its name and description, and the added mark.
 */
public abstract class ItemTvSeriesDetailBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imageview;

  @NonNull
  public final TextView tianjia;

  @NonNull
  public final TextView tvDes;

  @NonNull
  public final TextView tvName;

  /**
   * The concrete binding calls this with views cast from its mapped array; _localFieldCount sizes
   * the base class's table of observed fields.
   */
  protected ItemTvSeriesDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imageview, TextView tianjia, TextView tvDes, TextView tvName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageview = imageview;
    this.tianjia = tianjia;
    this.tvDes = tvDes;
    this.tvName = tvName;
  }

  @NonNull
  public static ItemTvSeriesDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemTvSeriesDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemTvSeriesDetailBinding>inflateInternal(inflater, R.layout.item_tv_series_detail, root, attachToRoot, component);
  }

  @NonNull
  public static ItemTvSeriesDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemTvSeriesDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and attachToRoot false, so the root comes back detached and its layout_ attributes
    // have no parent to apply to; the caller must add it to a view tree.
    return ViewDataBinding.<ItemTvSeriesDetailBinding>inflateInternal(inflater, R.layout.item_tv_series_detail, null, false, component);
  }

  public static ItemTvSeriesDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemTvSeriesDetailBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemTvSeriesDetailBinding)bind(component, view, R.layout.item_tv_series_detail);
  }
}
