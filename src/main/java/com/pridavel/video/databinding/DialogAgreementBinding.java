/*
 * Exposes the four views of dialog_agreement (a WebView and three TextViews) as final fields. It
 * also offers static ways to inflate the layout or bind an existing view of it. The inflate and
 * bind overloads without a component forward to the deprecated ones with DataBindingUtil's default
 * component. Those in turn call inflateInternal, or the base bind, with R.layout.dialog_agreement.
 */
package com.pridavel.video.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.pridavel.video.R;

/**
 * Agreement dialog: title, the agreement page and the cancel and agree buttons.
 */
public abstract class DialogAgreementBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvAgree;

  @NonNull
  public final TextView tvAgreementTitle;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final WebView webview;

  /**
   * The fields arrive in alphabetical order. DialogAgreementBindingImpl supplies them from slots
   * 4, 1, 3 and 2.
   */
  protected DialogAgreementBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvAgree, TextView tvAgreementTitle, TextView tvCancel, WebView webview) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvAgree = tvAgree;
    this.tvAgreementTitle = tvAgreementTitle;
    this.tvCancel = tvCancel;
    this.webview = webview;
  }

  @NonNull
  public static DialogAgreementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // A non-null root with attachToRoot false gives the dialog's root layout params from that
    // parent without adding it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogAgreementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogAgreementBinding>inflateInternal(inflater, R.layout.dialog_agreement, root, attachToRoot, component);
  }

  @NonNull
  public static DialogAgreementBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogAgreementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The root is null and attachToRoot is false, so the view comes back detached and without
    // layout params from a parent.
    return ViewDataBinding.<DialogAgreementBinding>inflateInternal(inflater, R.layout.dialog_agreement, null, false, component);
  }

  public static DialogAgreementBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogAgreementBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the base result. The view must be the root of a dialog_agreement layout for the cast
    // to hold.
    return (DialogAgreementBinding)bind(component, view, R.layout.dialog_agreement);
  }
}
