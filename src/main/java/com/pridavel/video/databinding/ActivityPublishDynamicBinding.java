/*
 * Holds the seven views of the activity_publish_dynamic layout as final fields. Static factories
 * either inflate that layout or attach to a view tree already inflated from it. Each factory
 * returns an instance of a concrete subclass, whose constructor supplies the views.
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
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.pridavel.video.R;

/**
 * View holder for activity_publish_dynamic: text field, picture grid, topic entry and the publish
 * button.
 */
public abstract class ActivityPublishDynamicBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout container;

  @NonNull
  public final EditText edPublish;

  @NonNull
  public final ImageView ivReturn;

  @NonNull
  public final LinearLayout llTopic;

  @NonNull
  public final RecyclerView rcAdd;

  @NonNull
  public final TextView tvPublish;

  @NonNull
  public final TextView tvTopic;

  /**
   * Only subclasses call this. Each view is stored once, so the fields stay fixed for the
   * binding's lifetime, and _localFieldCount tells the base class how many observable fields to
   * track.
   */
  protected ActivityPublishDynamicBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout container, EditText edPublish, ImageView ivReturn,
      LinearLayout llTopic, RecyclerView rcAdd, TextView tvPublish, TextView tvTopic) {
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
    this.edPublish = edPublish;
    this.ivReturn = ivReturn;
    this.llTopic = llTopic;
    this.rcAdd = rcAdd;
    this.tvPublish = tvPublish;
    this.tvTopic = tvTopic;
  }

  /**
   * Uses the default binding component. When attachToRoot is true the inflated layout is added to
   * root; otherwise root, which may be null, only supplies layout parameters.
   */
  @NonNull
  public static ActivityPublishDynamicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPublishDynamicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityPublishDynamicBinding>inflateInternal(inflater, R.layout.activity_publish_dynamic, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and without attaching, so the caller adds the returned binding's root
   * view to a hierarchy itself.
   */
  @NonNull
  public static ActivityPublishDynamicBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPublishDynamicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityPublishDynamicBinding>inflateInternal(inflater, R.layout.activity_publish_dynamic, null, false, component);
  }

  /**
   * Wraps a view already inflated from activity_publish_dynamic, using the default component. The
   * overload below casts the runtime's result to this type.
   */
  public static ActivityPublishDynamicBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityPublishDynamicBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityPublishDynamicBinding)bind(component, view, R.layout.activity_publish_dynamic);
  }
}
