/*
 * Fills DialogMovieRoomInfoSettingLayoutBinding for a layout with fourteen id-bearing views, a
 * root kept in a private field, and no data variables. The public constructor has mapBindings
 * collect views into a fifteen-slot array from the root. The private constructor casts each slot
 * to its view type and passes them in the superclass's order. A single dirty flag under this
 * object's monitor tracks whether a rebind is pending; executeBindings only clears it.
 */
package com.pridavel.video.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.pridavel.video.R;

public class DialogMovieRoomInfoSettingLayoutBindingImpl extends DialogMovieRoomInfoSettingLayoutBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // For example, R.id.tv_room_theme goes to slot 3 and becomes the last superclass argument,
        // tvRoomTheme, while slot 14 (tv_create_room) comes just before it as tvCreateRoom.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.iv_back, 1);
        sViewsWithIds.put(R.id.create_room_class_view, 2);
        sViewsWithIds.put(R.id.tv_room_theme, 3);
        sViewsWithIds.put(R.id.et_content, 4);
        sViewsWithIds.put(R.id.ll_column, 5);
        sViewsWithIds.put(R.id.rl_column, 6);
        sViewsWithIds.put(R.id.mColumnHorizontalScrollView, 7);
        sViewsWithIds.put(R.id.mRadioGroup_content, 8);
        sViewsWithIds.put(R.id.mRadioGroup_second, 9);
        sViewsWithIds.put(R.id.flow_history_searchs, 10);
        sViewsWithIds.put(R.id.create_room_select_view, 11);
        sViewsWithIds.put(R.id.create_room_type_view, 12);
        sViewsWithIds.put(R.id.iv_movie_select, 13);
        sViewsWithIds.put(R.id.tv_create_room, 14);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public DialogMovieRoomInfoSettingLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 15 slots: the root at index 0 plus fourteen from the id table.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private DialogMovieRoomInfoSettingLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.pridavel.video.view.CreateRoomSelectView) bindings[2]
            , (com.pridavel.video.view.CreateRoomSelectView) bindings[11]
            , (com.pridavel.video.view.CreateRoomSelectView) bindings[12]
            , (android.widget.EditText) bindings[4]
            , (com.zhy.view.flowlayout.TagFlowLayout) bindings[10]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[13]
            , (android.widget.LinearLayout) bindings[5]
            , (com.pridavel.video.view.ColumnHorizontalScrollView) bindings[7]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.RelativeLayout) bindings[6]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[3]
            );
        // The root is not in the id table, so it is kept here rather than exposed as a public
        // field.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the marker tag used during mapping; setRootTag then stores this binding on the
        // root.
        this.mboundView0.setTag(null);
        setRootTag(root);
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
        // No variables exist for this layout, so any variableId is accepted without storing
        // anything.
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
    /**
     * Starts with every bit set; only bit 0 is ever set again, by invalidateAll.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
