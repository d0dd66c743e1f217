/*
 * Binds the views of one inflated layout into the fields of ActivityCreateRoomBinding. The static
 * block describes an 11-slot bindings array: one include whose binding lands in slot 2, plus eight
 * views located by id. The constructor unpacks that array, clears the tags on its tagged views and
 * marks everything dirty. The included DialogChatRoomSettingLayoutBinding is the only observed
 * local field, and invalidation, pending checks, the lifecycle owner and binding execution are all
 * passed on to it. setRoomHome only stores the bean and asks for no rebind.
 */
package com.pridavel.video.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ActivityCreateRoomBindingImpl extends ActivityCreateRoomBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Eleven slots, matching the count given to mapBindings in the public constructor.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(11);
        // The view in slot 1 holds one include tagged dialog_chat_room_setting_layout, whose
        // binding is stored in slot 2 and later exposed as incChartAll.
        sIncludes.setIncludes(1, 
            new String[] {"dialog_chat_room_setting_layout"},
            new int[] {2},
            new int[] {com.pridavel.video.R.layout.dialog_chat_room_setting_layout});
        // These ids fill slots 3 to 10. Slots 0 and 1 come from tagged views and slot 2 from the
        // include.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.pridavel.video.R.id.topBarLayout, 3);
        sViewsWithIds.put(com.pridavel.video.R.id.iv_back, 4);
        sViewsWithIds.put(com.pridavel.video.R.id.roomTabView, 5);
        sViewsWithIds.put(com.pridavel.video.R.id.llayout_movie_all, 6);
        sViewsWithIds.put(com.pridavel.video.R.id.llayout_search, 7);
        sViewsWithIds.put(com.pridavel.video.R.id.tablayout_home, 8);
        sViewsWithIds.put(com.pridavel.video.R.id.view_pager, 9);
        sViewsWithIds.put(com.pridavel.video.R.id.fragment_container, 10);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityCreateRoomBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root once and fills the 11-slot array, which the private
        // constructor then unpacks by index.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private ActivityCreateRoomBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the local field count: one observed field, the include binding, which is
        // localFieldId 0 in onFieldChange.
        super(bindingComponent, root, 1
            , (android.widget.FrameLayout) bindings[10]
            , (com.pridavel.video.databinding.DialogChatRoomSettingLayoutBinding) bindings[2]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.LinearLayout) bindings[7]
            , (com.pridavel.video.view.RoomTabView) bindings[5]
            , (com.google.android.material.tabs.TabLayout) bindings[8]
            , (android.widget.FrameLayout) bindings[3]
            , (androidx.viewpager.widget.ViewPager) bindings[9]
            );
        // The tags that marked these views for mapping are no longer needed once the references
        // are held.
        this.llayoutChatAll.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Runs last, after every field is assigned, so the first pass sees a complete binding.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4L is flag 2, the full-pass bit in the mapping below; it replaces any pending
                // flags rather than adding to them.
                mDirtyFlags = 0x4L;
        }
        // The include keeps its own dirty flags, so it has to be invalidated separately.
        incChartAll.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending also counts when only the include has unbound changes, even if this binding's
        // own flags are 0.
        if (incChartAll.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 7 is accepted; any other id returns false.
        if (7 == variableId) {
            setRoomHome((com.pridavel.video.bean.RoomHomeBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setRoomHome(@Nullable com.pridavel.video.bean.RoomHomeBean RoomHome) {
        // Only stores the bean: no dirty flag is set and no rebind is requested, and
        // executeBindings never reads mRoomHome.
        this.mRoomHome = RoomHome;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passes the same owner on to the include, so both bindings observe under one lifecycle.
        incChartAll.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // localFieldId 0 is the include registered as this binding's single local field.
                return onChangeIncChartAll((com.pridavel.video.databinding.DialogChatRoomSettingLayoutBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeIncChartAll(com.pridavel.video.databinding.DialogChatRoomSettingLayoutBinding IncChartAll, int fieldId) {
        // Only fieldId 0 sets flag 0 (0x1L). Any other field id is ignored and reports no change.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Flags are copied and cleared under the lock, so a change that arrives during the
            // pass stays pending for the next one.
            mDirtyFlags = 0;
        }
        // The only binding work here is running the include's pending bindings.
        executeBindingsOn(incChartAll);
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): incChartAll
        flag 2 (0x4L): null
    flag mapping end*/
}
