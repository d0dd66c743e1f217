/*
 * Exposes the seven views of activity_publish_new_topic as final fields, among them a
 * SmartRefreshLayout and a RecyclerView. The static inflate and bind methods create or attach a
 * concrete subclass that fills those fields through the protected constructor.
 */
package com.pridavel.video.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.pridavel.video.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

/**
 * View holder for activity_publish_new_topic: the new-topic field and the topic list.
 */
public abstract class ActivityPublishNewTopicBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout container;

  @NonNull
  public final EditText etInput;

  @NonNull
  public final ImageView ivReturn;

  @NonNull
  public final LinearLayout llAddTopic;

  @NonNull
  public final LinearLayout llInputTopic;

  @NonNull
  public final SmartRefreshLayout swFresh;

  @NonNull
  public final RecyclerView topicRecyclerView;

  /**
   * Called by subclasses with views already cast to these types. _localFieldCount is forwarded to
   * the base class as the number of observable fields.
   */
  protected ActivityPublishNewTopicBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout container, EditText etInput, ImageView ivReturn,
      LinearLayout llAddTopic, LinearLayout llInputTopic, SmartRefreshLayout swFresh,
      RecyclerView topicRecyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
    this.etInput = etInput;
    this.ivReturn = ivReturn;
    this.llAddTopic = llAddTopic;
    this.llInputTopic = llInputTopic;
    this.swFresh = swFresh;
    this.topicRecyclerView = topicRecyclerView;
  }

  /**
   * Forwards to the deprecated overload with the default component. If attachToRoot is false, root
   * may be null and the new views stay detached.
   */
  @NonNull
  public static ActivityPublishNewTopicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPublishNewTopicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout and builds the binding through the data binding runtime,
    // with root and attachToRoot passed through unchanged.
    return ViewDataBinding.<ActivityPublishNewTopicBinding>inflateInternal(inflater, R.layout.activity_publish_new_topic, root, attachToRoot, component);
  }

  /**
   * Passes null and false, so the returned views have no parent until the caller adds them.
   */
  @NonNull
  public static ActivityPublishNewTopicBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPublishNewTopicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityPublishNewTopicBinding>inflateInternal(inflater, R.layout.activity_publish_new_topic, null, false, component);
  }

  /**
   * For a view tree already inflated from activity_publish_new_topic; the cast in the next
   * overload assumes the runtime returns this binding type.
   */
  public static ActivityPublishNewTopicBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityPublishNewTopicBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityPublishNewTopicBinding)bind(component, view, R.layout.activity_publish_new_topic);
  }
}
