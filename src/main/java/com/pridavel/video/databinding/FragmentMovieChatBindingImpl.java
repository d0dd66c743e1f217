/*
 * Connects the movie chat layout's views to the binding, with no data to display. The static table
 * assigns fifteen view ids to slots 1 to 15, mapBindings fills a sixteen-slot array from the
 * inflated tree, and the constructor hands each slot to its base-class field. With no variables
 * and no observed fields, the dirty bit only records that a pass is pending, and executeBindings
 * just clears it.
 */
package com.pridavel.video.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.pridavel.video.R;

public class FragmentMovieChatBindingImpl extends FragmentMovieChatBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot 0 is not in the table. mapBindings puts the root there, and the constructor stores
        // it as rlMovieChatRoot.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.selection_img_btn, 1);
        sViewsWithIds.put(R.id.sv_message_send, 2);
        sViewsWithIds.put(R.id.rlayout_msg_send, 3);
        sViewsWithIds.put(R.id.iv_mic, 4);
        sViewsWithIds.put(R.id.message_edittext, 5);
        sViewsWithIds.put(R.id.rl_send_close, 6);
        sViewsWithIds.put(R.id.llayout_close, 7);
        sViewsWithIds.put(R.id.iv_msg, 8);
        sViewsWithIds.put(R.id.iv_close, 9);
        sViewsWithIds.put(R.id.iv_send, 10);
        sViewsWithIds.put(R.id.llayout_mic, 11);
        sViewsWithIds.put(R.id.recycler_view_mic, 12);
        sViewsWithIds.put(R.id.selection_chat_btn, 13);
        sViewsWithIds.put(R.id.message_list, 14);
        sViewsWithIds.put(R.id.big_image, 15);
    }
    private long mDirtyFlags = -1L;

    public FragmentMovieChatBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Sixteen slots: the root plus the fifteen ids above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    private FragmentMovieChatBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast must match the view type the layout gives that id, or construction throws
        // ClassCastException. For example, slot 10 (R.id.iv_send) is cast to TextView.
        super(bindingComponent, root, 0
            , (ImageView) bindings[15]
            , (ImageView) bindings[9]
            , (ImageView) bindings[4]
            , (ImageView) bindings[8]
            , (TextView) bindings[10]
            , (LinearLayout) bindings[7]
            , (LinearLayout) bindings[11]
            , (EditText) bindings[5]
            , (RecyclerView) bindings[14]
            , (RecyclerView) bindings[12]
            , (RelativeLayout) bindings[0]
            , (LinearLayout) bindings[6]
            , (RelativeLayout) bindings[3]
            , (TextView) bindings[13]
            , (ImageView) bindings[1]
            , (ScrollView) bindings[2]
            );
        // Clears the root's tag after mapping, and setRootTag then ties the root view to this
        // binding.
        this.rlMovieChatRoot.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // A single bit, since the pending state is all there is to track.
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
            // Taking the flags and zeroing them under the same lock lets hasPendingBindings report
            // false once the pass starts.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
}
