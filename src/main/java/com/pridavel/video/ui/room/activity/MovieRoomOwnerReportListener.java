package com.pridavel.video.ui.room.activity;

import com.pridavel.video.dialog.ReportDialog;

/**
 * Reports the user the owner picked. id is the chosen reason, and the reported content is
 * this room.
 */
class MovieRoomOwnerReportListener implements ReportDialog.ReportOnClickInterface {

    private final MovieRoomMicOwnerClickListener listener;
    private final int userId;

    MovieRoomOwnerReportListener(MovieRoomMicOwnerClickListener listener, int userId) {
        this.listener = listener;
        this.userId = userId;
    }

    @Override
    public void reportOnClick(int id) {
        listener.activity.mViewModel.toReport(id, userId, listener.activity.room_id);
    }
}
