/*
 * Holds typed references to the seven views of the activity_follow_fans layout, which are two
 * RecyclerViews, two TextViews, two ImageViews and a RelativeLayout, along with static factories
 * that produce it. It declares no bindable variable, so its use is direct view access. Every
 * inflate and bind overload passes R.layout.activity_follow_fans to ViewDataBinding, which returns
 * the concrete subclass for that layout.
 */
package com.pridavel.video.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.pridavel.video.R;

public abstract class ActivityFollowFansBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivEmptyIcon;

  @NonNull
  public final ImageView ivTilteFinish;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final RecyclerView recyclerViewFans;

  @NonNull
  public final RelativeLayout rlEmpty;

  @NonNull
  public final TextView tvFans;

  @NonNull
  public final TextView tvFollow;

  /**
   * Keeps each view in a final field; recyclerView and recyclerViewFans share a type, so passing
   * them in swapped order would compile and mix them up.
   */
  protected ActivityFollowFansBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivEmptyIcon, ImageView ivTilteFinish, RecyclerView recyclerView,
      RecyclerView recyclerViewFans, RelativeLayout rlEmpty, TextView tvFans, TextView tvFollow) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivEmptyIcon = ivEmptyIcon;
    this.ivTilteFinish = ivTilteFinish;
    this.recyclerView = recyclerView;
    this.recyclerViewFans = recyclerViewFans;
    this.rlEmpty = rlEmpty;
    this.tvFans = tvFans;
    this.tvFollow = tvFollow;
  }

  /**
   * Uses DataBindingUtil's default component and attaches to root only when attachToRoot is true.
   */
  @NonNull
  public static ActivityFollowFansBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityFollowFansBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityFollowFansBinding>inflateInternal(inflater, R.layout.activity_follow_fans, root, attachToRoot, component);
  }

  /**
   * Inflates without a parent, so no parent layout params are applied and the caller must place
   * binding.getRoot() itself.
   */
  @NonNull
  public static ActivityFollowFansBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityFollowFansBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityFollowFansBinding>inflateInternal(inflater, R.layout.activity_follow_fans, null, false, component);
  }

  /**
   * Wraps a view already inflated from activity_follow_fans, with the default component.
   */
  public static ActivityFollowFansBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityFollowFansBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityFollowFansBinding)bind(component, view, R.layout.activity_follow_fans);
  }
}
