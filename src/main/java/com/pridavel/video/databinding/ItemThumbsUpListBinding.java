/*
 * Gives typed access to the twelve views of the item_thumbs_up_list layout: head and sex images,
 * two LinearLayout sections, several text views, and the room title, content and picture views.
 * Instances come from inflating that layout or from binding an existing view of it. Overloads that
 * omit the component plug in DataBindingUtil.getDefaultComponent() and forward, so every path
 * reaches ViewDataBinding with R.layout.item_thumbs_up_list. No variables are declared, so these
 * fields plus the inherited ViewDataBinding methods make up the binding's whole surface.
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

public abstract class ItemThumbsUpListBinding extends ViewDataBinding {
  @NonNull
  public final EaseImageView ivHead;

  @NonNull
  public final ImageView ivSex;

  @NonNull
  public final LinearLayout lyDynamic;

  @NonNull
  public final LinearLayout lyShowReplay;

  @NonNull
  public final TextView tvContentGj;

  @NonNull
  public final TextView tvFromUsername;

  @NonNull
  public final TextView tvRoomContent;

  /**
   * Typed as ImageView despite its tv prefix, so code must treat it as an image holder and must
   * not call text setters on it.
   */
  @NonNull
  public final ImageView tvRoomPic;

  @NonNull
  public final TextView tvRoomTitle;

  @NonNull
  public final TextView tvShowComment;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvToUsername;

  /**
   * The twelve views arrive in alphabetical order of field name, and the concrete subclass must
   * match each one to its correct mapped slot.
   */
  protected ItemThumbsUpListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EaseImageView ivHead, ImageView ivSex, LinearLayout lyDynamic, LinearLayout lyShowReplay,
      TextView tvContentGj, TextView tvFromUsername, TextView tvRoomContent, ImageView tvRoomPic,
      TextView tvRoomTitle, TextView tvShowComment, TextView tvTime, TextView tvToUsername) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivHead = ivHead;
    this.ivSex = ivSex;
    this.lyDynamic = lyDynamic;
    this.lyShowReplay = lyShowReplay;
    this.tvContentGj = tvContentGj;
    this.tvFromUsername = tvFromUsername;
    this.tvRoomContent = tvRoomContent;
    this.tvRoomPic = tvRoomPic;
    this.tvRoomTitle = tvRoomTitle;
    this.tvShowComment = tvShowComment;
    this.tvTime = tvTime;
    this.tvToUsername = tvToUsername;
  }

  @NonNull
  public static ItemThumbsUpListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemThumbsUpListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Passes the parent through so the inflated root gets layout params suited to it, even when
    // attachToRoot is false.
    return ViewDataBinding.<ItemThumbsUpListBinding>inflateInternal(inflater, R.layout.item_thumbs_up_list, root, attachToRoot, component);
  }

  @NonNull
  public static ItemThumbsUpListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemThumbsUpListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, layout parameters on the XML root are not applied until the caller adds the
    // view to a container.
    return ViewDataBinding.<ItemThumbsUpListBinding>inflateInternal(inflater, R.layout.item_thumbs_up_list, null, false, component);
  }

  public static ItemThumbsUpListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemThumbsUpListBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemThumbsUpListBinding)bind(component, view, R.layout.item_thumbs_up_list);
  }
}
