/*
 * Report listener built by the menu in MovieRoomInfoActivity$56; when a report type i is chosen it
 * calls toReport with that type, the stored user id and the signed-in user's id.
 */
package com.pridavel.video.ui.room.activity;

import com.callezo.framework.account.AccountHelper;
import com.pridavel.video.dialog.ReportDialog;

class MovieRoomInfoActivity$56$1 implements ReportDialog.ReportOnClickInterface {
    final MovieRoomInfoActivity$56 this$1;
    final int val$userId;

    MovieRoomInfoActivity$56$1(MovieRoomInfoActivity$56 outer, int i) {
        this.this$1 = outer;
        this.val$userId = i;
    }

    @Override
    public void reportOnClick(int i) {
        this.this$1.this$0.mViewModel.toReport(i, this.val$userId, AccountHelper.getUserId());
    }
}
