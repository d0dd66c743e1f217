/*
 * Exposes the five views of the friends-list screen, including its root container, and creates the
 * binding by inflating activity_fried_list or by attaching to an existing tree. Each inflate and
 * bind overload ends in a ViewDataBinding helper with that layout id. The subclass constructor
 * assigns the view fields once, taking each from its mapped array slot.
 */
package com.pridavel.video.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.pridavel.video.R;
import com.pridavel.video.view.TopBar;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

/**
 * View holder for activity_fried_list: its own top bar, the friends list in a refresh layout and
 * the empty-state block.
 */
public abstract class ActivityFriedListBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView recyclerFriedList;

  /**
   * Despite its prefix this is a LinearLayout. It is the root of the layout and is exposed because
   * it carries an id.
   */
  @NonNull
  public final LinearLayout rlContainer;

  /**
   * Holds the empty-state content. Whether it or the list is shown is decided by calling code, not
   * here.
   */
  @NonNull
  public final RelativeLayout rlEmpty;

  /**
   * Pull-to-refresh container from the SmartRefreshLayout library, wrapped around the list.
   */
  @NonNull
  public final SmartRefreshLayout smRefresh;

  /**
   * Custom view from this app's view package.
   */
  @NonNull
  public final TopBar topBar;

  /**
   * Parameters follow the alphabetical order of the field names, not the order of the layout; the
   * subclass maps each array slot to the right parameter.
   */
  protected ActivityFriedListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView recyclerFriedList, LinearLayout rlContainer, RelativeLayout rlEmpty,
      SmartRefreshLayout smRefresh, TopBar topBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerFriedList = recyclerFriedList;
    this.rlContainer = rlContainer;
    this.rlEmpty = rlEmpty;
    this.smRefresh = smRefresh;
    this.topBar = topBar;
  }

  /**
   * Uses the default component. attachToRoot decides whether the tree is added to root or root
   * only supplies layout parameters.
   */
  @NonNull
  public static ActivityFriedListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Deprecated overload that takes an explicit component. The layout id is fixed, so the result is
   * always for activity_fried_list.
   */
  @NonNull
  @Deprecated
  public static ActivityFriedListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityFriedListBinding>inflateInternal(inflater, R.layout.activity_fried_list, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, leaving the root without parent layout parameters.
   */
  @NonNull
  public static ActivityFriedListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityFriedListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityFriedListBinding>inflateInternal(inflater, R.layout.activity_fried_list, null, false, component);
  }

  /**
   * For a tree inflated elsewhere; the view should be the root of activity_fried_list.
   */
  public static ActivityFriedListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The cast is needed since the shared helper returns the base binding type.
   */
  @Deprecated
  public static ActivityFriedListBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityFriedListBinding)bind(component, view, R.layout.activity_fried_list);
  }
}
