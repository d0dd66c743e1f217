/*
 * Fills ActivityChatRoomInfoBinding from an inflated chat-room layout. Fifteen view ids get fixed
 * slots 1 to 15 in a static table, mapBindings walks the view tree into a 16-slot array with the
 * root at slot 0, and the private constructor casts each slot and passes it to the superclass in
 * that class's parameter order. No variables are declared, so the dirty-flag logic only tracks one
 * bit and executeBindings updates nothing.
 */
package com.pridavel.video.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.callezo.framework.wight.EaseImageView;
import com.pridavel.video.R;

public class ActivityChatRoomInfoBindingImpl extends ActivityChatRoomInfoBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    // Slots are given in order of appearance from 1 upward; slot 0 is kept for the root
    // LinearLayout.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.iv_chart_more, 1);
    sViewsWithIds.put(R.id.iv_chart_setting, 2);
    sViewsWithIds.put(R.id.iv_head_master, 3);
    sViewsWithIds.put(R.id.tv_user_name, 4);
    sViewsWithIds.put(R.id.layout_chart_friend, 5);
    sViewsWithIds.put(R.id.tv_user_count, 6);
    sViewsWithIds.put(R.id.recycler_view_mic, 7);
    sViewsWithIds.put(R.id.selection_img_btn, 8);
    sViewsWithIds.put(R.id.rlayout_msg_send, 9);
    sViewsWithIds.put(R.id.message_edittext_chart, 10);
    sViewsWithIds.put(R.id.llayout_close, 11);
    sViewsWithIds.put(R.id.iv_close_chart, 12);
    sViewsWithIds.put(R.id.selection_chat_btn, 13);
    sViewsWithIds.put(R.id.message_list_chart, 14);
    sViewsWithIds.put(R.id.big_image_chart, 15);
  }

  public ActivityChatRoomInfoBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // 16 is the root slot plus the highest index registered above (15); the array must cover every
    // index in sViewsWithIds.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
  }
  private ActivityChatRoomInfoBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Slot order and parameter order differ: bigImageChart, first in the superclass list, comes
    // from slot 15 because big_image_chart was registered last, and rlContainer is slot 0, the
    // root.
    super(bindingComponent, root, 0
        , (ImageView) bindings[15]
        , (ImageView) bindings[1]
        , (ImageView) bindings[2]
        , (ImageView) bindings[12]
        , (EaseImageView) bindings[3]
        , (LinearLayout) bindings[5]
        , (LinearLayout) bindings[11]
        , (EditText) bindings[10]
        , (RecyclerView) bindings[14]
        , (RecyclerView) bindings[7]
        , (LinearLayout) bindings[0]
        , (RelativeLayout) bindings[9]
        , (TextView) bindings[13]
        , (ImageView) bindings[8]
        , (TextView) bindings[6]
        , (TextView) bindings[4]
        );
    // Clears the root's tag before setRootTag stores this binding on it, so bind on the same root
    // finds the existing binding.
    this.rlContainer.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Setting the single bit marks a rebind as pending; requestRebind then schedules
        // executeBindings.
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
    // Any id returns true and the value is discarded, since there is no field to hold a variable.
    boolean variableSet = true;
    return variableSet;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    // Reading and zeroing the flags under the lock ends the pending state; with no bound
    // expressions no view is touched.
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
