/*
 * Builds the login binding by collecting the root and five views into a six-slot array. It keeps
 * one variable, the click listener, and tracks it with two dirty bits. setListener sets bit 0x1
 * and invalidateAll sets bit 0x2, and each schedules a rebind. executeBindings then takes the bits
 * and puts the listener on the login, register and forgotten-password views whenever either bit
 * was set.
 */
package com.pridavel.video.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.pridavel.video.R;

public class ActivityMobileLoginBindingImpl extends ActivityMobileLoginBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Only the edit texts are looked up by id, at slots 4 and 5. Slots 1 to 3 belong to the
        // text views reached through binding tags, so the array still needs six entries.
        sViewsWithIds.put(R.id.et_mobile, 4);
        sViewsWithIds.put(R.id.et_pwd, 5);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityMobileLoginBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ActivityMobileLoginBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // tvForget takes slot 3, tvLogin slot 1 and tvRegister slot 2.
        super(bindingComponent, root, 0
            , (android.widget.EditText) bindings[4]
            , (android.widget.EditText) bindings[5]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // These three views carried binding tags so they could be found; clearing the tags leaves
        // them free for app code.
        this.tvLogin.setTag(null);
        this.tvRegister.setTag(null);
        this.tvForget.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the bit with no variable behind it. It makes the first pass apply the
                // listener even if setListener is never called, so the views start with null.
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
        // 5 is the same property id that setListener passes to notifyPropertyChanged; any other id
        // returns false and changes nothing.
        if (5 == variableId) {
            // A value that is not an OnClickListener makes this cast throw ClassCastException.
            setListener((android.view.View.OnClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setListener(@Nullable android.view.View.OnClickListener Listener) {
        // The field is stored before its bit is set, so the pass that the bit triggers reads the
        // new value. The notice then tells observers of property 5.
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

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The field is read after the bits are taken. A listener set in between is applied now,
        // and its bit only causes one extra pass.
        android.view.View.OnClickListener listener = mListener;

        // Mask 0x3 covers both bits. After construction the word is 0x2, and 0x2 & 0x3 = 0x2 is
        // non-zero, so the listener is set; after setListener alone the word is 0x1, which also
        // passes.
        if ((dirtyFlags & 0x3L) != 0) {
            this.tvLogin.setOnClickListener(listener);
            this.tvRegister.setOnClickListener(listener);
            this.tvForget.setOnClickListener(listener);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): listener
        flag 1 (0x2L): null
    flag mapping end*/
}
