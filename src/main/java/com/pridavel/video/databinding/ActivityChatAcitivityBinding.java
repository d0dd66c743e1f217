/*
 * Holds typed references to the views of the activity_chat_acitivity layout and offers static ways
 * to inflate that layout or wrap a view already inflated from it. Overloads without a component
 * argument pass DataBindingUtil.getDefaultComponent() to the deprecated overloads. Those pass this
 * layout's resource id to ViewDataBinding's inflateInternal or bind and cast the result to this
 * type. The view fields are final and are filled only through the protected constructor, which a
 * concrete subclass calls once the views have been looked up.
 */
package com.pridavel.video.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.pridavel.video.R;
import com.pridavel.video.view.TopBar;

public abstract class ActivityChatAcitivityBinding extends ViewDataBinding {

  @NonNull
  public final LinearLayout llMain;

  @NonNull
  public final LinearLayout llTop;

  @NonNull
  public final FrameLayout rcFrame;

  @NonNull
  public final TopBar topBar;

  /**
   * _localFieldCount is how many observable fields the subclass watches for changes; the four
   * views arrive already resolved and are stored as given.
   */
  protected ActivityChatAcitivityBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout llMain, LinearLayout llTop, FrameLayout rcFrame, TopBar topBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llMain = llMain;
    this.llTop = llTop;
    this.rcFrame = rcFrame;
    this.topBar = topBar;
  }

  @NonNull
  public static ActivityChatAcitivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityChatAcitivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The cast holds because the library builds the binding class registered for
    // R.layout.activity_chat_acitivity, which extends this type.
    return (ActivityChatAcitivityBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_chat_acitivity, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityChatAcitivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityChatAcitivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The parent is null and attachToRoot is false, so the returned root view is not added to any
    // ViewGroup; the caller must attach it, for example through setContentView.
    return (ActivityChatAcitivityBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_chat_acitivity, null, false, component);
  }

  public static ActivityChatAcitivityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityChatAcitivityBinding bind(@NonNull View view, @Nullable Object component) {
    // Only views inflated from this layout should be passed in, since the result is cast to this
    // binding type.
    return (ActivityChatAcitivityBinding)bind(component, view, R.layout.activity_chat_acitivity);
  }
}
