/*
 * Binds the fragment_other_user_dynamic layout to typed view references, exposing its RecyclerView
 * and NestedScrollView as final fields. Every inflate overload ends in
 * ViewDataBinding.inflateInternal with this layout id, and every bind overload ends in
 * ViewDataBinding.bind. Either path produces a concrete subclass whose constructor fills the two
 * fields.
 */
package com.pridavel.video.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.pridavel.video.R;

public abstract class FragmentOtherUserDynamicBinding extends ViewDataBinding {
  
  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final NestedScrollView scrollView;

  /**
   * Stores the two views after the base constructor runs; the subclass passes them in already cast
   * from its mapped bindings array.
   */
  protected FragmentOtherUserDynamicBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView recyclerView, NestedScrollView scrollView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
    this.scrollView = scrollView;
  }

  /**
   * Fills in DataBindingUtil's default component, so a caller without a custom component can use
   * this form.
   */
  @NonNull
  public static FragmentOtherUserDynamicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentOtherUserDynamicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentOtherUserDynamicBinding>inflateInternal(inflater, R.layout.fragment_other_user_dynamic, root, attachToRoot, component);
  }

  /**
   * Inflates without a parent, so the returned root is detached and no container layout params are
   * applied to it.
   */
  @NonNull
  public static FragmentOtherUserDynamicBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentOtherUserDynamicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentOtherUserDynamicBinding>inflateInternal(inflater, R.layout.fragment_other_user_dynamic, null, false, component);
  }

  /**
   * Wraps a view already inflated from this layout, using the default component.
   */
  public static FragmentOtherUserDynamicBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentOtherUserDynamicBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentOtherUserDynamicBinding)bind(component, view, R.layout.fragment_other_user_dynamic);
  }
}
