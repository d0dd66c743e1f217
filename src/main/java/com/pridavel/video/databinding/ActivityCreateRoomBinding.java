/*
 * Exposes the views of the activity_create_room layout and one bindable RoomHomeBean variable,
 * roomHome. The views include a fragment container, tab layouts, a ViewPager, search and category
 * rows, and an included layout bound through DialogChatRoomSettingLayoutBinding. The getter reads
 * the protected field mRoomHome; the setter is abstract, so storing the bean and refreshing views
 * is left to the concrete subclass. Static inflate and bind methods forward to the library with
 * this layout's id and cast the result.
 */
package com.pridavel.video.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.pridavel.video.R;
import com.pridavel.video.bean.RoomHomeBean;
import com.pridavel.video.view.RoomTabView;

public abstract class ActivityCreateRoomBinding extends ViewDataBinding {

  @NonNull
  public final FrameLayout fragmentContainer;

  /**
   * Binding of an included layout, not a view; it is registered with setContainedBinding in the
   * constructor so this binding manages it as a child.
   */
  @NonNull
  public final DialogChatRoomSettingLayoutBinding incChartAll;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final LinearLayout llayoutChatAll;

  @NonNull
  public final LinearLayout llayoutMovieAll;

  @NonNull
  public final LinearLayout llayoutSearch;

  @NonNull
  public final RoomTabView roomTabView;

  @NonNull
  public final TabLayout tablayoutHome;

  @NonNull
  public final FrameLayout topBarLayout;

  @NonNull
  public final ViewPager viewPager;

  @Bindable
  protected RoomHomeBean mRoomHome;

  protected ActivityCreateRoomBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout fragmentContainer, DialogChatRoomSettingLayoutBinding incChartAll,
      ImageView ivBack, LinearLayout llayoutChatAll, LinearLayout llayoutMovieAll,
      LinearLayout llayoutSearch, RoomTabView roomTabView, TabLayout tablayoutHome,
      FrameLayout topBarLayout, ViewPager viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.fragmentContainer = fragmentContainer;
    this.incChartAll = incChartAll;
    // Registering the included binding lets this binding manage it along with its own views;
    // without it the child would have to be rebound separately.
    setContainedBinding(this.incChartAll);
    this.ivBack = ivBack;
    this.llayoutChatAll = llayoutChatAll;
    this.llayoutMovieAll = llayoutMovieAll;
    this.llayoutSearch = llayoutSearch;
    this.roomTabView = roomTabView;
    this.tablayoutHome = tablayoutHome;
    this.topBarLayout = topBarLayout;
    this.viewPager = viewPager;
  }

  /**
   * The concrete subclass decides how the bean is stored and which views refresh; passing null is
   * allowed.
   */
  public abstract void setRoomHome(@Nullable RoomHomeBean roomHome);

  @Nullable
  public RoomHomeBean getRoomHome() {
    return mRoomHome;
  }

  @NonNull
  public static ActivityCreateRoomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityCreateRoomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal builds the binding registered for activity_create_room, so the cast to this
    // type holds.
    return (ActivityCreateRoomBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_create_room, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityCreateRoomBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityCreateRoomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The view is inflated without a parent and returned detached.
    return (ActivityCreateRoomBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_create_room, null, false, component);
  }

  public static ActivityCreateRoomBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityCreateRoomBinding bind(@NonNull View view, @Nullable Object component) {
    // Only a view from activity_create_room should be passed, since the result is cast to this
    // type.
    return (ActivityCreateRoomBinding)bind(component, view, R.layout.activity_create_room);
  }
}
