package com.pridavel.video.ui.room.activity;

import com.pridavel.video.dialog.ReportDialog;

/**
 * Reports a user who is not on the mic. id is the chosen reason, and the reported content is
 * this room.
 */
class MovieRoomNotOnMicReportListener implements ReportDialog.ReportOnClickInterface {

    private final MovieRoomNotOnMicClickListener listener;
    private final int userId;

    MovieRoomNotOnMicReportListener(MovieRoomNotOnMicClickListener listener, int userId) {
        this.listener = listener;
        this.userId = userId;
    }

    @Override
    public void reportOnClick(int id) {
        // 举报具体用户
        listener.activity.mViewModel.toReport(id, userId, listener.activity.room_id);
    }
}
