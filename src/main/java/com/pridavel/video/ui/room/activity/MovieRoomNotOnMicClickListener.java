package com.pridavel.video.ui.room.activity;

import android.content.Intent;

import com.pridavel.video.dialog.MicOfflineMasterToUserDialog;
import com.pridavel.video.dialog.MoreHandleDialog;
import com.pridavel.video.dialog.ReportDialog;
import com.pridavel.video.ui.account.activity.OtherUserInfoActivity;

import io.rong.imkit.RongIM;
import io.rong.imlib.model.Conversation;

import java.util.Arrays;

/**
 * Handles the room owner's actions on the card of a user who is not on the mic: report, mute,
 * invite to a seat, kick, follow, chat, profile. Each handler gets that user's numeric id.
 */
class MovieRoomNotOnMicClickListener implements MicOfflineMasterToUserDialog.RoomOwnerOnClickListener {

    final MovieRoomInfoActivity activity;

    MovieRoomNotOnMicClickListener(MovieRoomInfoActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onMoreClick(final int userId) {
        // The menu dialog is kept on the activity so that the cancel item can dismiss it.
        activity.moreHandleDialog = new MoreHandleDialog(activity, new String[]{"举报", "取消"}, item -> {
            switch (item) {
                case "举报":
                    ReportDialog reportDialog = new ReportDialog(activity, activity.reportTypeBeanList);
                    reportDialog.setReportOnClick(new MovieRoomNotOnMicReportListener(this, userId));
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
    public void onNoNoiseClick(int userId, boolean isMute) {
        if (isMute) {
            // The published list is the stored one, with userId in an extra last slot unless it is already muted.
            String[] blackList = {"" + userId};
            if (activity.mManager.mChannelData.getBlackList() != null) {
                blackList = activity.mManager.mChannelData.isOnMute("" + userId)
                        ? activity.mManager.mChannelData.getBlackList()
                        : new String[activity.mManager.mChannelData.getBlackList().length + 1];
                for (int i = 0; i < blackList.length; i++) {
                    if (!activity.mManager.mChannelData.isOnMute("" + userId)) {
                        if (i == blackList.length - 1) {
                            blackList[i] = "" + userId;
                        } else {
                            blackList[i] = activity.mManager.mChannelData.getBlackList()[i];
                        }
                    }
                }
            }
            activity.mManager.getRtmManager().addOrUpdateChannelAttributes("blackList", Arrays.toString(blackList));
            if (activity.roomType == 1) {
                activity.mManager.muteMic("" + userId, isMute);
                activity.changLocalCloseMic("" + userId, isMute ? 5 : 6);
            }
            // In a chat room a muted user who holds a seat is also sent to the audience.
            if (activity.roomType == 2 && activity.mManager.getChannelData().isOnMic("" + userId)) {
                activity.mManager.sendOrder("" + userId, "toAudience", 3,
                        "" + activity.mManager.getChannelData().indexOfSeatArray("" + userId),
                        new MovieRoomNotOnMicDownMicCallback(this, userId));
            }
        } else if (activity.mManager.mChannelData.getBlackList() != null) {
            // A null result means nobody is left muted: the local list is cleared and "[]" is
            // published.
            String[] ids = activity.mManager.mChannelData.cancelOnMute("" + userId);
            if (ids == null) {
                activity.mManager.mChannelData.setBlackList(null);
            }
            activity.mManager.getRtmManager().addOrUpdateChannelAttributes("blackList", ids == null ? "[]" : Arrays.toString(ids));
            if (activity.roomType == 1) {
                activity.mManager.muteMic("" + userId, isMute);
                activity.changLocalCloseMic("" + userId, isMute ? 5 : 6);
            }
        }
    }

    @Override
    public void onJoinMicClick(int userId) {
        // A muted user is unmuted first, so no seat goes to someone still on the black list.
        if (activity.mManager.mChannelData.getBlackList() != null && activity.mManager.mChannelData.isOnMute("" + userId)) {
            String[] ids = activity.mManager.mChannelData.cancelOnMute("" + userId);
            if (ids == null) {
                activity.mManager.mChannelData.setBlackList(null);
            }
            activity.mManager.getRtmManager().addOrUpdateChannelAttributes("blackList", ids == null ? "[]" : Arrays.toString(ids));
        }
        // Both invite the user to the first empty seat.
        if (activity.roomType == 1) {
            activity.movieChatFragment.mManager.sendOrder("" + userId, "toBroadcaster", 3,
                    "" + activity.movieChatFragment.mManager.getChannelData().firstIndexOfEmptySeat(),
                    new MovieRoomInviteMicCallback(this));
            return;
        }
        activity.mManager.sendOrder("" + userId, "toBroadcaster", 3,
                "" + activity.mManager.getChannelData().firstIndexOfEmptySeat(),
                new MovieRoomInviteMicRetryCallback(this));
    }

    @Override
    public void onClodkTipOutClick(int userId) {
        // The seat index tells the order which seat the removed user frees.
        activity.mManager.sendOrder("" + userId, "kickOut", 3,
                "" + activity.mManager.getChannelData().indexOfSeatArray("" + userId),
                new MovieRoomNotOnMicKickOutCallback(this, userId));
    }

    @Override
    public void onClodkAttentionClick(int userId) {
        activity.mViewModel.toFollow("" + userId);
    }

    @Override
    public void onClodkChartClick(int userId, String userName) {
        RongIM.getInstance().startConversation(activity, Conversation.ConversationType.PRIVATE, "" + userId, userName);
    }

    @Override
    public void onClodkUserHomeClick(int userId) {
        Intent intent = new Intent(activity, OtherUserInfoActivity.class);
        intent.putExtra("user_id", userId);
        activity.startActivity(intent);
    }
}
