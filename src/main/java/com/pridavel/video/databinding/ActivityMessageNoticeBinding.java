/*
 * Exposes the five SwitchImageView children of activity_message_notice as final fields, plus
 * static factories that either inflate that layout or attach to a view already inflated from it.
 * Every factory goes through a ViewDataBinding library helper, which builds the concrete binding;
 * that binding finds the views and passes them to the protected constructor. The overloads without
 * a component argument use the process-wide default binding component.
 */
package com.pridavel.video.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.pridavel.video.R;
import com.pridavel.video.view.SwitchImageView;

/**
 * View holder for activity_message_notice: one switch per notice setting.
 */
public abstract class ActivityMessageNoticeBinding extends ViewDataBinding {
  @NonNull
  public final SwitchImageView commentView;

  @NonNull
  public final SwitchImageView likeView;

  @NonNull
  public final SwitchImageView msgView;

  @NonNull
  public final SwitchImageView shockView;

  @NonNull
  public final SwitchImageView voiceView;

  /**
   * Only subclasses call this, once the views have been located. _localFieldCount is the number of
   * observable fields the subclass watches, and the implementation passes 0 for this layout.
   */
  protected ActivityMessageNoticeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      SwitchImageView commentView, SwitchImageView likeView, SwitchImageView msgView,
      SwitchImageView shockView, SwitchImageView voiceView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.commentView = commentView;
    this.likeView = likeView;
    this.msgView = msgView;
    this.shockView = shockView;
    this.voiceView = voiceView;
  }

  /**
   * When attachToRoot is true the new view is added to root. When it is false, root only supplies
   * layout parameters, and a null root supplies none.
   */
  @NonNull
  public static ActivityMessageNoticeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates through the library with the given component, which is what the layout's binding
   * adapters receive; null is accepted.
   */
  @NonNull
  @Deprecated
  public static ActivityMessageNoticeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityMessageNoticeBinding>inflateInternal(inflater, R.layout.activity_message_notice, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the caller must attach the returned root view itself, for example
   * through setContentView.
   */
  @NonNull
  public static ActivityMessageNoticeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMessageNoticeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityMessageNoticeBinding>inflateInternal(inflater, R.layout.activity_message_notice, null, false, component);
  }

  /**
   * The view must be the root of an activity_message_notice layout; a binding already stored on
   * that root is returned instead of a new one.
   */
  public static ActivityMessageNoticeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The cast assumes the library returns a binding for this layout id.
   */
  @Deprecated
  public static ActivityMessageNoticeBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityMessageNoticeBinding)bind(component, view, R.layout.activity_message_notice);
  }
}
