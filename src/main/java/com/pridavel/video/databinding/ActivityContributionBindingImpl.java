/*
 * Builds ActivityContributionBinding from an inflated contribution layout. A static table gives
 * rv_top, iv_return and swipe_view slots 1 to 3, the public constructor lets mapBindings fill a
 * four-slot array with the root at slot 0, and the private constructor passes slots 2, 1 and 3 to
 * the superclass and keeps slot 0 itself. With no variables declared, the dirty-flag code just
 * marks and clears one bit and executeBindings applies nothing.
 */
package com.pridavel.video.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.syralio.oceans.widget.SwipeRefreshView;
import com.pridavel.video.R;

public class ActivityContributionBindingImpl extends ActivityContributionBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    // Indexes start at 1 because mapBindings always puts the root in slot 0.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.rv_top, 1);
    sViewsWithIds.put(R.id.iv_return, 2);
    sViewsWithIds.put(R.id.swipe_view, 3);
  }
  // views
  @NonNull
  private final LinearLayout mboundView0;

  public ActivityContributionBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }
  private ActivityContributionBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Slot order differs from parameter order: ivReturn is slot 2 and rvTop is slot 1, matching
    // the order the ids were registered above.
    super(bindingComponent, root, 0
        , (ImageView) bindings[2]
        , (RelativeLayout) bindings[1]
        , (SwipeRefreshView) bindings[3]
        );
    // The superclass has no field for the root LinearLayout, so it is held in the private field
    // mboundView0; its tag is cleared before setRootTag tags it with this binding.
    this.mboundView0 = (LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x1 is the only flag used; it marks one rebind as pending until executeBindings clears
        // it.
        mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    // Every variable id is reported as set and the value is dropped, as the layout declares no
    // variables.
    boolean variableSet = true;
    return variableSet;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    // The flags are taken and zeroed under the lock so hasPendingBindings turns false; there are
    // no expressions to evaluate.
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
