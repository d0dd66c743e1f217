/*
 * Binds the fragment_search_chat layout to typed references: a SmartRefreshLayout, a RecyclerView,
 * a RelativeLayout and an ImageView. An instance comes either from inflate, whose overloads all
 * reach ViewDataBinding.inflateInternal with this layout id, or from bind on a view already
 * inflated. Either path builds the subclass that fills the four final fields.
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
import androidx.recyclerview.widget.RecyclerView;

import com.pridavel.video.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public abstract class FragmentSearchChatBinding extends ViewDataBinding {
  
  @NonNull
  public final ImageView ivEmptyIcon;

  @NonNull
  public final RecyclerView recyclerMovie;

  @NonNull
  public final RelativeLayout rlEmpty;

  @NonNull
  public final SmartRefreshLayout smRefresh;

  /**
   * The parameter order is icon, list, empty container, refresh layout. This is alphabetical by
   * field name, not the slot order of the subclass table, so the subclass casts its slots to match
   * this order.
   */
  protected FragmentSearchChatBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivEmptyIcon, RecyclerView recyclerMovie, RelativeLayout rlEmpty,
      SmartRefreshLayout smRefresh) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivEmptyIcon = ivEmptyIcon;
    this.recyclerMovie = recyclerMovie;
    this.rlEmpty = rlEmpty;
    this.smRefresh = smRefresh;
  }

  /**
   * Uses DataBindingUtil's default component; the deprecated four-argument form lets a caller pass
   * its own.
   */
  @NonNull
  public static FragmentSearchChatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentSearchChatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentSearchChatBinding>inflateInternal(inflater, R.layout.fragment_search_chat, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentSearchChatBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentSearchChatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false mean the root comes back unattached, with no container layout params
    // applied.
    return ViewDataBinding.<FragmentSearchChatBinding>inflateInternal(inflater, R.layout.fragment_search_chat, null, false, component);
  }

  /**
   * Wraps an existing view of this layout, using the default component.
   */
  public static FragmentSearchChatBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentSearchChatBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentSearchChatBinding)bind(component, view, R.layout.fragment_search_chat);
  }
}
