/*
 * Exposes final, typed references to fourteen views of dialog_movie_room_info_setting_layout.
 * These include three CreateRoomSelectView instances, a ColumnHorizontalScrollView and a
 * TagFlowLayout. Static factories come with them: inflate overloads go through
 * ViewDataBinding.inflateInternal with that layout, and bind overloads go through
 * ViewDataBinding.bind. Both cast the result to this type. A concrete subclass supplies every view
 * once through the protected constructor. Overloads that take no component use
 * DataBindingUtil.getDefaultComponent().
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
import com.zhy.view.flowlayout.TagFlowLayout;

public abstract class DialogMovieRoomInfoSettingLayoutBinding extends ViewDataBinding {
  /**
   * Three fields share the CreateRoomSelectView type, so only constructor position tells them
   * apart; the Impl subclass passes slots 2, 11 and 12 in that order.
   */
  @NonNull
  public final CreateRoomSelectView createRoomClassView;

  @NonNull
  public final CreateRoomSelectView createRoomSelectView;

  @NonNull
  public final CreateRoomSelectView createRoomTypeView;

  @NonNull
  public final EditText etContent;

  @NonNull
  public final TagFlowLayout flowHistorySearchs;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivMovieSelect;

  @NonNull
  public final LinearLayout llColumn;

  @NonNull
  public final ColumnHorizontalScrollView mColumnHorizontalScrollView;

  @NonNull
  public final LinearLayout mRadioGroupContent;

  @NonNull
  public final LinearLayout mRadioGroupSecond;

  @NonNull
  public final RelativeLayout rlColumn;

  @NonNull
  public final TextView tvCreateRoom;

  @NonNull
  public final TextView tvRoomTheme;

  /**
   * Parameter order follows field names and must match the subclass's super call exactly, since a
   * swap between same-typed views would still compile.
   */
  protected DialogMovieRoomInfoSettingLayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CreateRoomSelectView createRoomClassView,
      CreateRoomSelectView createRoomSelectView, CreateRoomSelectView createRoomTypeView,
      EditText etContent, TagFlowLayout flowHistorySearchs, ImageView ivBack,
      ImageView ivMovieSelect, LinearLayout llColumn,
      ColumnHorizontalScrollView mColumnHorizontalScrollView, LinearLayout mRadioGroupContent,
      LinearLayout mRadioGroupSecond, RelativeLayout rlColumn, TextView tvCreateRoom,
      TextView tvRoomTheme) {
    // The Impl subclass passes 0 local fields, so the base class observes no data objects for this
    // layout.
    super(_bindingComponent, _root, _localFieldCount);
    this.createRoomClassView = createRoomClassView;
    this.createRoomSelectView = createRoomSelectView;
    this.createRoomTypeView = createRoomTypeView;
    this.etContent = etContent;
    this.flowHistorySearchs = flowHistorySearchs;
    this.ivBack = ivBack;
    this.ivMovieSelect = ivMovieSelect;
    this.llColumn = llColumn;
    this.mColumnHorizontalScrollView = mColumnHorizontalScrollView;
    this.mRadioGroupContent = mRadioGroupContent;
    this.mRadioGroupSecond = mRadioGroupSecond;
    this.rlColumn = rlColumn;
    this.tvCreateRoom = tvCreateRoom;
    this.tvRoomTheme = tvRoomTheme;
  }

  @NonNull
  public static DialogMovieRoomInfoSettingLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The default component is used for any binding adapters that need one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogMovieRoomInfoSettingLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is false, a non-null root only supplies layout parameters for the inflated
    // view.
    return (DialogMovieRoomInfoSettingLayoutBinding)ViewDataBinding.inflateInternal(inflater, R.layout.dialog_movie_room_info_setting_layout, root, attachToRoot, component);
  }

  @NonNull
  public static DialogMovieRoomInfoSettingLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogMovieRoomInfoSettingLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the root's layout attributes are not applied until the view is
    // placed in a container.
    return (DialogMovieRoomInfoSettingLayoutBinding)ViewDataBinding.inflateInternal(inflater, R.layout.dialog_movie_room_info_setting_layout, null, false, component);
  }

  public static DialogMovieRoomInfoSettingLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogMovieRoomInfoSettingLayoutBinding bind(@NonNull View view,
      @Nullable Object component) {
    // view must be the root of an inflated dialog_movie_room_info_setting_layout; otherwise the
    // cast or the lookup does not yield this binding.
    return (DialogMovieRoomInfoSettingLayoutBinding)bind(component, view, R.layout.dialog_movie_room_info_setting_layout);
  }
}
