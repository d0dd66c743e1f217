/*
 * Declares final, typed references to six views of dialog_movie_room_setting_layout: two
 * CreateRoomSelectView instances, an EditText, two ImageViews and a TextView. It also provides
 * static inflate and bind entry points. Inflation goes through ViewDataBinding.inflateInternal and
 * binding through ViewDataBinding.bind, and each result is cast to this type. Overloads without a
 * component argument pass DataBindingUtil.getDefaultComponent().
 */
package com.pridavel.video.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.pridavel.video.R;
import com.pridavel.video.view.CreateRoomSelectView;

public abstract class DialogMovieRoomSettingLayoutBinding extends ViewDataBinding {
  @NonNull
  public final CreateRoomSelectView createRoomSelectView;

  @NonNull
  public final CreateRoomSelectView createRoomTypeView;

  @NonNull
  public final EditText etRoomName;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivMovieSelect;

  @NonNull
  public final TextView tvCreateRoom;

  /**
   * A subclass must pass the views in this order; createRoomSelectView and createRoomTypeView
   * share a type, so swapping them would still compile.
   */
  protected DialogMovieRoomSettingLayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CreateRoomSelectView createRoomSelectView,
      CreateRoomSelectView createRoomTypeView, EditText etRoomName, ImageView ivBack,
      ImageView ivMovieSelect, TextView tvCreateRoom) {
    // _localFieldCount is the number of observable objects the base class tracks for this binding.
    super(_bindingComponent, _root, _localFieldCount);
    this.createRoomSelectView = createRoomSelectView;
    this.createRoomTypeView = createRoomTypeView;
    this.etRoomName = etRoomName;
    this.ivBack = ivBack;
    this.ivMovieSelect = ivMovieSelect;
    this.tvCreateRoom = tvCreateRoom;
  }

  @NonNull
  public static DialogMovieRoomSettingLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogMovieRoomSettingLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, a non-null root only supplies layout parameters; with true the
    // inflated view is added to it.
    return (DialogMovieRoomSettingLayoutBinding)ViewDataBinding.inflateInternal(inflater, R.layout.dialog_movie_room_setting_layout, root, attachToRoot, component);
  }

  @NonNull
  public static DialogMovieRoomSettingLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogMovieRoomSettingLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, so the root element's layout attributes are not applied until the
    // caller adds the view to a container.
    return (DialogMovieRoomSettingLayoutBinding)ViewDataBinding.inflateInternal(inflater, R.layout.dialog_movie_room_setting_layout, null, false, component);
  }

  public static DialogMovieRoomSettingLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogMovieRoomSettingLayoutBinding bind(@NonNull View view,
      @Nullable Object component) {
    // view must be the root of an inflated dialog_movie_room_setting_layout; the binding found or
    // created for it is cast to this type.
    return (DialogMovieRoomSettingLayoutBinding)bind(component, view, R.layout.dialog_movie_room_setting_layout);
  }
}
