/*
 * Exercises the user card a room shows for a seat or a member row, from three sides: a member
 * acting on the owner's card, the owner acting on a seated member, and a seated member acting on
 * their own card. Each action is checked where it lands: the follows, reports and room rows in the
 * backend, the orders a Peer receives, the seat and blackList attributes, and the Intents started
 * for the chat and profile screens.
 */
package com.pridavel.video;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.ImageView;

import com.google.gson.JsonObject;
import com.pridavel.video.ui.account.activity.OtherUserInfoActivity;
import com.pridavel.video.ui.room.activity.MovieRoomInfoActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** C8 the user cards of a room: a member's card of another, the owner's cards, one's own card. */
@RunWith(RobolectricTestRunner.class)
public class RoomUserCardTest extends RoomBase {

    /**
     * Returns the newest entry, or an empty string when nothing has arrived, so the contains
     * checks fail instead of throwing on an empty list.
     */
    private static String last(java.util.List<String> list) {
        return list.isEmpty() ? "" : list.get(list.size() - 1);
    }

    @Test
    public void aMemberFollowsReportsChatsWithAndOpensTheOwner() {
        owner(2, 1);
        signIn(3);
        MovieRoomInfoActivity activity = enter(1);
        tapSeat(activity, 0);
        // Seat 0 holds the owner, so the card opened there is 阿杰's, user 2.
        View card = card(activity, "阿杰");
        click(card, R.id.rl_attention, null);
        // The follow row is written asynchronously, hence idleUntil. The pattern matches any row
        // from user 3 to user 2, whatever fields come after.
        Host.idleUntil(() -> backend.table("follows").toString().contains("{\"from\":3,\"to\":2"));

        click(card, R.id.iv_more, null);
        click(dialog().findViewById(R.id.handle_recycler), 0, "举报");
        View report = dialog();
        click(report.findViewById(R.id.recycler_view), R.id.ll_main, "垃圾广告");
        click(report, R.id.tv_report, null);
        Host.idleUntil(() -> backend.table("reports").size() == 1);
        JsonObject row = backend.table("reports").get(0).getAsJsonObject();
        // Joins four report fields into one string: reason 3 from the chosen row, reported user 2,
        // extend_type 1 and extend_id 1.
        assertEquals("3 2 1 1", row.get("report_reason_id") + " " + row.get("report_user_id").getAsString() + " "
                + row.get("extend_type").getAsString() + " " + row.get("extend_id").getAsString());
        Host.idleUntil(() -> "举报成功".equals(toast()));

        click(card, R.id.rl_chart, null);
        // getNextStartedActivity takes Intents off the queue in order, so the chat Intent is read
        // before the home click queues another. Its data URI carries targetId 2.
        Intent chat = shadowOf(activity).getNextStartedActivity();
        assertEquals("2", chat.getData().getQueryParameter("targetId"));
        click(card, R.id.rl_user_home, null);
        Intent home = shadowOf(activity).getNextStartedActivity();
        assertEquals(OtherUserInfoActivity.class.getName(), home.getComponent().getClassName());
        assertEquals(2, home.getIntExtra("user_id", 0));
    }

    /** The owner turns the mic order mode on and the member takes seat 1. */
    private MovieRoomInfoActivity ownerWithSeatedMember(Peer member) {
        MovieRoomInfoActivity activity = enter(1);
        micOn(activity);
        // The seat value carries both user_id and username, so the card can then be found by the
        // name 木木.
        member.put("seat1", "{\"user_id\":\"3\",\"username\":\"木木\"}");
        return activity;
    }

    @Test
    public void theOwnerClosesAMembersMicTakesThemOffTheSeatAndBansAndUnbansThem() {
        signIn(2);
        Peer member = peer(3, 1);
        MovieRoomInfoActivity activity = ownerWithSeatedMember(member);
        tapSeat(activity, 1);
        View card = card(activity, "木木");
        click(card, R.id.rl_close_noise, null);
        // Closing the member's mic sends a mute order with content 1 and marks rtcUserlist entry 1
        // as closed.
        assertTrue(last(member.orders).contains("\"orderType\":\"mute\"") && last(member.orders).contains("\"content\":\"1\""));
        assertTrue(chat(activity).rtcUserlist.get(1).isIsiCloseMic());
        // Taking the member off the seat sends toAudience, clears the seat1 attribute and leaves
        // seat 1 empty on screen.
        click(card, R.id.rl_down_noise, null);
        assertTrue(last(member.orders).contains("toAudience"));
        assertEquals("", member.attribute("seat1"));
        assertNull(seat(activity, 1));

        // The member is seated again so the ban is tested from a seat: banning writes [3] to
        // blackList and also empties seat1.
        member.put("seat1", "{\"user_id\":\"3\",\"username\":\"木木\"}");
        tapSeat(activity, 1);
        click(card(activity, "木木"), R.id.tv_no_voise, null);
        assertEquals("[3]", member.attribute("blackList"));
        assertEquals("", member.attribute("seat1"));

        // The member no longer holds a seat, so the unban goes through the members sheet. The
        // banned member's card is found by the text 已禁言 rather than by the name.
        click(activity.findViewById(R.id.llayout_friend), 0, null);
        click(sheet(activity, "members").findViewById(R.id.recycler_view), 0, "木木");
        card = card(activity, "已禁言");
        click(card, R.id.tv_no_voise, null);
        // Lifting the ban leaves blackList as [] and sends a mute order with content 0.
        assertEquals("[]", member.attribute("blackList"));
        assertTrue(last(member.orders).contains("\"orderType\":\"mute\"") && last(member.orders).contains("\"content\":\"0\""));
    }

    @Test
    public void theOwnerInvitesAMemberToASeatAndKicksThemOut() {
        signIn(2);
        Peer member = peer(3, 1);
        MovieRoomInfoActivity activity = enter(1);
        click(activity.findViewById(R.id.llayout_friend), 0, null);
        click(sheet(activity, "members").findViewById(R.id.recycler_view), 0, "木木");
        // Inviting sends a toBroadcaster order. The sheet and card are opened afresh before the
        // kick.
        click(card(activity, "木木"), R.id.ly_join_mic, null);
        assertTrue(last(member.orders).contains("\"orderType\":\"toBroadcaster\""));

        click(activity.findViewById(R.id.llayout_friend), 0, null);
        click(sheet(activity, "members").findViewById(R.id.recycler_view), 0, "木木");
        click(card(activity, "木木"), R.id.tv_tip_out, null);
        assertTrue(last(member.orders).contains("kickOut"));
        // Once the kicked member leaves the channel, the room record must list only user 2 in
        // members and user 3 in killed. idleUntil waits for killed to appear.
        member.channel.leave(null);
        Host.idleUntil(() -> room(1).has("killed"));
        assertEquals("[2]", room(1).get("members").toString());
        assertEquals("[3]", room(1).get("killed").toString());
    }

    @Test
    public void aSeatedMemberMutesEveryoneClosesTheirMicAndLeavesTheSeat() {
        Peer owner = owner(2, 1);
        signIn(3);
        MovieRoomInfoActivity activity = enter(1);
        // The owner's AgreeApplyToBroadcaster order puts user 3 on seat 4 without any request from
        // this side.
        owner.order("3", "AgreeApplyToBroadcaster", "4");
        tapSeat(activity, 4);
        View card = card(activity, "木木");
        click(card, R.id.rl_no_noise, null);
        click(card, R.id.rl_close_noise, null);
        // Muting everyone is checked through what the owner hears, the last entry being 3 muted.
        // Closing the mic marks rtcUserlist entry 4.
        assertEquals("3 muted", last(owner.heard));
        assertTrue(chat(activity).rtcUserlist.get(4).isIsiCloseMic());
        // The card is left and reopened, and the reopened card must show both selected icons. This
        // proves the mute and closed-mic states outlive the card.
        click(card, R.id.rl_root, null);

        tapSeat(activity, 4);
        card = card(activity, "木木");
        assertEquals(R.drawable.icon_mute_select, shadowOf(((ImageView) card.findViewById(R.id.iv_mute)).getDrawable()).getCreatedFromResId());
        assertEquals(R.drawable.icon_mac_select, shadowOf(((ImageView) card.findViewById(R.id.iv_close_mic)).getDrawable()).getCreatedFromResId());
        // Leaving the seat clears seat4 in the owner's attributes and on screen.
        click(card, R.id.rl_down_noise, null);
        assertEquals("", owner.attribute("seat4"));
        assertNull(seat(activity, 4));
    }
}
