/*
 * Handles the actions a room owner picks in the dialog about another user in the movie room,
 * working on fields of the enclosing MovieRoomInfoActivity. Muting and unmuting rewrite the
 * channel's blackList attribute as the Arrays.toString form of the whole id list, then act by
 * roomType. Type 1 mutes the mic and updates local seat state. Type 2 orders a seated muted user
 * down to the audience. Other actions send seat orders through a manager with callbacks in the
 * numbered nested classes, follow the user, open a private chat or profile, or open a report menu.
 */
package com.pridavel.video.ui.room.activity;

import android.content.Intent;

import com.pridavel.video.dialog.MicOfflineMasterToUserDialog;
import com.pridavel.video.dialog.MoreHandleDialog;
import com.pridavel.video.dialog.ReportDialog;
import com.pridavel.video.ui.account.activity.OtherUserInfoActivity;

import io.rong.imkit.RongIM;
import io.rong.imlib.model.Conversation;

import java.util.Arrays;

class MovieRoomInfoActivity$55 implements MicOfflineMasterToUserDialog.RoomOwnerOnClickListener {
    final MovieRoomInfoActivity this$0;

    MovieRoomInfoActivity$55(MovieRoomInfoActivity movieRoomInfoActivity) {
        this.this$0 = movieRoomInfoActivity;
    }

    @Override
    public void onMoreClick(int i) {
        // The dialog is kept on the activity so the cancel choice in onMenuItemClick can dismiss
        // it, and the lambda carries the target user id i through to the report listener.
        this.this$0.moreHandleDialog = new MoreHandleDialog(this.this$0, new String[]{"举报", "取消"}, str -> onMenuItemClick(i, str));
        this.this$0.moreHandleDialog.show();
    }

    private void onMenuItemClick(int i, String str) {
        char c;
        // The hash is checked first and equals second: c becomes 0 for the label that opens
        // ReportDialog and 1 for the cancel label. Any other text leaves c at 65535, which matches
        // neither branch below, so nothing happens.
        int hashCode = str.hashCode();
        if (hashCode != 646183) {
            if (hashCode == 693362 && str.equals("取消")) {
                c = 1;
            } else {
                c = 65535;
            }
        } else {
            if (str.equals("举报")) {
                c = 0;
            } else {
                c = 65535;
            }
        }
        if (c == 0) {
            ReportDialog reportDialog = new ReportDialog(this.this$0, this.this$0.reportTypeBeanList);
            reportDialog.setReportOnClick(new MovieRoomInfoActivity$55$1(this, i));
            reportDialog.show();
        } else if (c != 1) {
        } else {
            this.this$0.moreHandleDialog.dismiss();
        }
    }

    @Override
    public void onNoNoiseClick(int i, boolean isMute) {
        if (isMute) {
            String[] blackList = this.this$0.mManager.mChannelData.getBlackList();
            int i2 = 0;
            String[] strArr = {"" + i};
            if (blackList != null) {
                // The stored entries are copied in order. If the user is not yet muted, the new
                // array is one slot longer than the stored list and the id fills the last slot.
                int length = this.this$0.mManager.mChannelData.getBlackList().length + (this.this$0.mManager.mChannelData.isOnMute("" + i) ? 0 : 1);
                strArr = new String[length];
                // Example: with a stored list [7, 9] and user 12 not yet muted, length is 3, slots
                // 0 and 1 copy 7 and 9, and slot 2 gets 12. If 12 were already muted, length stays
                // 2 and the loop only copies.
                while (i2 < length) {
                    if (i2 == blackList.length) {
                        strArr[i2] = "" + i;
                    } else {
                        strArr[i2] = this.this$0.mManager.mChannelData.getBlackList()[i2];
                    }
                    i2++;
                }
            }
            // The whole list is written back as one attribute, for example "[7, 9, 12]"; with no
            // stored list it holds only this id.
            this.this$0.mManager.getRtmManager().addOrUpdateChannelAttributes("blackList", Arrays.toString(strArr));
            // In room type 1 the mic is silenced directly and the local seat gets code 5 (code 6
            // on unmute); in type 2 a muted user who holds a seat is sent a toAudience order for
            // that seat's index instead.
            if (this.this$0.roomType == 1) {
                this.this$0.mManager.muteMic("" + i, isMute);
                this.this$0.changLocalCloseMic("" + i, isMute ? 5 : 6);
            }
            if (this.this$0.roomType == 2 && this.this$0.mManager.getChannelData().isOnMic("" + i)) {
                this.this$0.mManager.sendOrder("" + i, "toAudience", 3, "" + this.this$0.mManager.getChannelData().indexOfSeatArray("" + i), new MovieRoomInfoActivity$55$2(this, i));
            }
        } else if (this.this$0.mManager.mChannelData.getBlackList() != null) {
            // cancelOnMute returns the reduced list. A null result clears the stored list and
            // publishes "[]" rather than the text null.
            String[] strArr2 = this.this$0.mManager.mChannelData.cancelOnMute("" + i);
            if (strArr2 == null) {
                this.this$0.mManager.mChannelData.setBlackList(null);
            }
            this.this$0.mManager.getRtmManager().addOrUpdateChannelAttributes("blackList", strArr2 == null ? "[]" : Arrays.toString(strArr2));
            if (this.this$0.roomType == 1) {
                this.this$0.mManager.muteMic("" + i, isMute);
                this.this$0.changLocalCloseMic("" + i, isMute ? 5 : 6);
            }
        }
    }

    @Override
    public void onJoinMicClick(int i) {
        // A muted user brought onto the mic is first removed from the blackList the same way as an
        // unmute.
        if (this.this$0.mManager.mChannelData.getBlackList() != null && this.this$0.mManager.mChannelData.isOnMute("" + i)) {
            String[] strArr = this.this$0.mManager.mChannelData.cancelOnMute("" + i);
            if (strArr == null) {
                this.this$0.mManager.mChannelData.setBlackList(null);
            }
            this.this$0.mManager.getRtmManager().addOrUpdateChannelAttributes("blackList", strArr == null ? "[]" : Arrays.toString(strArr));
        }
        // Both branches order the user to the first empty seat, taking the index from the channel
        // data of the same manager that sends the order; type 1 rooms use the chat fragment's
        // manager.
        if (this.this$0.roomType == 1) {
            this.this$0.movieChatFragment.mManager.sendOrder("" + i, "toBroadcaster", 3, "" + this.this$0.movieChatFragment.mManager.getChannelData().firstIndexOfEmptySeat(), new MovieRoomInfoActivity$55$3(this));
            return;
        }
        this.this$0.mManager.sendOrder("" + i, "toBroadcaster", 3, "" + this.this$0.mManager.getChannelData().firstIndexOfEmptySeat(), new MovieRoomInfoActivity$55$4(this));
    }

    @Override
    public void onClodkTipOutClick(int i) {
        // The kickOut order names the user's current seat index, and its callback receives the
        // user id.
        this.this$0.mManager.sendOrder("" + i, "kickOut", 3, "" + this.this$0.mManager.getChannelData().indexOfSeatArray("" + i), new MovieRoomInfoActivity$55$5(this, i));
    }

    @Override
    public void onClodkAttentionClick(int i) {
        this.this$0.mViewModel.toFollow("" + i);
    }

    @Override
    public void onClodkChartClick(int i, String str) {
        RongIM.getInstance().startConversation(this.this$0, Conversation.ConversationType.PRIVATE, "" + i, str);
    }

    @Override
    public void onClodkUserHomeClick(int i) {
        Intent intent = new Intent(this.this$0, OtherUserInfoActivity.class);
        intent.putExtra("user_id", i);
        this.this$0.startActivity(intent);
    }
}
