/*
 * Runs the watch-together room with the owner as user 2 and a member as user 3 in room 1, plus
 * chat room 2. Playback sync goes through the videoLastAction attribute. The owner's play, pause
 * and film switch are read back from the member's Peer, and a member's player is driven by writing
 * that attribute on the owner's Peer. Other cases check the rename in the settings sheet, the QQ
 * share Intent, a friend invite over RongIM, the owner transfer, and the owner closing a room they
 * are alone in.
 */
package com.pridavel.video;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.EditText;
import android.widget.TextView;

import com.aliyun.vodplayerview.widget.AliyunVodPlayerView;
import com.pridavel.video.ui.chat.provider.InviteMessageContent;
import com.pridavel.video.ui.room.activity.MovieRoomInfoActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

import io.rong.imkit.RongIM;
import io.rong.imlib.model.Conversation;
import io.rong.imlib.model.Message;

/** C6 the watch-together room: shared playback, settings, share, owner change and leaving. */
@RunWith(RobolectricTestRunner.class)
public class RoomWatchTogetherTest extends RoomBase {

    /**
     * Maps a missing attribute to an empty string, so the contains checks inside idleUntil can run
     * before any action is written.
     */
    private static String action(Peer peer) {
        String action = peer.attribute("videoLastAction");
        return action == null ? "" : action;
    }

    @Test
    public void theOwnersPlayPauseAndFilmSwitchReachTheMember() {
        signIn(2);
        Peer member = peer(3, 1);
        MovieRoomInfoActivity activity = enter(1);
        AliyunVodPlayerView player = activity.findViewById(R.id.video_view);
        // Entering as the owner starts the first film and publishes a play action naming
        // vid-star-1.
        Host.idleUntil(() -> action(member).contains("\"action_Status\":\"play\"") && action(member).contains("vid-star-1"));

        // Pausing the view directly, not through a button, must still publish a pause action once
        // the looper idles.
        player.pause();
        idle();
        assertTrue(action(member).contains("\"action_Status\":\"pause\""));

        click(playlist(activity), R.id.llayout_root, "第二集");
        Host.idleUntil(() -> action(member).contains("vid-star-2") && action(member).contains("play"));
    }

    @Test
    public void aMemberFollowsTheOwnersPlayback() {
        Peer owner = peer(2, 1);
        owner.put("anchorId", "2");
        // The stored action is an old pause at 60000 ms on vid-star-2. On entering, the member's
        // player must load that film, stay paused and sit at 60000 rather than play on.
        owner.put("videoLastAction", "{\"film_vid\":\"vid-star-2\",\"action_Status\":\"pause\",\"action_videoSeekTime\":\"60000\",\"action_Timestamp\":\"1\"}");
        // film_id 12 is the room's second film, the one whose vid is vid-star-2, as in the
        // playlist switch.
        backend.table("rooms").get(0).getAsJsonObject().addProperty("film_id", 12); // as the owner's switch left it
        signIn(3);
        MovieRoomInfoActivity activity = enter(1);
        AliyunVodPlayerView player = activity.findViewById(R.id.video_view);
        Host.idleUntil(() -> text(player).contains("vid-star-2 已暂停"));
        assertEquals(60000, player.getCurrentPosition());

        // The new play action carries the current time, and the member's player must resume at
        // 90000 ms or later.
        owner.put("videoLastAction", "{\"film_vid\":\"vid-star-2\",\"action_Status\":\"play\",\"action_videoSeekTime\":\"90000\",\"action_Timestamp\":\""
                + System.currentTimeMillis() + "\"}");
        Host.idleUntil(() -> text(player).contains("vid-star-2 播放中"));
        assertTrue(player.getCurrentPosition() >= 90000);
    }

    @Test
    public void aChatRoomShowsItsThemeWithoutPlayerOrPlaylist() {
        signIn(3);
        // Room 2 is a chat room: its title comes from the backend, the player is hidden and the
        // pager holds a single page.
        MovieRoomInfoActivity activity = enter(2);
        Host.idleUntil(() -> ((TextView) activity.findViewById(R.id.tv_title)).getText().toString().equals("今晚聊点什么"));
        assertEquals(android.view.View.GONE, activity.findViewById(R.id.video_view).getVisibility());
        assertEquals(1, ((androidx.viewpager.widget.ViewPager) activity.findViewById(R.id.view_pager)).getAdapter().getCount());
    }

    @Test
    public void theOwnerRenamesTheRoomAndTheMembersReload() {
        signIn(2);
        Peer member = peer(3, 1);
        MovieRoomInfoActivity activity = enter(1);
        activity.findViewById(R.id.iv_setting).performClick();
        // The settings sheet is added as a fragment tagged setting, so the test waits for it
        // before reading its views.
        Host.idleUntil(() -> activity.getSupportFragmentManager().findFragmentByTag("setting") != null);
        android.view.View setting = sheet(activity, "setting");
        ((EditText) setting.findViewById(R.id.et_content)).setText("周末影院");
        click(setting, R.id.tv_create_room, null);

        // The rename must show four ways: the 修改成功 toast, room_title in the backend, the text of
        // tv_title, and a roomAttributeChange chat message, the last one the member received.
        Host.idleUntil(() -> "修改成功".equals(toast()));
        assertEquals("周末影院", room(1).get("room_title").getAsString());
        TextView title = activity.findViewById(R.id.tv_title);
        Host.idleUntil(() -> title.getText().toString().equals("周末影院"));
        assertTrue(member.chat.get(member.chat.size() - 1).contains("roomAttributeChange"));
    }

    @Test
    public void sharingToQqOpensTheShareSheetWithTheRoom() {
        signIn(2);
        MovieRoomInfoActivity activity = enter(1);
        more(activity, "分享");
        click(sheet(activity, "share"), R.id.rl_share_qq, null);
        // The share goes through a chooser. The actual share Intent is its EXTRA_INTENT, and that
        // Intent's text carries 一起看：星际旅行.
        Intent chooser = shadowOf(activity).getNextStartedActivity();
        Intent share = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertTrue(share.getStringExtra(Intent.EXTRA_TEXT).contains("一起看：星际旅行"));
    }

    @Test
    public void theOwnerInvitesAFriendWhoIsNotInTheRoom() {
        signIn(2);
        connectChat(2);
        // The history count is taken before inviting, so the check does not depend on earlier
        // messages with user 1. The new invite then sits at index before.
        int before = RongIM.getInstance().getHistoryMessages(Conversation.ConversationType.PRIVATE, "1").size();
        MovieRoomInfoActivity activity = enter(1);
        more(activity, "分享");
        click(sheet(activity, "share"), R.id.rl_share_afriend, null);
        Host.idleUntil(() -> activity.getSupportFragmentManager().findFragmentByTag("friends") != null);
        click(sheet(activity, "friends").findViewById(R.id.recycler_view), R.id.tv_invite, "林小夏");

        List<Message> sent = RongIM.getInstance().getHistoryMessages(Conversation.ConversationType.PRIVATE, "1");
        assertEquals(before + 1, sent.size());
        // The invite content must carry roomId 1 and the room's share title.
        String invite = ((InviteMessageContent) sent.get(before).getContent()).getContent();
        assertTrue(invite.contains("\"roomId\":\"1\"") && invite.contains("一起看：星际旅行"));
    }

    @Test
    public void theOwnerHandsTheRoomToAMember() {
        signIn(2);
        Peer member = peer(3, 1);
        MovieRoomInfoActivity activity = enter(1);
        // Waits until both people are counted (2人), so the owner sheet lists 木木 when the transfer
        // starts.
        Host.idleUntil(() -> ((TextView) activity.findViewById(R.id.tv_member_num)).getText().toString().equals("2人"));
        more(activity, "转让房主");
        click(sheet(activity, "owner").findViewById(R.id.recycler_view), 0, "木木");
        click(dialog(), R.id.tv_sure, null);

        // The transfer must show three ways: anchorId 3 on the member's side, user_id 3 on the
        // room row, and the 房主已转让 toast.
        Host.idleUntil(() -> "3".equals(member.attribute("anchorId")));
        assertEquals(3, room(1).get("user_id").getAsInt());
        assertEquals("房主已转让", toast());
    }

    @Test
    public void theOwnerLeavingAloneClosesTheRoom() {
        signIn(2);
        MovieRoomInfoActivity activity = enter(1);
        // With no member present, closing from the pager finishes the activity, and the backend
        // then marks the room with status 0.
        click(activity.findViewById(R.id.view_pager), R.id.iv_close, null);
        assertTrue(activity.isFinishing());
        Host.idleUntil(() -> room(1).get("status").getAsInt() == 0);
    }
}
