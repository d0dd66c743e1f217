/*
 * Holds typed references to the views of the activity_edit_user_info layout and to a bindable
 * PersonalInfoBean, and offers static factories that build it. Every inflate and bind overload
 * ends in a ViewDataBinding call given R.layout.activity_edit_user_info, so what comes back is the
 * concrete subclass the library maps to that layout. The view fields are set once in the
 * constructor and are final. The only changing state is mPersonalInfo, which callers set through
 * the abstract setPersonalInfo and read back through getPersonalInfo.
 */
package com.pridavel.video.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.pridavel.video.R;
import com.pridavel.video.ui.account.bean.PersonalInfoBean;
import com.pridavel.video.utils.CircleImageView;
import com.pridavel.video.view.CustomAreaView;

public abstract class ActivityEditUserInfoBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout changeHeadLayout;

  @NonNull
  public final LinearLayout changeNickLayout;

  @NonNull
  public final CustomAreaView customAreaView;

  @NonNull
  public final FrameLayout flayoutBg;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivBg;

  @NonNull
  public final CircleImageView ivHead;

  @NonNull
  public final LinearLayout llayoutArea;

  @NonNull
  public final LinearLayout llayoutBirthday;

  @NonNull
  public final LinearLayout llayoutBrief;

  @NonNull
  public final LinearLayout sexLayout;

  @NonNull
  public final FrameLayout topBarLayout;

  @NonNull
  public final TextView tvArea;

  @NonNull
  public final TextView tvBirthday;

  @NonNull
  public final TextView tvBrief;

  @NonNull
  public final TextView tvEditBg;

  @NonNull
  public final TextView tvNickname;

  @NonNull
  public final TextView tvSex;

  /**
   * The bean currently bound; it stays null until setPersonalInfo is called, and the subclass
   * reads its username, autograph and address into text views.
   */
  @Bindable
  protected PersonalInfoBean mPersonalInfo;

  /**
   * Receives each view already located by the subclass, in the order listed, and keeps it in the
   * matching field; several arguments share a type, so swapping two of them would compile yet
   * point fields at the wrong views.
   */
  protected ActivityEditUserInfoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout changeHeadLayout, LinearLayout changeNickLayout,
      CustomAreaView customAreaView, FrameLayout flayoutBg, ImageView ivBack, ImageView ivBg,
      CircleImageView ivHead, LinearLayout llayoutArea, LinearLayout llayoutBirthday,
      LinearLayout llayoutBrief, LinearLayout sexLayout, FrameLayout topBarLayout, TextView tvArea,
      TextView tvBirthday, TextView tvBrief, TextView tvEditBg, TextView tvNickname,
      TextView tvSex) {
    super(_bindingComponent, _root, _localFieldCount);
    this.changeHeadLayout = changeHeadLayout;
    this.changeNickLayout = changeNickLayout;
    this.customAreaView = customAreaView;
    this.flayoutBg = flayoutBg;
    this.ivBack = ivBack;
    this.ivBg = ivBg;
    this.ivHead = ivHead;
    this.llayoutArea = llayoutArea;
    this.llayoutBirthday = llayoutBirthday;
    this.llayoutBrief = llayoutBrief;
    this.sexLayout = sexLayout;
    this.topBarLayout = topBarLayout;
    this.tvArea = tvArea;
    this.tvBirthday = tvBirthday;
    this.tvBrief = tvBrief;
    this.tvEditBg = tvEditBg;
    this.tvNickname = tvNickname;
    this.tvSex = tvSex;
  }

  /**
   * Implemented by the subclass to store the bean, mark it dirty and schedule a rebind; null is
   * accepted.
   */
  public abstract void setPersonalInfo(@Nullable PersonalInfoBean personalInfo);

  @Nullable
  public PersonalInfoBean getPersonalInfo() {
    return mPersonalInfo;
  }

  /**
   * Uses DataBindingUtil's default component; with attachToRoot true the inflated layout is added
   * to root, as LayoutInflater would do.
   */
  @NonNull
  public static ActivityEditUserInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityEditUserInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityEditUserInfoBinding>inflateInternal(inflater, R.layout.activity_edit_user_info, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and attachToRoot false, so the caller must place binding.getRoot() in
   * a hierarchy itself, for example through setContentView.
   */
  @NonNull
  public static ActivityEditUserInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityEditUserInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityEditUserInfoBinding>inflateInternal(inflater, R.layout.activity_edit_user_info, null, false, component);
  }

  /**
   * Wraps a view already inflated from activity_edit_user_info, using the default component.
   */
  public static ActivityEditUserInfoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityEditUserInfoBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityEditUserInfoBinding)bind(component, view, R.layout.activity_edit_user_info);
  }
}
