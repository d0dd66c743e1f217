/*
 * Exposes the selector image, the topic container and the topic text of the item_topic layout. The
 * binding is created by inflating that layout or by wrapping a view already inflated from it. Each
 * overload without a component argument supplies DataBindingUtil.getDefaultComponent() and
 * delegates. Every path ends in ViewDataBinding.inflateInternal or ViewDataBinding.bind with
 * R.layout.item_topic, and the data binding library picks the concrete subclass from that layout
 * id.
 */
package com.pridavel.video.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.pridavel.video.R;

public abstract class ItemTopicBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivSelector;

  @NonNull
  public final LinearLayout llTopic;

  @NonNull
  public final TextView tvTopic;

  /**
   * Fields are final and assigned only here, so a subclass must supply views already found in the
   * inflated item_topic tree.
   */
  protected ItemTopicBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivSelector, LinearLayout llTopic, TextView tvTopic) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivSelector = ivSelector;
    this.llTopic = llTopic;
    this.tvTopic = tvTopic;
  }

  @NonNull
  public static ItemTopicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemTopicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemTopicBinding>inflateInternal(inflater, R.layout.item_topic, root, attachToRoot, component);
  }

  @NonNull
  public static ItemTopicBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemTopicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemTopicBinding>inflateInternal(inflater, R.layout.item_topic, null, false, component);
  }

  public static ItemTopicBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemTopicBinding bind(@NonNull View view, @Nullable Object component) {
    // The view is expected to be the root of an item_topic inflation, and the cast narrows the
    // library's generic binding result to this type.
    return (ItemTopicBinding)bind(component, view, R.layout.item_topic);
  }
}
