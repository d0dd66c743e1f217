/*
 * Declares typed view handles and one user-info variable for the fragment_me_layout layout, and
 * leaves it to a subclass to move that variable's values into the views. The static inflate
 * overloads build the view tree from the layout resource, with or without a parent, and the bind
 * overloads wrap a view that already exists. The overloads without a component argument pass
 * DataBindingUtil's default component. The constructor only stores the view references it
 * receives, so the caller decides which mapped view fills each field.
 */
package com.pridavel.video.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.pridavel.video.R;
import com.pridavel.video.bean.GetUserInfoBean;
import com.pridavel.video.utils.CircleImageView;

public abstract class FragmentMeLayoutBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout aboutLayout;

  @NonNull
  public final RelativeLayout appbar;

  @NonNull
  public final ImageView ivBg;

  @NonNull
  public final ImageView ivGender;

  @NonNull
  public final CircleImageView ivHead;

  @NonNull
  public final LinearLayout llayoutFans;

  @NonNull
  public final LinearLayout llayoutFollow;

  @NonNull
  public final LinearLayout llayoutFollowFans;

  @NonNull
  public final LinearLayout llayoutMyFriend;

  @NonNull
  public final LinearLayout llayoutMyMoment;

  @NonNull
  public final LinearLayout settingLayout;

  @NonNull
  public final TextView tvNickname;

  @NonNull
  public final LinearLayout userInfoLayout;

  /**
   * Written by the subclass setter and returned by getGetUserInfo. It stays null until a setter
   * call, and null is accepted.
   */
  @Bindable
  protected GetUserInfoBean mGetUserInfo;

  protected FragmentMeLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout aboutLayout, RelativeLayout appbar, ImageView ivBg, ImageView ivGender,
      CircleImageView ivHead, LinearLayout llayoutFans, LinearLayout llayoutFollow,
      LinearLayout llayoutFollowFans, LinearLayout llayoutMyFriend, LinearLayout llayoutMyMoment,
      LinearLayout settingLayout, TextView tvNickname, LinearLayout userInfoLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.aboutLayout = aboutLayout;
    this.appbar = appbar;
    this.ivBg = ivBg;
    this.ivGender = ivGender;
    this.ivHead = ivHead;
    this.llayoutFans = llayoutFans;
    this.llayoutFollow = llayoutFollow;
    this.llayoutFollowFans = llayoutFollowFans;
    this.llayoutMyFriend = llayoutMyFriend;
    this.llayoutMyMoment = llayoutMyMoment;
    this.settingLayout = settingLayout;
    this.tvNickname = tvNickname;
    this.userInfoLayout = userInfoLayout;
  }

  /**
   * Implementations store the bean and schedule a rebind so the views pick up its values.
   */
  public abstract void setGetUserInfo(@Nullable GetUserInfoBean getUserInfo);

  @Nullable
  public GetUserInfoBean getGetUserInfo() {
    return mGetUserInfo;
  }

  @NonNull
  public static FragmentMeLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMeLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentMeLayoutBinding>inflateInternal(inflater, R.layout.fragment_me_layout, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentMeLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMeLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentMeLayoutBinding>inflateInternal(inflater, R.layout.fragment_me_layout, null, false, component);
  }

  /**
   * Wraps a view already inflated from fragment_me_layout. The cast in the two-argument form
   * assumes the view came from that layout.
   */
  public static FragmentMeLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentMeLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentMeLayoutBinding)bind(component, view, R.layout.fragment_me_layout);
  }
}
