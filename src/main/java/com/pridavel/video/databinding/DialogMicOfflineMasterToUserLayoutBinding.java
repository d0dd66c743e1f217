/*
 * Wraps the dialog_mic_offline_master_to_user_layout views in sixteen typed final fields. They
 * cover the user profile views (head, sex icon, name, city, attention and fan counts) and the
 * attention, chat, home, join-mic and more controls, plus two extra texts, tvNoVoise and tvTipOut.
 * The static inflate and bind factories resolve the layout by id through the ViewDataBinding
 * helpers and use the default component when none is supplied. A subclass finds each view and
 * passes it to the protected constructor, which only stores the references.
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

public abstract class DialogMicOfflineMasterToUserLayoutBinding extends ViewDataBinding {
  @NonNull
  public final EaseImageView ivHead;

  @NonNull
  public final ImageView ivMore;

  @NonNull
  public final ImageView ivSex;

  /**
   * The only LinearLayout field in this binding; code that reads it must treat it as a
   * LinearLayout.
   */
  @NonNull
  public final LinearLayout lyJoinMic;

  /**
   * Here rlAttention is a RelativeLayout, while the same name in the user-to-other binding is a
   * LinearLayout, so code that handles both dialogs cannot share a cast.
   */
  @NonNull
  public final RelativeLayout rlAttention;

  @NonNull
  public final RelativeLayout rlChart;

  @NonNull
  public final RelativeLayout rlContent;

  @NonNull
  public final RelativeLayout rlRoot;

  @NonNull
  public final RelativeLayout rlUserHome;

  @NonNull
  public final TextView tvAttention;

  @NonNull
  public final TextView tvAttentionCount;

  @NonNull
  public final TextView tvCity;

  @NonNull
  public final TextView tvFansCount;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvNoVoise;

  @NonNull
  public final TextView tvTipOut;

  /**
   * Sixteen view arguments in a fixed order; several share a type, so a subclass that misorders
   * them still compiles but binds the wrong views.
   */
  protected DialogMicOfflineMasterToUserLayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount, EaseImageView ivHead, ImageView ivMore, ImageView ivSex,
      LinearLayout lyJoinMic, RelativeLayout rlAttention, RelativeLayout rlChart,
      RelativeLayout rlContent, RelativeLayout rlRoot, RelativeLayout rlUserHome,
      TextView tvAttention, TextView tvAttentionCount, TextView tvCity, TextView tvFansCount,
      TextView tvName, TextView tvNoVoise, TextView tvTipOut) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivHead = ivHead;
    this.ivMore = ivMore;
    this.ivSex = ivSex;
    this.lyJoinMic = lyJoinMic;
    this.rlAttention = rlAttention;
    this.rlChart = rlChart;
    this.rlContent = rlContent;
    this.rlRoot = rlRoot;
    this.rlUserHome = rlUserHome;
    this.tvAttention = tvAttention;
    this.tvAttentionCount = tvAttentionCount;
    this.tvCity = tvCity;
    this.tvFansCount = tvFansCount;
    this.tvName = tvName;
    this.tvNoVoise = tvNoVoise;
    this.tvTipOut = tvTipOut;
  }

  @NonNull
  public static DialogMicOfflineMasterToUserLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component and defers to the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogMicOfflineMasterToUserLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates by layout id; if attachToRoot is true the root is added to the given parent at
    // once.
    return ViewDataBinding.<DialogMicOfflineMasterToUserLayoutBinding>inflateInternal(inflater, R.layout.dialog_mic_offline_master_to_user_layout, root, attachToRoot, component);
  }

  @NonNull
  public static DialogMicOfflineMasterToUserLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogMicOfflineMasterToUserLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, leaving the root view detached for the caller to place.
    return ViewDataBinding.<DialogMicOfflineMasterToUserLayoutBinding>inflateInternal(inflater, R.layout.dialog_mic_offline_master_to_user_layout, null, false, component);
  }

  public static DialogMicOfflineMasterToUserLayoutBinding bind(@NonNull View view) {
    // Applies the default component to an already inflated view.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogMicOfflineMasterToUserLayoutBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Looks up or builds the binding for a view from this layout, keyed by its layout id, and
    // casts the result to this type.
    return (DialogMicOfflineMasterToUserLayoutBinding)bind(component, view, R.layout.dialog_mic_offline_master_to_user_layout);
  }
}
