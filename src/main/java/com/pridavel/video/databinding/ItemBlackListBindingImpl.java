/*
 * Concrete binding for item_black_list that keeps pending work in mDirtyFlags under the object's
 * lock. Its constructor maps the inflated tree into an array, passes the four tagged views to the
 * parent and schedules a first rebind. invalidateAll sets the flags and requests a rebind,
 * executeBindings clears them, and hasPendingBindings reports whether they are nonzero.
 * setVariable routes variable id 5 to setListener and rejects any other id.
 */
package com.pridavel.video.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.pridavel.video.R;

public class ItemBlackListBindingImpl extends ItemBlackListBinding {

  @Nullable
  private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;

  /**
   * Maps each view id to its slot in the bindings array. Slot 0 holds the root LinearLayout and
   * has no entry here.
   */
  @Nullable
  private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
  static {
    sViewsWithIds.put(R.id.iv_head_icon, 1);
    sViewsWithIds.put(R.id.tv_user_name, 2);
    sViewsWithIds.put(R.id.iv_sex_icon, 3);
    sViewsWithIds.put(R.id.tv_black, 4);
  }
  // views
  @NonNull
  private final android.widget.LinearLayout mboundView0;
  // dirty flag
  private long mDirtyFlags = -1L;

  public ItemBlackListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    // 5 is the array length: the root at index 0 plus the four ids above at indices 1 to 4.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }
  private ItemBlackListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Slots follow sViewsWithIds and the parent's parameter order: 1 head icon, 3 sex icon, 4
    // tv_black, 2 user name.
    super(bindingComponent, root, 0
        , (com.callezo.framework.wight.EaseImageView) bindings[1]
        , (android.widget.ImageView) bindings[3]
        , (android.widget.TextView) bindings[4]
        , (android.widget.TextView) bindings[2]
        );
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    // Clears the root's own tag, then setRootTag stores this binding on root so later bind calls
    // on that view can find it.
    this.mboundView0.setTag(null);
    setRootTag(root);
    // Replaces the initial -1 flags with the full-invalidate value and queues the first rebind.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x2 is nonzero, so hasPendingBindings returns true until executeBindings clears it.
        mDirtyFlags = 0x2L;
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
    boolean variableSet = true;
    // An unknown id leaves the state unchanged and returns false, so the caller can tell that the
    // variable does not belong to this layout.
    if (5 == variableId) {
      setListener((android.view.View.OnClickListener) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setListener(@Nullable android.view.View.OnClickListener Listener) {
    this.mListener = Listener;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // Copying and zeroing under one lock means an invalidateAll that runs after this point sets
      // the flags again and is not overwritten.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
  }
}
