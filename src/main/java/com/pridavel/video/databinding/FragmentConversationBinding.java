/*
 * Gives typed access to the TabLayout and ViewPager of the fragment_conversation layout. Every
 * inflate and bind overload ends in a ViewDataBinding call with R.layout.fragment_conversation.
 * The overloads without a component argument fill it from DataBindingUtil.getDefaultComponent(). A
 * subclass constructor receives the views it has already located and passes the local field count
 * on to ViewDataBinding.
 */
package com.pridavel.video.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.pridavel.video.R;

/**
 * View holder for fragment_conversation: the messages tab's tab strip and its pages.
 */
public abstract class FragmentConversationBinding extends ViewDataBinding {
  @NonNull
  public final TabLayout tablayoutMessage;

  @NonNull
  public final ViewPager viewPager;

  /**
   * Stores the views the subclass has already found, once. _localFieldCount is handed to
   * ViewDataBinding, which sizes its listener bookkeeping for observable fields from it.
   */
  protected FragmentConversationBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TabLayout tablayoutMessage, ViewPager viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tablayoutMessage = tablayoutMessage;
    this.viewPager = viewPager;
  }

  @NonNull
  public static FragmentConversationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the inflated tree is added to root; with false, root only supplies
    // layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentConversationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentConversationBinding>inflateInternal(inflater, R.layout.fragment_conversation, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentConversationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentConversationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the caller must add the binding's root view to a container
    // itself.
    return ViewDataBinding.<FragmentConversationBinding>inflateInternal(inflater, R.layout.fragment_conversation, null, false, component);
  }

  public static FragmentConversationBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentConversationBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds a view already inflated from fragment_conversation; the cast assumes that layout
    // produced it.
    return (FragmentConversationBinding)bind(component, view, R.layout.fragment_conversation);
  }
}
