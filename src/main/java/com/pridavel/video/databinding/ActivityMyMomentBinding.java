/*
 * Exposes the views of activity_my_moment: a refresh layout, a scroll view, a RecyclerView for the
 * posts and an empty-state block. Static factories either inflate the layout or bind a view
 * already inflated from it. Each factory reaches the concrete binding through a ViewDataBinding
 * helper, and that binding passes the located views to the protected constructor.
 */
package com.pridavel.video.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.pridavel.video.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

/**
 * View holder for activity_my_moment: own posts in a list inside a scroll view and a refresh
 * layout, with an empty-state block.
 */
public abstract class ActivityMyMomentBinding extends ViewDataBinding {
  /**
   * The posts list; per the class's own description it sits inside scrollView, which sits inside
   * swFresh.
   */
  @NonNull
  public final RecyclerView recyclerHome;

  /**
   * The empty-state block. Its visibility is not set by any binding here, so callers must set it
   * themselves.
   */
  @NonNull
  public final RelativeLayout rlEmpty;

  @NonNull
  public final ScrollView scrollView;

  @NonNull
  public final SmartRefreshLayout swFresh;

  /**
   * The implementation passes 0 observed fields, because the layout binds no variables.
   */
  protected ActivityMyMomentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView recyclerHome, RelativeLayout rlEmpty, ScrollView scrollView,
      SmartRefreshLayout swFresh) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerHome = recyclerHome;
    this.rlEmpty = rlEmpty;
    this.scrollView = scrollView;
    this.swFresh = swFresh;
  }

  /**
   * When attachToRoot is false, root only supplies layout parameters; a null root supplies none.
   */
  @NonNull
  public static ActivityMyMomentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The component may be null and is what the layout's binding adapters receive.
   */
  @NonNull
  @Deprecated
  public static ActivityMyMomentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityMyMomentBinding>inflateInternal(inflater, R.layout.activity_my_moment, root, attachToRoot, component);
  }

  /**
   * Returns a root with no parent, which the caller must attach, for example through
   * setContentView.
   */
  @NonNull
  public static ActivityMyMomentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMyMomentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityMyMomentBinding>inflateInternal(inflater, R.layout.activity_my_moment, null, false, component);
  }

  /**
   * The view must be the root of an activity_my_moment layout; a binding already stored on it is
   * reused.
   */
  public static ActivityMyMomentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityMyMomentBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityMyMomentBinding)bind(component, view, R.layout.activity_my_moment);
  }
}
