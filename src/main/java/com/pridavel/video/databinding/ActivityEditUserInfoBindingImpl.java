/*
 * Keeps three text views of the edit-user-info screen in step with a PersonalInfoBean, after
 * locating the layout's views once. The constructor fills a 19-slot array via mapBindings, passes
 * it to the parent and calls invalidateAll so the first pass writes the texts. setPersonalInfo
 * stores the bean, sets a dirty bit and asks for a rebind; executeBindings then takes and clears
 * the bits and copies the values into the views. mDirtyFlags is the shared state, and each read or
 * write of it after construction is synchronized on this.
 */
package com.pridavel.video.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.pridavel.video.R;

public class ActivityEditUserInfoBindingImpl extends ActivityEditUserInfoBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps view ids to array slots; slot 0 is the root and slots 1 to 3 are the three text
        // views, which are found by their layout tags instead.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.flayout_bg, 4);
        sViewsWithIds.put(R.id.iv_bg, 5);
        sViewsWithIds.put(R.id.topBarLayout, 6);
        sViewsWithIds.put(R.id.iv_back, 7);
        sViewsWithIds.put(R.id.tv_edit_bg, 8);
        sViewsWithIds.put(R.id.changeHeadLayout, 9);
        sViewsWithIds.put(R.id.iv_head, 10);
        sViewsWithIds.put(R.id.changeNickLayout, 11);
        sViewsWithIds.put(R.id.sexLayout, 12);
        sViewsWithIds.put(R.id.tv_sex, 13);
        sViewsWithIds.put(R.id.llayout_birthday, 14);
        sViewsWithIds.put(R.id.tv_birthday, 15);
        sViewsWithIds.put(R.id.llayout_brief, 16);
        sViewsWithIds.put(R.id.llayout_area, 17);
        sViewsWithIds.put(R.id.custom_area_view, 18);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityEditUserInfoBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
    }
    private ActivityEditUserInfoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot numbers must agree with sViewsWithIds and the layout tags, for example
        // changeHeadLayout is slot 9; the 0 means no observable fields are tracked.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.LinearLayout) bindings[11]
            , (com.pridavel.video.view.CustomAreaView) bindings[18]
            , (android.widget.FrameLayout) bindings[4]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[5]
            , (com.pridavel.video.utils.CircleImageView) bindings[10]
            , (android.widget.LinearLayout) bindings[17]
            , (android.widget.LinearLayout) bindings[14]
            , (android.widget.LinearLayout) bindings[16]
            , (android.widget.LinearLayout) bindings[12]
            , (android.widget.FrameLayout) bindings[6]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[13]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvArea.setTag(null);
        this.tvBrief.setTag(null);
        this.tvNickname.setTag(null);
        setRootTag(root);
        // Marks everything dirty so the first pass writes the texts even if setPersonalInfo is
        // never called.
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

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 1 is the id of the personalInfo variable
        if (1 == variableId) {
            setPersonalInfo((com.pridavel.video.ui.account.bean.PersonalInfoBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setPersonalInfo(@Nullable com.pridavel.video.ui.account.bean.PersonalInfoBean PersonalInfo) {
        this.mPersonalInfo = PersonalInfo;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(1);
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
        java.lang.String personalInfoAutograph = null;
        com.pridavel.video.ui.account.bean.PersonalInfoBean personalInfo = mPersonalInfo;
        java.lang.String personalInfoAddress = null;
        java.lang.String personalInfoUsername = null;

        // Mask 0x3 covers both bits: after setPersonalInfo the flags are 0x1 and after
        // invalidateAll they are 0x2, and both 0x1 & 0x3 and 0x2 & 0x3 are non-zero, so the texts
        // are rewritten.
        if ((dirtyFlags & 0x3L) != 0) {



                // With a null bean the three strings stay null and null is passed to each text
                // view.
                if (personalInfo != null) {
                    // read personalInfo.autograph
                    personalInfoAutograph = personalInfo.getAutograph();
                    // read personalInfo.address
                    personalInfoAddress = personalInfo.getAddress();
                    // read personalInfo.username
                    personalInfoUsername = personalInfo.getUsername();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvArea, personalInfoAddress);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvBrief, personalInfoAutograph);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvNickname, personalInfoUsername);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
