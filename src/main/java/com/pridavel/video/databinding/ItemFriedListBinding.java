/*
 * Keeps typed references to four views of the item_fried_list layout plus one listener variable.
 * Its static factories inflate that layout or wrap a view already inflated from it. The view
 * fields are final and set once in the constructor, while mListener is the one mutable piece of
 * state. getListener reads mListener here, and setListener is left to the concrete subclass.
 * Factory overloads without a component argument pass DataBindingUtil's default component and
 * forward to overloads that call inflateInternal or bind with the layout id.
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

import com.pridavel.video.R;
import com.pridavel.video.utils.CircleImageView;

/**
 * Binding for item_fried_list: avatar, name, sex icon and content text, with one click listener
 * variable.
 */
public abstract class ItemFriedListBinding extends ViewDataBinding {
  @NonNull
  public final CircleImageView ivHeadIcon;

  @NonNull
  public final ImageView ivSexIcon;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvUserName;

  @Bindable
  protected View.OnClickListener mListener;

  protected ItemFriedListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CircleImageView ivHeadIcon, ImageView ivSexIcon, TextView tvContent, TextView tvUserName) {
    // _localFieldCount is the number of observable fields the concrete subclass tracks.
    super(_bindingComponent, _root, _localFieldCount);
    this.ivHeadIcon = ivHeadIcon;
    this.ivSexIcon = ivSexIcon;
    this.tvContent = tvContent;
    this.tvUserName = tvUserName;
  }

  /**
   * Each concrete subclass decides how the listener is stored and applied to the views.
   */
  public abstract void setListener(@Nullable View.OnClickListener listener);

  @Nullable
  public View.OnClickListener getListener() {
    // Returns the last stored listener, or null if none has been set.
    return mListener;
  }

  @NonNull
  public static ItemFriedListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The default component is null unless one was registered with DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemFriedListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot true adds the view to root; false uses root only for layout parameters.
    return ViewDataBinding.<ItemFriedListBinding>inflateInternal(inflater, R.layout.item_fried_list, root, attachToRoot, component);
  }

  @NonNull
  public static ItemFriedListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemFriedListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the returned view is detached.
    return ViewDataBinding.<ItemFriedListBinding>inflateInternal(inflater, R.layout.item_fried_list, null, false, component);
  }

  public static ItemFriedListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemFriedListBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from item_fried_list.
    return (ItemFriedListBinding)bind(component, view, R.layout.item_fried_list);
  }
}
