/*
 * Declares the ten views of dialog_chat_room_setting_layout as public final fields. These mix
 * platform widgets with custom views such as CreateRoomSelectView, ColumnHorizontalScrollView,
 * SwitchImageView and TagFlowLayout. The constructor only stores the references it is given, and
 * callers get an instance through the static inflate and bind overloads. The overloads without a
 * component forward to the deprecated ones with DataBindingUtil's default component. Those call
 * inflateInternal, or the base bind, with this layout id and cast the result.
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

import com.pridavel.video.R;
import com.pridavel.video.view.ColumnHorizontalScrollView;
import com.pridavel.video.view.CreateRoomSelectView;
import com.pridavel.video.view.SwitchImageView;
import com.zhy.view.flowlayout.TagFlowLayout;

/**
 * Chat-room settings panel included by activity_create_room: size, theme, theme tabs and tags,
 * the random-topic and private switches and the start button.
 */
public abstract class DialogChatRoomSettingLayoutBinding extends ViewDataBinding {
  @NonNull
  public final CreateRoomSelectView createRoomSelectView;

  @NonNull
  public final EditText etChatTheme;

  @NonNull
  public final TagFlowLayout flowHistorySearchs;

  @NonNull
  public final ImageView ivChatSelectRoom;

  /**
   * The field names keep the layout ids' own spelling, so this one and the two radio-group fields
   * start with m even though they are public.
   */
  @NonNull
  public final ColumnHorizontalScrollView mColumnHorizontalScrollView;

  @NonNull
  public final LinearLayout mRadioGroupContent;

  @NonNull
  public final LinearLayout mRadioGroupSecond;

  @NonNull
  public final SwitchImageView personalView;

  @NonNull
  public final RelativeLayout rlColumn;

  @NonNull
  public final TextView tvStartChat;

  /**
   * The parameters follow the alphabetical order of the fields.
   * DialogChatRoomSettingLayoutBindingImpl reads them from slots 1, 2, 7, 8, 4, 5, 6, 9, 3 and 10,
   * in that order.
   */
  protected DialogChatRoomSettingLayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CreateRoomSelectView createRoomSelectView, EditText etChatTheme,
      TagFlowLayout flowHistorySearchs, ImageView ivChatSelectRoom,
      ColumnHorizontalScrollView mColumnHorizontalScrollView, LinearLayout mRadioGroupContent,
      LinearLayout mRadioGroupSecond, SwitchImageView personalView, RelativeLayout rlColumn,
      TextView tvStartChat) {
    super(_bindingComponent, _root, _localFieldCount);
    this.createRoomSelectView = createRoomSelectView;
    this.etChatTheme = etChatTheme;
    this.flowHistorySearchs = flowHistorySearchs;
    this.ivChatSelectRoom = ivChatSelectRoom;
    this.mColumnHorizontalScrollView = mColumnHorizontalScrollView;
    this.mRadioGroupContent = mRadioGroupContent;
    this.mRadioGroupSecond = mRadioGroupSecond;
    this.personalView = personalView;
    this.rlColumn = rlColumn;
    this.tvStartChat = tvStartChat;
  }

  @NonNull
  public static DialogChatRoomSettingLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With a parent and attachToRoot false, the panel gets layout params from the parent but is
    // not added to it. With true it is added, and the binding is returned either way.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogChatRoomSettingLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogChatRoomSettingLayoutBinding>inflateInternal(inflater, R.layout.dialog_chat_room_setting_layout, root, attachToRoot, component);
  }

  @NonNull
  public static DialogChatRoomSettingLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, layout_ attributes on the panel's root that need a parent are not applied.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogChatRoomSettingLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DialogChatRoomSettingLayoutBinding>inflateInternal(inflater, R.layout.dialog_chat_room_setting_layout, null, false, component);
  }

  public static DialogChatRoomSettingLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogChatRoomSettingLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view is the root of this layout. bind(view) takes this same path with
    // the default component.
    return (DialogChatRoomSettingLayoutBinding)bind(component, view, R.layout.dialog_chat_room_setting_layout);
  }
}
