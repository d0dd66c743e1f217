/*
 * Tests the seat and ban rules from both sides. The owner's member card toggles bans in the
 * blackList attribute, a banned member is blocked from chat and from seat requests, an applicant
 * for a taken seat gets a free one, and the mic switch clears the seats. Peers write room
 * attributes and orders directly, and the assertions read them back through the same Peer objects.
 */
package com.pridavel.video;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.EditText;

import com.pridavel.video.ui.room.activity.MovieRoomInfoActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowSystemClock;

import java.time.Duration;

/** The seat and ban rules the room's jobs rest on. */
@RunWith(RobolectricTestRunner.class)
public class RoomSeatRulesTest extends RoomBase {

    /**
     * Opens the members sheet, taps the row with the given name and returns that person's card.
     */
    private View memberCard(MovieRoomInfoActivity activity, String name) {
        click(activity.findViewById(R.id.llayout_friend), 0, null);
        click(sheet(activity, "members").findViewById(R.id.recycler_view), 0, name);
        return card(activity, name);
    }

    @Test
    public void liftingABanBeforeItArrivedKeepsTheOtherBans() {
        signIn(2);
        Peer member = peer(3, 1);
        peer(1, 1);
        MovieRoomInfoActivity activity = enter(1);
        click(memberCard(activity, "林小夏"), R.id.tv_no_voise, null);
        assertEquals("[1]", member.attribute("blackList"));

        // The two taps are 1100 ms of clock apart with no idle between them, so the ban is lifted
        // before its write has landed. blackList must still read [1], so lifting must not drop
        // user 1's earlier ban.
        View card = memberCard(activity, "木木");
        card.findViewById(R.id.tv_no_voise).performClick();
        ShadowSystemClock.advanceBy(Duration.ofMillis(1100));
        card.findViewById(R.id.tv_no_voise).performClick();
        idle();
        assertEquals("[1]", member.attribute("blackList"));
    }

    @Test
    public void aBannedMemberCanNeitherSpeakNorApplyForASeat() {
        Peer owner = owner(2, 1);
        // blackList holds the signed-in user 3, so both the send and the seat request must stop at
        // the toast. The final check shows that nothing reached the owner's chat or orders.
        owner.put("blackList", "[1, 3]");
        signIn(3);
        MovieRoomInfoActivity activity = enter(1);
        View chat = chat(activity).getView();
        ((EditText) chat.findViewById(R.id.message_edittext)).setText("我能说话吗");
        click(chat, R.id.iv_send, null);
        assertEquals("您已经被禁言了", toast());

        tapSeat(activity, 5);
        click(dialog(), R.id.tv_sure, null);
        assertEquals("您已经被禁言了", toast());
        assertTrue(owner.chat.isEmpty() && owner.orders.isEmpty());
    }

    @Test
    public void anApplicantForATakenSeatGetsTheFirstFreeOne() {
        signIn(2);
        Peer member = peer(3, 1);
        Peer seated = peer(1, 1);
        MovieRoomInfoActivity activity = enter(1);
        micOn(activity);
        // Seat 1 is taken before the application for it arrives, so agreeing must send an order
        // with content 2, the first free seat.
        seated.put("seat1", "{\"user_id\":\"1\"}");
        member.order("2", "ApplytoBroadcaster", "1");
        click(chat(activity).getView().findViewById(R.id.message_list), R.id.tv_agree, "申请上1号麦");
        assertTrue(member.orders.get(0).contains("\"content\":\"2\""));
    }

    @Test
    public void turningTheMicModeOffEmptiesEverySeat() {
        signIn(2);
        Peer member = peer(3, 1);
        MovieRoomInfoActivity activity = enter(1);
        micOn(activity);
        // After micOn, a seat1 written by the member shows on screen as user 3. Clicking iv_mic
        // then sets isTurnOnMicMode to 0, empties seat0 and seat1, and leaves the seat view null.
        member.put("seat1", "{\"user_id\":\"3\"}");
        assertEquals("3", seat(activity, 1));

        click(chat(activity).getView(), R.id.iv_mic, null);
        assertEquals("0", member.attribute("isTurnOnMicMode"));
        assertEquals("", member.attribute("seat0"));
        assertEquals("", member.attribute("seat1"));
        assertEquals(null, seat(activity, 1));
    }
}
