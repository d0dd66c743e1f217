/*
 * Gives typed access to four views of the web view activity layout, either by inflating
 * R.layout.activity_webview_acitivity or by wrapping a view already inflated from it. Every
 * overload ends in ViewDataBinding, which returns a concrete subclass whose constructor fills the
 * final fields. Those fields then stay fixed.
 */
package com.pridavel.video.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.pridavel.video.R;
import com.pridavel.video.view.TopBar;

public abstract class ActivityWebviewAcitivityBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout llMain;

  @NonNull
  public final LinearLayout llTop;

  @NonNull
  public final TopBar topBar;

  @NonNull
  public final WebView webView;

  /**
   * Takes the views in field-name order; the subclass maps each one from its array slot.
   */
  protected ActivityWebviewAcitivityBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout llMain, LinearLayout llTop, TopBar topBar, WebView webView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llMain = llMain;
    this.llTop = llTop;
    this.topBar = topBar;
    this.webView = webView;
  }

  /**
   * Uses the default component. root supplies layout parameters and, when attachToRoot is true,
   * also receives the inflated tree.
   */
  @NonNull
  public static ActivityWebviewAcitivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityWebviewAcitivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityWebviewAcitivityBinding>inflateInternal(inflater, R.layout.activity_webview_acitivity, root, attachToRoot, component);
  }

  /**
   * Inflates detached, with no parent, so the caller must add the returned root view somewhere.
   */
  @NonNull
  public static ActivityWebviewAcitivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityWebviewAcitivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityWebviewAcitivityBinding>inflateInternal(inflater, R.layout.activity_webview_acitivity, null, false, component);
  }

  /**
   * Wraps a view already inflated from this layout, for example by setContentView.
   */
  public static ActivityWebviewAcitivityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityWebviewAcitivityBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells the base bind which layout the view came from, and the cast gives the
    // typed result.
    return (ActivityWebviewAcitivityBinding)bind(component, view, R.layout.activity_webview_acitivity);
  }
}
