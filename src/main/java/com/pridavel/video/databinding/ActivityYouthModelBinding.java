/*
 * Gives typed access to the two text views of the youth model layout, either by inflating
 * R.layout.activity_youth_model or by wrapping a view already inflated from it. Every overload
 * ends in ViewDataBinding, which returns the concrete subclass. Its constructor fills tvStart and
 * tvTitleModel, which stay fixed after that.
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

public abstract class ActivityYouthModelBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvStart;

  @NonNull
  public final TextView tvTitleModel;

  /**
   * tvStart comes before tvTitleModel here, the reverse of their slots 2 and 1, so the subclass
   * swaps the indices when it calls this constructor.
   */
  protected ActivityYouthModelBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvStart, TextView tvTitleModel) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvStart = tvStart;
    this.tvTitleModel = tvTitleModel;
  }

  /**
   * With attachToRoot true the inflated tree is added to root; with false, root is used only for
   * layout parameters.
   */
  @NonNull
  public static ActivityYouthModelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityYouthModelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityYouthModelBinding>inflateInternal(inflater, R.layout.activity_youth_model, root, attachToRoot, component);
  }

  /**
   * No parent is given, so the returned root is not attached anywhere.
   */
  @NonNull
  public static ActivityYouthModelBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityYouthModelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityYouthModelBinding>inflateInternal(inflater, R.layout.activity_youth_model, null, false, component);
  }

  /**
   * Reuses a view already inflated from this layout instead of inflating a new one.
   */
  public static ActivityYouthModelBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityYouthModelBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityYouthModelBinding)bind(component, view, R.layout.activity_youth_model);
  }
}
