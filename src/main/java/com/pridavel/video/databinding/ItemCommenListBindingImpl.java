/*
 * Concrete binding for item_commen_list. It maps fourteen tagged views plus the root into a
 * fifteen-slot array and hands them to the parent constructor. mDirtyFlags, guarded by the
 * object's lock, tracks whether a rebind is pending. invalidateAll sets it to a nonzero value and
 * requests a rebind, executeBindings clears it, and hasPendingBindings reads it. No variables or
 * observable fields are tracked, so those hooks do nothing.
 */
package com.pridavel.video.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.pridavel.video.R;

public class ItemCommenListBindingImpl extends ItemCommenListBinding {

  @Nullable
  private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;

  /**
   * Slot numbers here decide which bindings index each parent field is read from. Index 0 stays
   * reserved for the root LinearLayout.
   */
  @Nullable
  private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
  static {
    sViewsWithIds.put(R.id.iv_head, 1);
    sViewsWithIds.put(R.id.tv_from_username, 2);
    sViewsWithIds.put(R.id.iv_sex, 3);
    sViewsWithIds.put(R.id.tv_show_comment, 4);
    sViewsWithIds.put(R.id.ly_show_replay, 5);
    sViewsWithIds.put(R.id.rv_replay_title, 6);
    sViewsWithIds.put(R.id.tv_to_username, 7);
    sViewsWithIds.put(R.id.tv_time, 8);
    sViewsWithIds.put(R.id.tv_content_gj, 9);
    sViewsWithIds.put(R.id.ly_dynamic, 10);
    sViewsWithIds.put(R.id.tv_room_title_name, 11);
    sViewsWithIds.put(R.id.tv_room_title, 12);
    sViewsWithIds.put(R.id.tv_room_content, 13);
    sViewsWithIds.put(R.id.tv_room_pic, 14);
  }
  // views
  @NonNull
  private final android.widget.LinearLayout mboundView0;
  // dirty flag
  private long mDirtyFlags = -1L;

  public ItemCommenListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    // 15 is the root at index 0 plus the fourteen ids above at indices 1 to 14.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
  }
  private ItemCommenListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Each cast must match the view type in the layout at that slot. For example, slot 14
    // (tv_room_pic) is an ImageView and slot 6 (rv_replay_title) is a TextView.
    super(bindingComponent, root, 0
        , (com.callezo.framework.wight.EaseImageView) bindings[1]
        , (android.widget.ImageView) bindings[3]
        , (android.widget.LinearLayout) bindings[10]
        , (android.widget.LinearLayout) bindings[5]
        , (android.widget.TextView) bindings[6]
        , (android.widget.TextView) bindings[9]
        , (android.widget.TextView) bindings[2]
        , (android.widget.TextView) bindings[13]
        , (android.widget.ImageView) bindings[14]
        , (android.widget.TextView) bindings[12]
        , (android.widget.TextView) bindings[11]
        , (android.widget.TextView) bindings[4]
        , (android.widget.TextView) bindings[8]
        , (android.widget.TextView) bindings[7]
        );
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    // Clears the root's own tag before setRootTag stores this binding on root.
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Any nonzero value marks the binding dirty; here the only flag is 0x1.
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
    // Accepts any id and value, stores nothing, and always reports success.
    return true;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // With zero local fields there is nothing observed, so no change ever schedules a rebind.
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // Reading and zeroing the flags under the lock keeps an invalidateAll that runs afterwards
      // from being lost.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
  }
}
