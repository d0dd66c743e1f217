/*
 * Declares the typed view handles of the owner's on-seat user card, plus the static ways to get a
 * binding for it. Each field is final and is set once by the protected constructor from views a
 * subclass found by id. Callers then reach views through these fields. The inflate overloads
 * inflate R.layout.dialog_mic_online_master_to_user_layout through
 * ViewDataBinding.inflateInternal. The bind overloads wrap a view already inflated from that
 * layout. The shorter overloads fill in DataBindingUtil's default component.
 */
package com.pridavel.video.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.callezo.framework.wight.EaseImageView;
import com.pridavel.video.R;

/**
 * Card the room owner sees for a user on a mic seat.
 */
public abstract class DialogMicOnlineMasterToUserLayoutBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivCloseMic;

  @NonNull
  public final EaseImageView ivHead;

  @NonNull
  public final ImageView ivMore;

  @NonNull
  public final ImageView ivSex;

  @NonNull
  public final RelativeLayout rlAttention;

  @NonNull
  public final RelativeLayout rlChart;

  @NonNull
  public final RelativeLayout rlCloseNoise;

  @NonNull
  public final RelativeLayout rlContent;

  @NonNull
  public final RelativeLayout rlDownNoise;

  /**
   * The root view of the layout; the shown subclass fills it from slot 0 of its bindings array.
   */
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
  public final TextView tvCloseMic;

  @NonNull
  public final TextView tvFansCount;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvNoVoise;

  @NonNull
  public final TextView tvTipOut;

  /**
   * _localFieldCount is the number of observable fields the subclass watches;
   * DialogMicOnlineMasterToUserLayoutBindingImpl passes 0. The view parameters follow the sorted
   * order of the field names, from ivCloseMic to tvTipOut, and a subclass must cast its slots in
   * that same order.
   */
  protected DialogMicOnlineMasterToUserLayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView ivCloseMic, EaseImageView ivHead, ImageView ivMore,
      ImageView ivSex, RelativeLayout rlAttention, RelativeLayout rlChart,
      RelativeLayout rlCloseNoise, RelativeLayout rlContent, RelativeLayout rlDownNoise,
      RelativeLayout rlRoot, RelativeLayout rlUserHome, TextView tvAttention,
      TextView tvAttentionCount, TextView tvCity, TextView tvCloseMic, TextView tvFansCount,
      TextView tvName, TextView tvNoVoise, TextView tvTipOut) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivCloseMic = ivCloseMic;
    this.ivHead = ivHead;
    this.ivMore = ivMore;
    this.ivSex = ivSex;
    this.rlAttention = rlAttention;
    this.rlChart = rlChart;
    this.rlCloseNoise = rlCloseNoise;
    this.rlContent = rlContent;
    this.rlDownNoise = rlDownNoise;
    this.rlRoot = rlRoot;
    this.rlUserHome = rlUserHome;
    this.tvAttention = tvAttention;
    this.tvAttentionCount = tvAttentionCount;
    this.tvCity = tvCity;
    this.tvCloseMic = tvCloseMic;
    this.tvFansCount = tvFansCount;
    this.tvName = tvName;
    this.tvNoVoise = tvNoVoise;
    this.tvTipOut = tvTipOut;
  }

  /**
   * With attachToRoot true, the new view is added to root. With false, root only supplies layout
   * params, and it may be null.
   */
  @NonNull
  public static DialogMicOnlineMasterToUserLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The component is typed as a plain Object and handed straight to inflateInternal. The
   * non-deprecated overloads supply DataBindingUtil's default component here.
   */
  @NonNull
  @Deprecated
  public static DialogMicOnlineMasterToUserLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogMicOnlineMasterToUserLayoutBinding>inflateInternal(inflater, R.layout.dialog_mic_online_master_to_user_layout, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, by way of the overload below with root null and attachToRoot false.
   */
  @NonNull
  public static DialogMicOnlineMasterToUserLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogMicOnlineMasterToUserLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DialogMicOnlineMasterToUserLayoutBinding>inflateInternal(inflater, R.layout.dialog_mic_online_master_to_user_layout, null, false, component);
  }

  /**
   * For a view already inflated from this layout, for example by a plain LayoutInflater call; the
   * view is not inflated again.
   */
  public static DialogMicOnlineMasterToUserLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogMicOnlineMasterToUserLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast depends on the layout id resolving to this binding type.
    return (DialogMicOnlineMasterToUserLayoutBinding)bind(component, view, R.layout.dialog_mic_online_master_to_user_layout);
  }
}
