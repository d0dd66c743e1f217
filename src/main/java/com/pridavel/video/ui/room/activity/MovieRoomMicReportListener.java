package com.pridavel.video.ui.room.activity;

import com.pridavel.video.dialog.ReportDialog;

/**
 * Reports the user picked in the mic dialog. id is the chosen reason, and the reported content
 * is this room.
 */
class MovieRoomMicReportListener implements ReportDialog.ReportOnClickInterface {

    private final MovieRoomMicUserClickListener listener;
    private final int userId;

    MovieRoomMicReportListener(MovieRoomMicUserClickListener listener, int userId) {
        this.listener = listener;
        this.userId = userId;
    }

    @Override
    public void reportOnClick(int id) {
        // 举报具体用户
        listener.activity.mViewModel.toReport(id, userId, listener.activity.room_id);
    }
}
