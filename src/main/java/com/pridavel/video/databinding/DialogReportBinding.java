/*
 * Holds the views of the report dialog (close image, block-list row, reasons list and report
 * button) and offers static inflate and bind entry points for R.layout.dialog_report. A subclass
 * finds the views and passes them to the protected constructor, which stores each one in a final
 * field. The overloads without a component use DataBindingUtil's default component and delegate to
 * the deprecated overloads. Those call inflateInternal or bind with the layout id.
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
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.pridavel.video.R;

/**
 * Report dialog: reasons list, the block switch and the report button.
 */
public abstract class DialogReportBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final LinearLayout llIsBlacklist;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView tvReport;

  /**
   * Views arrive in the sorted order of the field names (ivClose, llIsBlacklist, recyclerView,
   * tvReport), and a subclass must pass them in that order.
   */
  protected DialogReportBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivClose, LinearLayout llIsBlacklist, RecyclerView recyclerView, TextView tvReport) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivClose = ivClose;
    this.llIsBlacklist = llIsBlacklist;
    this.recyclerView = recyclerView;
    this.tvReport = tvReport;
  }

  /**
   * root is used as the parent only when attachToRoot is true; otherwise it only provides layout
   * params.
   */
  @NonNull
  public static DialogReportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogReportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogReportBinding>inflateInternal(inflater, R.layout.dialog_report, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, using root null and attachToRoot false.
   */
  @NonNull
  public static DialogReportBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogReportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DialogReportBinding>inflateInternal(inflater, R.layout.dialog_report, null, false, component);
  }

  /**
   * For a view already inflated from dialog_report.
   */
  public static DialogReportBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogReportBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast depends on the layout id resolving to this binding type.
    return (DialogReportBinding)bind(component, view, R.layout.dialog_report);
  }
}
