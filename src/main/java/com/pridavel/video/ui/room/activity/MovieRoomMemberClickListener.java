/*
 * Handles the actions in the room's member dialog for a chosen user: more (report or cancel),
 * follow, private chat and opening the user's profile. Each action goes through the shared
 * activity, using its view model, its report reason list and its moreHandleDialog field, or starts
 * a RongIM private conversation or a profile screen.
 */
package com.pridavel.video.ui.room.activity;

import android.content.Intent;

import com.pridavel.video.dialog.MemberUserToOtherDialog;
import com.pridavel.video.dialog.MoreHandleDialog;
import com.pridavel.video.dialog.ReportDialog;
import com.pridavel.video.ui.account.activity.OtherUserInfoActivity;

import io.rong.imkit.RongIM;
import io.rong.imlib.model.Conversation;

class MovieRoomMemberClickListener implements MemberUserToOtherDialog.RoomUserOnClickListener {

    final MovieRoomInfoActivity activity;

    MovieRoomMemberClickListener(MovieRoomInfoActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onMoreClick(final int userId) {
        // The reason list is requested only when it is null or empty; the report dialog below is
        // built from whatever list the activity holds at the moment 举报 is picked.
        if (activity.reportTypeBeanList == null || activity.reportTypeBeanList.size() < 1) {
            // 获取举报原因列表
            activity.getReportReasonList();
        }

        // The dialog is stored on the activity so the cancel branch can dismiss it; each call
        // replaces the earlier reference.
        activity.moreHandleDialog = new MoreHandleDialog(activity, new String[]{"举报", "取消"}, item -> {
            switch (item) {
                case "举报":
                    // 举报列表
                    ReportDialog reportDialog = new ReportDialog(activity, activity.reportTypeBeanList);
                    // The reason id picked in the report dialog goes to a listener bound to this
                    // listener and the chosen userId.
                    reportDialog.setReportOnClick(new MovieRoomMemberReportListener(this, userId));
                    reportDialog.show();
                    break;
                case "取消":
                    activity.moreHandleDialog.dismiss();
                    break;
            }
        });
        activity.moreHandleDialog.show();
    }

    @Override
    public void onClodkAttentionClick(int userId) {  //关注
        activity.mViewModel.toFollow(String.valueOf(userId));
    }

    @Override
    public void onClodkChartClick(int userId, String userName) {  //私聊
        //启动单聊
        RongIM.getInstance().startConversation(activity, Conversation.ConversationType.PRIVATE, userId + "", userName);
    }

    @Override
    public void onClodkUserHomeClick(int userId) {  //用户主页
        Intent intent = new Intent(activity, OtherUserInfoActivity.class);
        // The profile screen receives the id as an int extra under user_id.
        intent.putExtra("user_id", userId);
        activity.startActivity(intent);
    }
}
