package com.pridavel.video.ui.room.activity;

import com.pridavel.video.dialog.ReportDialog;

/**
 * Reports the user picked in the member dialog. id is the chosen reason, and the reported content
 * is this room.
 */
class MovieRoomMemberReportListener implements ReportDialog.ReportOnClickInterface {

    private final MovieRoomMemberClickListener listener;
    private final int userId;

    MovieRoomMemberReportListener(MovieRoomMemberClickListener listener, int userId) {
        this.listener = listener;
        this.userId = userId;
    }

    @Override
    public void reportOnClick(int id) {
        // 举报具体用户
        listener.activity.mViewModel.toReport(id, userId, listener.activity.room_id);
    }
}
