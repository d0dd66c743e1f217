/*
 * Robolectric tests run the chat of room 1 on the signed-in user's MovieRoomInfoActivity while
 * Peer members act on their own clients. They cover text and image messages both ways, the owner
 * turning mic order mode on, the owner agreeing to one seat application and refusing another, and
 * a member applying for a seat and receiving both replies. Peers are created before enter, so
 * their channel attributes are in place when the room loads.
 */
package com.pridavel.video;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.pridavel.video.ui.room.activity.MovieRoomInfoActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.io.File;
import java.nio.file.Files;
import java.time.Duration;

import io.agora.rtm.ResultCallback;
import io.agora.rtm.ErrorInfo;
import io.agora.rtm.RtmImageMessage;
import io.agora.rtm.RtmRequestId;

/** C7 the room chat and its seats: messages both ways, mic order mode, apply, agree and refuse. */
@RunWith(RobolectricTestRunner.class)
public class RoomChatTest extends RoomBase {

    @Test
    public void textAndImageMessagesReachTheOtherMember() throws Exception {
        // Owner 2 holds room 1 with mic order mode on, and user 3 enters as a member.
        Peer owner = owner(2, 1);
        signIn(3);
        MovieRoomInfoActivity activity = enter(1);
        View chat = chat(activity).getView();
        ((EditText) chat.findViewById(R.id.message_edittext)).setText("大家好");
        chat.findViewById(R.id.iv_send).performClick();
        // Advancing the looper 200 ms lets the sent message reach the owner's channel listener.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200));
        assertTrue(owner.chat.get(0).contains("大家好"));

        owner.say("欢迎");
        File picture = File.createTempFile("poster", ".png");
        Files.write(picture.toPath(), new byte[]{1, 2, 3});
        // The three-byte file is uploaded as an image message, and the owner sends it once the
        // upload succeeds.
        owner.client.createImageMessageByUploading(picture.getPath(), new RtmRequestId(), new ResultCallback<RtmImageMessage>() {
            @Override
            public void onSuccess(RtmImageMessage image) {
                owner.channel.sendMessage(image, null);
            }

            @Override
            public void onFailure(ErrorInfo error) {
            }
        });
        RecyclerView messages = chat.findViewById(R.id.message_list);
        Host.idleUntil(() -> text(messages).contains("阿杰：[图片]"));
        // Because text joins lines with "|", this checks that the two messages are adjacent and in
        // order.
        assertTrue(text(messages).contains("我：大家好|阿杰：欢迎"));
        // An id of 0 taps the image row itself, which opens the big image view.
        click(messages, 0, "[图片]");
        Host.idleUntil(() -> chat.findViewById(R.id.big_image).getVisibility() == View.VISIBLE);
    }

    @Test
    public void theOwnerTurnsTheMicModeOnAndAgreesToOneApplicationAndRefusesAnother() {
        signIn(2);
        Peer member = peer(3, 1);
        Peer other = peer(1, 1);
        MovieRoomInfoActivity activity = enter(1);
        View chat = chat(activity).getView();
        micOn(activity);
        // The room writes the mode and seat 0 as channel attributes, which the member's peer
        // receives.
        assertEquals("1", member.attribute("isTurnOnMicMode"));
        assertTrue(member.attribute("seat0").contains("\"user_id\":\"2\""));
        assertEquals(View.VISIBLE, chat.findViewById(R.id.llayout_mic).getVisibility());

        // The content is the seat number: 木木 asks for seat 2 and 林小夏 for seat 3.
        member.order("2", "ApplytoBroadcaster", "2");
        other.order("2", "ApplytoBroadcaster", "3");
        RecyclerView messages = chat.findViewById(R.id.message_list);
        Host.idleUntil(() -> text(messages).contains("林小夏 申请上3号麦"));
        click(messages, R.id.tv_agree, "木木 申请上2号麦");
        click(messages, R.id.tv_refuse, "林小夏 申请上3号麦");
        // Agreeing sends AgreeApplyToBroadcaster back with the seat number, while refusing sends
        // CancleApplyToBroadcaster.
        assertTrue(member.orders.get(0).contains("\"orderType\":\"AgreeApplyToBroadcaster\"") && member.orders.get(0).contains("\"content\":\"2\""));
        assertTrue(other.orders.get(0).contains("CancleApplyToBroadcaster"));
        assertTrue(text(messages).contains("已同意 木木 上麦|已拒绝 林小夏 上麦"));

        member.put("seat2", "{\"user_id\":\"3\",\"username\":\"木木\"}");
        // Once the member writes seat2, the room's seat list places user 3 at index 2.
        assertEquals("3", seat(activity, 2));
    }

    @Test
    public void aMemberAppliesForASeatAndTakesItWhenTheOwnerAgrees() {
        Peer owner = owner(2, 1);
        signIn(3);
        MovieRoomInfoActivity activity = enter(1);
        View chat = chat(activity).getView();
        // The mic grid appears only after the room reads the owner's mic mode attribute.
        Host.idleUntil(() -> chat.findViewById(R.id.llayout_mic).getVisibility() == View.VISIBLE);
        RecyclerView seats = chat.findViewById(R.id.recycler_view_mic);
        text(seats);
        // Child 4 of the laid-out grid is seat 4, as the prompt text confirms.
        seats.getChildAt(4).findViewById(R.id.llayout_root).performClick();
        idle();
        assertEquals("是否申请上4号麦", ((TextView) dialog().findViewById(R.id.tv_content)).getText().toString());
        click(dialog(), R.id.tv_sure, null);
        assertTrue(owner.orders.get(0).contains("\"orderType\":\"ApplytoBroadcaster\"") && owner.orders.get(0).contains("\"content\":\"4\""));

        owner.order("3", "CancleApplyToBroadcaster", "4");
        // A refusal from the owner shows a dialog to the applicant.
        assertTrue(text(dialog()).contains("房主拒绝了你的上麦申请"));
        owner.order("3", "AgreeApplyToBroadcaster", "4");
        // On agreement the member's room writes seat4 with user 3, which the owner's peer receives
        // and the activity shows at index 4.
        assertTrue(owner.attribute("seat4").contains("\"user_id\":\"3\""));
        assertEquals("3", seat(activity, 4));
    }
}
