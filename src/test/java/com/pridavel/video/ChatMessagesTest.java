/*
 * Tests private chat on top of RongIM with a stub backend: the conversation list, sending text,
 * gifts and pictures, room invitations, the ringtone, vibration and notification when a message
 * arrives, and the receivers behind push notification clicks. setUp gives every test a ringtone
 * with a 3 second media entry and records each MediaPlayer created in players, then resets
 * RongCloudEvent's static instance so that init binds the alert to this test's application.
 * Messages are put in place with ChatScreens.sendAs before the screen under test opens, and
 * receivedBy then connects as the other user to read back what was delivered. messageArrivesWith
 * combines sign-in settings, one incoming message and four seconds of idling, and the
 * notice-settings tests assert on what it leaves behind.
 */
package com.pridavel.video;

import static com.pridavel.video.ChatScreens.CONNECT;
import static com.pridavel.video.ChatScreens.find;
import static com.pridavel.video.ChatScreens.next;
import static com.pridavel.video.ChatScreens.openedChat;
import static com.pridavel.video.ChatScreens.sendAs;
import static com.pridavel.video.ChatScreens.shows;
import static com.pridavel.video.ChatScreens.signIn;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Environment;
import android.os.Looper;
import android.os.Vibrator;
import android.provider.Settings;
import android.view.View;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.callezo.framework.account.AccountHelper;
import com.luck.picture.lib.PictureSelectorActivity;
import com.pridavel.video.push.MeizuTestReceiver;
import com.pridavel.video.push.MipushTestActivity;
import com.pridavel.video.ui.chat.ChatAcitivity;
import com.pridavel.video.ui.chat.ChatListFragment;
import com.pridavel.video.ui.chat.provider.GiftMessageContent;
import com.pridavel.video.ui.chat.provider.InviteMessageContent;
import com.pridavel.video.ui.chat.receiver.NotificationClickReceiver;
import com.pridavel.video.ui.chat.receiver.RongCloudEvent;
import com.pridavel.video.ui.chat.receiver.RongYunNotificationReceiver;
import com.pridavel.video.ui.room.activity.MovieRoomInfoActivity;
import com.pridavel.video.view.TopBar;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;

import java.io.File;
import java.lang.reflect.Field;
import java.nio.file.Files;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import backend.BackendServer;
import io.rong.imkit.RongIM;
import io.rong.imkit.model.UIConversation;
import io.rong.imlib.model.Conversation;
import io.rong.imlib.model.Message;
import io.rong.message.ImageMessage;
import io.rong.message.TextMessage;

/** E1 conversation list, E2 private chat, E7 incoming-message alert, E8 push clicks. */
@RunWith(RobolectricTestRunner.class)
public class ChatMessagesTest {
    private BackendServer backend;
    private Application app;
    /**
     * Filled by the create listener in setUp; the last entry is taken as the player for the newest
     * alert.
     */
    private final List<MediaPlayer> players = new ArrayList<>();

    @Before
    public void setUp() throws Exception {
        backend = Host.backend();
        AccountHelper.logout();
        app = RuntimeEnvironment.getApplication();
        Uri ring = Uri.parse("content://media/internal/audio/media/1");
        // Stores the ringtone URI in system settings, which withNoRingtoneSetAMessageStillNotifies
        // clears.
        Settings.System.putString(app.getContentResolver(), Settings.System.RINGTONE, ring.toString());
        // Without media info for this URI the shadow player cannot play it; MediaInfo gives it a
        // 3000 ms length and no preparation delay, so playback completes 3 s after it starts.
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(app, ring), new ShadowMediaPlayer.MediaInfo(3000, 0));
        ShadowMediaPlayer.setCreateListener((player, shadow) -> players.add(player));
        // The alert is set up once per process; this test's application takes it over.
        Field instance = RongCloudEvent.class.getDeclaredField("mRongCloudInstance");
        instance.setAccessible(true);
        // Clears the static singleton so init below does not keep an instance bound to an earlier
        // test's application.
        instance.set(null, null);
        RongCloudEvent.init(app);
    }

    @After
    public void tearDown() {
        backend.stop();
    }

    private List<Message> receivedBy(String user, String from) {
        // Connects with user + ":seed" as the token, then idles so the connect completes before
        // history is read.
        RongIM.connect(user + ":seed", CONNECT);
        shadowOf(Looper.getMainLooper()).idle();
        // Returns user's private history with from, in send order, which the tests index from the
        // end.
        return RongIM.getInstance().getHistoryMessages(Conversation.ConversationType.PRIVATE, from);
    }

    @Test
    public void theMessagesTabListsConversationsWithTheOtherUsersNameAndAvatarAndOpensOne() {
        backend.table("users").add(ChatScreens.row("{user_id:4,username:'小新',avatar:'/files/avatar3.png'}"));
        sendAs("4", "1", TextMessage.obtain("周末一起看电影吗"));
        ListView list = (ListView) ChatScreens.messagesPage(signIn(1), 0, ChatListFragment.class).getView();
        // Waits for the title to become the user's name, which arrives once the user row has been
        // loaded.
        Host.idleUntil(() -> list.getCount() > 0 && ((UIConversation) list.getItemAtPosition(0)).getUIConversationTitle().equals("小新"));
        UIConversation item = (UIConversation) list.getItemAtPosition(0);
        assertEquals("4", item.getConversationTargetId());
        // The avatar URL is the relative path prefixed with backend.base.
        assertEquals(backend.base + "/files/avatar3.png", String.valueOf(item.getIconUrl()));
        // Builds the row view directly from the adapter so its text can be checked without laying
        // out the list.
        View rowView = list.getAdapter().getView(0, null, list);
        assertTrue(shows(rowView, "周末一起看电影吗"));

        list.performItemClick(rowView, 0, 0);
        ChatAcitivity chat = openedChat();
        Host.idleUntil(() -> shows(chat.findViewById(R.id.top_bar), "小新"));
        assertTrue(shows(chat.getWindow().getDecorView(), "周末一起看电影吗"));
    }

    @Test
    public void aSenderWithoutAPictureIsListedByName() {
        backend.table("users").add(ChatScreens.row("{user_id:4,username:'小新'}"));
        sendAs("4", "1", TextMessage.obtain("在吗"));
        ListView list = (ListView) ChatScreens.messagesPage(signIn(1), 0, ChatListFragment.class).getView();
        Host.idleUntil(() -> list.getCount() > 0 && ((UIConversation) list.getItemAtPosition(0)).getUIConversationTitle().equals("小新"));
    }

    @Test
    public void aStartWithTheAccountStoredConnectsChatAgain() {
        backend.table("users").add(ChatScreens.row("{user_id:5,username:'阿远',avatar:'/files/avatar3.png'}"));
        signIn(1);
        sendAs("5", "1", TextMessage.obtain("明天见"));
        // as a new process: not connected, no user-info provider
        RongIM.getInstance().logout();
        RongIM.setUserInfoProvider(null, true);
        Activity login = Host.follow(Robolectric.buildActivity(FirstStartPageActivity.class).setup().get());
        // The launcher's next screen is followed once more to reach main; this only works if the
        // stored account lets it go on without signing in again.
        ListView list = (ListView) ChatScreens.messagesPage((MainActivity) Host.follow(login), 0, ChatListFragment.class).getView();
        Host.idleUntil(() -> list.getCount() > 0 && ((UIConversation) list.getItemAtPosition(0)).getUIConversationTitle().equals("阿远"));
    }

    @Test
    public void aChatSendsTextAndGiftsThatReachTheOtherUserAndFollowsThem() {
        signIn(1);
        RongIM.getInstance().startPrivateChat(app, "3", "木木");
        ChatAcitivity chat = openedChat();
        View screen = chat.getWindow().getDecorView();
        Host.idleUntil(() -> shows(chat.findViewById(R.id.top_bar), "木木"));

        // nanoTime makes the text unique, so an older message with the same words cannot satisfy
        // the checks.
        String text = "今晚八点 " + System.nanoTime();
        ((EditText) find(screen, EditText.class, null)).setText(text);
        find(screen, TextView.class, "发送").performClick();
        chat.findViewById(R.id.rc_emoticon_toggle).performClick();
        assertEquals(View.VISIBLE, chat.findViewById(R.id.ll_gif).getVisibility());
        Host.layOut(screen);
        RecyclerView gifts = (RecyclerView) ((ViewPager) chat.findViewById(R.id.view_pager)).getChildAt(0);
        // Adapter position 3 holds the gift named "礼物3", which the chat shows as "送出礼物：礼物3".
        gifts.findViewHolderForAdapterPosition(3).itemView.performClick();
        Host.idleUntil(() -> shows(screen, text) && shows(screen, "送出礼物：礼物3"));

        ImageView follow = ((TopBar) chat.findViewById(R.id.top_bar)).getIvRight();
        follow.performClick();
        Host.idleUntil(() -> ChatScreens.follows(backend, 1, 3));
        // After following, the icon shows ic_user_follow, the followed state.
        assertEquals(R.drawable.ic_user_follow, shadowOf(follow.getDrawable()).getCreatedFromResId());

        List<Message> got = receivedBy("3", "1");
        // The text was sent before the gift, so it is second to last in user 3's history and the
        // gift is last.
        Message sent = got.get(got.size() - 2);
        assertEquals(text, ((TextMessage) sent.getContent()).getContent());
        assertEquals("1", sent.getSenderUserId());
        assertEquals("礼物3", ((GiftMessageContent) got.get(got.size() - 1).getContent()).getContent());
    }

    @Test
    public void picturesPickedInAChatAreSentAsImageMessages() throws Exception {
        File pictures = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES);
        pictures.mkdirs();
        // The unique name keeps earlier runs' pictures from being picked at position 0 of the
        // picker grid.
        File picture = new File(pictures, "chat-" + System.nanoTime() + ".png");
        Files.copy(new File("stubs/backend/files/film1.png").toPath(), picture.toPath());
        signIn(1);
        RongIM.getInstance().startPrivateChat(app, "3", "木木");
        ChatAcitivity chat = openedChat();
        chat.findViewById(R.id.rc_plugin_toggle).performClick();
        // The plugin toggle starts the picker for a result; the test runs it as a real activity
        // built from that same intent.
        ShadowActivity.IntentForResult pick = shadowOf(chat).getNextStartedActivityForResult();
        Activity picker = Robolectric.buildActivity(PictureSelectorActivity.class, pick.intent).setup().get();
        ((GridView) find(picker.getWindow().getDecorView(), GridView.class, null)).performItemClick(null, 0, 0);
        find(picker.getWindow().getDecorView(), TextView.class, "完成").performClick();
        // Hands the picker's result code and intent back to the chat, as the system would after
        // the picker closes.
        shadowOf(chat).receiveResult(pick.intent, shadowOf(picker).getResultCode(), shadowOf(picker).getResultIntent());
        shadowOf(Looper.getMainLooper()).idle();

        List<Message> got = receivedBy("3", "1");
        // The image message must point at the picked file, not a copy.
        assertEquals(Uri.fromFile(picture), ((ImageMessage) got.get(got.size() - 1).getContent()).getLocalUri());
    }

    @Test
    public void aRoomInvitationInAChatOpensTheRoom() {
        InviteMessageContent invite = new InviteMessageContent();
        // The invite content is JSON carrying the title, roomId and roomType that the card and the
        // click use.
        invite.setContent("{\"content\":\"邀请你一起看电影\",\"title\":\"一起看：星际旅行\",\"roomId\":\"1\",\"imageUrl\":\"\",\"roomType\":\"1\"}");
        sendAs("3", "1", invite);
        signIn(1);
        RongIM.getInstance().startPrivateChat(app, "3", "木木");
        ChatAcitivity chat = openedChat();
        View screen = chat.getWindow().getDecorView();
        Host.idleUntil(() -> shows(screen, "邀请你进入房间：一起看：星际旅行"));
        ListView list = (ListView) find(screen, ListView.class, null);
        // The last child of the list is the newest message, the invitation card.
        list.getChildAt(list.getChildCount() - 1).performClick();
        // A one-element array lets the lambda keep the intent it found.
        Intent[] room = new Intent[1];
        Host.idleUntil(() -> (room[0] = next()) != null);
        assertEquals(MovieRoomInfoActivity.class.getName(), room[0].getComponent().getClassName());
        assertEquals(1, room[0].getIntExtra("roomType", 0));
        assertEquals("1", room[0].getStringExtra("room_id"));
    }

    @Test
    public void anIncomingMessageRingsVibratesAndNotifiesAndItsClickOpensTheChat() {
        signIn(1);
        sendAs("3", "1", TextMessage.obtain("在吗"));
        // Connecting again delivers the queued message while user 1 is signed in, which sets off
        // the alert.
        RongIM.connect("1:seed", CONNECT);
        shadowOf(Looper.getMainLooper()).idle();

        MediaPlayer ring = players.get(players.size() - 1);
        assertTrue(ring.isPlaying());
        Vibrator vibrator = (Vibrator) app.getSystemService(Context.VIBRATOR_SERVICE);
        // At first only the ringtone plays; vibration has not started yet.
        assertFalse(shadowOf(vibrator).isVibrating());
        NotificationManager manager = (NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE);
        // The message notification is posted with id 1.
        Notification notice = shadowOf(manager).getNotification(1);
        assertTrue(notice.extras.getString(Notification.EXTRA_TITLE).endsWith("给你发了一条消息"));
        // After 3 s the 3000 ms ringtone has finished and vibration has started.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        assertFalse(ring.isPlaying());
        assertTrue(shadowOf(vibrator).isVibrating());
        // Four seconds later vibration has stopped, so it does not run on indefinitely.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(4));
        assertFalse(shadowOf(vibrator).isVibrating());

        // Delivers the intent saved in the notification's PendingIntent, as a tap on the
        // notification would.
        new NotificationClickReceiver().onReceive(app, shadowOf(notice.contentIntent).getSavedIntent());
        ChatAcitivity chat = openedChat();
        Host.idleUntil(() -> shows(chat.findViewById(R.id.top_bar), "木木"));
    }

    /** User 1 is signed in with these private-message, sound and vibration settings; 3 writes. */
    private NotificationManager messageArrivesWith(String privateOn, String voiceOn, String shockOn) {
        // The three arguments are the private-message, sound and vibration settings, passed as "1"
        // or "2" strings.
        ChatScreens.signedIn(backend, privateOn, voiceOn, shockOn);
        sendAs("3", "1", TextMessage.obtain("在吗"));
        // Connecting as user 1 delivers the message and fires the alert.
        receivedBy("1", "3");
        // Four seconds is longer than the 3 s ringtone, so any ringing has finished before the
        // caller checks.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(4));
        return (NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE);
    }

    @Test
    public void theNoticeSettingsDecideTheAlert() {
        // With private messages at "2" nothing is posted and no player is created.
        assertEquals(0, shadowOf(messageArrivesWith("2", "1", "1")).size());
        assertTrue(players.isEmpty());
        // With sound at "2" the notice still posts, but players stays empty across both calls, so
        // no ringtone player was ever created.
        assertNotNull(shadowOf(messageArrivesWith("1", "2", "1")).getNotification(1));
        assertTrue(players.isEmpty());
        assertFalse(shadowOf((Vibrator) app.getSystemService(Context.VIBRATOR_SERVICE)).isVibrating());
    }

    @Test
    public void withNoRingtoneSetAMessageStillNotifies() {
        // A null ringtone must not stop the notification from posting.
        Settings.System.putString(app.getContentResolver(), Settings.System.RINGTONE, null);
        assertNotNull(shadowOf(messageArrivesWith("1", "1", "2")).getNotification(1));
    }

    @Test
    public void aClickThatIsNoMessagesOrNamesNoOneOpensNothing() {
        // The first intent has no isRongMessage flag and the second names an empty targetId;
        // neither may open any screen.
        new NotificationClickReceiver().onReceive(app, new Intent().putExtra("targetId", "2"));
        new NotificationClickReceiver().onReceive(app, new Intent().putExtra("isRongMessage", true).putExtra("targetId", ""));
        assertNull(next());
    }

    @Test
    public void aVendorPushClickHandsItsMessageToTheMainScreen() {
        Robolectric.buildActivity(MipushTestActivity.class, new Intent().putExtra("body", "{\"title\":\"新消息\"}")).setup();
        shadowOf(Looper.getMainLooper()).idle();
        Intent main = next();
        assertEquals(MainActivity.class.getName(), main.getComponent().getClassName());
        // The body JSON is passed on unchanged, and the flags must be exactly
        // FLAG_ACTIVITY_NEW_TASK.
        assertEquals("{\"title\":\"新消息\"}", main.getStringExtra("body"));
        assertEquals(Intent.FLAG_ACTIVITY_NEW_TASK, main.getFlags());
    }

    private boolean receives(String action, Class<?> receiver) {
        // Queries the receivers registered for the action within this app's package and matches by
        // class name.
        return app.getPackageManager().queryBroadcastReceivers(new Intent(action).setPackage(app.getPackageName()), 0)
                .stream().anyMatch(info -> info.activityInfo.name.equals(receiver.getName()));
    }

    @Test
    public void aRongCloudPushNotifiesAndItsClickOpensTheChat() {
        assertTrue(receives("com.meizu.flyme.push.intent.MESSAGE", MeizuTestReceiver.class));
        assertTrue(receives("io.rong.push.intent.MESSAGE_ARRIVED", RongYunNotificationReceiver.class));

        app.sendBroadcast(new Intent("io.rong.push.intent.MESSAGE_ARRIVED").setPackage(app.getPackageName())
                .putExtra("targetId", "2").putExtra("targetUserName", "阿杰").putExtra("pushContent", "在吗"));
        shadowOf(Looper.getMainLooper()).idle();
        NotificationManager manager = (NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE);
        // Notifications from this receiver use the target id's hashCode as their notification id.
        Notification notice = shadowOf(manager).getNotification("2".hashCode());
        assertEquals("阿杰", notice.extras.getString(Notification.EXTRA_TITLE));
        assertEquals("在吗", notice.extras.getString(Notification.EXTRA_TEXT));

        new RongYunNotificationReceiver().onReceive(app, shadowOf(notice.contentIntent).getSavedIntent());
        Intent chat = next();
        // The chat intent is an implicit view intent, so it is resolved to a component before its
        // class is checked.
        chat.setComponent(chat.resolveActivity(app.getPackageManager()));
        assertEquals(ChatAcitivity.class.getName(), chat.getComponent().getClassName());
        assertEquals("2", chat.getData().getQueryParameter("targetId"));
    }
}
