/*
 * Binds the item_commen_list layout to fourteen typed view references and declares no bindable
 * variables. The views are a head image, a sex icon, two LinearLayout containers, and several text
 * and image views. Static inflate overloads without a component argument pass
 * DataBindingUtil.getDefaultComponent() on, and every path ends in ViewDataBinding.inflateInternal
 * or bind with R.layout.item_commen_list. The concrete subclass fills the final fields once,
 * through the protected constructor, from its mapped bindings array.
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

import com.callezo.framework.wight.EaseImageView;
import com.pridavel.video.R;

public abstract class ItemCommenListBinding extends ViewDataBinding {
  @NonNull
  public final EaseImageView ivHead;

  @NonNull
  public final ImageView ivSex;

  @NonNull
  public final LinearLayout lyDynamic;

  @NonNull
  public final LinearLayout lyShowReplay;

  @NonNull
  public final TextView rvReplayTitle;

  @NonNull
  public final TextView tvContentGj;

  @NonNull
  public final TextView tvFromUsername;

  @NonNull
  public final TextView tvRoomContent;

  @NonNull
  public final ImageView tvRoomPic;

  @NonNull
  public final TextView tvRoomTitle;

  @NonNull
  public final TextView tvRoomTitleName;

  @NonNull
  public final TextView tvShowComment;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvToUsername;

  /**
   * Parameters come in alphabetical field order, not in layout order, so the subclass must pick
   * each one from the matching bindings slot. For example, lyDynamic is the third argument but
   * comes from slot 10.
   */
  protected ItemCommenListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EaseImageView ivHead, ImageView ivSex, LinearLayout lyDynamic, LinearLayout lyShowReplay,
      TextView rvReplayTitle, TextView tvContentGj, TextView tvFromUsername,
      TextView tvRoomContent, ImageView tvRoomPic, TextView tvRoomTitle, TextView tvRoomTitleName,
      TextView tvShowComment, TextView tvTime, TextView tvToUsername) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivHead = ivHead;
    this.ivSex = ivSex;
    this.lyDynamic = lyDynamic;
    this.lyShowReplay = lyShowReplay;
    this.rvReplayTitle = rvReplayTitle;
    this.tvContentGj = tvContentGj;
    this.tvFromUsername = tvFromUsername;
    this.tvRoomContent = tvRoomContent;
    this.tvRoomPic = tvRoomPic;
    this.tvRoomTitle = tvRoomTitle;
    this.tvRoomTitleName = tvRoomTitleName;
    this.tvShowComment = tvShowComment;
    this.tvTime = tvTime;
    this.tvToUsername = tvToUsername;
  }

  @NonNull
  public static ItemCommenListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component. With attachToRoot true the inflated row joins root at
    // once, which list adapters usually avoid by passing false.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemCommenListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    // inflateInternal inflates R.layout.item_commen_list and returns the binding registered for
    // it, cast to this type.
    return ViewDataBinding.<ItemCommenListBinding>inflateInternal(inflater, R.layout.item_commen_list, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static ItemCommenListBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the returned root has no layout parameters from a container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemCommenListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // Passes a null parent and false, matching the single-argument overload but with an explicit
    // component.
    return ViewDataBinding.<ItemCommenListBinding>inflateInternal(inflater, R.layout.item_commen_list, null, false, bindingComponent);
  }

  public static ItemCommenListBinding bind(@NonNull View view) {
    // view must already be the root of an item_commen_list layout.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemCommenListBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
    // Looks up the binding for this view's layout through the base bind and casts it, so a view
    // from another layout cannot be bound here.
    return (ItemCommenListBinding)bind(bindingComponent, view, R.layout.item_commen_list);
  }
}
