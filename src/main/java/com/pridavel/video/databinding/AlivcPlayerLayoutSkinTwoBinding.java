/*
 * Holds typed references to the views of the alivc_player_layout_skin_two layout, with static
 * inflate and bind methods that create the binding through the data binding library. It declares
 * no bindable variables and no setters, so it carries no data of its own. Callers fill and update
 * these views directly, and a subclass must pass the views in the constructor's order.
 */
package com.pridavel.video.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.aliyun.vodplayerview.view.download.DownloadView;
import com.aliyun.vodplayerview.widget.AliyunVodPlayerView;
import com.pridavel.video.R;

public abstract class AlivcPlayerLayoutSkinTwoBinding extends ViewDataBinding {
  @NonNull
  public final DownloadView downloadView;

  @NonNull
  public final ImageView ivDownloadVideo;

  @NonNull
  public final ImageView ivLogs;

  @NonNull
  public final ImageView ivMore;

  @NonNull
  public final ImageView ivSetting;

  @NonNull
  public final ImageView ivTabLine;

  @NonNull
  public final ImageView ivVideoList;

  @NonNull
  public final LinearLayout llClearLogs;

  @NonNull
  public final LinearLayout llVideoList;

  @NonNull
  public final LinearLayout llayoutFriend;

  @NonNull
  public final RelativeLayout rlLogsContent;

  @NonNull
  public final ScrollView svLogs;

  /**
   * Declared as a LinearLayout rather than a tab widget, so only plain layout methods are
   * available on it.
   */
  @NonNull
  public final LinearLayout tabLayout;

  @NonNull
  public final TextView tvLogs;

  @NonNull
  public final TextView tvStartPlayer;

  @NonNull
  public final TextView tvTabDownloadVideo;

  @NonNull
  public final TextView tvTabLogs;

  @NonNull
  public final TextView tvTabVideoList;

  @NonNull
  public final RecyclerView videoList;

  @NonNull
  public final AliyunVodPlayerView videoView;

  /**
   * _localFieldCount is the number of observable fields a subclass watches. The views follow in a
   * fixed order that the subclass's casts must match, since each parameter is stored in its field
   * of the same name.
   */
  protected AlivcPlayerLayoutSkinTwoBinding(Object _bindingComponent, View _root,
      int _localFieldCount, DownloadView downloadView, ImageView ivDownloadVideo, ImageView ivLogs,
      ImageView ivMore, ImageView ivSetting, ImageView ivTabLine, ImageView ivVideoList,
      LinearLayout llClearLogs, LinearLayout llVideoList, LinearLayout llayoutFriend,
      RelativeLayout rlLogsContent, ScrollView svLogs, LinearLayout tabLayout, TextView tvLogs,
      TextView tvStartPlayer, TextView tvTabDownloadVideo, TextView tvTabLogs,
      TextView tvTabVideoList, RecyclerView videoList, AliyunVodPlayerView videoView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.downloadView = downloadView;
    this.ivDownloadVideo = ivDownloadVideo;
    this.ivLogs = ivLogs;
    this.ivMore = ivMore;
    this.ivSetting = ivSetting;
    this.ivTabLine = ivTabLine;
    this.ivVideoList = ivVideoList;
    this.llClearLogs = llClearLogs;
    this.llVideoList = llVideoList;
    this.llayoutFriend = llayoutFriend;
    this.rlLogsContent = rlLogsContent;
    this.svLogs = svLogs;
    this.tabLayout = tabLayout;
    this.tvLogs = tvLogs;
    this.tvStartPlayer = tvStartPlayer;
    this.tvTabDownloadVideo = tvTabDownloadVideo;
    this.tvTabLogs = tvTabLogs;
    this.tvTabVideoList = tvTabVideoList;
    this.videoList = videoList;
    this.videoView = videoView;
  }

  /**
   * Uses the app-wide default binding component. With a null root the XML layout parameters of the
   * top view are not applied, and attachToRoot true adds the layout to root.
   */
  @NonNull
  public static AlivcPlayerLayoutSkinTwoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.alivc_player_layout_skin_two, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static AlivcPlayerLayoutSkinTwoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates the skin_two layout resource and returns the binding the library maps to it, cast
    // to this type.
    return ViewDataBinding.<AlivcPlayerLayoutSkinTwoBinding>inflateInternal(inflater, R.layout.alivc_player_layout_skin_two, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and leaves the result unattached; the caller must add the root view to
   * a container.
   */
  @NonNull
  public static AlivcPlayerLayoutSkinTwoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.alivc_player_layout_skin_two, null, false, component)
   */
  @NonNull
  @Deprecated
  public static AlivcPlayerLayoutSkinTwoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<AlivcPlayerLayoutSkinTwoBinding>inflateInternal(inflater, R.layout.alivc_player_layout_skin_two, null, false, component);
  }

  /**
   * Creates a binding for a view that is already inflated, which should be the root of the
   * skin_two layout.
   */
  public static AlivcPlayerLayoutSkinTwoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static AlivcPlayerLayoutSkinTwoBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Passes the skin_two layout id so the library picks the binding class for it; the cast relies
    // on that mapping.
    return (AlivcPlayerLayoutSkinTwoBinding)bind(component, view, R.layout.alivc_player_layout_skin_two);
  }
}
