/*
 * Declares final, typed references to fourteen views of dialog_movie_room_friend_layout, together
 * with the static methods that produce a binding. Every inflate overload ends in
 * ViewDataBinding.inflateInternal with that layout resource, and every bind overload ends in
 * ViewDataBinding.bind. Each result is cast to this type. A concrete subclass fills all fields
 * once through the protected constructor, and they do not change afterwards. Overloads without a
 * component argument pass DataBindingUtil.getDefaultComponent().
 */
package com.pridavel.video.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.pridavel.video.R;

public abstract class DialogMovieRoomFriendLayoutBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout flayoutTitle;

  @NonNull
  public final ImageView ivAfriend;

  @NonNull
  public final ImageView ivQqIcon;

  @NonNull
  public final ImageView ivQqIconz;

  @NonNull
  public final ImageView ivWechat;

  /**
   * Holds the root view: the Impl subclass passes slot 0 of its bindings array here.
   */
  @NonNull
  public final LinearLayout llayoutRoot;

  @NonNull
  public final LinearLayout lyShare;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final RelativeLayout rlShareAfriend;

  @NonNull
  public final RelativeLayout rlShareQq;

  @NonNull
  public final RelativeLayout rlShareQqz;

  @NonNull
  public final RelativeLayout rlShareWechat;

  @NonNull
  public final TextView tvFriend;

  @NonNull
  public final TextView tvStart;

  /**
   * Parameters follow field-name order, not layout order. Several share a type (four ImageViews,
   * four RelativeLayouts), so a swapped argument in the subclass would still compile but would
   * bind the wrong view.
   */
  protected DialogMovieRoomFriendLayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount, FrameLayout flayoutTitle, ImageView ivAfriend, ImageView ivQqIcon,
      ImageView ivQqIconz, ImageView ivWechat, LinearLayout llayoutRoot, LinearLayout lyShare,
      RecyclerView recyclerView, RelativeLayout rlShareAfriend, RelativeLayout rlShareQq,
      RelativeLayout rlShareQqz, RelativeLayout rlShareWechat, TextView tvFriend, TextView tvStart) {
    // _localFieldCount is the number of observable objects the base class tracks; the Impl
    // subclass passes 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.flayoutTitle = flayoutTitle;
    this.ivAfriend = ivAfriend;
    this.ivQqIcon = ivQqIcon;
    this.ivQqIconz = ivQqIconz;
    this.ivWechat = ivWechat;
    this.llayoutRoot = llayoutRoot;
    this.lyShare = lyShare;
    this.recyclerView = recyclerView;
    this.rlShareAfriend = rlShareAfriend;
    this.rlShareQq = rlShareQq;
    this.rlShareQqz = rlShareQqz;
    this.rlShareWechat = rlShareWechat;
    this.tvFriend = tvFriend;
    this.tvStart = tvStart;
  }

  @NonNull
  public static DialogMovieRoomFriendLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // If attachToRoot is true the inflated view is added to root; if false, root only supplies
    // layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogMovieRoomFriendLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates this layout resource; the cast requires the binding created for it
    // to be this class or a subclass.
    return (DialogMovieRoomFriendLayoutBinding)ViewDataBinding.inflateInternal(inflater, R.layout.dialog_movie_room_friend_layout, root, attachToRoot, component);
  }

  @NonNull
  public static DialogMovieRoomFriendLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogMovieRoomFriendLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attachment, so the root element's layout attributes are not
    // resolved against a container until the caller adds the view somewhere.
    return (DialogMovieRoomFriendLayoutBinding)ViewDataBinding.inflateInternal(inflater, R.layout.dialog_movie_room_friend_layout, null, false, component);
  }

  public static DialogMovieRoomFriendLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogMovieRoomFriendLayoutBinding bind(@NonNull View view,
      @Nullable Object component) {
    // view must be the root of an inflated dialog_movie_room_friend_layout; the binding found or
    // created for it is cast to this type.
    return (DialogMovieRoomFriendLayoutBinding)bind(component, view, R.layout.dialog_movie_room_friend_layout);
  }
}
