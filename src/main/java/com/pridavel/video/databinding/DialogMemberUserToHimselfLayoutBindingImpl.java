/*
 * Concrete binding for the user-to-himself dialog: rl_content and iv_head take slots 1 and 2, and
 * the root fills slot 0. One pass of mapBindings collects the three views before the parent
 * constructor stores them. With no variables or expressions, the dirty flag only records that a
 * rebind was asked for, and executeBindings just clears it.
 */
package com.pridavel.video.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.pridavel.video.R;

public class DialogMemberUserToHimselfLayoutBindingImpl extends DialogMemberUserToHimselfLayoutBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    // For example, iv_head maps to 2, so bindings[2] is the EaseImageView given as ivHead.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.rl_content, 1);
    sViewsWithIds.put(R.id.iv_head, 2);
  }

  public DialogMemberUserToHimselfLayoutBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // 3 is the array size: the root in slot 0 plus the two ids above.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }
  private DialogMemberUserToHimselfLayoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Arguments follow the parent constructor's order (ivHead, rlContent, rlRoot), not slot order.
    super(bindingComponent, root, 0
        , (com.callezo.framework.wight.EaseImageView) bindings[2]
        , (android.widget.RelativeLayout) bindings[1]
        , (android.widget.RelativeLayout) bindings[0]
        );
    // Removes the layout tag from the root, then setRootTag ties this binding to the root view.
    this.rlRoot.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // One bit is enough, since the layout has a single rebind target.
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
    // There are no variables to set, so every id is reported as accepted without being stored.
    boolean variableSet = true;
      return variableSet;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
        dirtyFlags = mDirtyFlags;
        // Clearing under the lock keeps hasPendingBindings consistent with what has been executed.
        mDirtyFlags = 0;
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
