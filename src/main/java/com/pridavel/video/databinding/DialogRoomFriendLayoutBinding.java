/*
 * Holds typed references to the RecyclerView and the add-friend container of
 * dialog_room_friend_layout, along with its inflate and bind factories. The overloads without a
 * component forward to the deprecated ones using DataBindingUtil's default component. Those
 * deprecated forms call inflateInternal or ViewDataBinding.bind with this layout id.
 * DialogRoomFriendLayoutBindingImpl passes the located views into the protected constructor, which
 * fixes the fields.
 */
package com.pridavel.video.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.pridavel.video.R;

/**
 * Friends panel of a room.
 */
public abstract class DialogRoomFriendLayoutBinding extends ViewDataBinding {
  /**
   * List view taken from the recycler_view id.
   */
  @NonNull
  public final RecyclerView recyclerView;

  /**
   * View taken from the rlayout_add_friend id. No listener is set on it here.
   */
  @NonNull
  public final RelativeLayout rlayoutAddFriend;

  /**
   * Only subclasses call this, once they have looked the views up in the inflated tree. The
   * arguments are stored unchanged.
   */
  protected DialogRoomFriendLayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RecyclerView recyclerView, RelativeLayout rlayoutAddFriend) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
    this.rlayoutAddFriend = rlayoutAddFriend;
  }

  @NonNull
  public static DialogRoomFriendLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses DataBindingUtil's default component in place of an explicit one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogRoomFriendLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Passing root with attachToRoot false still uses root's layout params. Passing true also
    // makes the new view a child of root.
    return ViewDataBinding.<DialogRoomFriendLayoutBinding>inflateInternal(inflater, R.layout.dialog_room_friend_layout, root, attachToRoot, component);
  }

  @NonNull
  public static DialogRoomFriendLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Parentless form, using the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogRoomFriendLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Without a parent, the root's layout_ attributes stay unapplied until the view is added
    // somewhere.
    return ViewDataBinding.<DialogRoomFriendLayoutBinding>inflateInternal(inflater, R.layout.dialog_room_friend_layout, null, false, component);
  }

  public static DialogRoomFriendLayoutBinding bind(@NonNull View view) {
    // Wraps a view that is already inflated, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogRoomFriendLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // The view is expected to be the root of dialog_room_friend_layout, since the binding is
    // created for that layout id before the cast.
    return (DialogRoomFriendLayoutBinding)bind(component, view, R.layout.dialog_room_friend_layout);
  }
}
