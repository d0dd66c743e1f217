/*
 * Collects the static factories for layout_tab_consultant. Each inflate overload reaches
 * inflateInternal with this layout's id, passing DataBindingUtil's default component where the
 * caller gives none. The bind overloads reach the base bind with the same id and cast the binding
 * they get back.
 */
package com.pridavel.video.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.pridavel.video.R;

/**
 * Binding for layout_tab_consultant. The room theme tabs look up tv_name with findViewById, so it
 * holds only the root.
 */
public abstract class LayoutTabConsultantBinding extends ViewDataBinding {
  /**
   * Forwards the root and the observed-field count; there are no child-view fields to assign.
   */
  protected LayoutTabConsultantBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static LayoutTabConsultantBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the layout is added under root and this binding, not the parent, is
    // still returned.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutTabConsultantBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutTabConsultantBinding>inflateInternal(inflater, R.layout.layout_tab_consultant, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutTabConsultantBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutTabConsultantBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<LayoutTabConsultantBinding>inflateInternal(inflater, R.layout.layout_tab_consultant, null, false, component);
  }

  public static LayoutTabConsultantBinding bind(@NonNull View view) {
    // Uses the default component and relies on the other overload to cast the base bind result.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutTabConsultantBinding bind(@NonNull View view, @Nullable Object component) {
    return (LayoutTabConsultantBinding)bind(component, view, R.layout.layout_tab_consultant);
  }
}
