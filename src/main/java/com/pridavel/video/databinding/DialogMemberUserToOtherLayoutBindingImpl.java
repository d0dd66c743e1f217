/*
 * Concrete binding for the user-to-other dialog: twelve view ids map to slots 1 to 12, and the
 * root takes slot 0. The public constructor calls mapBindings once to fill all thirteen slots,
 * then the private constructor casts each slot to its field type in the parent's parameter order.
 * No variables or observable fields exist, so the dirty-flag methods only track whether a rebind
 * was requested, and executeBindings changes no views.
 */
package com.pridavel.video.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.pridavel.video.R;

public class DialogMemberUserToOtherLayoutBindingImpl extends DialogMemberUserToOtherLayoutBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    // For example, tv_name maps to 3, so bindings[3] is cast to TextView and passed last, as
    // tvName.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.rl_content, 1);
    sViewsWithIds.put(R.id.iv_head, 2);
    sViewsWithIds.put(R.id.tv_name, 3);
    sViewsWithIds.put(R.id.iv_sex, 4);
    sViewsWithIds.put(R.id.tv_city, 5);
    sViewsWithIds.put(R.id.tv_attention_count, 6);
    sViewsWithIds.put(R.id.tv_fans_count, 7);
    sViewsWithIds.put(R.id.rl_attention, 8);
    sViewsWithIds.put(R.id.tv_attention, 9);
    sViewsWithIds.put(R.id.rl_chart, 10);
    sViewsWithIds.put(R.id.rl_user_home, 11);
    sViewsWithIds.put(R.id.iv_more, 12);
  }

  public DialogMemberUserToOtherLayoutBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // 13 sizes the array: twelve mapped ids plus the root in slot 0.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
  }
  private DialogMemberUserToOtherLayoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Casts follow the parent's parameter order, not slot order; for example, the second argument,
    // ivMore, comes from bindings[12].
    super(bindingComponent, root, 0
        , (com.callezo.framework.wight.EaseImageView) bindings[2]
        , (android.widget.ImageView) bindings[12]
        , (android.widget.ImageView) bindings[4]
        , (android.widget.LinearLayout) bindings[8]
        , (android.widget.RelativeLayout) bindings[10]
        , (android.widget.RelativeLayout) bindings[1]
        , (android.widget.RelativeLayout) bindings[0]
        , (android.widget.RelativeLayout) bindings[11]
        , (android.widget.TextView) bindings[9]
        , (android.widget.TextView) bindings[6]
        , (android.widget.TextView) bindings[5]
        , (android.widget.TextView) bindings[7]
        , (android.widget.TextView) bindings[3]
        );
    // Clears the layout tag on the root, then setRootTag records this binding on the root view.
    this.rlRoot.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Overwrites the all-ones starting value with one bit, the only rebind this layout has.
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
    boolean variableSet = true;
      // With no variables declared, nothing is kept and true is returned for any id.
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
        // Taking and clearing the flags in one locked step makes hasPendingBindings report false
        // right after the rebind runs.
        mDirtyFlags = 0;
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
