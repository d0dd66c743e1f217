/*
 * Exposes the ten views of the activity_setting_layout settings screen as public final fields and
 * provides the ways to obtain a binding for it. Callers either inflate the layout, with or without
 * a parent, or bind a view already inflated from it. Every path reaches ViewDataBinding with
 * R.layout.activity_setting_layout, which picks the concrete subclass from the layout id. The
 * fields are set once in the protected constructor.
 */
package com.pridavel.video.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.pridavel.video.R;
import com.pridavel.video.view.SwitchImageView;

/**
 * View holder for activity_setting_layout: the settings rows, the Wi-Fi autoplay switch, the cache
 * size and the exit button.
 */
public abstract class ActivitySettingLayoutBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout llBlack;

  @NonNull
  public final LinearLayout llayoutAccountSecurity;

  @NonNull
  public final LinearLayout llayoutLogout;

  @NonNull
  public final LinearLayout llayoutYouthModel;

  @NonNull
  public final LinearLayout lyClearCeche;

  @NonNull
  public final LinearLayout settingLayout;

  @NonNull
  public final TextView tvCacheCount;

  @NonNull
  public final TextView tvExit;

  /**
   * Typed as a plain View, so only View methods are reachable on it without a cast.
   */
  @NonNull
  public final View vLogoutLine;

  /**
   * Typed as the app's SwitchImageView so its own methods are callable without a cast.
   */
  @NonNull
  public final SwitchImageView wifiPlayerView;

  /**
   * The ten views arrive in alphabetical field order, which is not their slot order in the
   * subclass's bindings array.
   */
  protected ActivitySettingLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout llBlack, LinearLayout llayoutAccountSecurity, LinearLayout llayoutLogout,
      LinearLayout llayoutYouthModel, LinearLayout lyClearCeche, LinearLayout settingLayout,
      TextView tvCacheCount, TextView tvExit, View vLogoutLine, SwitchImageView wifiPlayerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llBlack = llBlack;
    this.llayoutAccountSecurity = llayoutAccountSecurity;
    this.llayoutLogout = llayoutLogout;
    this.llayoutYouthModel = llayoutYouthModel;
    this.lyClearCeche = lyClearCeche;
    this.settingLayout = settingLayout;
    this.tvCacheCount = tvCacheCount;
    this.tvExit = tvExit;
    this.vLogoutLine = vLogoutLine;
    this.wifiPlayerView = wifiPlayerView;
  }

  @NonNull
  public static ActivitySettingLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySettingLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot is forwarded as given: true adds the new view to root, false uses root only to
    // supply layout params.
    return ViewDataBinding.<ActivitySettingLayoutBinding>inflateInternal(inflater, R.layout.activity_setting_layout, root, attachToRoot, component);
  }

  @NonNull
  public static ActivitySettingLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySettingLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no root, the returned view has no parent, so the caller must add it to a container.
    return ViewDataBinding.<ActivitySettingLayoutBinding>inflateInternal(inflater, R.layout.activity_setting_layout, null, false, component);
  }

  public static ActivitySettingLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySettingLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // Unlike the inflate overloads this creates no view; it wraps the given one, which must come
    // from this layout for the cast to hold.
    return (ActivitySettingLayoutBinding)bind(component, view, R.layout.activity_setting_layout);
  }
}
