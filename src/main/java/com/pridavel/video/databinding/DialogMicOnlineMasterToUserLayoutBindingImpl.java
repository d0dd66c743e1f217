/*
 * Finds the views of the owner's on-seat user card by id and passes them, cast, to the base
 * binding's fields. It also keeps a one-bit dirty flag that marks a pending rebind. The
 * constructor fills a 19-slot array through mapBindings, feeds the base constructor, tags the root
 * and calls invalidateAll. executeBindings later clears the flag under the same lock but sets no
 * view value, because nothing here holds a variable or watched field.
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
 * Maps the views of dialog_mic_online_master_to_user_layout by id; there are no variables.
 */
public class DialogMicOnlineMasterToUserLayoutBindingImpl extends DialogMicOnlineMasterToUserLayoutBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slot numbers run from 1 to 18 because slot 0 always holds the root. A new id needs a new
        // slot and a larger count in the constructor below.
        sViewsWithIds.put(R.id.rl_content, 1);
        sViewsWithIds.put(R.id.iv_head, 2);
        sViewsWithIds.put(R.id.iv_more, 3);
        sViewsWithIds.put(R.id.tv_name, 4);
        sViewsWithIds.put(R.id.iv_sex, 5);
        sViewsWithIds.put(R.id.tv_city, 6);
        sViewsWithIds.put(R.id.tv_attention_count, 7);
        sViewsWithIds.put(R.id.tv_fans_count, 8);
        sViewsWithIds.put(R.id.rl_attention, 9);
        sViewsWithIds.put(R.id.tv_attention, 10);
        sViewsWithIds.put(R.id.rl_chart, 11);
        sViewsWithIds.put(R.id.rl_user_home, 12);
        sViewsWithIds.put(R.id.rl_close_noise, 13);
        sViewsWithIds.put(R.id.iv_close_mic, 14);
        sViewsWithIds.put(R.id.tv_close_mic, 15);
        sViewsWithIds.put(R.id.rl_down_noise, 16);
        sViewsWithIds.put(R.id.tv_no_voise, 17);
        sViewsWithIds.put(R.id.tv_tip_out, 18);
    }

    public DialogMicOnlineMasterToUserLayoutBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 19 slots: slot 0 for the root plus the 18 ids in the table.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
    }
    private DialogMicOnlineMasterToUserLayoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts are listed in base-parameter order. Slot 14 (the close-mic image) comes first,
        // slot 16 is the ninth argument as rlDownNoise, and slot 0 is the tenth as rlRoot. The 0
        // before them means no local fields are observed.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[14]
            , (com.callezo.framework.wight.EaseImageView) bindings[2]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.RelativeLayout) bindings[9]
            , (android.widget.RelativeLayout) bindings[11]
            , (android.widget.RelativeLayout) bindings[13]
            , (android.widget.RelativeLayout) bindings[1]
            , (android.widget.RelativeLayout) bindings[16]
            , (android.widget.RelativeLayout) bindings[0]
            , (android.widget.RelativeLayout) bindings[12]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[18]
            );
        // Clears the tag the layout put on the root, then lets setRootTag attach this binding to
        // that view for later lookup.
        this.rlRoot.setTag(null);
        setRootTag(root);
        // mDirtyFlags already holds all ones from its initializer, so this call narrows it to 0x1
        // and requests the first rebind.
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
        // Any nonzero flag counts as pending. From construction until executeBindings runs, that
        // flag is 0x1.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // There are no variables, so every id returns true without storing anything.
        boolean variableSet = true;
            return variableSet;
    }

    /**
     * Never reached with work to do, because the base constructor was told 0 local fields.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Reading and zeroing the flags under the lock keeps a concurrent invalidateAll from being
        // lost between the read and the reset.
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
