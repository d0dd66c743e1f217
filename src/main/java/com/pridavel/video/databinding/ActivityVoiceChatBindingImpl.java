/*
 * Concrete binding for the voice chat layout. It maps view ids to array slots, lets mapBindings
 * fill that array by walking the inflated tree, and passes each slot to the parent constructor as
 * a typed field. The binding holds no variables or observed fields, so rebinding is only a
 * dirty-flag cycle: invalidateAll marks work pending, requestRebind schedules executeBindings, and
 * executeBindings clears the flag without setting any view property.
 */
package com.pridavel.video.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.pridavel.video.R;
import com.pridavel.video.ui.voicechat.widget.GiftPopView;

public class ActivityVoiceChatBindingImpl extends ActivityVoiceChatBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // Slot 0 is reserved for the root view, so ids start at 1. The count of 14 passed to
        // mapBindings is 13 ids plus the root.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.rl_title, 1);
        sViewsWithIds.put(R.id.btn_exit, 2);
        sViewsWithIds.put(R.id.tv_title, 3);
        sViewsWithIds.put(R.id.btn_num, 4);
        sViewsWithIds.put(R.id.rv_seat_grid, 5);
        sViewsWithIds.put(R.id.rv_message_list, 6);
        sViewsWithIds.put(R.id.layout_bottom, 7);
        sViewsWithIds.put(R.id.et_input, 8);
        sViewsWithIds.put(R.id.cb_mixing, 9);
        sViewsWithIds.put(R.id.btn_changer, 10);
        sViewsWithIds.put(R.id.btn_mic, 11);
        sViewsWithIds.put(R.id.btn_speaker, 12);
        sViewsWithIds.put(R.id.gift, 13);
    }

    public ActivityVoiceChatBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings is evaluated as an argument to this(), so the views exist before the
        // superclass constructor receives them.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private ActivityVoiceChatBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Example: btnChanger is the first argument and comes from bindings[10], because
        // R.id.btn_changer was put at index 10. container takes bindings[0], the root.
        super(bindingComponent, root, 0
            , (AppCompatButton) bindings[10]
            , (AppCompatImageButton) bindings[2]
            , (AppCompatImageButton) bindings[11]
            , (AppCompatButton) bindings[4]
            , (AppCompatImageButton) bindings[12]
            , (AppCompatCheckBox) bindings[9]
            , (ConstraintLayout) bindings[0]
            , (AppCompatEditText) bindings[8]
            , (GiftPopView) bindings[13]
            , (ConstraintLayout) bindings[7]
            , (RelativeLayout) bindings[1]
            , (RecyclerView) bindings[6]
            , (RecyclerView) bindings[5]
            , (AppCompatTextView) bindings[3]
            );
        // Clears the tag on the root ConstraintLayout that was used to find it during mapping.
        this.container.setTag(null);
        // Records this binding on the root, so a later bind on the same view can find it.
        setRootTag(root);
        // Runs after the field initializer has set every flag bit. It narrows the flags to the
        // single bit 0x1 and schedules the first rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 is the only bit this binding uses. The lock guards it against a concurrent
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
        // Returns true for any id and stores nothing, because this binding has no variable fields.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always false: with 0 local fields, no observable is registered to report a change.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are copied and zeroed under the lock, so an invalidateAll that arrives
            // during a bind leaves a fresh bit for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
