/*
 * Exposes the twelve views of activity_search as final fields plus one bindable click listener.
 * The subclass implements setListener to store the listener and schedule a rebind, and getListener
 * reads the stored value back. Static inflate and bind factories create that subclass for a new or
 * existing view tree.
 */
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
import androidx.viewpager.widget.ViewPager;

import com.pridavel.video.R;
import com.zhy.view.flowlayout.TagFlowLayout;

/**
 * View holder for activity_search: the search bar, the history block and the result pager, whose
 * three tab titles get the listener variable as their click listener.
 */
public abstract class ActivitySearchBinding extends ViewDataBinding {
  @NonNull
  public final EditText etSearch;

  @NonNull
  public final TagFlowLayout flowHistorySearchs;

  @NonNull
  public final ImageView ivClear;

  @NonNull
  public final ImageView ivClearHistory;

  @NonNull
  public final LinearLayout llSearch;

  @NonNull
  public final LinearLayout llSearchResult;

  @NonNull
  public final LinearLayout lySearchHistory;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvChat;

  @NonNull
  public final TextView tvMovie;

  @NonNull
  public final TextView tvUser;

  @NonNull
  public final ViewPager vpSearch;

  @Bindable
  protected View.OnClickListener mListener;

  /**
   * Subclasses supply each view already cast. The argument order is fixed by this signature, not
   * by the layout's slot order.
   */
  protected ActivitySearchBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText etSearch, TagFlowLayout flowHistorySearchs, ImageView ivClear,
      ImageView ivClearHistory, LinearLayout llSearch, LinearLayout llSearchResult,
      LinearLayout lySearchHistory, TextView tvCancel, TextView tvChat, TextView tvMovie,
      TextView tvUser, ViewPager vpSearch) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etSearch = etSearch;
    this.flowHistorySearchs = flowHistorySearchs;
    this.ivClear = ivClear;
    this.ivClearHistory = ivClearHistory;
    this.llSearch = llSearch;
    this.llSearchResult = llSearchResult;
    this.lySearchHistory = lySearchHistory;
    this.tvCancel = tvCancel;
    this.tvChat = tvChat;
    this.tvMovie = tvMovie;
    this.tvUser = tvUser;
    this.vpSearch = vpSearch;
  }

  /**
   * Implemented by the subclass, which also raises a dirty bit and schedules a rebind. Assigning
   * mListener directly would skip both, so the views would keep their old listener.
   */
  public abstract void setListener(@Nullable View.OnClickListener listener);

  /**
   * Returns the last listener passed to setListener, or null if none was ever set, since the field
   * has no initializer.
   */
  @Nullable
  public View.OnClickListener getListener() {
    return mListener;
  }

  /**
   * Default-component variant. root may be null when attachToRoot is false, and the layout is then
   * not attached.
   */
  @NonNull
  public static ActivitySearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivitySearchBinding>inflateInternal(inflater, R.layout.activity_search, root, attachToRoot, component);
  }

  /**
   * Inflates without a parent; the caller attaches the returned root view.
   */
  @NonNull
  public static ActivitySearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivitySearchBinding>inflateInternal(inflater, R.layout.activity_search, null, false, component);
  }

  /**
   * Attaches to a view tree already inflated from activity_search using the default component. The
   * next overload casts the runtime's result to this type.
   */
  public static ActivitySearchBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySearchBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivitySearchBinding)bind(component, view, R.layout.activity_search);
  }
}
