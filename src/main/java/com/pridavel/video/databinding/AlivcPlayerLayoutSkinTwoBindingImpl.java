/*
 * Binds the player-skin layout to its parent class. Twenty view ids map to slots 1 to 20 of a
 * 21-slot array, and slot 0 is the root LinearLayout. The private constructor casts each slot to
 * its view type and passes the views in the parent's parameter order, not in slot order. After
 * construction, the only state is one dirty bit: invalidateAll sets it and executeBindings clears
 * it under the instance lock, with no view updated. hasPendingBindings reports whether that bit is
 * still set.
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
 * Player skin with logs, download and video-list tabs. It has no variables.
 */
public class AlivcPlayerLayoutSkinTwoBindingImpl extends AlivcPlayerLayoutSkinTwoBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot numbers follow the order of the puts, 1 to 20. The constructor below must use the
        // same numbers, or a cast fails or the parent receives the wrong view.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.video_view, 1);
        sViewsWithIds.put(R.id.llayout_friend, 2);
        sViewsWithIds.put(R.id.iv_more, 3);
        sViewsWithIds.put(R.id.iv_setting, 4);
        sViewsWithIds.put(R.id.tab_layout, 5);
        sViewsWithIds.put(R.id.tv_tab_logs, 6);
        sViewsWithIds.put(R.id.tv_tab_download_video, 7);
        sViewsWithIds.put(R.id.tv_tab_video_list, 8);
        sViewsWithIds.put(R.id.iv_tab_line, 9);
        sViewsWithIds.put(R.id.rl_logs_content, 10);
        sViewsWithIds.put(R.id.iv_logs, 11);
        sViewsWithIds.put(R.id.sv_logs, 12);
        sViewsWithIds.put(R.id.tv_logs, 13);
        sViewsWithIds.put(R.id.ll_clear_logs, 14);
        sViewsWithIds.put(R.id.iv_download_video, 15);
        sViewsWithIds.put(R.id.download_view, 16);
        sViewsWithIds.put(R.id.ll_video_list, 17);
        sViewsWithIds.put(R.id.iv_video_list, 18);
        sViewsWithIds.put(R.id.video_list, 19);
        sViewsWithIds.put(R.id.tv_start_player, 20);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public AlivcPlayerLayoutSkinTwoBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The 21 is the 20 mapped views plus the root at index 0.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 21, sIncludes, sViewsWithIds));
    }
    private AlivcPlayerLayoutSkinTwoBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The arguments follow the parent's parameter order. For example, the first is slot 16
        // (download_view, a DownloadView) and the last is slot 1 (video_view). The leading 0 is
        // the count of observed fields.
        super(bindingComponent, root, 0
            , (com.aliyun.vodplayerview.view.download.DownloadView) bindings[16]
            , (android.widget.ImageView) bindings[15]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.ImageView) bindings[18]
            , (android.widget.LinearLayout) bindings[14]
            , (android.widget.LinearLayout) bindings[17]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.RelativeLayout) bindings[10]
            , (android.widget.ScrollView) bindings[12]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[8]
            , (androidx.recyclerview.widget.RecyclerView) bindings[19]
            , (com.aliyun.vodplayerview.widget.AliyunVodPlayerView) bindings[1]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the root's tag now that mapBindings has placed every view into the array.
        this.mboundView0.setTag(null);
        // Records this binding on the root view so that a later lookup or bind on that view can
        // find it.
        setRootTag(root);
        // The field initializer has already set the flags to all ones. This call replaces them
        // with bit 0x1 and asks the base class to schedule the first binding pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Every call resets the flags to exactly this one bit instead of ORing it in.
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
            // Reading and clearing happen under the same lock that invalidateAll takes. A bit set
            // after this step therefore stays for the next pass.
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
