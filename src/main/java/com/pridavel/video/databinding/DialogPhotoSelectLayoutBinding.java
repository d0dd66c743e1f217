/*
 * Declares the three text views of the camera-or-gallery sheet and the static ways to inflate
 * R.layout.dialog_photo_select_layout or bind a view made from it. The protected constructor
 * stores the views a subclass found by id. The component-free overloads delegate to the deprecated
 * ones with DataBindingUtil's default component, and those call ViewDataBinding.inflateInternal or
 * bind.
 */
package com.pridavel.video.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.pridavel.video.R;

/**
 * Camera or gallery sheet.
 */
public abstract class DialogPhotoSelectLayoutBinding extends ViewDataBinding {
  @NonNull
  public final TextView cancelBtn;

  @NonNull
  public final TextView tvCamera;

  @NonNull
  public final TextView tvGallery;

  /**
   * The view arguments come in the sorted order of the field names (cancelBtn, tvCamera,
   * tvGallery), which a subclass must follow when casting its slots.
   */
  protected DialogPhotoSelectLayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView cancelBtn, TextView tvCamera, TextView tvGallery) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cancelBtn = cancelBtn;
    this.tvCamera = tvCamera;
    this.tvGallery = tvGallery;
  }

  /**
   * root may be null; it only becomes the parent when attachToRoot is true.
   */
  @NonNull
  public static DialogPhotoSelectLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogPhotoSelectLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogPhotoSelectLayoutBinding>inflateInternal(inflater, R.layout.dialog_photo_select_layout, root, attachToRoot, component);
  }

  /**
   * Inflates detached: root is null and attachToRoot is false.
   */
  @NonNull
  public static DialogPhotoSelectLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogPhotoSelectLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DialogPhotoSelectLayoutBinding>inflateInternal(inflater, R.layout.dialog_photo_select_layout, null, false, component);
  }

  /**
   * Binds a view that was already inflated from this layout.
   */
  public static DialogPhotoSelectLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogPhotoSelectLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    return (DialogPhotoSelectLayoutBinding)bind(component, view, R.layout.dialog_photo_select_layout);
  }
}
