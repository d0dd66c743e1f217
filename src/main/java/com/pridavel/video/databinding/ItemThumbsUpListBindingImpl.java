/*
 * Concrete binding for item_thumbs_up_list. mapBindings walks the inflated tree once into a
 * thirteen-slot array, the root plus twelve id'd views. The private constructor casts each slot
 * and passes the views to the base class in its field order. State is a single long of dirty
 * flags, read and reset under the instance lock. invalidateAll sets bit 0x1 and schedules a
 * rebind, and executeBindings only resets the flags, since nothing is bound from variables or
 * observed fields.
 */
package com.pridavel.video.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.pridavel.video.R;

public class ItemThumbsUpListBindingImpl extends ItemThumbsUpListBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.iv_head, 1);
        sViewsWithIds.put(R.id.tv_from_username, 2);
        sViewsWithIds.put(R.id.iv_sex, 3);
        sViewsWithIds.put(R.id.tv_show_comment, 4);
        sViewsWithIds.put(R.id.ly_show_replay, 5);
        sViewsWithIds.put(R.id.tv_to_username, 6);
        sViewsWithIds.put(R.id.tv_time, 7);
        sViewsWithIds.put(R.id.tv_content_gj, 8);
        sViewsWithIds.put(R.id.ly_dynamic, 9);
        sViewsWithIds.put(R.id.tv_room_title, 10);
        sViewsWithIds.put(R.id.tv_room_content, 11);
        // Slots 1 to 12 hold the id'd views and slot 0 holds the root, which is why 13 slots are
        // requested below.
        sViewsWithIds.put(R.id.tv_room_pic, 12);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ItemThumbsUpListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private ItemThumbsUpListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Casts follow the base parameters, not the slot order. For example, bindings[9]
        // (ly_dynamic) comes third because lyDynamic sorts after ivSex, and bindings[12]
        // (tv_room_pic) is cast to ImageView.
        super(bindingComponent, root, 0
            , (com.callezo.framework.wight.EaseImageView) bindings[1]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[11]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[6]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Runs last so the first rebind is requested only after every field and the root tag are
        // set.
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
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // This layout declares no variables, so any id is accepted and nothing is stored.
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
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
