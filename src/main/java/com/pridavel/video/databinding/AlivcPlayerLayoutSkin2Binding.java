/*
 * Gives typed access to the views of the alivc_player_layout_skin2 layout, plus one bindable
 * room-detail value whose title is shown in that layout. The static inflate and bind methods
 * create the binding through the data binding library, using the default component unless one is
 * passed. AlivcPlayerLayoutSkin2BindingImpl supplies the concrete view lookup and the rebinding
 * logic. Every view field is final and set once in the constructor. The room detail changes only
 * through setRoomDetail, so callers must use that setter for the title to refresh.
 */
package com.pridavel.video.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.aliyun.vodplayerview.widget.AliyunVodPlayerView;
import com.google.android.material.tabs.TabLayout;
import com.callezo.framework.wight.EaseImageView;
import com.pridavel.video.R;
import com.pridavel.video.bean.RoomDetailBean;

import master.flame.danmaku.ui.widget.DanmakuView;

public abstract class AlivcPlayerLayoutSkin2Binding extends ViewDataBinding {
  @NonNull
  public final ImageView bigImageChart;

  @NonNull
  public final DanmakuView danmakuView;

  @NonNull
  public final ImageView ivChartMore;

  @NonNull
  public final ImageView ivChartSetting;

  @NonNull
  public final ImageView ivChatMassage;

  @NonNull
  public final ImageView ivCloseChart;

  @NonNull
  public final ImageView ivCloseMic;

  @NonNull
  public final EaseImageView ivHeadMaster;

  @NonNull
  public final ImageView ivMore;

  @NonNull
  public final TextView ivSendCart;

  @NonNull
  public final ImageView ivSetting;

  @NonNull
  public final LinearLayout layoutChartFriend;

  /**
   * Not a view but the binding of the included landscape movie-info layout. Its own views are
   * reached through it, and this binding runs that include's bindings after its own on each pass.
   */
  @NonNull
  public final LayoutMovieInfoLandscapeBinding layoutMovieInfoLandscape;

  @NonNull
  public final LinearLayout llayoutClose;

  @NonNull
  public final LinearLayout llayoutFriend;

  @NonNull
  public final LinearLayout llayoutMicVolume;

  @NonNull
  public final LinearLayout lyChartRoot;

  @NonNull
  public final EditText messageEdittextChart;

  @NonNull
  public final RecyclerView messageListChart;

  @NonNull
  public final SeekBar micVoiceSeekBar;

  @NonNull
  public final RecyclerView recyclerViewMic;

  @NonNull
  public final RelativeLayout rlBullet;

  @NonNull
  public final LinearLayout rlChatHead;

  /**
   * Root view of the layout; the concrete class takes it from slot 0 of its mapped view array.
   */
  @NonNull
  public final FrameLayout rlContainer;

  @NonNull
  public final RelativeLayout rlMovieRoot;

  @NonNull
  public final LinearLayout rlSendClose;

  @NonNull
  public final RelativeLayout rlayoutMsgSend;

  @NonNull
  public final RelativeLayout rlayoutName;

  @NonNull
  public final RelativeLayout rlayoutTopInfoPortrait;

  @NonNull
  public final TextView selectionChatBtn;

  @NonNull
  public final ImageView selectionImgBtn;

  @NonNull
  public final TabLayout tablayoutHome;

  @NonNull
  public final TextView tvMemberNum;

  /**
   * The only view here whose content comes from a binding expression: it receives the room title
   * from mRoomDetail on each rebind.
   */
  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvUserCount;

  @NonNull
  public final TextView tvUserName;

  @NonNull
  public final AliyunVodPlayerView videoView;

  @NonNull
  public final ViewPager viewPager;

  /**
   * Holds the last value passed to setRoomDetail, or null before any call. Assigning it directly
   * skips the dirty flag and the rebind, so change it only through the setter.
   */
  @Bindable
  protected RoomDetailBean mRoomDetail;

  /**
   * Takes the views in a fixed order that the concrete class must match when casting its mapped
   * array. _localFieldCount is the number of observable fields being watched; the concrete class
   * passes 1, for the landscape include.
   */
  protected AlivcPlayerLayoutSkin2Binding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView bigImageChart, DanmakuView danmakuView, ImageView ivChartMore,
      ImageView ivChartSetting, ImageView ivChatMassage, ImageView ivCloseChart,
      ImageView ivCloseMic, EaseImageView ivHeadMaster, ImageView ivMore, TextView ivSendCart,
      ImageView ivSetting, LinearLayout layoutChartFriend,
      LayoutMovieInfoLandscapeBinding layoutMovieInfoLandscape, LinearLayout llayoutClose,
      LinearLayout llayoutFriend, LinearLayout llayoutMicVolume, LinearLayout lyChartRoot,
      EditText messageEdittextChart, RecyclerView messageListChart, SeekBar micVoiceSeekBar,
      RecyclerView recyclerViewMic, RelativeLayout rlBullet, LinearLayout rlChatHead,
      FrameLayout rlContainer, RelativeLayout rlMovieRoot, LinearLayout rlSendClose,
      RelativeLayout rlayoutMsgSend, RelativeLayout rlayoutName, RelativeLayout rlayoutTopInfoPortrait,
      TextView selectionChatBtn, ImageView selectionImgBtn, TabLayout tablayoutHome,
      TextView tvMemberNum, TextView tvTitle, TextView tvUserCount, TextView tvUserName,
      AliyunVodPlayerView videoView, ViewPager viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bigImageChart = bigImageChart;
    this.danmakuView = danmakuView;
    this.ivChartMore = ivChartMore;
    this.ivChartSetting = ivChartSetting;
    this.ivChatMassage = ivChatMassage;
    this.ivCloseChart = ivCloseChart;
    this.ivCloseMic = ivCloseMic;
    this.ivHeadMaster = ivHeadMaster;
    this.ivMore = ivMore;
    this.ivSendCart = ivSendCart;
    this.ivSetting = ivSetting;
    this.layoutChartFriend = layoutChartFriend;
    this.layoutMovieInfoLandscape = layoutMovieInfoLandscape;
    // Registers the include as a child of this binding, so the include's rebind requests are
    // routed through this binding instead of being scheduled on their own.
    setContainedBinding(this.layoutMovieInfoLandscape);
    this.llayoutClose = llayoutClose;
    this.llayoutFriend = llayoutFriend;
    this.llayoutMicVolume = llayoutMicVolume;
    this.lyChartRoot = lyChartRoot;
    this.messageEdittextChart = messageEdittextChart;
    this.messageListChart = messageListChart;
    this.micVoiceSeekBar = micVoiceSeekBar;
    this.recyclerViewMic = recyclerViewMic;
    this.rlBullet = rlBullet;
    this.rlChatHead = rlChatHead;
    this.rlContainer = rlContainer;
    this.rlMovieRoot = rlMovieRoot;
    this.rlSendClose = rlSendClose;
    this.rlayoutMsgSend = rlayoutMsgSend;
    this.rlayoutName = rlayoutName;
    this.rlayoutTopInfoPortrait = rlayoutTopInfoPortrait;
    this.selectionChatBtn = selectionChatBtn;
    this.selectionImgBtn = selectionImgBtn;
    this.tablayoutHome = tablayoutHome;
    this.tvMemberNum = tvMemberNum;
    this.tvTitle = tvTitle;
    this.tvUserCount = tvUserCount;
    this.tvUserName = tvUserName;
    this.videoView = videoView;
    this.viewPager = viewPager;
  }

  /**
   * The concrete class stores the value, marks it dirty, notifies property observers and schedules
   * a rebind. Null is allowed and leaves the title empty.
   */
  public abstract void setRoomDetail(@Nullable RoomDetailBean roomDetail);

  @Nullable
  public RoomDetailBean getRoomDetail() {
    return mRoomDetail;
  }

  /**
   * Inflates with the app-wide default binding component. With attachToRoot true the layout is
   * added to root; with a null root the XML layout parameters of the top view are not applied.
   */
  @NonNull
  public static AlivcPlayerLayoutSkin2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.alivc_player_layout_skin2, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static AlivcPlayerLayoutSkin2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the skin2 layout resource and returns the binding the library maps
    // to it, which is then cast to this type.
    return ViewDataBinding.<AlivcPlayerLayoutSkin2Binding>inflateInternal(inflater, R.layout.alivc_player_layout_skin2, root, attachToRoot, component);
  }

  /**
   * Inflates without a parent, so the returned root is not attached and the caller must add it to
   * a container.
   */
  @NonNull
  public static AlivcPlayerLayoutSkin2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.alivc_player_layout_skin2, null, false, component)
   */
  @NonNull
  @Deprecated
  public static AlivcPlayerLayoutSkin2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<AlivcPlayerLayoutSkin2Binding>inflateInternal(inflater, R.layout.alivc_player_layout_skin2, null, false, component);
  }

  /**
   * Builds a binding for a view that is already inflated; that view should be the root of this
   * skin2 layout.
   */
  public static AlivcPlayerLayoutSkin2Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static AlivcPlayerLayoutSkin2Binding bind(@NonNull View view, @Nullable Object component) {
    // Delegates to the library with this layout id. The cast holds because the library creates the
    // skin2 binding class for that id.
    return (AlivcPlayerLayoutSkin2Binding)bind(component, view, R.layout.alivc_player_layout_skin2);
  }
}
