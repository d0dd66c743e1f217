/*
 * A member with a private message from user 1 already sent through RongIM taps the message icon in
 * the room's chat. The test expects MovieRoomMessageActivity to open and show that message, while
 * the room activity stays open.
 */
package com.pridavel.video;

import static org.junit.Assert.assertTrue;

import android.app.Activity;

import com.pridavel.video.ui.room.activity.MovieRoomInfoActivity;
import com.pridavel.video.ui.room.activity.MovieRoomMessageActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import io.rong.imkit.RongIM;
import io.rong.imlib.model.Conversation;
import io.rong.imlib.model.Message;
import io.rong.message.TextMessage;

/** C9 the room's message icon opens the private conversations without leaving the room. */
@RunWith(RobolectricTestRunner.class)
public class RoomMessagesTest extends RoomBase {

    @Test
    public void theMessageIconOpensThePrivateConversations() {
        peer(2, 1).put("anchorId", "2");
        signIn(3);
        connectChat(3);
        RongIM.getInstance().sendMessage(Message.obtain("1", Conversation.ConversationType.PRIVATE, TextMessage.obtain("房间见")), null, null, null);
        MovieRoomInfoActivity room = enter(1);
        click(chat(room).getView(), R.id.iv_msg, null);
        Activity messages = Host.follow(room);
        assertTrue(messages instanceof MovieRoomMessageActivity);
        Host.idleUntil(() -> text(messages.getWindow().getDecorView()).contains("房间见"));
        // Reading messages must not finish the room, or the member would drop out of it on the way
        // back.
        assertTrue(!room.isFinishing());
    }
}
