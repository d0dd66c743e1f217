/*
 * Exposes the four views of activity_update_nick and the static ways to get a binding for it. The
 * inflate overloads and bind differ only in whether a view is created and whether
 * DataBindingUtil.getDefaultComponent is filled in. Each one ends in ViewDataBinding with this
 * layout id, which builds the concrete subclass. That subclass passes the views to the protected
 * constructor, which stores them in final fields.
 */
package com.pridavel.video.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.pridavel.video.R;
import com.pridavel.video.utils.CircleImageView;

/**
 * View holder for activity_update_nick: the account picture, the nickname and phone fields and the
 * confirm button.
 */
public abstract class ActivityUpdateNickBinding extends ViewDataBinding {
  @NonNull
  public final EditText etMobile;

  @NonNull
  public final EditText etNickname;

  /**
   * Typed as the app's CircleImageView, so its own methods need no cast.
   */
  @NonNull
  public final CircleImageView ivHead;

  @NonNull
  public final TextView tvSure;

  /**
   * Parameters follow alphabetical field order, and the subclass must cast its slots to match.
   */
  protected ActivityUpdateNickBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText etMobile, EditText etNickname, CircleImageView ivHead, TextView tvSure) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etMobile = etMobile;
    this.etNickname = etNickname;
    this.ivHead = ivHead;
    this.tvSure = tvSure;
  }

  @NonNull
  public static ActivityUpdateNickBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityUpdateNickBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true, the new view becomes a child of root.
    return ViewDataBinding.<ActivityUpdateNickBinding>inflateInternal(inflater, R.layout.activity_update_nick, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityUpdateNickBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityUpdateNickBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityUpdateNickBinding>inflateInternal(inflater, R.layout.activity_update_nick, null, false, component);
  }

  public static ActivityUpdateNickBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityUpdateNickBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of this layout for the cast to hold.
    return (ActivityUpdateNickBinding)bind(component, view, R.layout.activity_update_nick);
  }
}
