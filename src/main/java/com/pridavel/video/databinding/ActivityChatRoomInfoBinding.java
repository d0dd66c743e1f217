/*
 * Exposes the views of the activity_chat_room_info layout as public final fields and offers static
 * inflate and bind entry points. The screen it serves has a header (head image, user name, user
 * count, setting and more buttons), a mic RecyclerView, a message list, a message input area and a
 * close control; only typed references are kept, and no click handlers or data are wired here.
 * Overloads without a component use DataBindingUtil's default component and forward to deprecated
 * overloads, which inflate or bind by this layout's id and cast the result. The subclass supplies
 * every view through the protected constructor.
 */
package com.pridavel.video.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.callezo.framework.wight.EaseImageView;
import com.pridavel.video.R;

public abstract class ActivityChatRoomInfoBinding extends ViewDataBinding {

  @NonNull
  public final ImageView bigImageChart;

  @NonNull
  public final ImageView ivChartMore;

  @NonNull
  public final ImageView ivChartSetting;

  @NonNull
  public final ImageView ivCloseChart;

  /**
   * Typed as EaseImageView rather than ImageView, so the view at iv_head_master must be that class
   * or the cast in the subclass constructor throws ClassCastException.
   */
  @NonNull
  public final EaseImageView ivHeadMaster;

  @NonNull
  public final LinearLayout layoutChartFriend;

  @NonNull
  public final LinearLayout llayoutClose;

  @NonNull
  public final EditText messageEdittextChart;

  /**
   * Both RecyclerViews come without an adapter or layout manager; callers must set these before
   * any rows can show.
   */
  @NonNull
  public final RecyclerView messageListChart;

  @NonNull
  public final RecyclerView recyclerViewMic;

  /**
   * This is the layout's root view, filled from slot 0 in the subclass, so it is the same view
   * that getRoot() returns.
   */
  @NonNull
  public final LinearLayout rlContainer;

  @NonNull
  public final RelativeLayout rlayoutMsgSend;

  @NonNull
  public final TextView selectionChatBtn;

  @NonNull
  public final ImageView selectionImgBtn;

  @NonNull
  public final TextView tvUserCount;

  @NonNull
  public final TextView tvUserName;

  /**
   * Parameters follow the alphabetical order of the fields, not the order of views in the layout;
   * the subclass must pick the matching slot for each one, so adding a view changes both this list
   * and those slot indexes.
   */
  protected ActivityChatRoomInfoBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView bigImageChart, ImageView ivChartMore,
      ImageView ivChartSetting, ImageView ivCloseChart, EaseImageView ivHeadMaster,
      LinearLayout layoutChartFriend, LinearLayout llayoutClose, EditText messageEdittextChart,
      RecyclerView messageListChart, RecyclerView recyclerViewMic, LinearLayout rlContainer,
      RelativeLayout rlayoutMsgSend, TextView selectionChatBtn, ImageView selectionImgBtn,
      TextView tvUserCount, TextView tvUserName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bigImageChart = bigImageChart;
    this.ivChartMore = ivChartMore;
    this.ivChartSetting = ivChartSetting;
    this.ivCloseChart = ivCloseChart;
    this.ivHeadMaster = ivHeadMaster;
    this.layoutChartFriend = layoutChartFriend;
    this.llayoutClose = llayoutClose;
    this.messageEdittextChart = messageEdittextChart;
    this.messageListChart = messageListChart;
    this.recyclerViewMic = recyclerViewMic;
    this.rlContainer = rlContainer;
    this.rlayoutMsgSend = rlayoutMsgSend;
    this.selectionChatBtn = selectionChatBtn;
    this.selectionImgBtn = selectionImgBtn;
    this.tvUserCount = tvUserCount;
    this.tvUserName = tvUserName;
  }

  @NonNull
  public static ActivityChatRoomInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityChatRoomInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false the root parameter only supplies layout params for the inflated
    // root; with true the inflated view is also added to it.
    return (ActivityChatRoomInfoBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_chat_room_info, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityChatRoomInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityChatRoomInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so layout params in the root element of this layout are not applied
    // until the view is attached somewhere.
    return (ActivityChatRoomInfoBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_chat_room_info, null, false, component);
  }

  public static ActivityChatRoomInfoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityChatRoomInfoBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view came from activity_chat_room_info; a view from another layout
    // yields a binding of another type and the cast fails.
    return (ActivityChatRoomInfoBinding)bind(component, view, R.layout.activity_chat_room_info);
  }
}
