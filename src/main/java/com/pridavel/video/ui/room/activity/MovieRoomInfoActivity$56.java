/*
 * Handles the actions a seated user picks in the dialog about their own mic, working on the
 * enclosing MovieRoomInfoActivity. The user can open a report menu, silence all remote audio,
 * leave the mic, mute their own mic, or open a profile. Muting one's own mic updates local seat
 * state with codes 3 and 4, unlike the owner's 5 and 6.
 */
package com.pridavel.video.ui.room.activity;

import android.content.Intent;

import com.hwangjr.rxbus.RxBus;
import com.pridavel.video.dialog.MicOnlineUserToHimselfDialog;
import com.pridavel.video.dialog.MoreHandleDialog;
import com.pridavel.video.dialog.ReportDialog;
import com.pridavel.video.ui.account.activity.OtherUserInfoActivity;

class MovieRoomInfoActivity$56 implements MicOnlineUserToHimselfDialog.RoomUserOnClickListener {
    final MovieRoomInfoActivity this$0;

    MovieRoomInfoActivity$56(MovieRoomInfoActivity movieRoomInfoActivity) {
        this.this$0 = movieRoomInfoActivity;
    }

    @Override
    public void onMoreClick(int i) {
        this.this$0.moreHandleDialog = new MoreHandleDialog(this.this$0, new String[]{"举报", "取消"}, str -> onMenuItemClick(i, str));
        this.this$0.moreHandleDialog.show();
    }

    private void onMenuItemClick(int i, String str) {
        char c;
        int hashCode = str.hashCode();
        // Same label matching as the owner menu: c is 0 for the report label and 1 for cancel. Any
        // other text leaves 65535, so nothing happens.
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
            reportDialog.setReportOnClick(new MovieRoomInfoActivity$56$1(this, i));
            reportDialog.show();
        } else if (c != 1) {
        } else {
            this.this$0.moreHandleDialog.dismiss();
        }
    }

    @Override
    public void onNoNoiseClick(int i, boolean isMuteMic) {
        // Records the choice on the activity and applies it to every remote audio stream at once.
        this.this$0.isMuteMic = isMuteMic;
        this.this$0.mManager.getRtcManager().muteAllRemoteAudioStreams(isMuteMic);
    }

    @Override
    public void onDownMicClick(int i) {
        // In room type 1 leaving clears every local mic entry and broadcasts movie_down_all_maic
        // on RxBus. Other types move only this user to the audience, with no callback.
        if (this.this$0.roomType == 1) {
            this.this$0.clearAllMicList();
            RxBus.get().post("movie_down_all_maic", "downAllMic");
            return;
        }
        this.this$0.mManager.toAudience("" + i, null);
    }

    @Override
    public void onClodkMicClick(int i, boolean isMute) {
        this.this$0.mManager.muteMic("" + i, isMute);
        // Code 3 marks a mute and code 4 an unmute in the local seat state.
        this.this$0.changLocalCloseMic("" + i, isMute ? 3 : 4);
    }

    @Override
    public void onHomeClick(int i) {
        Intent intent = new Intent(this.this$0, OtherUserInfoActivity.class);
        intent.putExtra("user_id", i);
        this.this$0.startActivity(intent);
    }
}
