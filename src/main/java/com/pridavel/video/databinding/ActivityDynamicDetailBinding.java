/*
 * Declares the views of the activity_dynamic_detail layout as final public fields, together with
 * one bindable click listener, and provides static factories that build a binding for that layout.
 * The constructor only stores the view references it is given; the subclass locates those views
 * and implements setListener. Each overload without a component passes DataBindingUtil's default
 * component to its counterpart. The inflate counterparts call ViewDataBinding.inflateInternal with
 * this layout's id, and the bind counterpart wraps a view that has already been inflated.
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
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.callezo.framework.wight.EaseImageView;
import com.syralio.oceans.widget.PercentRelativeLayout;
import com.pridavel.video.R;
import com.pridavel.video.view.JzvdListStd;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public abstract class ActivityDynamicDetailBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView commentRecyclerView;

  @NonNull
  public final FrameLayout container;

  @NonNull
  public final EditText etComments;

  @NonNull
  public final ImageView ivComment;

  @NonNull
  public final ImageView ivDianzan;

  @NonNull
  public final ImageView ivFollow;

  @NonNull
  public final ImageView ivGift;

  /**
   * An EaseImageView rather than a plain ImageView; the subclass attaches a click callback to it.
   */
  @NonNull
  public final EaseImageView ivHeadView;

  @NonNull
  public final ImageView ivLike;

  @NonNull
  public final ImageView ivMoreBtn;

  @NonNull
  public final ImageView ivPlay;

  @NonNull
  public final ImageView ivReturn;

  /**
   * Typed as a TextView despite its name; the subclass attaches a click callback to it.
   */
  @NonNull
  public final TextView ivSend;

  @NonNull
  public final JzvdListStd jzPlayer;

  @NonNull
  public final RelativeLayout lyPlayer;

  @NonNull
  public final LinearLayout lyRoomRoot;

  @NonNull
  public final RecyclerView picRecycler;

  @NonNull
  public final SmartRefreshLayout swLayout;

  @NonNull
  public final TextView tvCommentNum;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvLikeNum;

  @NonNull
  public final TextView tvPublishTime;

  @NonNull
  public final TextView tvRoomContent;

  /**
   * Typed as an ImageView despite its tv prefix.
   */
  @NonNull
  public final ImageView tvRoomPic;

  @NonNull
  public final TextView tvRoomTitle;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvUserNick;

  /**
   * A plain View that the subclass makes clickable through one of its callbacks.
   */
  @NonNull
  public final View vPlayer;

  @NonNull
  public final PercentRelativeLayout video;

  /**
   * Written only through the subclass's setListener and read by getListener. The subclass's click
   * callbacks read it at click time and forward the click when it is non-null.
   */
  @Bindable
  protected View.OnClickListener mListener;

  /**
   * _localFieldCount is the number of observed fields the subclass tracks; the views follow in the
   * order the fields are declared.
   */
  protected ActivityDynamicDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView commentRecyclerView, FrameLayout container, EditText etComments,
      ImageView ivComment, ImageView ivDianzan, ImageView ivFollow, ImageView ivGift,
      EaseImageView ivHeadView, ImageView ivLike, ImageView ivMoreBtn, ImageView ivPlay,
      ImageView ivReturn, TextView ivSend, JzvdListStd jzPlayer, RelativeLayout lyPlayer,
      LinearLayout lyRoomRoot, RecyclerView picRecycler, SmartRefreshLayout swLayout,
      TextView tvCommentNum, TextView tvContent, TextView tvLikeNum, TextView tvPublishTime,
      TextView tvRoomContent, ImageView tvRoomPic, TextView tvRoomTitle, TextView tvTitle,
      TextView tvUserNick, View vPlayer, PercentRelativeLayout video) {
    // The base class must be set up before the view fields are assigned.
    super(_bindingComponent, _root, _localFieldCount);
    this.commentRecyclerView = commentRecyclerView;
    this.container = container;
    this.etComments = etComments;
    this.ivComment = ivComment;
    this.ivDianzan = ivDianzan;
    this.ivFollow = ivFollow;
    this.ivGift = ivGift;
    this.ivHeadView = ivHeadView;
    this.ivLike = ivLike;
    this.ivMoreBtn = ivMoreBtn;
    this.ivPlay = ivPlay;
    this.ivReturn = ivReturn;
    this.ivSend = ivSend;
    this.jzPlayer = jzPlayer;
    this.lyPlayer = lyPlayer;
    this.lyRoomRoot = lyRoomRoot;
    this.picRecycler = picRecycler;
    this.swLayout = swLayout;
    this.tvCommentNum = tvCommentNum;
    this.tvContent = tvContent;
    this.tvLikeNum = tvLikeNum;
    this.tvPublishTime = tvPublishTime;
    this.tvRoomContent = tvRoomContent;
    this.tvRoomPic = tvRoomPic;
    this.tvRoomTitle = tvRoomTitle;
    this.tvTitle = tvTitle;
    this.tvUserNick = tvUserNick;
    this.vPlayer = vPlayer;
    this.video = video;
  }

  /**
   * Implementations store the listener and flag a rebind; clicks pick up the new value without
   * reattaching anything.
   */
  public abstract void setListener(@Nullable View.OnClickListener Listener);

  @Nullable
  public View.OnClickListener getListener() {
    return mListener;
  }

  @NonNull
  public static ActivityDynamicDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component, so no custom component is needed.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityDynamicDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout params and the new view is returned
    // unattached.
    return ViewDataBinding.<ActivityDynamicDetailBinding>inflateInternal(inflater, R.layout.activity_dynamic_detail, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityDynamicDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, passing the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityDynamicDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root means the inflated view has no parent layout params until it is added somewhere.
    return ViewDataBinding.<ActivityDynamicDetailBinding>inflateInternal(inflater, R.layout.activity_dynamic_detail, null, false, component);
  }

  public static ActivityDynamicDetailBinding bind(@NonNull View view) {
    // Binds an existing view hierarchy of this layout instead of inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityDynamicDetailBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells the base bind which binding class to create for the view.
    return (ActivityDynamicDetailBinding)bind(component, view, R.layout.activity_dynamic_detail);
  }
}
