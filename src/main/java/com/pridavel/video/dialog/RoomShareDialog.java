/*
 * Bottom sheet of share targets. Each target row reports its code to RoomShareOnClickListener and
 * then closes the sheet, while the create-room control only closes it.
 */
package com.pridavel.video.dialog;

import android.view.View;

import com.callezo.framework.dialog.BottomDialog;
import com.callezo.framework.ioc.MultiClick;
import com.callezo.framework.ioc.OnClick;
import com.callezo.framework.ioc.ViewInject;
import com.pridavel.video.R;
import com.pridavel.video.databinding.DialogRoomShareLayoutBinding;

public class RoomShareDialog extends BottomDialog<DialogRoomShareLayoutBinding> {
    /**
     * Optional and read at click time, so it can be set after the sheet is shown.
     */
    private RoomShareDialog.RoomShareOnClickListener roomShareOnClickListener;
    /**
     * Each share row maps to one of these distinct codes, from 1 to 4, which is passed to
     * shareRoom.
     */
    public static final int SHARE_QQ = 1;
    public static final int SHARE_QZ = 2;
    public static final int SHARE_WECHAT = 3;
    public static final int SHARE_AFRIEND = 4;

    @Override
    protected void initView() {
        ViewInject.init(this);
    }

    @MultiClick
    @OnClick({R.id.rl_share_qq, R.id.rl_share_qqz, R.id.rl_share_wechat, R.id.rl_share_afriend, R.id.tv_create_room})
    public void onClick(View v) {
        // In every share branch the listener runs before dismiss, so it sees the sheet still open.
        // With no listener set, a tap just closes the sheet.
        switch (v.getId()) {
            case R.id.tv_create_room:

                // Create-room does not notify the listener at all; it only closes the sheet.
                dismiss();
                break;
            case R.id.rl_share_qq:
                if (roomShareOnClickListener != null) {
                    roomShareOnClickListener.shareRoom(SHARE_QQ);
                }
                dismiss();
                break;
            case R.id.rl_share_qqz:
                if (roomShareOnClickListener != null) {
                    roomShareOnClickListener.shareRoom(SHARE_QZ);
                }
                dismiss();
                break;
            case R.id.rl_share_wechat:
                if (roomShareOnClickListener != null) {
                    roomShareOnClickListener.shareRoom(SHARE_WECHAT);
                }
                dismiss();
                break;
            case R.id.rl_share_afriend:
                if (roomShareOnClickListener != null) {
                    roomShareOnClickListener.shareRoom(SHARE_AFRIEND);
                }
                dismiss();
                break;
        }
    }

    public void setRoomShareOnClickListener(RoomShareDialog.RoomShareOnClickListener roomShareOnClickListener) {
        this.roomShareOnClickListener = roomShareOnClickListener;
    }

    @Override
    protected int getLayoutRes() {
        return R.layout.dialog_room_share_layout;
    }


    public interface RoomShareOnClickListener {
        /**
         * @param from SHARE_QQ/SHARE_QZ/SHARE_WECHAT/SHARE_AFRIEND
         */
        void shareRoom(int from);
    }

}
