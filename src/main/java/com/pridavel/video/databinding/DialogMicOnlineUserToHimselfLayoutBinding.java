/*
 * Declares the typed views of the card a user sees for their own seat, along with static factories
 * that inflate or bind R.layout.dialog_mic_online_user_to_himself_layout. A subclass finds the
 * views by id and passes them to the protected constructor, which stores each one in a final
 * field. The inflate overloads without a component argument delegate to the deprecated ones using
 * DataBindingUtil.getDefaultComponent(). The deprecated ones then call
 * ViewDataBinding.inflateInternal with this layout id. The bind overloads attach a binding to a
 * view inflated from the same layout.
 */
package com.pridavel.video.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.callezo.framework.wight.EaseImageView;
import com.pridavel.video.R;

/**
 * Card a user sees for himself: mic and mute switches, home page and the seat row.
 */
public abstract class DialogMicOnlineUserToHimselfLayoutBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivCloseMic;

  @NonNull
  public final EaseImageView ivHead;

  @NonNull
  public final ImageView ivMore;

  @NonNull
  public final ImageView ivMute;

  @NonNull
  public final ImageView ivSex;

  @NonNull
  public final LinearLayout lyOffMic;

  @NonNull
  public final RelativeLayout rlCloseNoise;

  @NonNull
  public final RelativeLayout rlContent;

  /**
   * The name rlDowmMic is kept as it stands; it matches the id rl_dowm_mic in the layout.
   */
  @NonNull
  public final RelativeLayout rlDowmMic;

  @NonNull
  public final RelativeLayout rlDownNoise;

  @NonNull
  public final RelativeLayout rlHome;

  @NonNull
  public final RelativeLayout rlNoNoise;

  /**
   * The root view; the shown subclass takes it from slot 0.
   */
  @NonNull
  public final RelativeLayout rlRoot;

  @NonNull
  public final TextView tvCity;

  @NonNull
  public final TextView tvCloseMic;

  @NonNull
  public final TextView tvMute;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvOnMic;

  /**
   * Parameters follow the sorted order of the field names; for example, rlDowmMic comes before
   * rlDownNoise because "m" sorts before "n". A subclass must pass its casts in exactly this
   * order, or views end up in the wrong fields. The shown subclass passes 0 as _localFieldCount.
   */
  protected DialogMicOnlineUserToHimselfLayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView ivCloseMic, EaseImageView ivHead, ImageView ivMore,
      ImageView ivMute, ImageView ivSex, LinearLayout lyOffMic, RelativeLayout rlCloseNoise,
      RelativeLayout rlContent, RelativeLayout rlDowmMic, RelativeLayout rlDownNoise,
      RelativeLayout rlHome, RelativeLayout rlNoNoise, RelativeLayout rlRoot, TextView tvCity,
      TextView tvCloseMic, TextView tvMute, TextView tvName, TextView tvOnMic) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivCloseMic = ivCloseMic;
    this.ivHead = ivHead;
    this.ivMore = ivMore;
    this.ivMute = ivMute;
    this.ivSex = ivSex;
    this.lyOffMic = lyOffMic;
    this.rlCloseNoise = rlCloseNoise;
    this.rlContent = rlContent;
    this.rlDowmMic = rlDowmMic;
    this.rlDownNoise = rlDownNoise;
    this.rlHome = rlHome;
    this.rlNoNoise = rlNoNoise;
    this.rlRoot = rlRoot;
    this.tvCity = tvCity;
    this.tvCloseMic = tvCloseMic;
    this.tvMute = tvMute;
    this.tvName = tvName;
    this.tvOnMic = tvOnMic;
  }

  /**
   * If attachToRoot is true, the inflated view joins root. If false, root only lends layout
   * params.
   */
  @NonNull
  public static DialogMicOnlineUserToHimselfLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Deprecated path: the component is untyped and passed straight to inflateInternal along with
   * the layout id.
   */
  @NonNull
  @Deprecated
  public static DialogMicOnlineUserToHimselfLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogMicOnlineUserToHimselfLayoutBinding>inflateInternal(inflater, R.layout.dialog_mic_online_user_to_himself_layout, root, attachToRoot, component);
  }

  /**
   * Shorthand for inflating with no parent: root is null and attachToRoot is false.
   */
  @NonNull
  public static DialogMicOnlineUserToHimselfLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogMicOnlineUserToHimselfLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DialogMicOnlineUserToHimselfLayoutBinding>inflateInternal(inflater, R.layout.dialog_mic_online_user_to_himself_layout, null, false, component);
  }

  /**
   * Wraps a view already inflated from this layout, instead of inflating a new one.
   */
  public static DialogMicOnlineUserToHimselfLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogMicOnlineUserToHimselfLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes that the layout id maps to this binding class.
    return (DialogMicOnlineUserToHimselfLayoutBinding)bind(component, view, R.layout.dialog_mic_online_user_to_himself_layout);
  }
}
