/*
 * Builds the login binding and applies its one variable. mapBindings fills nine slots, and the
 * constructor casts them into the base fields. setListener, or setVariable with id 5, stores the
 * listener and sets dirty bit 0x1. executeBindings copies and clears the flags under the lock.
 * When either that bit or the full-invalidate bit 0x2 is set, it assigns the listener to all eight
 * clickable views. The constructor's invalidateAll makes the first pass apply mListener, which is
 * null if nothing has been set yet.
 */
package com.pridavel.video.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class ActivityLoginBindingImpl extends ActivityLoginBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // All nine views are found through their binding tags, so no id table is needed.
        sViewsWithIds = null;
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityLoginBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Nine slots: the root at 0 and the eight clickable views at 1 to 8.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ActivityLoginBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot numbers follow the order of the layout while parameters follow the field names,
        // e.g. slot 5 becomes ivChooseAgreement and slot 1 becomes tvMobileNumberLogin.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[6]
            );
        // The root has no id, so it is kept privately.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Each view's binding tag is cleared once mapping is done, so no mapping tag stays on the
        // views.
        this.tvMobileNumberLogin.setTag(null);
        this.tvExperienceNow.setTag(null);
        this.ivWxLogin.setTag(null);
        this.ivQqLogin.setTag(null);
        this.ivChooseAgreement.setTag(null);
        this.tvUserAgreement.setTag(null);
        this.tvPrivacyAgreement.setTag(null);
        this.tvChildAgreement.setTag(null);
        setRootTag(root);
        // Sets bit 0x2 after the view fields exist, so the first pass assigns mListener to every
        // view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the all-ones initial value with only the full-invalidate bit.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True while either bit is set and no pass has run yet.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only id 5 is recognised. The cast throws ClassCastException for a non-null value that is
        // not an OnClickListener.
        if (5 == variableId) {
            setListener((android.view.View.OnClickListener) variable);
        }
        else {
            // Unknown ids leave the binding unchanged and return false.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setListener(@Nullable android.view.View.OnClickListener Listener) {
        // Stored before the flag is set, so the pass triggered below reads the new value.
        this.mListener = Listener;
        synchronized(this) {
            // The OR keeps a pending 0x2 full invalidate; for example, before the first pass the
            // flags become 0x3.
            mDirtyFlags |= 0x1L;
        }
        // Notifies any property callbacks registered on this binding for id 5.
        notifyPropertyChanged(5);
        // Schedules the pass. Setting the listener again before it runs only leaves bit 0x1 set,
        // so the views are updated once with the latest value.
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so no field change triggers a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot and reset under the lock, so a setListener that races with this pass sets
            // its bit again and gets its own rebind.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Read after the snapshot. A null value removes the click handlers from the views.
        android.view.View.OnClickListener listener = mListener;

        // Mask 0x3 covers 0x1 from setListener and 0x2 from invalidateAll; for example, flags 0x1
        // give 0x1 & 0x3 = 1, so the views are updated, while 0 skips them.
        if ((dirtyFlags & 0x3L) != 0) {
            this.tvMobileNumberLogin.setOnClickListener(listener);
            this.tvExperienceNow.setOnClickListener(listener);
            this.ivWxLogin.setOnClickListener(listener);
            this.ivQqLogin.setOnClickListener(listener);
            this.ivChooseAgreement.setOnClickListener(listener);
            this.tvUserAgreement.setOnClickListener(listener);
            this.tvPrivacyAgreement.setOnClickListener(listener);
            this.tvChildAgreement.setOnClickListener(listener);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): listener
        flag 1 (0x2L): null
    flag mapping end*/
}
