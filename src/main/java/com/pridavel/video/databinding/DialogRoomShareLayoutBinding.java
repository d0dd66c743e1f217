/*
 * Exposes the four share targets and the create-room text of dialog_room_share_layout as typed
 * fields, and provides the static factories that inflate or bind that layout. Each factory
 * resolves to inflateInternal or ViewDataBinding.bind with R.layout.dialog_room_share_layout. The
 * shorter overloads supply DataBindingUtil's default component. DialogRoomShareLayoutBindingImpl
 * finds the views and passes them to the constructor, which sets the fields once.
 */
package com.pridavel.video.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.pridavel.video.R;

/**
 * Room share sheet: four targets and the close button.
 */
public abstract class DialogRoomShareLayoutBinding extends ViewDataBinding {
  /**
   * Container from rl_share_afriend. Like the other targets, it gets its click handling from the
   * caller.
   */
  @NonNull
  public final RelativeLayout rlShareAfriend;

  /**
   * Container from rl_share_qq.
   */
  @NonNull
  public final RelativeLayout rlShareQq;

  /**
   * Container from rl_share_qqz, separate from rl_share_qq.
   */
  @NonNull
  public final RelativeLayout rlShareQqz;

  /**
   * Container from rl_share_wechat.
   */
  @NonNull
  public final RelativeLayout rlShareWechat;

  /**
   * Text view from tv_create_room, the only non-container field.
   */
  @NonNull
  public final TextView tvCreateRoom;

  /**
   * The parameters follow the field order. A subclass must pass each view in that order, because
   * all four containers share the RelativeLayout type and a swap would still compile.
   */
  protected DialogRoomShareLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout rlShareAfriend, RelativeLayout rlShareQq, RelativeLayout rlShareQqz,
      RelativeLayout rlShareWechat, TextView tvCreateRoom) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rlShareAfriend = rlShareAfriend;
    this.rlShareQq = rlShareQq;
    this.rlShareQqz = rlShareQqz;
    this.rlShareWechat = rlShareWechat;
    this.tvCreateRoom = tvCreateRoom;
  }

  /**
   * Fills in DataBindingUtil's default component.
   */
  @NonNull
  public static DialogRoomShareLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogRoomShareLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot decides whether the tree is added to root. In both cases root provides the
    // layout params.
    return ViewDataBinding.<DialogRoomShareLayoutBinding>inflateInternal(inflater, R.layout.dialog_room_share_layout, root, attachToRoot, component);
  }

  @NonNull
  public static DialogRoomShareLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Parentless inflate with the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogRoomShareLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the XML root's layout_ attributes are ignored until the caller adds the
    // view.
    return ViewDataBinding.<DialogRoomShareLayoutBinding>inflateInternal(inflater, R.layout.dialog_room_share_layout, null, false, component);
  }

  public static DialogRoomShareLayoutBinding bind(@NonNull View view) {
    // Binds an already inflated view using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogRoomShareLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view that is the root of dialog_room_share_layout, the layout id
    // passed here.
    return (DialogRoomShareLayoutBinding)bind(component, view, R.layout.dialog_room_share_layout);
  }
}
