/*
 * Implements the skin2 binding. At construction the library walks the inflated tree and fills a
 * 40-slot array, using an include table for two nested layouts and an id table for the other
 * views; the constructor then casts each slot into its field. A set of dirty bits records what
 * changed: setRoomDetail and the landscape include set bits and request a rebind. executeBindings
 * later reads and clears the bits, writes the room title into tvTitle and then runs both nested
 * bindings. The bits are changed only inside synchronized blocks on this binding.
 */
package com.pridavel.video.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class AlivcPlayerLayoutSkin2BindingImpl extends AlivcPlayerLayoutSkin2Binding  {

    /**
     * Slot 2, the RelativeLayout kept in mboundView2, holds two include tags. Their bindings land
     * in slots 3 and 4, and the whole layout uses 40 slots.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(40);
        sIncludes.setIncludes(2, 
            new String[] {"layout_aliyun_video", "layout_movie_info_landscape"},
            new int[] {3, 4},
            new int[] {com.pridavel.video.R.layout.layout_aliyun_video,
                com.pridavel.video.R.layout.layout_movie_info_landscape});
        // Maps view ids to slots 5 to 39. Slots 0 to 2 are absent because those views are found
        // through the binding tags that the constructor later clears.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.pridavel.video.R.id.rl_movie_root, 5);
        sViewsWithIds.put(com.pridavel.video.R.id.video_view, 6);
        sViewsWithIds.put(com.pridavel.video.R.id.rlayout_top_info_portrait, 7);
        sViewsWithIds.put(com.pridavel.video.R.id.rlayout_name, 8);
        sViewsWithIds.put(com.pridavel.video.R.id.iv_more, 9);
        sViewsWithIds.put(com.pridavel.video.R.id.iv_setting, 10);
        sViewsWithIds.put(com.pridavel.video.R.id.llayout_friend, 11);
        sViewsWithIds.put(com.pridavel.video.R.id.tv_member_num, 12);
        sViewsWithIds.put(com.pridavel.video.R.id.rl_bullet, 13);
        sViewsWithIds.put(com.pridavel.video.R.id.danmaku_view, 14);
        sViewsWithIds.put(com.pridavel.video.R.id.tablayout_home, 15);
        sViewsWithIds.put(com.pridavel.video.R.id.llayout_mic_volume, 16);
        sViewsWithIds.put(com.pridavel.video.R.id.mic_voice_seek_bar, 17);
        sViewsWithIds.put(com.pridavel.video.R.id.view_pager, 18);
        sViewsWithIds.put(com.pridavel.video.R.id.ly_chart_root, 19);
        sViewsWithIds.put(com.pridavel.video.R.id.rl_chat_head, 20);
        sViewsWithIds.put(com.pridavel.video.R.id.iv_chart_more, 21);
        sViewsWithIds.put(com.pridavel.video.R.id.iv_chart_setting, 22);
        sViewsWithIds.put(com.pridavel.video.R.id.iv_head_master, 23);
        sViewsWithIds.put(com.pridavel.video.R.id.iv_close_mic, 24);
        sViewsWithIds.put(com.pridavel.video.R.id.tv_user_name, 25);
        sViewsWithIds.put(com.pridavel.video.R.id.layout_chart_friend, 26);
        sViewsWithIds.put(com.pridavel.video.R.id.tv_user_count, 27);
        sViewsWithIds.put(com.pridavel.video.R.id.recycler_view_mic, 28);
        sViewsWithIds.put(com.pridavel.video.R.id.selection_img_btn, 29);
        sViewsWithIds.put(com.pridavel.video.R.id.rlayout_msg_send, 30);
        sViewsWithIds.put(com.pridavel.video.R.id.message_edittext_chart, 31);
        sViewsWithIds.put(com.pridavel.video.R.id.rl_send_close, 32);
        sViewsWithIds.put(com.pridavel.video.R.id.llayout_close, 33);
        sViewsWithIds.put(com.pridavel.video.R.id.iv_chat_massage, 34);
        sViewsWithIds.put(com.pridavel.video.R.id.iv_close_chart, 35);
        sViewsWithIds.put(com.pridavel.video.R.id.iv_send_cart, 36);
        sViewsWithIds.put(com.pridavel.video.R.id.selection_chat_btn, 37);
        sViewsWithIds.put(com.pridavel.video.R.id.message_list_chart, 38);
        sViewsWithIds.put(com.pridavel.video.R.id.big_image_chart, 39);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView2;
    /**
     * Binding of the included video layout, held only here. invalidateAll, setLifecycleOwner,
     * hasPendingBindings and executeBindings each forward to it.
     */
    @Nullable
    private final com.pridavel.video.databinding.LayoutAliyunVideoBinding mboundView21;

    public AlivcPlayerLayoutSkin2BindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills the array from root before any field is assigned, so every cast in the
        // private constructor reads a finished array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 40, sIncludes, sViewsWithIds));
    }
    private AlivcPlayerLayoutSkin2BindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 1 observed local field, the landscape include, which onFieldChange handles as id
        // 0. Slot 0 is the root FrameLayout and slot 1 is the title view.
        super(bindingComponent, root, 1
            , (android.widget.ImageView) bindings[39]
            , (master.flame.danmaku.ui.widget.DanmakuView) bindings[14]
            , (android.widget.ImageView) bindings[21]
            , (android.widget.ImageView) bindings[22]
            , (android.widget.ImageView) bindings[34]
            , (android.widget.ImageView) bindings[35]
            , (android.widget.ImageView) bindings[24]
            , (com.callezo.framework.wight.EaseImageView) bindings[23]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.TextView) bindings[36]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.LinearLayout) bindings[26]
            , (com.pridavel.video.databinding.LayoutMovieInfoLandscapeBinding) bindings[4]
            , (android.widget.LinearLayout) bindings[33]
            , (android.widget.LinearLayout) bindings[11]
            , (android.widget.LinearLayout) bindings[16]
            , (android.widget.LinearLayout) bindings[19]
            , (android.widget.EditText) bindings[31]
            , (androidx.recyclerview.widget.RecyclerView) bindings[38]
            , (android.widget.SeekBar) bindings[17]
            , (androidx.recyclerview.widget.RecyclerView) bindings[28]
            , (android.widget.RelativeLayout) bindings[13]
            , (android.widget.LinearLayout) bindings[20]
            , (android.widget.FrameLayout) bindings[0]
            , (android.widget.RelativeLayout) bindings[5]
            , (android.widget.LinearLayout) bindings[32]
            , (android.widget.RelativeLayout) bindings[30]
            , (android.widget.RelativeLayout) bindings[8]
            , (android.widget.RelativeLayout) bindings[7]
            , (android.widget.TextView) bindings[37]
            , (android.widget.ImageView) bindings[29]
            , (com.google.android.material.tabs.TabLayout) bindings[15]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[27]
            , (android.widget.TextView) bindings[25]
            , (com.aliyun.vodplayerview.widget.AliyunVodPlayerView) bindings[6]
            , (androidx.viewpager.widget.ViewPager) bindings[18]
            );
        this.mboundView2 = (android.widget.RelativeLayout) bindings[2];
        // Clears the marker tags the layout left on these views.
        this.mboundView2.setTag(null);
        this.mboundView21 = (com.pridavel.video.databinding.LayoutAliyunVideoBinding) bindings[3];
        setContainedBinding(this.mboundView21);
        this.rlContainer.setTag(null);
        this.tvTitle.setTag(null);
        // Stores this binding on the root view so the library can find it later from that view.
        setRootTag(root);
        // Schedules the first full bind, so the title and both includes are written once.
        invalidateAll();
    }

    /**
     * Replaces the bits with bit 2 alone, which executeBindings treats like a room-detail change.
     * Both includes are invalidated before a single rebind is requested.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
        }
        mboundView21.invalidateAll();
        layoutMovieInfoLandscape.invalidateAll();
        requestRebind();
    }

    /**
     * Reports pending work if any own bit is set or if either include still has unexecuted
     * changes; the includes are checked outside the lock.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (mboundView21.hasPendingBindings()) {
            return true;
        }
        if (layoutMovieInfoLandscape.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Variable id 2 is the room detail. Any other id returns false so the caller knows the
     * variable is not part of this layout, and a value of the wrong type fails the cast.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (2 == variableId) {
            setRoomDetail((com.pridavel.video.bean.RoomDetailBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * The field is written before its bit is set, and a rebind follows even when the same object
     * is passed again.
     */
    @Override
    public void setRoomDetail(@Nullable com.pridavel.video.bean.RoomDetailBean RoomDetail) {
        this.mRoomDetail = RoomDetail;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(2);
        // The rebind is scheduled, so executeBindings runs later rather than inside this call.
        super.requestRebind();
    }

    /**
     * Forwards the lifecycle owner to both includes so their observers follow the same lifecycle
     * as this binding.
     */
    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        mboundView21.setLifecycleOwner(lifecycleOwner);
        layoutMovieInfoLandscape.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * Called when an observed field reports a change. Only local field 0, the landscape include,
     * is handled; any other id returns false and marks nothing.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeLayoutMovieInfoLandscape((com.pridavel.video.databinding.LayoutMovieInfoLandscapeBinding) object, fieldId);
        }
        return false;
    }
    /**
     * Field id 0 marks the whole include as changed and sets bit 0, and returning true asks for a
     * rebind. No own expression reads bit 0, so that pass only re-executes the includes. Other
     * field ids are ignored.
     */
    private boolean onChangeLayoutMovieInfoLandscape(com.pridavel.video.databinding.LayoutMovieInfoLandscapeBinding LayoutMovieInfoLandscape, int fieldId) {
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
        // Copies and zeroes the bits under the lock, so a change made during this pass sets fresh
        // bits for the next pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String roomDetailRoomTitle = null;
        com.pridavel.video.bean.RoomDetailBean roomDetail = mRoomDetail;

        // Mask 0x6 covers bit 1 from setRoomDetail and bit 2 from invalidateAll. For example,
        // flags 0x2 give 0x2 and update the title, while 0x1 from the include alone gives 0 and
        // leaves the title as it was. A null room detail keeps the title value null.
        if ((dirtyFlags & 0x6L) != 0) {
            if (roomDetail != null) {
                // read roomDetail.room_title
                roomDetailRoomTitle = roomDetail.getRoom_title();
            }
        }
        if ((dirtyFlags & 0x6L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTitle, roomDetailRoomTitle);
        }
        // The includes run after the title on every pass, and each one returns at once if it has
        // nothing pending.
        executeBindingsOn(mboundView21);
        executeBindingsOn(layoutMovieInfoLandscape);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): layoutMovieInfoLandscape
        flag 1 (0x2L): roomDetail
        flag 2 (0x4L): null
    flag mapping end*/
}
