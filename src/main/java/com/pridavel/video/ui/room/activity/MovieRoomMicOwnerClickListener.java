/*
 * Carries out the owner's actions from the mic-user dialog: report, room mute and unmute, closing
 * or opening a user's mic, moving a user off the mic, kicking out, follow, private chat and
 * profile. Mute state lives in the RTM channel attribute blackList, written as the Arrays.toString
 * text of an id array built from the activity's cached channel data. Seat-changing actions send an
 * RTM order carrying the user's seat index, and their callbacks close that seat once the order
 * succeeds.
 */
package com.pridavel.video.ui.room.activity;

import android.content.Intent;

import com.pridavel.video.dialog.MicOnlineMasterToUserDialog;
import com.pridavel.video.dialog.MoreHandleDialog;
import com.pridavel.video.dialog.ReportDialog;
import com.pridavel.video.ui.account.activity.OtherUserInfoActivity;

import io.rong.imkit.RongIM;
import io.rong.imlib.model.Conversation;

import java.util.Arrays;

class MovieRoomMicOwnerClickListener implements MicOnlineMasterToUserDialog.RoomOwnerOnClickListener {

    final MovieRoomInfoActivity activity;

    MovieRoomMicOwnerClickListener(MovieRoomInfoActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onMoreClick(final int userId) {//（管理员）更多操作
        // No reason list is fetched here; the report dialog uses the activity's list as it stands.
        activity.moreHandleDialog = new MoreHandleDialog(activity, new String[]{"举报", "取消"}, item -> {
            switch (item) {
                case "举报":
                    // 举报列表
                    ReportDialog reportDialog = new ReportDialog(activity, activity.reportTypeBeanList);
                    reportDialog.setReportOnClick(new MovieRoomOwnerReportListener(this, userId));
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
    public void onNoNoiseClick(int userId, boolean isOn) {//（管理员）禁言
        // Muting builds the new blackList from the cached one, publishes it, mutes the mic in room
        // type 1, and takes the user off the mic if seated.
        if (isOn) {//封禁
            String[] blackList;//id数组
            //黑名单列表为空时
            if (activity.mManager.mChannelData.getBlackList() == null) {
                blackList = new String[]{userId+""};
            } else if (activity.mManager.mChannelData.isOnMute(userId+"")) {
                blackList = activity.mManager.mChannelData.getBlackList();
            } else {
                // The array grows by one: old ids are copied by index and userId fills the last
                // slot, so [7, 9] plus 12 gives [7, 9, 12]. A user already listed takes the branch
                // above and keeps the array as it was, so no id is added twice.
                blackList = new String[activity.mManager.mChannelData.getBlackList().length + 1];
                for (int i = 0; i < blackList.length; i++) {
                    if (!activity.mManager.mChannelData.isOnMute(userId+"")){
                        if (i==blackList.length-1){
                            blackList[i]=userId+"";
                            continue;
                        }
                        blackList[i]=activity.mManager.mChannelData.getBlackList()[i];
                    }
                }
            }
            // Arrays.toString gives text such as [7, 9, 12], which is the form stored in the
            // blackList attribute.
            String blackListStr = Arrays.toString(blackList);
            activity.mManager.getRtmManager().addOrUpdateChannelAttributes("blackList", blackListStr);
            // Only in room type 1 is the mic also muted; isOn is true on this path, so the local
            // state recorded is always 5.
            if (activity.roomType == 1) {
                //先禁麦，然后再下麦
                activity.mManager.muteMic(userId + "", isOn);
                int state = isOn ? 5 : 6;
                activity.changLocalCloseMic(userId + "", state);
            }
            //在麦上时才下麦
            if (activity.mManager.getChannelData().isOnMic(userId + "")) {
                //下麦
                activity.mManager.sendOrder(userId + "", "toAudience", 3,
                        activity.mManager.getChannelData().indexOfSeatArray(userId + "") + "",
                        new MovieRoomOwnerDownMicCallback(this, userId));
            }

        } else if (activity.mManager.mChannelData.getBlackList() != null) {//解禁
            String[] ids;
            // Unmuting runs only when a cached blackList exists. cancelOnMute returns the
            // remaining ids, and null is treated as an empty list: the cache is cleared and [] is
            // published.
            ids = activity.mManager.mChannelData.cancelOnMute(userId+"");
            String idsStr;
            if (ids==null){
                activity.mManager.mChannelData.setBlackList(null);
                idsStr ="[]";
            }else {
                idsStr = Arrays.toString(ids);
            }
            activity.mManager.getRtmManager().addOrUpdateChannelAttributes("blackList", idsStr);
        }
    }

    @Override
    public void onDownMicClick(int userId, boolean isOn) {//（管理员）闭麦、开麦
        // Mic toggle: after the mute call, isOn true records local state 5 and false records 6.
        activity.mManager.muteMic(userId + "", isOn);
        int state = isOn ? 5 : 6;
        activity.changLocalCloseMic(userId + "", state);
    }

    @Override
    public void onClodkMicClick(int userId) {//（管理员）下麦
        // The toAudience order carries the user's current seat index as text; its callback closes
        // that seat on success.
        activity.mManager.sendOrder(userId + "", "toAudience", 3,
                activity.mManager.getChannelData().indexOfSeatArray(userId + "") + "",
                new MovieRoomOwnerClickMicCallback(this, userId));
    }

    @Override
    public void onClodkTipOutClick(int userId) {//（管理员） 踢出
        // kickOut is sent in the same shape as toAudience; on success its callback flags the kick
        // on the activity and closes the seat.
        activity.mManager.sendOrder(userId + "", "kickOut", 3,
                activity.mManager.getChannelData().indexOfSeatArray(userId + "") + "",
                new MovieRoomKickOutCallback(this, userId));
    }

    @Override
    public void onClodkAttentionClick(int userId) {//（管理员）关注
        activity.mViewModel.toFollow(String.valueOf(userId));
    }

    @Override
    public void onClodkChartClick(int userId, String userName) {
        //启动单聊
        RongIM.getInstance().startConversation(activity, Conversation.ConversationType.PRIVATE, userId + "", userName);
    }

    @Override
    public void onClodkUserHomeClick(int userId) {//（管理员）个人主页
        // The profile screen receives the id as an int extra under user_id.
        Intent intent = new Intent(activity, OtherUserInfoActivity.class);
        intent.putExtra("user_id", userId);
        activity.startActivity(intent);
    }
}
