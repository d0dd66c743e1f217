/*
 * Finds the six id'd views of the movie-room settings sheet and hands five of them plus the back
 * image to the base binding; the root LinearLayout is kept in a private field. The constructor
 * fills a 7-slot array with mapBindings, passes the casts to the base class, tags the root and
 * calls invalidateAll. The dirty flag records a pending rebind, and executeBindings only clears
 * it, writing no view values.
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
 * Movie-room settings sheet. It has no variables.
 */
public class DialogMovieRoomSettingLayoutBindingImpl extends DialogMovieRoomSettingLayoutBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Ids use slots 1 to 6; slot 0 holds the root, which has no entry here.
        sViewsWithIds.put(R.id.iv_back, 1);
        sViewsWithIds.put(R.id.et_room_name, 2);
        sViewsWithIds.put(R.id.create_room_select_view, 3);
        sViewsWithIds.put(R.id.create_room_type_view, 4);
        sViewsWithIds.put(R.id.iv_movie_select, 5);
        sViewsWithIds.put(R.id.tv_create_room, 6);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public DialogMovieRoomSettingLayoutBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 7 slots: the root plus the six mapped ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private DialogMovieRoomSettingLayoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The base parameter order takes slots 3, 4, 2, 1, 5, 6, so the two select views come
        // before the EditText at slot 2. The 0 means no local fields are watched.
        super(bindingComponent, root, 0
            , (com.pridavel.video.view.CreateRoomSelectView) bindings[3]
            , (com.pridavel.video.view.CreateRoomSelectView) bindings[4]
            , (android.widget.EditText) bindings[2]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.TextView) bindings[6]
            );
        // The root at slot 0 is held here, not passed to the super constructor.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the root's layout tag; setRootTag then puts this binding on the root view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Sets the flags from their all-ones start to 0x1 and requests the first rebind.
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
        boolean variableSet = true;
            // Returns true for any id, and no variable is stored.
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Takes and zeroes the flags under the lock, after which hasPendingBindings is false.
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
