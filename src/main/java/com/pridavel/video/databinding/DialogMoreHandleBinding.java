/*
 * Holds the two views of the action sheet, the action list and the cancel button, and provides
 * static inflate and bind entry points for R.layout.dialog_more_handle. A subclass supplies both
 * views to the protected constructor. The overloads without a component use DataBindingUtil's
 * default component and delegate to the deprecated overloads, which call inflateInternal or bind
 * with the layout id.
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
import androidx.recyclerview.widget.RecyclerView;

import com.pridavel.video.R;

/**
 * Action sheet: the list of actions and the cancel button.
 */
public abstract class DialogMoreHandleBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView handleRecycler;

  @NonNull
  public final TextView tvCancel;

  /**
   * The subclass passes handleRecycler and tvCancel in the order of this signature, along with its
   * count of watched local fields.
   */
  protected DialogMoreHandleBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView handleRecycler, TextView tvCancel) {
    super(_bindingComponent, _root, _localFieldCount);
    this.handleRecycler = handleRecycler;
    this.tvCancel = tvCancel;
  }

  /**
   * attachToRoot true adds the view to root; false uses root only for layout params.
   */
  @NonNull
  public static DialogMoreHandleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogMoreHandleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogMoreHandleBinding>inflateInternal(inflater, R.layout.dialog_more_handle, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent view, with root null and attachToRoot false.
   */
  @NonNull
  public static DialogMoreHandleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogMoreHandleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DialogMoreHandleBinding>inflateInternal(inflater, R.layout.dialog_more_handle, null, false, component);
  }

  /**
   * For a view that was already inflated from dialog_more_handle.
   */
  public static DialogMoreHandleBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogMoreHandleBinding bind(@NonNull View view, @Nullable Object component) {
    return (DialogMoreHandleBinding)bind(component, view, R.layout.dialog_more_handle);
  }
}
