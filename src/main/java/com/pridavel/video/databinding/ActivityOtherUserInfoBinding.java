/*
 * Exposes the views of activity_other_user_info as final fields: an app bar with the user's
 * header, a refresh layout, a tab strip with a pager, and several image and text entries. It also
 * holds one bindable click-listener property, which a subclass sets through setClickListener and
 * getClickListener reads back. Static factories either inflate the layout or bind a view already
 * inflated from it. Each factory goes through a ViewDataBinding helper, which builds the concrete
 * binding, and that binding passes all twenty-two views to the constructor in name order.
 */
package com.pridavel.video.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.tabs.TabLayout;
import com.pridavel.video.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

/**
 * View holder for activity_other_user_info: another user's header in an app bar, the posts and
 * info tabs, and the entries that get the clickListener variable as their click listener.
 */
public abstract class ActivityOtherUserInfoBinding extends ViewDataBinding {
  /**
   * The app bar that holds the user header views.
   */
  @NonNull
  public final AppBarLayout appbar;

  @NonNull
  public final ImageView ivFollow;

  @NonNull
  public final ImageView ivHeadIcon;

  @NonNull
  public final ImageView ivMessage;

  @NonNull
  public final ImageView ivMore;

  @NonNull
  public final ImageView ivReturn;

  @NonNull
  public final ImageView ivSex;

  @NonNull
  public final ImageView ivTopHead;

  @NonNull
  public final LinearLayout llAttention;

  @NonNull
  public final LinearLayout llContribution;

  @NonNull
  public final LinearLayout llFans;

  @NonNull
  public final LinearLayout llTopTwo;

  @NonNull
  public final LinearLayout llTopUser;

  @NonNull
  public final LinearLayout lyUserInfo;

  /**
   * The refresh layout wrapping the screen; no binding here drives it, so refresh handling is left
   * to callers.
   */
  @NonNull
  public final SmartRefreshLayout smartRefreshLayout;

  /**
   * tabLayout and viewPager are separate views. Linking them, for example through
   * setupWithViewPager, is the caller's job.
   */
  @NonNull
  public final TabLayout tabLayout;

  /**
   * tvAttentionnum, tvFansNum and tvUserName get no values from any binding shown here, so callers
   * fill their text.
   */
  @NonNull
  public final TextView tvAttentionnum;

  @NonNull
  public final TextView tvCity;

  @NonNull
  public final TextView tvFansNum;

  @NonNull
  public final TextView tvTopNick;

  @NonNull
  public final TextView tvUserName;

  @NonNull
  public final ViewPager viewPager;

  @Bindable
  protected View.OnClickListener mClickListener;

  /**
   * Arguments arrive in alphabetical field order, not layout order. A subclass must pass them in
   * exactly this sequence, because many share a type and a swap would still compile.
   */
  protected ActivityOtherUserInfoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarLayout appbar, ImageView ivFollow, ImageView ivHeadIcon, ImageView ivMessage,
      ImageView ivMore, ImageView ivReturn, ImageView ivSex, ImageView ivTopHead,
      LinearLayout llAttention, LinearLayout llContribution, LinearLayout llFans,
      LinearLayout llTopTwo, LinearLayout llTopUser, LinearLayout lyUserInfo,
      SmartRefreshLayout smartRefreshLayout, TabLayout tabLayout, TextView tvAttentionnum,
      TextView tvCity, TextView tvFansNum, TextView tvTopNick, TextView tvUserName,
      ViewPager viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appbar = appbar;
    this.ivFollow = ivFollow;
    this.ivHeadIcon = ivHeadIcon;
    this.ivMessage = ivMessage;
    this.ivMore = ivMore;
    this.ivReturn = ivReturn;
    this.ivSex = ivSex;
    this.ivTopHead = ivTopHead;
    this.llAttention = llAttention;
    this.llContribution = llContribution;
    this.llFans = llFans;
    this.llTopTwo = llTopTwo;
    this.llTopUser = llTopUser;
    this.lyUserInfo = lyUserInfo;
    this.smartRefreshLayout = smartRefreshLayout;
    this.tabLayout = tabLayout;
    this.tvAttentionnum = tvAttentionnum;
    this.tvCity = tvCity;
    this.tvFansNum = tvFansNum;
    this.tvTopNick = tvTopNick;
    this.tvUserName = tvUserName;
    this.viewPager = viewPager;
  }

  /**
   * Only a subclass can implement this; it must store the value in mClickListener for
   * getClickListener to return it.
   */
  public abstract void setClickListener(@Nullable View.OnClickListener clickListener);

  @Nullable
  public View.OnClickListener getClickListener() {
    return mClickListener;
  }

  /**
   * When attachToRoot is false, root only supplies layout parameters; a null root supplies none.
   */
  @NonNull
  public static ActivityOtherUserInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The component may be null and is what the layout's binding adapters receive.
   */
  @NonNull
  @Deprecated
  public static ActivityOtherUserInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityOtherUserInfoBinding>inflateInternal(inflater, R.layout.activity_other_user_info, root, attachToRoot, component);
  }

  /**
   * Returns a root with no parent, which the caller must attach, for example through
   * setContentView.
   */
  @NonNull
  public static ActivityOtherUserInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityOtherUserInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityOtherUserInfoBinding>inflateInternal(inflater, R.layout.activity_other_user_info, null, false, component);
  }

  /**
   * The view must be the root of an activity_other_user_info layout; a binding already stored on
   * that root is returned instead of a new one.
   */
  public static ActivityOtherUserInfoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The cast assumes the library returns a binding for this layout id.
   */
  @Deprecated
  public static ActivityOtherUserInfoBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityOtherUserInfoBinding)bind(component, view, R.layout.activity_other_user_info);
  }
}
