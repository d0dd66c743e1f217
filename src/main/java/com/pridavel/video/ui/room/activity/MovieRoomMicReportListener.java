package com.pridavel.video.ui.room.activity;

import com.callezo.framework.account.AccountHelper;
import com.pridavel.video.dialog.ReportDialog;

/**
 * Reports the user picked in the mic dialog. id is the chosen reason, and the reporter is the
 * signed-in account.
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
        listener.activity.mViewModel.toReport(id, userId, AccountHelper.getUserId());
    }
}
