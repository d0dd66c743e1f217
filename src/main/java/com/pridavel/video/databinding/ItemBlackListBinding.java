/*
 * Binds the item_black_list layout to typed references for its four views and a bindable click
 * listener. Every static inflate and bind entry point ends in ViewDataBinding with
 * R.layout.item_black_list. Overloads without a component argument pass
 * DataBindingUtil.getDefaultComponent() on to their deprecated counterparts. The concrete subclass
 * supplies the views through the protected constructor and implements setListener.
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

public abstract class ItemBlackListBinding extends ViewDataBinding {
  @NonNull
  public final EaseImageView ivHeadIcon;

  @NonNull
  public final ImageView ivSexIcon;

  @NonNull
  public final TextView tvBlack;

  @NonNull
  public final TextView tvUserName;

  /**
   * Backing field for the bindable listener variable: getListener reads it and the subclass's
   * setListener writes it, so it stays null until a listener is set.
   */
  @Bindable
  protected View.OnClickListener mListener;

  /**
   * _localFieldCount is the number of observable fields the base class tracks for change
   * callbacks; the subclass passes 0.
   */
  protected ItemBlackListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EaseImageView ivHeadIcon, ImageView ivSexIcon, TextView tvBlack, TextView tvUserName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivHeadIcon = ivHeadIcon;
    this.ivSexIcon = ivSexIcon;
    this.tvBlack = tvBlack;
    this.tvUserName = tvUserName;
  }

  public abstract void setListener(@Nullable View.OnClickListener Listener);

  @Nullable
  public View.OnClickListener getListener() {
    return mListener;
  }

  @NonNull
  public static ItemBlackListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is true, the inflated root is added to root; when it is false, root only
    // supplies layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemBlackListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    // The layout must be bound to this class, because inflateInternal returns the binding
    // registered for R.layout.item_black_list.
    return ViewDataBinding.<ItemBlackListBinding>inflateInternal(inflater, R.layout.item_black_list, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static ItemBlackListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemBlackListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // A null parent and attachToRoot false leave the root detached, with no layout parameters from
    // a parent.
    return ViewDataBinding.<ItemBlackListBinding>inflateInternal(inflater, R.layout.item_black_list, null, false, bindingComponent);
  }

  public static ItemBlackListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemBlackListBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
    // view must be the root of an already inflated item_black_list; the base bind call returns the
    // binding registered for that layout.
    return (ItemBlackListBinding)bind(bindingComponent, view, R.layout.item_black_list);
  }
}
