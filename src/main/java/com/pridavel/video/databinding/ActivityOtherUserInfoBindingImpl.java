/*
 * Binds one click-listener variable to seven views of a 23-view screen. The constructor fills a
 * view array, hands it to the parent, clears view tags and marks the binding dirty.
 * setClickListener, or setVariable with id 10, stores the listener and raises a dirty bit.
 * executeBindings later takes and clears the bits under the object's lock and, if any bit was set,
 * gives the same listener to all seven views.
 */
package com.pridavel.video.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.pridavel.video.R;

public class ActivityOtherUserInfoBindingImpl extends ActivityOtherUserInfoBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Ids map to slots 8 to 22. Slots 0 to 7 have no entry here, so mapBindings finds them by
        // their layout tags, which the constructor clears afterwards.
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.smart_refresh_layout, 8);
        sViewsWithIds.put(R.id.appbar, 9);
        sViewsWithIds.put(R.id.ll_top_two, 10);
        sViewsWithIds.put(R.id.ly_user_info, 11);
        sViewsWithIds.put(R.id.iv_head_icon, 12);
        sViewsWithIds.put(R.id.tv_user_name, 13);
        sViewsWithIds.put(R.id.iv_sex, 14);
        sViewsWithIds.put(R.id.tv_city, 15);
        sViewsWithIds.put(R.id.tv_attentionnum, 16);
        sViewsWithIds.put(R.id.tv_fans_num, 17);
        sViewsWithIds.put(R.id.ll_top_user, 18);
        sViewsWithIds.put(R.id.iv_top_head, 19);
        sViewsWithIds.put(R.id.tv_top_nick, 20);
        sViewsWithIds.put(R.id.tab_layout, 21);
        sViewsWithIds.put(R.id.view_pager, 22);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityOtherUserInfoBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 23, sIncludes, sViewsWithIds));
    }
    /**
     * The 0 passed to super means no observable fields are tracked, so onFieldChange never has
     * work. Each cast throws ClassCastException if the layout puts another view type in that slot.
     */
    private ActivityOtherUserInfoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.google.android.material.appbar.AppBarLayout) bindings[9]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[14]
            , (android.widget.ImageView) bindings[19]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.LinearLayout) bindings[18]
            , (android.widget.LinearLayout) bindings[11]
            , (com.scwang.smartrefresh.layout.SmartRefreshLayout) bindings[8]
            , (com.google.android.material.tabs.TabLayout) bindings[21]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[13]
            , (androidx.viewpager.widget.ViewPager) bindings[22]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.ivReturn.setTag(null);
        this.ivMore.setTag(null);
        this.llAttention.setTag(null);
        this.llFans.setTag(null);
        this.llContribution.setTag(null);
        this.ivFollow.setTag(null);
        this.ivMessage.setTag(null);
        setRootTag(root);
        // Replaces the all-ones start value of mDirtyFlags with 0x2 and schedules the first pass,
        // so the current listener is applied once even if setClickListener is never called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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

    /**
     * Only id 10 is accepted. Its value is cast to View.OnClickListener, so another type throws
     * ClassCastException while null is allowed; any other id returns false.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (10 == variableId) {
            setClickListener((android.view.View.OnClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setClickListener(@Nullable android.view.View.OnClickListener ClickListener) {
        // Stored before bit 0x1 is raised under the lock, so a pass that sees the bit also sees
        // this listener.
        this.mClickListener = ClickListener;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(10);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Copying and zeroing the flags in one locked step means a setter call made during the view
     * updates raises a fresh bit for another pass instead of being lost. Example: after
     * setClickListener the flags are 0x1, 0x1 & 0x3 is nonzero, and all seven views get the
     * listener; an immediate second pass finds 0 and does nothing.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.view.View.OnClickListener clickListener = mClickListener;

        if ((dirtyFlags & 0x3L) != 0) {
            this.ivReturn.setOnClickListener(clickListener);
            this.ivMore.setOnClickListener(clickListener);
            this.llAttention.setOnClickListener(clickListener);
            this.llFans.setOnClickListener(clickListener);
            this.llContribution.setOnClickListener(clickListener);
            this.ivFollow.setOnClickListener(clickListener);
            this.ivMessage.setOnClickListener(clickListener);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): clickListener
        flag 1 (0x2L): null
    flag mapping end*/
}
