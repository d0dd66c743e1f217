package com.pridavel.video.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.pridavel.video.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

/**
 * Base binding for activity_add_fried_list. It holds the search bar, refresh layout, result list
 * and one bindable click listener.
 */
public abstract class ActivityAddFriedListBinding extends ViewDataBinding {
  @NonNull
  public final EditText etSearch;

  @NonNull
  public final ImageView ivClear;

  @NonNull
  public final LinearLayout llSearch;

  @NonNull
  public final LinearLayout lyResult;

  @NonNull
  public final RecyclerView recyclerFriedList;

  @NonNull
  public final LinearLayout rlContainer;

  @NonNull
  public final SmartRefreshLayout smRefresh;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvUserCount;

  /**
   * Bindable variable; set it through setListener or setVariable with the listener id.
   */
  @Bindable
  protected View.OnClickListener mListener;

  /**
   * Parameter order must match the order in which the Impl casts the bindings slots. Reordering
   * would give a field the wrong view.
   */
  protected ActivityAddFriedListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText etSearch, ImageView ivClear, LinearLayout llSearch, LinearLayout lyResult,
      RecyclerView recyclerFriedList, LinearLayout rlContainer, SmartRefreshLayout smRefresh,
      TextView tvCancel, TextView tvUserCount) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etSearch = etSearch;
    this.ivClear = ivClear;
    this.llSearch = llSearch;
    this.lyResult = lyResult;
    this.recyclerFriedList = recyclerFriedList;
    this.rlContainer = rlContainer;
    this.smRefresh = smRefresh;
    this.tvCancel = tvCancel;
    this.tvUserCount = tvUserCount;
  }

  /**
   * Implemented in the Impl, which stores the listener without requesting a rebind.
   */
  public abstract void setListener(@Nullable View.OnClickListener listener);

  @Nullable
  public View.OnClickListener getListener() {
    // Null until a listener has been set.
    return mListener;
  }

  @NonNull
  public static ActivityAddFriedListBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the default component, so global binding adapters apply.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid stub creation at compile time.
   *
   * @deprecated Use {@link DataBindingUtil#inflate(LayoutInflater, int,ViewGroup, boolean, DataBindingComponent)} instead.
   */
  @Deprecated
  @NonNull
  public static ActivityAddFriedListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and not attached, so XML root layout params wait until the caller adds the view.
    return ViewDataBinding.<ActivityAddFriedListBinding>inflateInternal(inflater, R.layout.activity_add_fried_list, null, false, component);
  }

  @NonNull
  public static ActivityAddFriedListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid stub creation at compile time.
   *
   * @deprecated Use {@link DataBindingUtil#inflate(LayoutInflater, int,ViewGroup, boolean, DataBindingComponent)} instead.
   */
  @Deprecated
  @NonNull
  public static ActivityAddFriedListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // If attachToRoot is true the view is already in root; do not add it twice.
    return ViewDataBinding.<ActivityAddFriedListBinding>inflateInternal(inflater, R.layout.activity_add_fried_list, root, attachToRoot, component);
  }

  public static ActivityAddFriedListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid stub creation at compile time.
   *
   * @deprecated Use {@link DataBindingUtil#bind(View, DataBindingComponent)} instead.
   */
  @Deprecated
  public static ActivityAddFriedListBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must come from activity_add_fried_list for the cast to hold.
    return (ActivityAddFriedListBinding)bind(component, view, R.layout.activity_add_fried_list);
  }
}
