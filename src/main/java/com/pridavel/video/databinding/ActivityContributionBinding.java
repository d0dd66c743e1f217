/*
 * Holds typed references to the three identified views of the activity_contribution layout: a
 * return ImageView, a top RelativeLayout and a SwipeRefreshView. Static inflate overloads without
 * a component pass DataBindingUtil's default component to deprecated overloads, which call
 * inflateInternal with this layout's id and cast the result; bind wraps an already inflated view
 * the same way. A concrete subclass fills the final fields through the protected constructor.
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

import com.syralio.oceans.widget.SwipeRefreshView;
import com.pridavel.video.R;

public abstract class ActivityContributionBinding extends ViewDataBinding {

  @NonNull
  public final ImageView ivReturn;

  @NonNull
  public final RelativeLayout rvTop;

  /**
   * SwipeRefreshView comes from the com.syralio.oceans library, so the layout must use that class
   * at swipe_view for the subclass cast to succeed.
   */
  @NonNull
  public final SwipeRefreshView swipeView;

  /**
   * Unlike some sibling bindings, the root view is not a field here; only the three views with ids
   * are passed in.
   */
  protected ActivityContributionBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivReturn, RelativeLayout rvTop, SwipeRefreshView swipeView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivReturn = ivReturn;
    this.rvTop = rvTop;
    this.swipeView = swipeView;
  }

  @NonNull
  public static ActivityContributionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityContributionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (ActivityContributionBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_contribution, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityContributionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityContributionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The inflated root is returned with no parent and is not attached anywhere.
    return (ActivityContributionBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_contribution, null, false, component);
  }

  public static ActivityContributionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityContributionBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when the view was inflated from activity_contribution.
    return (ActivityContributionBinding)bind(component, view, R.layout.activity_contribution);
  }
}
