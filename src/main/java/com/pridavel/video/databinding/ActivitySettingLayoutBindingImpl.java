/*
 * Wires the ten views of the settings layout into ActivitySettingLayoutBinding and keeps one
 * pending-rebind flag. mapBindings fills an eleven-slot array, with the root LinearLayout at slot
 * 0 and each id in sViewsWithIds at its own slot. The private constructor casts the slots and
 * passes them on. No variables exist, so invalidateAll, hasPendingBindings and executeBindings
 * only set, test and clear mDirtyFlags.
 */
package com.pridavel.video.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.pridavel.video.R;

public class ActivitySettingLayoutBindingImpl extends ActivitySettingLayoutBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Ten ids in slots 1 to 10 plus the root at 0 give the 11 slots passed to mapBindings.
        sViewsWithIds.put(R.id.settingLayout, 1);
        sViewsWithIds.put(R.id.ll_black, 2);
        sViewsWithIds.put(R.id.llayout_account_security, 3);
        sViewsWithIds.put(R.id.llayout_youth_model, 4);
        sViewsWithIds.put(R.id.wifi_player_view, 5);
        sViewsWithIds.put(R.id.ly_clear_ceche, 6);
        sViewsWithIds.put(R.id.tv_cache_count, 7);
        sViewsWithIds.put(R.id.llayout_logout, 8);
        sViewsWithIds.put(R.id.v_logout_line, 9);
        sViewsWithIds.put(R.id.tv_exit, 10);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivitySettingLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private ActivitySettingLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are passed in the parent's alphabetical field order, 2, 3, 8, 4, 6, 1, 7, 10, 9,
        // 5, and each cast must match the view type at that slot.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[10]
            , (android.view.View) bindings[9]
            , (com.pridavel.video.view.SwitchImageView) bindings[5]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Schedules the first pass, which has nothing to bind and only clears the flag.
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
            // Any non-zero value counts, including the all-bits start value the field holds before
            // invalidateAll sets 0x1.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            // Returns true for every id, even though the value is ignored.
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
