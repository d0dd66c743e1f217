/*
 * Binds the item_contribution_ranks layout to six typed views, three image views and three text
 * views, and has no bindable variables. Overloads without a component argument pass
 * DataBindingUtil.getDefaultComponent() on to the deprecated forms. Those forms call
 * ViewDataBinding.inflateInternal or bind with R.layout.item_contribution_ranks. The subclass
 * fills the fields through the protected constructor.
 */
package com.pridavel.video.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.pridavel.video.R;

public abstract class ItemContributionRanksBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivHeadview;

  @NonNull
  public final ImageView ivRankOne;

  @NonNull
  public final ImageView ivSex;

  @NonNull
  public final TextView tvRankNumber;

  @NonNull
  public final TextView tvUserNick;

  @NonNull
  public final TextView tvVipLevel;

  /**
   * Parameters are in alphabetical field order, so the subclass reorders its bindings slots to fit
   * them.
   */
  protected ItemContributionRanksBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivHeadview, ImageView ivRankOne, ImageView ivSex, TextView tvRankNumber,
      TextView tvUserNick, TextView tvVipLevel) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivHeadview = ivHeadview;
    this.ivRankOne = ivRankOne;
    this.ivSex = ivSex;
    this.tvRankNumber = tvRankNumber;
    this.tvUserNick = tvUserNick;
    this.tvVipLevel = tvVipLevel;
  }

  @NonNull
  public static ItemContributionRanksBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component. attachToRoot decides whether the inflated root is
    // added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemContributionRanksBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    // Returns the binding that inflateInternal registers for R.layout.item_contribution_ranks,
    // typed as this class.
    return ViewDataBinding.<ItemContributionRanksBinding>inflateInternal(inflater, R.layout.item_contribution_ranks, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static ItemContributionRanksBinding inflate(@NonNull LayoutInflater inflater) {
    // Single-argument form: no parent and not attached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemContributionRanksBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // A null parent with attachToRoot false gives a detached root with no parent layout
    // parameters.
    return ViewDataBinding.<ItemContributionRanksBinding>inflateInternal(inflater, R.layout.item_contribution_ranks, null, false, bindingComponent);
  }

  public static ItemContributionRanksBinding bind(@NonNull View view) {
    // view must be the root of an inflated item_contribution_ranks layout.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemContributionRanksBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    // The cast holds only when the binding found for the view was made from this layout.
    return (ItemContributionRanksBinding)bind(bindingComponent, view, R.layout.item_contribution_ranks);
  }
}
