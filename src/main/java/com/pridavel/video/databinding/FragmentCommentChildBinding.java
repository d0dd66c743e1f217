/*
 * Gives typed access to the list, the empty-state container and the SmartRefreshLayout wrapper of
 * fragment_comment_child, plus static factories that inflate or bind that layout. The overloads
 * without a component forward DataBindingUtil's default component to the deprecated forms. Those
 * forms call inflateInternal or ViewDataBinding.bind with R.layout.fragment_comment_child. A
 * subclass finds the three views and passes them to the constructor, which fixes the fields.
 */
package com.pridavel.video.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.pridavel.video.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

/**
 * Comments received: refreshable list and empty state.
 */
public abstract class FragmentCommentChildBinding extends ViewDataBinding {
  /**
   * From recycler_home. The caller sets its adapter and layout manager.
   */
  @NonNull
  public final RecyclerView recyclerHome;

  /**
   * From rl_empty. Its visibility against the list is left to the caller.
   */
  @NonNull
  public final RelativeLayout rlEmpty;

  /**
   * From sw_fresh, the SmartRefreshLayout that provides pull to refresh. Its listeners are also
   * set outside this binding.
   */
  @NonNull
  public final SmartRefreshLayout swFresh;

  /**
   * The view parameters follow alphabetical field order. A subclass must pass them in that order,
   * whatever slots its lookup array uses.
   */
  protected FragmentCommentChildBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView recyclerHome, RelativeLayout rlEmpty, SmartRefreshLayout swFresh) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerHome = recyclerHome;
    this.rlEmpty = rlEmpty;
    this.swFresh = swFresh;
  }

  @NonNull
  public static FragmentCommentChildBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in DataBindingUtil's default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentCommentChildBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot true adds the tree to root. With false, root still supplies the layout params.
    return ViewDataBinding.<FragmentCommentChildBinding>inflateInternal(inflater, R.layout.fragment_comment_child, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentCommentChildBinding inflate(@NonNull LayoutInflater inflater) {
    // Parentless form with the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentCommentChildBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent means the root's layout_ attributes are dropped until the view is added to one.
    return ViewDataBinding.<FragmentCommentChildBinding>inflateInternal(inflater, R.layout.fragment_comment_child, null, false, component);
  }

  public static FragmentCommentChildBinding bind(@NonNull View view) {
    // Binds an already inflated view with the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentCommentChildBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of fragment_comment_child, because the binding is created for that
    // layout id and then cast.
    return (FragmentCommentChildBinding)bind(component, view, R.layout.fragment_comment_child);
  }
}
