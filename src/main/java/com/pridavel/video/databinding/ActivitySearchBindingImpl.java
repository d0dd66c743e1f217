/*
 * Fills ActivitySearchBinding's views from a 13-slot array and applies the listener variable to
 * the three views in slots 1 to 3. setListener, or setVariable with id 5, stores the listener and
 * raises bit 0x1; invalidateAll raises bit 0x2. executeBindings takes and clears both bits under
 * the lock and, if either was set, gives the same listener to all three views.
 */
package com.pridavel.video.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.pridavel.video.R;

public class ActivitySearchBindingImpl extends ActivitySearchBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Ids fill slots 4 to 12. Slots 0 to 3, the root and the three listener targets, have no
        // id entry and are found by their layout tags.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ll_search, 4);
        sViewsWithIds.put(R.id.et_search, 5);
        sViewsWithIds.put(R.id.iv_clear, 6);
        sViewsWithIds.put(R.id.tv_cancel, 7);
        sViewsWithIds.put(R.id.ly_search_history, 8);
        sViewsWithIds.put(R.id.iv_clear_history, 9);
        sViewsWithIds.put(R.id.flow_history_searchs, 10);
        sViewsWithIds.put(R.id.ll_search_result, 11);
        sViewsWithIds.put(R.id.vp_search, 12);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivitySearchBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private ActivitySearchBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 1 becomes tvMovie, slot 2 tvChat and slot 3 tvUser, so the super argument order
        // differs from the slot order. Each cast throws ClassCastException if the layout holds
        // another view type in that slot.
        super(bindingComponent, root, 0
            , (android.widget.EditText) bindings[5]
            , (com.zhy.view.flowlayout.TagFlowLayout) bindings[10]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.LinearLayout) bindings[11]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (androidx.viewpager.widget.ViewPager) bindings[12]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvMovie.setTag(null);
        this.tvChat.setTag(null);
        this.tvUser.setTag(null);
        // Clears the locating tags of the root and the three listener targets, then records this
        // binding on root.
        setRootTag(root);
        // The all-ones start value of mDirtyFlags is replaced by 0x2, so the current listener is
        // applied once on the first pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        // Only id 5 is accepted, and its value is cast to View.OnClickListener, so another type
        // throws ClassCastException. Other ids return false.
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
        // Assigned before bit 0x1 is raised under the lock, so any pass that sees the bit reads
        // this listener.
        this.mListener = Listener;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Copying and zeroing the flags in one locked step keeps a setter call made during the updates
     * from being lost. Example: after setListener the flags are 0x1, 0x1 & 0x3 is nonzero, and
     * tvMovie, tvChat and tvUser all receive the listener.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.view.View.OnClickListener listener = mListener;

        // Mask 0x3 covers both the listener bit and the invalidate bit. The listener was read once
        // into a local, so all three views get the same object.
        if ((dirtyFlags & 0x3L) != 0) {
            this.tvMovie.setOnClickListener(listener);
            this.tvChat.setOnClickListener(listener);
            this.tvUser.setOnClickListener(listener);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): listener
        flag 1 (0x2L): null
    flag mapping end*/
}
