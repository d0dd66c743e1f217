/*
 * Offers the static inflate and bind entry points for layout_aliyun_video and passes the root to
 * ViewDataBinding. The overloads without a component argument fill in DataBindingUtil's default
 * one and delegate to the deprecated overloads. Those overloads call inflateInternal or the base
 * bind with this layout's id.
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

/**
 * Binding for layout_aliyun_video, included by alivc_player_layout_skin2. It holds only the root.
 */
public abstract class LayoutAliyunVideoBinding extends ViewDataBinding {
  /**
   * There are no view fields to set, so the constructor only forwards the root and the
   * observed-field count.
   */
  protected LayoutAliyunVideoBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static LayoutAliyunVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutAliyunVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the layout is added to root, yet this binding, not the parent, is
    // returned; with false a non-null root only supplies layout params.
    return ViewDataBinding.<LayoutAliyunVideoBinding>inflateInternal(inflater, R.layout.layout_aliyun_video, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutAliyunVideoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutAliyunVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<LayoutAliyunVideoBinding>inflateInternal(inflater, R.layout.layout_aliyun_video, null, false, component);
  }

  public static LayoutAliyunVideoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutAliyunVideoBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view's binding was created for this layout.
    return (LayoutAliyunVideoBinding)bind(component, view, R.layout.layout_aliyun_video);
  }
}
