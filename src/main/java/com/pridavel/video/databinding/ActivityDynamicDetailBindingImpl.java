/*
 * Routes clicks from six views of the layout to the single listener held in mListener. The static
 * block and mapBindings fill a 29-slot array, which the constructor unpacks for
 * ActivityDynamicDetailBinding. The constructor then builds six OnClickListener callbacks, each
 * with its own source id from 1 to 6. executeBindings attaches them only on a full pass. On a
 * click, each callback calls back into _internalCallbackOnClick, which reads mListener at that
 * moment. A later setListener therefore changes what clicks do without reattaching anything, and
 * while mListener is null, clicks do nothing.
 */
package com.pridavel.video.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ActivityDynamicDetailBindingImpl extends ActivityDynamicDetailBinding implements com.pridavel.video.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // This layout has no includes.
        sIncludes = null;
        // These ids fill slots 7 to 28. Slots 0 to 6 hold the root container and the six clickable
        // views, which come from tagged views.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.pridavel.video.R.id.iv_return, 7);
        sViewsWithIds.put(com.pridavel.video.R.id.tv_title, 8);
        sViewsWithIds.put(com.pridavel.video.R.id.swLayout, 9);
        sViewsWithIds.put(com.pridavel.video.R.id.tv_user_nick, 10);
        sViewsWithIds.put(com.pridavel.video.R.id.tv_publish_time, 11);
        sViewsWithIds.put(com.pridavel.video.R.id.iv_follow, 12);
        sViewsWithIds.put(com.pridavel.video.R.id.tv_content, 13);
        sViewsWithIds.put(com.pridavel.video.R.id.video, 14);
        sViewsWithIds.put(com.pridavel.video.R.id.ly_player, 15);
        sViewsWithIds.put(com.pridavel.video.R.id.jz_player, 16);
        sViewsWithIds.put(com.pridavel.video.R.id.iv_play, 17);
        sViewsWithIds.put(com.pridavel.video.R.id.ly_room_root, 18);
        sViewsWithIds.put(com.pridavel.video.R.id.tv_room_pic, 19);
        sViewsWithIds.put(com.pridavel.video.R.id.tv_room_title, 20);
        sViewsWithIds.put(com.pridavel.video.R.id.tv_room_content, 21);
        sViewsWithIds.put(com.pridavel.video.R.id.pic_recycler, 22);
        sViewsWithIds.put(com.pridavel.video.R.id.iv_comment, 23);
        sViewsWithIds.put(com.pridavel.video.R.id.tv_comment_num, 24);
        sViewsWithIds.put(com.pridavel.video.R.id.iv_like, 25);
        sViewsWithIds.put(com.pridavel.video.R.id.tv_like_num, 26);
        sViewsWithIds.put(com.pridavel.video.R.id.comment_recyclerView, 27);
        sViewsWithIds.put(com.pridavel.video.R.id.et_comments, 28);
    }
    // listeners
    @Nullable
    private final View.OnClickListener mCallback8;
    /**
     * Source id 3, attached to vPlayer.
     */
    @Nullable
    private final View.OnClickListener mCallback6;
    /**
     * Source id 1, attached to ivMoreBtn.
     */
    @Nullable
    private final View.OnClickListener mCallback4;
    /**
     * Source id 6, attached to ivGift.
     */
    @Nullable
    private final View.OnClickListener mCallback9;
    /**
     * Source id 4, attached to ivDianzan.
     */
    @Nullable
    private final View.OnClickListener mCallback7;
    /**
     * Source id 2, attached to ivHeadView.
     */
    @Nullable
    private final View.OnClickListener mCallback5;

    public ActivityDynamicDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 29 slots: slots 0 to 6 are tagged views and slots 7 to 28 are views located by id.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 29, sIncludes, sViewsWithIds));
    }
    private ActivityDynamicDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields: nothing is observed, so onFieldChange has no cases.
        super(bindingComponent, root, 0
            , (androidx.recyclerview.widget.RecyclerView) bindings[27]
            , (android.widget.FrameLayout) bindings[0]
            , (android.widget.EditText) bindings[28]
            , (android.widget.ImageView) bindings[23]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.ImageView) bindings[6]
            , (com.callezo.framework.wight.EaseImageView) bindings[2]
            , (android.widget.ImageView) bindings[25]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[17]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.TextView) bindings[5]
            , (com.pridavel.video.view.JzvdListStd) bindings[16]
            , (android.widget.RelativeLayout) bindings[15]
            , (android.widget.LinearLayout) bindings[18]
            , (androidx.recyclerview.widget.RecyclerView) bindings[22]
            , (com.scwang.smartrefresh.layout.SmartRefreshLayout) bindings[9]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[26]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[21]
            , (android.widget.ImageView) bindings[19]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[10]
            , (android.view.View) bindings[3]
            , (com.syralio.oceans.widget.PercentRelativeLayout) bindings[14]
            );
        // The seven tagged views, slots 0 to 6, have their mapping tags cleared once they are
        // held.
        this.container.setTag(null);
        this.ivDianzan.setTag(null);
        this.ivGift.setTag(null);
        this.ivHeadView.setTag(null);
        this.ivMoreBtn.setTag(null);
        this.ivSend.setTag(null);
        this.vPlayer.setTag(null);
        setRootTag(root);
        // listeners
        mCallback8 = new com.pridavel.video.generated.callback.OnClickListener(this, 5);
        // Each callback hands its source id back to _internalCallbackOnClick, so ids 1 to 6 must
        // match the cases there; mCallback8 above uses id 5 and goes to ivSend.
        mCallback6 = new com.pridavel.video.generated.callback.OnClickListener(this, 3);
        mCallback4 = new com.pridavel.video.generated.callback.OnClickListener(this, 1);
        mCallback9 = new com.pridavel.video.generated.callback.OnClickListener(this, 6);
        mCallback7 = new com.pridavel.video.generated.callback.OnClickListener(this, 4);
        mCallback5 = new com.pridavel.video.generated.callback.OnClickListener(this, 2);
        // Runs after the callbacks exist, because the full pass it schedules attaches them.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2L is flag 1, the full-pass bit; it replaces any pending flags.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, including the 0x1L left by setListener, counts as pending.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Variable id 5 is the listener; any other id reports false.
        if (5 == variableId) {
            setListener((android.view.View.OnClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setListener(@Nullable android.view.View.OnClickListener Listener) {
        this.mListener = Listener;
        synchronized(this) {
            // Sets flag 0, but executeBindings acts only on flag 1. The resulting pass reattaches
            // nothing, and the callbacks read the new listener at click time.
            mDirtyFlags |= 0x1L;
        }
        // Tells observers of this binding that bindable property 5 changed, then schedules a pass.
        notifyPropertyChanged(5);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // There are no local fields, so every change reports false.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Copied and cleared under the lock, so flags set during the pass survive for the next
            // one.
            mDirtyFlags = 0;
        }
        android.view.View.OnClickListener listener = mListener;

        // Only a full pass attaches the callbacks. For example, setListener alone leaves
        // dirtyFlags at 0x1L, and 0x1L & 0x2L is 0, so this block is skipped.
        if ((dirtyFlags & 0x2L) != 0) {

            this.ivDianzan.setOnClickListener(mCallback7);
            this.ivGift.setOnClickListener(mCallback9);
            this.ivHeadView.setOnClickListener(mCallback5);
            this.ivMoreBtn.setOnClickListener(mCallback4);
            this.ivSend.setOnClickListener(mCallback8);
            this.vPlayer.setOnClickListener(mCallback6);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // sourceId names the callback that fired: 1 ivMoreBtn, 2 ivHeadView, 3 vPlayer, 4
        // ivDianzan, 5 ivSend, 6 ivGift. Every case forwards the clicked view to mListener.
        switch(sourceId) {
            case 1: {
                // mListener is read once into a local, so the null check and the call see the same
                // reference even if setListener runs in between.
                android.view.View.OnClickListener listener = mListener;
                // listener != null
                boolean listenerJavaLangObjectNull = false;



                listenerJavaLangObjectNull = (listener) != (null);
                if (listenerJavaLangObjectNull) {


                    listener.onClick(callbackArg_0);
                }
                break;
            }
            case 2: {
                // Same forwarding as case 1, for ivHeadView.
                android.view.View.OnClickListener listener = mListener;
                // listener != null
                boolean listenerJavaLangObjectNull = false;



                listenerJavaLangObjectNull = (listener) != (null);
                if (listenerJavaLangObjectNull) {


                    listener.onClick(callbackArg_0);
                }
                break;
            }
            case 3: {
                // Same forwarding, for vPlayer.
                android.view.View.OnClickListener listener = mListener;
                // listener != null
                boolean listenerJavaLangObjectNull = false;



                listenerJavaLangObjectNull = (listener) != (null);
                if (listenerJavaLangObjectNull) {


                    listener.onClick(callbackArg_0);
                }
                break;
            }
            case 4: {
                // Same forwarding, for ivDianzan.
                android.view.View.OnClickListener listener = mListener;
                // listener != null
                boolean listenerJavaLangObjectNull = false;



                listenerJavaLangObjectNull = (listener) != (null);
                if (listenerJavaLangObjectNull) {


                    listener.onClick(callbackArg_0);
                }
                break;
            }
            case 5: {
                // Same forwarding, for ivSend.
                android.view.View.OnClickListener listener = mListener;
                // listener != null
                boolean listenerJavaLangObjectNull = false;



                listenerJavaLangObjectNull = (listener) != (null);
                if (listenerJavaLangObjectNull) {


                    listener.onClick(callbackArg_0);
                }
                break;
            }
            case 6: {
                // Same forwarding, for ivGift.
                android.view.View.OnClickListener listener = mListener;
                // listener != null
                boolean listenerJavaLangObjectNull = false;



                listenerJavaLangObjectNull = (listener) != (null);
                if (listenerJavaLangObjectNull) {


                    listener.onClick(callbackArg_0);
                }
                break;
            }
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): listener
        flag 1 (0x2L): null
    flag mapping end*/
}
