/*
 * Holds typed references to the six views of the activity_first_start_page layout, among them a
 * CustomerVideoView and a CountDownButton, along with static factories that produce it. It
 * declares no bindable variable, so it only gives callers direct access to views. The inflate and
 * bind overloads all pass R.layout.activity_first_start_page to ViewDataBinding, which returns the
 * concrete subclass for that layout.
 */
package com.pridavel.video.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.syralio.oceans.widget.CountDownButton;
import com.pridavel.video.R;
import com.pridavel.video.view.CustomerVideoView;

public abstract class ActivityFirstStartPageBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivPic;

  @NonNull
  public final ImageView ivWelcome;

  @NonNull
  public final CustomerVideoView jzvd;

  @NonNull
  public final LinearLayout lyContent;

  @NonNull
  public final RelativeLayout rlAdvertising;

  @NonNull
  public final CountDownButton tvJump;

  /**
   * Stores each view handed in by the subclass; the views are found once and never replaced, as
   * the fields are final.
   */
  protected ActivityFirstStartPageBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView ivPic, ImageView ivWelcome, CustomerVideoView jzvd,
      LinearLayout lyContent, RelativeLayout rlAdvertising, CountDownButton tvJump) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivPic = ivPic;
    this.ivWelcome = ivWelcome;
    this.jzvd = jzvd;
    this.lyContent = lyContent;
    this.rlAdvertising = rlAdvertising;
    this.tvJump = tvJump;
  }

  /**
   * Uses DataBindingUtil's default component and attaches to root only when attachToRoot is true.
   */
  @NonNull
  public static ActivityFirstStartPageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityFirstStartPageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityFirstStartPageBinding>inflateInternal(inflater, R.layout.activity_first_start_page, root, attachToRoot, component);
  }

  /**
   * Inflates without a parent, so no parent layout params are applied and the caller must place
   * binding.getRoot() itself.
   */
  @NonNull
  public static ActivityFirstStartPageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityFirstStartPageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityFirstStartPageBinding>inflateInternal(inflater, R.layout.activity_first_start_page, null, false, component);
  }

  /**
   * Wraps a view already inflated from activity_first_start_page, with the default component.
   */
  public static ActivityFirstStartPageBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityFirstStartPageBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityFirstStartPageBinding)bind(component, view, R.layout.activity_first_start_page);
  }
}
