/*
 * Connects dialog_chat_room_setting_layout to its binding class. Ten ids get slots 1 to 10, and
 * mapBindings fills an eleven-slot array with the root at slot 0. The constructor casts each slot
 * to its view type in the parent's parameter order. After construction, the class keeps one dirty
 * bit, set by invalidateAll and cleared under the lock by executeBindings. No view is written,
 * since setVariable stores nothing and onFieldChange reports no change.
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
 * Maps the views of dialog_chat_room_setting_layout by id; there are no variables.
 */
public class DialogChatRoomSettingLayoutBindingImpl extends DialogChatRoomSettingLayoutBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slot numbers follow the order of the puts. The constructor's indexes must stay in step
        // with them; for example, slot 7 is flow_history_searchs, cast to TagFlowLayout.
        sViewsWithIds.put(R.id.create_room_select_view, 1);
        sViewsWithIds.put(R.id.et_chat_theme, 2);
        sViewsWithIds.put(R.id.rl_column, 3);
        sViewsWithIds.put(R.id.mColumnHorizontalScrollView, 4);
        sViewsWithIds.put(R.id.mRadioGroup_content, 5);
        sViewsWithIds.put(R.id.mRadioGroup_second, 6);
        sViewsWithIds.put(R.id.flow_history_searchs, 7);
        sViewsWithIds.put(R.id.iv_chat_select_room, 8);
        sViewsWithIds.put(R.id.personal_view, 9);
        sViewsWithIds.put(R.id.tv_start_chat, 10);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public DialogChatRoomSettingLayoutBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The 11 is the ten mapped ids plus the root at slot 0.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private DialogChatRoomSettingLayoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.pridavel.video.view.CreateRoomSelectView) bindings[1]
            , (android.widget.EditText) bindings[2]
            , (com.zhy.view.flowlayout.TagFlowLayout) bindings[7]
            , (android.widget.ImageView) bindings[8]
            , (com.pridavel.video.view.ColumnHorizontalScrollView) bindings[4]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.LinearLayout) bindings[6]
            , (com.pridavel.video.view.SwitchImageView) bindings[9]
            , (android.widget.RelativeLayout) bindings[3]
            , (android.widget.TextView) bindings[10]
            );
        // Index 0 is the root LinearLayout. Its tag is cleared once mapBindings has placed every
        // view into the array.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Runs after field initialization, replacing the all-ones start value with bit 0x1 and
        // scheduling one binding pass.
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
            // Any nonzero value counts as pending. The read is locked because a 64-bit field is
            // not guaranteed to be read atomically without it.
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
        // super received 0 observed fields, so no field change can arrive to mark a view dirty.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are copied and zeroed in one locked step, so a bit that invalidateAll sets
            // after this point is kept for the next pass.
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
