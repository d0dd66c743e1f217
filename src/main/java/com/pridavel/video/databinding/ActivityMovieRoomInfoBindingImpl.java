/*
 * Builds the room-info binding from a two-slot array: the root LinearLayout and the binding of the
 * included layout. The nested binding has its own flags and lifecycle owner, so each parent
 * operation is repeated on it: invalidateAll, hasPendingBindings, setLifecycleOwner and
 * executeBindings. Bit 0x1 records a whole-object change reported for roomLayout, and bit 0x2
 * marks a full rebind.
 */
package com.pridavel.video.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class ActivityMovieRoomInfoBindingImpl extends ActivityMovieRoomInfoBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // The root (slot 0) hosts the included alivc_player_layout_skin2, whose binding lands in
        // slot 1.
        sIncludes = new ViewDataBinding.IncludedLayouts(2);
        sIncludes.setIncludes(0,
            new String[] {"alivc_player_layout_skin2"},
            new int[] {1},
            new int[] {com.pridavel.video.R.layout.alivc_player_layout_skin2});
        sViewsWithIds = null;
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityMovieRoomInfoBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Two slots are needed, 0 for the root and 1 for the included binding, matching the size
        // given to IncludedLayouts.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private ActivityMovieRoomInfoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the observed-field count; onFieldChange treats local field 0 as roomLayout.
        super(bindingComponent, root, 1
            , (com.pridavel.video.databinding.AlivcPlayerLayoutSkin2Binding) bindings[1]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the unnamed full-rebind bit, since 0x1 belongs to roomLayout.
                mDirtyFlags = 0x2L;
        }
        // The child's flags are separate from these, so without this call the child would skip its
        // rebind.
        roomLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Work pending in the child counts as well, so a caller waiting for no pending bindings
        // also waits for the room layout.
        if (roomLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Without this, the child keeps its own owner, which may be null.
        roomLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0 is known here; any other id returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeRoomLayout((com.pridavel.video.databinding.AlivcPlayerLayoutSkin2Binding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeRoomLayout(com.pridavel.video.databinding.AlivcPlayerLayoutSkin2Binding RoomLayout, int fieldId) {
        // fieldId 0 is the library's whole-object change id. Only that id sets bit 0x1 and reports
        // the change as handled.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Runs the child's pending bindings inside this pass; this layout has no bindings of its
        // own to apply.
        executeBindingsOn(roomLayout);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): roomLayout
        flag 1 (0x2L): null
    flag mapping end*/
}
