/*
 * Exposes the two views of the brief-info screen and creates the binding either by inflating the
 * layout or by attaching to a view tree that is already inflated. Every factory ends in a
 * ViewDataBinding helper with the same layout id, and ActivityBriefInfoBindingImpl assigns the
 * view fields once in its constructor.
 */
package com.pridavel.video.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.pridavel.video.R;

/**
 * View holder for activity_brief_info: the brief text field and the finish button.
 */
public abstract class ActivityBriefInfoBinding extends ViewDataBinding {
  /**
   * Final and non-null, so after construction it always refers to the same view of the mapped
   * tree.
   */
  @NonNull
  public final EditText etContent;

  @NonNull
  public final TextView tvFinish;

  /**
   * _localFieldCount is the number of observable fields the binding watches; the subclass passes 0
   * because this layout observes none.
   */
  protected ActivityBriefInfoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText etContent, TextView tvFinish) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etContent = etContent;
    this.tvFinish = tvFinish;
  }

  /**
   * Uses the process-wide default component. With attachToRoot true the inflated tree is added to
   * root; with false, root only supplies layout parameters.
   */
  @NonNull
  public static ActivityBriefInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Deprecated form that takes an explicit component. The layout id is fixed here, so the result
   * always describes activity_brief_info.
   */
  @NonNull
  @Deprecated
  public static ActivityBriefInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityBriefInfoBinding>inflateInternal(inflater, R.layout.activity_brief_info, root, attachToRoot, component);
  }

  /**
   * Inflates without a parent, so the root has no layout parameters until it is added somewhere.
   */
  @NonNull
  public static ActivityBriefInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityBriefInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityBriefInfoBinding>inflateInternal(inflater, R.layout.activity_brief_info, null, false, component);
  }

  /**
   * Wraps a view inflated elsewhere, which should be the root of an activity_brief_info tree.
   */
  public static ActivityBriefInfoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The cast is needed because the shared helper returns the base ViewDataBinding type.
   */
  @Deprecated
  public static ActivityBriefInfoBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityBriefInfoBinding)bind(component, view, R.layout.activity_brief_info);
  }
}
