/*
 * Holds the typed view handles for dialog_room_friend_landscape_layout and the static ways to
 * obtain them. Every inflate overload ends in inflateInternal with this layout id, and bind ends
 * in ViewDataBinding.bind. Overloads without a component argument use DataBindingUtil's default
 * component. DialogRoomFriendLandscapeLayoutBindingImpl finds the views, and the fields are set
 * once in the constructor and then stay fixed.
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
 * Landscape friends panel of a room.
 */
public abstract class DialogRoomFriendLandscapeLayoutBinding extends ViewDataBinding {
  /**
   * The scrolling list of the panel, taken from the recycler_view id.
   */
  @NonNull
  public final RecyclerView recyclerView;

  /**
   * The container under rlayout_add_friend. A caller attaches the click handler here, since the
   * binding sets none.
   */
  @NonNull
  public final RelativeLayout rlayoutAddFriend;

  /**
   * Protected, so only a subclass that has already found the views can build one. The views are
   * stored as given, without checking for null.
   */
  protected DialogRoomFriendLandscapeLayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RecyclerView recyclerView, RelativeLayout rlayoutAddFriend) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
    this.rlayoutAddFriend = rlayoutAddFriend;
  }

  @NonNull
  public static DialogRoomFriendLandscapeLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Same as the four-argument form, with DataBindingUtil's default component filled in.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogRoomFriendLandscapeLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout params. With true, the inflated tree is
    // also added to root.
    return ViewDataBinding.<DialogRoomFriendLandscapeLayoutBinding>inflateInternal(inflater, R.layout.dialog_room_friend_landscape_layout, root, attachToRoot, component);
  }

  @NonNull
  public static DialogRoomFriendLandscapeLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the two-argument component form, using the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogRoomFriendLandscapeLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and does not attach, so the layout_ attributes on the XML root are
    // not applied until a caller adds the view to a parent.
    return ViewDataBinding.<DialogRoomFriendLandscapeLayoutBinding>inflateInternal(inflater, R.layout.dialog_room_friend_landscape_layout, null, false, component);
  }

  public static DialogRoomFriendLandscapeLayoutBinding bind(@NonNull View view) {
    // Binds an existing view with the default component instead of inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogRoomFriendLandscapeLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an inflated dialog_room_friend_landscape_layout, because the
    // binding is built for that layout id and the result is cast to this type.
    return (DialogRoomFriendLandscapeLayoutBinding)bind(component, view, R.layout.dialog_room_friend_landscape_layout);
  }
}
