/*
 * Wires child_item's views into ChildItemBinding. The static table gives each of nine ids a slot
 * from 1 to 9, and mapBindings fills a ten-slot array with the root at slot 0. The constructor
 * casts those slots to their view types. After that, the only state is a dirty bit: invalidateAll
 * sets it and asks for a rebind, hasPendingBindings tests it, and executeBindings clears it under
 * the instance lock without touching a view.
 */
package com.pridavel.video.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.pridavel.video.R;

/**
 * Maps the views of child_item by id; there are no variables.
 */
public class ChildItemBindingImpl extends ChildItemBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slots follow the order of the puts, so rl_title is 1 and iv_select is 9. The
        // constructor's casts depend on these numbers.
        sViewsWithIds.put(R.id.rl_title, 1);
        sViewsWithIds.put(R.id.tv_child_video_count, 2);
        sViewsWithIds.put(R.id.tv_add_all, 3);
        sViewsWithIds.put(R.id.llayout_item, 4);
        sViewsWithIds.put(R.id.iv_img_logo, 5);
        sViewsWithIds.put(R.id.tvName, 6);
        sViewsWithIds.put(R.id.tv_desc, 7);
        sViewsWithIds.put(R.id.tvTime, 8);
        sViewsWithIds.put(R.id.iv_select, 9);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ChildItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The 10 is the nine mapped ids plus the root at slot 0.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private ChildItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts follow the parent's parameter order, not slot order. Slot 5 (iv_img_logo)
        // comes first as an EaseImageView, and slot 9 (iv_select) comes second.
        super(bindingComponent, root, 0
            , (com.callezo.framework.wight.EaseImageView) bindings[5]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.RelativeLayout) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[8]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // The all-ones field value is already set when this line runs, and invalidateAll
        // overwrites it with 0x1. hasPendingBindings therefore returns true until the first
        // executeBindings pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // This lock is the same one used in invalidateAll and executeBindings. Without it, a read
        // of this 64-bit field is not guaranteed to be atomic.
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
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are copied and zeroed in one locked step, so a bit that invalidateAll sets
        // afterwards stays for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
