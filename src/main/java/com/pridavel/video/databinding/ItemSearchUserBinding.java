/*
 * Holds the head icon, user name, sex icon, content text and attention icon of the
 * item_search_user layout, plus a click-listener variable that subclasses store through
 * setListener. Instances are created through inflate or bind. Each overload without a component
 * fills in DataBindingUtil's default component and forwards to the variant that passes
 * R.layout.item_search_user to ViewDataBinding. getListener only reads mListener, so what it
 * returns depends on what the concrete subclass did in setListener.
 */
package com.pridavel.video.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.callezo.framework.wight.EaseImageView;
import com.pridavel.video.R;

public abstract class ItemSearchUserBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivAttention;

  @NonNull
  public final EaseImageView ivHeadIcon;

  @NonNull
  public final ImageView ivSexIcon;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvUserName;

  @Bindable
  protected View.OnClickListener mListener;

  protected ItemSearchUserBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivAttention, EaseImageView ivHeadIcon, ImageView ivSexIcon, TextView tvContent,
      TextView tvUserName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivAttention = ivAttention;
    this.ivHeadIcon = ivHeadIcon;
    this.ivSexIcon = ivSexIcon;
    this.tvContent = tvContent;
    this.tvUserName = tvUserName;
  }

  @Nullable
  public View.OnClickListener getListener() {
    return mListener;
  }

  /**
   * Implemented by the concrete subclass, where setVariable also routes the listener variable id
   * to this method.
   */
  public abstract void setListener(@Nullable View.OnClickListener listener);

  @NonNull
  public static ItemSearchUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemSearchUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true, the root is added to the given parent as part of inflation.
    return ViewDataBinding.<ItemSearchUserBinding>inflateInternal(inflater, R.layout.item_search_user, root, attachToRoot, component);
  }

  @NonNull
  public static ItemSearchUserBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemSearchUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemSearchUserBinding>inflateInternal(inflater, R.layout.item_search_user, null, false, component);
  }

  public static ItemSearchUserBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemSearchUserBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemSearchUserBinding)bind(component, view, R.layout.item_search_user);
  }
}
