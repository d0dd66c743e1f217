/*
 * Handles the actions in the dialog a user sees on their own mic entry: report, muting all remote
 * audio on this device, leaving or applying for the mic, toggling their own mic, and opening a
 * profile. isOnMic, fixed at construction, decides whether the mic button leaves the seat or opens
 * the apply dialog.
 */
package com.pridavel.video.ui.room.activity;

import android.content.Intent;

import com.pridavel.video.dialog.MicOnlineUserToHimselfDialog;
import com.pridavel.video.dialog.MoreHandleDialog;
import com.pridavel.video.dialog.ReportDialog;
import com.pridavel.video.ui.account.activity.OtherUserInfoActivity;

class MovieRoomMicUserClickListener implements MicOnlineUserToHimselfDialog.RoomUserOnClickListener {

    final MovieRoomInfoActivity activity;
    /**
     * Seat state as it was when this listener was built; it is final and is not refreshed if the
     * seat changes while the dialog is open.
     */
    private final boolean isOnMic;

    MovieRoomMicUserClickListener(MovieRoomInfoActivity activity, boolean isOnMic) {
        this.activity = activity;
        this.isOnMic = isOnMic;
    }

    @Override
    public void onMoreClick(final int userId) {//（当前用户）更多操作
        activity.moreHandleDialog = new MoreHandleDialog(activity, new String[]{"举报", "取消"}, item -> {
            switch (item) {
                case "举报":
                    // 举报列表
                    ReportDialog reportDialog = new ReportDialog(activity, activity.reportTypeBeanList);
                    reportDialog.setReportOnClick(new MovieRoomMicReportListener(this, userId));
                    reportDialog.show();
                    break;
                case "取消":
                    activity.moreHandleDialog.dismiss();
                    break;
            }
        });
        activity.moreHandleDialog.show();
    }

    /**
     * 屏蔽所有声音
     */
    @Override
    public void onNoNoiseClick(int userId, boolean isOn) {
        // Only this device's playback changes: the activity flag records the choice, and RTC mutes
        // or unmutes every remote audio stream.
        activity.isMuteMic = isOn;
        activity.mManager.getRtcManager().muteAllRemoteAudioStreams(isOn);
    }

    @Override
    public void onDownMicClick(int userId) {//（当前用户）下麦
        if (isOnMic) {
            activity.mManager.toAudience(userId + "", null);
        } else {
            activity.showApplyMicDialog(-1);
        }
    }

    @Override
    public void onClodkMicClick(int userId, boolean isOpen) {//（当前用户）闭麦
        activity.mManager.muteMic(userId + "", isOpen);
        // The user's own mic uses states 3 (open true) and 4, not the 5 and 6 recorded by the
        // owner's mic action.
        int state = isOpen ? 3 : 4;
        activity.changLocalCloseMic(userId + "", state);
    }

    @Override
    public void onHomeClick(int userId) {// （当前用户）用户主页
        Intent intent = new Intent(activity, OtherUserInfoActivity.class);
        intent.putExtra("user_id", userId);
        activity.startActivity(intent);
    }
}
