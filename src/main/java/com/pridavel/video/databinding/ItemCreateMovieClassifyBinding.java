/*
 * Binds the item_create_movie_classify layout to twelve typed views and declares no bindable
 * variables. The views include a CheckBox, a custom MaxHeightRecyclerView, a RelativeLayout, two
 * LinearLayouts, two image views and five text views. Overloads without a component argument pass
 * DataBindingUtil.getDefaultComponent() on to the deprecated forms. Those forms reach
 * ViewDataBinding.inflateInternal or bind with R.layout.item_create_movie_classify. A concrete
 * subclass fills the final fields once through the protected constructor.
 */
package com.pridavel.video.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.pridavel.video.R;
import com.pridavel.video.utils.MaxHeightRecyclerView;

public abstract class ItemCreateMovieClassifyBinding extends ViewDataBinding {
  @NonNull
  public final CheckBox checkbox;

  @NonNull
  public final ImageView ivJiantou;

  @NonNull
  public final ImageView ivLogo;

  @NonNull
  public final LinearLayout llContainerTvs;

  @NonNull
  public final LinearLayout quanbutianjia;

  @NonNull
  public final RelativeLayout rlRecy;

  /**
   * Typed as the app's MaxHeightRecyclerView rather than a plain RecyclerView, so callers get its
   * own methods without a cast.
   */
  @NonNull
  public final MaxHeightRecyclerView rvClassifyItemView;

  @NonNull
  public final TextView tianjia;

  @NonNull
  public final TextView tvDes;

  @NonNull
  public final TextView tvMoney;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvSumMovies;

  /**
   * Parameters follow alphabetical field order; a subclass must pass each view from the bindings
   * slot whose type matches.
   */
  protected ItemCreateMovieClassifyBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CheckBox checkbox, ImageView ivJiantou, ImageView ivLogo,
      LinearLayout llContainerTvs, LinearLayout quanbutianjia, RelativeLayout rlRecy,
      MaxHeightRecyclerView rvClassifyItemView, TextView tianjia, TextView tvDes, TextView tvMoney,
      TextView tvName, TextView tvSumMovies) {
    super(_bindingComponent, _root, _localFieldCount);
    this.checkbox = checkbox;
    this.ivJiantou = ivJiantou;
    this.ivLogo = ivLogo;
    this.llContainerTvs = llContainerTvs;
    this.quanbutianjia = quanbutianjia;
    this.rlRecy = rlRecy;
    this.rvClassifyItemView = rvClassifyItemView;
    this.tianjia = tianjia;
    this.tvDes = tvDes;
    this.tvMoney = tvMoney;
    this.tvName = tvName;
    this.tvSumMovies = tvSumMovies;
  }

  @NonNull
  public static ItemCreateMovieClassifyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component. attachToRoot true adds the inflated root to root
    // immediately.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemCreateMovieClassifyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    // inflateInternal inflates R.layout.item_create_movie_classify and returns the binding
    // registered for it.
    return ViewDataBinding.<ItemCreateMovieClassifyBinding>inflateInternal(inflater, R.layout.item_create_movie_classify, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static ItemCreateMovieClassifyBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and not attached, so the root has no container layout parameters.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemCreateMovieClassifyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // A null parent with false keeps the root detached, as in the single-argument form.
    return ViewDataBinding.<ItemCreateMovieClassifyBinding>inflateInternal(inflater, R.layout.item_create_movie_classify, null, false, bindingComponent);
  }

  public static ItemCreateMovieClassifyBinding bind(@NonNull View view) {
    // view must already be the root of this layout.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemCreateMovieClassifyBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    // Finds the binding registered for the view's layout through the base bind and casts it to
    // this type.
    return (ItemCreateMovieClassifyBinding)bind(bindingComponent, view, R.layout.item_create_movie_classify);
  }
}
