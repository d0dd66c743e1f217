/*
 * Fills three text views on the user-info screen with the values of getFollow_num, getFans_num and
 * getUsername from a GetUserInfoBean. setGetUserInfo, called directly or through setVariable,
 * stores the bean, sets dirty bit 0x1 and requests a rebind. invalidateAll sets bit 0x2 instead.
 * executeBindings takes and clears the bits under the object's lock, reads the three strings when
 * either bit is set, and writes them into the views. The static id table tells mapBindings which
 * array slot each view that has an id lands in.
 */
package com.pridavel.video.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.pridavel.video.R;
import com.pridavel.video.bean.GetUserInfoBean;
import com.pridavel.video.utils.CircleImageView;

public class FragmentMeLayoutBindingImpl extends FragmentMeLayoutBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Ids map to slots 4 to 15. Slots 1 to 3 are not listed here, so mapBindings locates those
        // three text views by their binding tags instead.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.appbar, 4);
        sViewsWithIds.put(R.id.iv_bg, 5);
        sViewsWithIds.put(R.id.userInfoLayout, 6);
        sViewsWithIds.put(R.id.iv_head, 7);
        sViewsWithIds.put(R.id.iv_gender, 8);
        sViewsWithIds.put(R.id.llayout_follow_fans, 9);
        sViewsWithIds.put(R.id.llayout_follow, 10);
        sViewsWithIds.put(R.id.llayout_fans, 11);
        sViewsWithIds.put(R.id.llayout_my_friend, 12);
        sViewsWithIds.put(R.id.llayout_my_moment, 13);
        sViewsWithIds.put(R.id.settingLayout, 14);
        sViewsWithIds.put(R.id.aboutLayout, 15);
    }
    /**
     * Bit 0x1 marks a new bean and bit 0x2 a full invalidation. The start value -1 keeps every bit
     * set until the constructor's invalidateAll replaces it with 0x2.
     */
    private long mDirtyFlags = -1L;
    // views
    @NonNull
    private final LinearLayout rootLayout;
    @NonNull
    private final TextView followNumText;
    @NonNull
    private final TextView fansNumText;

    public FragmentMeLayoutBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Sixteen slots: slot 0 is the root, slots 1 to 3 are the bound text views, and slots 4 to
        // 15 come from sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    private FragmentMeLayoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes each slot to the matching base field. For example, slot 15 (R.id.aboutLayout)
        // becomes aboutLayout and slot 1 becomes tvNickname.
        super(bindingComponent, root, 0
            , (LinearLayout) bindings[15]
            , (RelativeLayout) bindings[4]
            , (ImageView) bindings[5]
            , (ImageView) bindings[8]
            , (CircleImageView) bindings[7]
            , (LinearLayout) bindings[11]
            , (LinearLayout) bindings[10]
            , (LinearLayout) bindings[9]
            , (LinearLayout) bindings[12]
            , (LinearLayout) bindings[13]
            , (LinearLayout) bindings[14]
            , (TextView) bindings[1]
            , (LinearLayout) bindings[6]
            );
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.followNumText = (TextView) bindings[2];
        this.followNumText.setTag(null);
        this.fansNumText = (TextView) bindings[3];
        this.fansNumText.setTag(null);
        // Bound views have their tags cleared after mapping. tvNickname is cleared through its
        // base-class field.
        this.tvNickname.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Replaces the flags rather than OR-ing them, but 0x2 alone still passes the 0x3 test
            // in executeBindings, so all three texts are rewritten.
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
        // Only id 9 is accepted, the same id setGetUserInfo reports to notifyPropertyChanged. A
        // non-null object of another type throws ClassCastException here, and any other id returns
        // false.
        if (9 == variableId) {
            setGetUserInfo((GetUserInfoBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setGetUserInfo(@Nullable GetUserInfoBean GetUserInfo) {
        this.mGetUserInfo = GetUserInfo;
        synchronized(this) {
            // Setting the bit under the lock means it cannot be lost between executeBindings' read
            // and clear.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(9);
        // Schedules a pass that ends in executeBindings. Several sets made before that pass runs
        // can share it, and the pass then uses the last bean stored.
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
        String getUserInfoFansNum = null;
        String getUserInfoFollowNum = null;
        GetUserInfoBean getUserInfo = mGetUserInfo;
        String getUserInfoUsername = null;

        // Mask 0x3 covers both bits. For example, after construction the flags are 0x2, and 0x2 &
        // 0x3 = 2, so the getters run if a bean is present. With no bean, the three strings stay
        // null.
        if ((dirtyFlags & 0x3L) != 0) {



                if (getUserInfo != null) {
                    // read getUserInfo.fans_num
                    getUserInfoFansNum = getUserInfo.getFans_num();
                    // read getUserInfo.follow_num
                    getUserInfoFollowNum = getUserInfo.getFollow_num();
                    // read getUserInfo.username
                    getUserInfoUsername = getUserInfo.getUsername();
                }
        }
        // Uses the same mask, so the views are written whenever the values were read. When no bean
        // is set, the values written are null.
        if ((dirtyFlags & 0x3L) != 0) {

            TextViewBindingAdapter.setText(this.followNumText, getUserInfoFollowNum);
            TextViewBindingAdapter.setText(this.fansNumText, getUserInfoFansNum);
            TextViewBindingAdapter.setText(this.tvNickname, getUserInfoUsername);
        }
    }
    /* flag mapping
        flag 0 (0x1L): getUserInfo
        flag 1 (0x2L): invalidateAll
    flag mapping end*/
}
