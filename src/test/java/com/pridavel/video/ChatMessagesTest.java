package com.pridavel.video;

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
import android.content.Intent;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Looper;
import android.os.Vibrator;
import android.provider.Settings;
import android.os.Environment;
import android.widget.GridView;
import android.widget.ImageView;

import androidx.lifecycle.ViewModelProvider;

import com.luck.picture.lib.PictureSelectorActivity;
import com.pridavel.video.ui.chat.provider.InviteMessageContent;
import com.pridavel.video.ui.chat.viewmode.ChatActivityModel;

import org.robolectric.shadows.ShadowActivity;

import java.io.File;
import java.nio.file.Files;

import io.rong.message.ImageMessage;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.callezo.framework.account.AccountHelper;
import com.google.android.material.tabs.TabLayout;
import com.google.gson.JsonObject;
import com.pridavel.video.ui.account.activity.MobileLoginActivity;
import com.pridavel.video.ui.chat.ChatAcitivity;
import com.pridavel.video.ui.chat.ChatListFragment;
import com.pridavel.video.ui.chat.MessageFragment;
import com.pridavel.video.ui.chat.receiver.NotificationClickReceiver;
import com.pridavel.video.ui.chat.receiver.RongCloudEvent;
import com.pridavel.video.view.TopBar;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;

import java.lang.reflect.Field;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import backend.BackendServer;
import io.rong.imkit.RongIM;
import io.rong.imkit.model.UIConversation;
import io.rong.imlib.RongIMClient;
import io.rong.imlib.model.Conversation;
import io.rong.imlib.model.Message;
import io.rong.message.TextMessage;

/** E1 conversation list, E2 private chat, E7 incoming-message alert. */
@RunWith(RobolectricTestRunner.class)
public class ChatMessagesTest {
    private BackendServer backend;
    private Application app;
    private final List<MediaPlayer> players = new ArrayList<>();

    @Before
    public void setUp() throws Exception {
        backend = Host.backend();
        AccountHelper.logout();
        app = RuntimeEnvironment.getApplication();
        Uri ring = Uri.parse("content://media/internal/audio/media/1");
        Settings.System.putString(app.getContentResolver(), Settings.System.RINGTONE, ring.toString());
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(app, ring), new ShadowMediaPlayer.MediaInfo(3000, 0));
        ShadowMediaPlayer.setCreateListener((player, shadow) -> players.add(player));
        // The alert is set up once per process; this test's application takes it over.
        Field instance = RongCloudEvent.class.getDeclaredField("mRongCloudInstance");
        instance.setAccessible(true);
        instance.set(null, null);
        RongCloudEvent.init(app);
    }

    @After
    public void tearDown() {
        backend.stop();
    }

    /** Signs in on the phone login screen, which also connects to RongCloud; the main screen. */
    static MainActivity signIn(int user) {
        Activity login = Robolectric.buildActivity(MobileLoginActivity.class).setup().get();
        ((EditText) login.findViewById(R.id.et_mobile)).setText("138 0000 000" + user);
        ((EditText) login.findViewById(R.id.et_pwd)).setText("abc12345");
        login.findViewById(R.id.tv_login).performClick();
        return (MainActivity) Host.follow(login);
    }

    /** Sends a message as another user, who then leaves. */
    static void sendAs(String from, String to, io.rong.imlib.model.MessageContent content) {
        RongIM.connect(from + ":test", new Connect());
        RongIM.getInstance().sendMessage(Message.obtain(to, Conversation.ConversationType.PRIVATE, content), null, null, null);
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The chat screen that a RongIM conversation intent opens. */
    static ChatAcitivity openedChat() {
        Intent[] next = new Intent[1];
        Host.idleUntil(() -> (next[0] = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null);
        assertEquals(Intent.ACTION_VIEW, next[0].getAction());
        next[0].setComponent(next[0].resolveActivity(RuntimeEnvironment.getApplication().getPackageManager()));
        return (ChatAcitivity) Host.start(next[0]);
    }

    static List<String> texts(View view) {
        view.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        view.layout(0, 0, 1080, 1920);
        List<String> out = new ArrayList<>();
        Host.texts(view, out);
        return out;
    }

    /** The first view of the type under root (with the text, if given). */
    static View find(View root, Class<?> type, String text) {
        if (type.isInstance(root) && (text == null || text.equals(((TextView) root).getText().toString()))) {
            return root;
        }
        for (int i = 0; root instanceof android.view.ViewGroup && i < ((android.view.ViewGroup) root).getChildCount(); i++) {
            View found = find(((android.view.ViewGroup) root).getChildAt(i), type, text);
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    private static boolean shows(View view, String text) {
        for (String shown : texts(view)) {
            if (shown.contains(text)) {
                return true;
            }
        }
        return false;
    }

    @Test
    public void theMessagesTabListsConversationsWithTheOtherUsersNameAndAvatarAndOpensOne() {
        JsonObject sender = new JsonObject();
        sender.addProperty("user_id", 4);
        sender.addProperty("username", "小新");
        sender.addProperty("avatar", "/files/avatar3.png");
        backend.table("users").add(sender);
        sendAs("4", "1", TextMessage.obtain("周末一起看电影吗"));

        MainActivity main = signIn(1);
        ((TabLayout) main.findViewById(R.id.tab_main)).getTabAt(2).select();
        shadowOf(Looper.getMainLooper()).idle();
        MessageFragment messages = null;
        for (Fragment f : main.getSupportFragmentManager().getFragments()) {
            if (f instanceof MessageFragment) {
                messages = (MessageFragment) f;
            }
        }
        ListView list = null;
        for (Fragment f : messages.getChildFragmentManager().getFragments()) {
            if (f instanceof ChatListFragment) {
                list = (ListView) f.getView();
            }
        }
        ListView conversations = list;
        int[] row = {-1};
        Host.idleUntil(() -> {
            for (int i = 0; i < conversations.getCount(); i++) {
                UIConversation c = (UIConversation) conversations.getItemAtPosition(i);
                if (c.getConversationTargetId().equals("4") && c.getUIConversationTitle().equals("小新")) {
                    row[0] = i;
                    return true;
                }
            }
            return false;
        });
        UIConversation item = (UIConversation) conversations.getItemAtPosition(row[0]);
        assertEquals(backend.base + "/files/avatar3.png", String.valueOf(item.getIconUrl()));
        View rowView = conversations.getAdapter().getView(row[0], null, conversations);
        assertTrue(shows(rowView, "周末一起看电影吗"));

        conversations.performItemClick(rowView, row[0], row[0]);
        ChatAcitivity chat = openedChat();
        TopBar bar = chat.findViewById(R.id.top_bar);
        Host.idleUntil(() -> shows(bar, "小新"));
        assertTrue(shows(chat.getWindow().getDecorView(), "周末一起看电影吗"));
    }

    @Test
    public void aChatSendsTextAndGiftsThatReachTheOtherUser() {
        signIn(1);
        RongIM.getInstance().startPrivateChat(app, "2", "阿杰");
        ChatAcitivity chat = openedChat();
        View screen = chat.getWindow().getDecorView();
        Host.idleUntil(() -> shows(chat.findViewById(R.id.top_bar), "阿杰"));

        String text = "今晚八点 " + System.nanoTime();
        ((EditText) find(screen, EditText.class, null)).setText(text);
        find(screen, TextView.class, "发送").performClick();
        chat.findViewById(R.id.rc_emoticon_toggle).performClick();
        assertEquals(View.VISIBLE, chat.findViewById(R.id.ll_gif).getVisibility());
        texts(screen);
        RecyclerView gifts = (RecyclerView) ((ViewPager) chat.findViewById(R.id.view_pager)).getChildAt(0);
        gifts.findViewHolderForAdapterPosition(3).itemView.performClick();
        Host.idleUntil(() -> shows(screen, text) && shows(screen, "送出礼物：礼物3"));

        ImageView follow = ((TopBar) chat.findViewById(R.id.top_bar)).getIvRight();
        follow.performClick();
        Host.idleUntil(() -> shadowOf(follow.getDrawable()).getCreatedFromResId() == R.drawable.ic_user_follow_normal);
        assertNull(backend.table("follows").toString(), followRow(1, 2));

        RongIM.connect("2:seed", new Connect());
        shadowOf(Looper.getMainLooper()).idle();
        List<Message> got = RongIM.getInstance().getHistoryMessages(Conversation.ConversationType.PRIVATE, "1");
        Message gift = got.get(got.size() - 1);
        Message sent = got.get(got.size() - 2);
        assertEquals(text, ((TextMessage) sent.getContent()).getContent());
        assertEquals("1", sent.getSenderUserId());
        assertEquals("礼物3", ((com.pridavel.video.ui.chat.provider.GiftMessageContent) gift.getContent()).getContent());
    }

    private JsonObject followRow(int from, int to) {
        for (int i = 0; i < backend.table("follows").size(); i++) {
            JsonObject f = backend.table("follows").get(i).getAsJsonObject();
            if (f.get("from").getAsInt() == from && f.get("to").getAsInt() == to) {
                return f;
            }
        }
        return null;
    }

    @Test
    public void picturesPickedInAChatAreSentAsImageMessages() throws Exception {
        File pictures = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES);
        pictures.mkdirs();
        File picture = new File(pictures, "chat-" + System.nanoTime() + ".png");
        Files.copy(new File("stubs/backend/files/film1.png").toPath(), picture.toPath());
        signIn(1);
        RongIM.getInstance().startPrivateChat(app, "3", "木木");
        ChatAcitivity chat = openedChat();
        chat.findViewById(R.id.rc_plugin_toggle).performClick();
        ShadowActivity.IntentForResult pick = shadowOf(chat).getNextStartedActivityForResult();
        Activity picker = Robolectric.buildActivity(PictureSelectorActivity.class, pick.intent).setup().get();
        GridView grid = (GridView) find(picker.getWindow().getDecorView(), GridView.class, null);
        grid.performItemClick(null, 0, 0);
        find(picker.getWindow().getDecorView(), TextView.class, "完成").performClick();
        shadowOf(chat).receiveResult(pick.intent, shadowOf(picker).getResultCode(), shadowOf(picker).getResultIntent());
        shadowOf(Looper.getMainLooper()).idle();

        RongIM.connect("3:seed", new Connect());
        shadowOf(Looper.getMainLooper()).idle();
        List<Message> got = RongIM.getInstance().getHistoryMessages(Conversation.ConversationType.PRIVATE, "1");
        ImageMessage image = (ImageMessage) got.get(got.size() - 1).getContent();
        assertEquals(Uri.fromFile(picture), image.getLocalUri());
    }

    @Test
    public void aRoomInvitationInAChatAsksForTheRoomsFilmsWhenTapped() {
        InviteMessageContent invite = new InviteMessageContent();
        invite.setContent("{\"content\":\"邀请你一起看电影\",\"title\":\"一起看：星际旅行\",\"roomId\":\"1\",\"imageUrl\":\"\",\"roomType\":\"1\"}");
        sendAs("2", "1", invite);
        signIn(1);
        RongIM.getInstance().startPrivateChat(app, "2", "阿杰");
        ChatAcitivity chat = openedChat();
        View screen = chat.getWindow().getDecorView();
        Host.idleUntil(() -> shows(screen, "邀请你进入房间：一起看：星际旅行"));
        ListView list = (ListView) find(screen, ListView.class, null);
        View row = list.getChildAt(list.getChildCount() - 1);
        ChatActivityModel model = new ViewModelProvider(chat).get(ChatActivityModel.class);
        boolean[] answered = {false};
        model.filmListByRoomIdMutableLiveData.observeForever(films -> answered[0] = true);
        answered[0] = false;
        row.performClick();
        // The room's film list (/api/v1/Room/getFilmListByRoomId) is the room screen's endpoint; it
        // is asked for here, and its answer opens MovieRoomInfoActivity.
        Host.idleUntil(() -> answered[0]);
    }

    @Test
    public void anIncomingMessageRingsVibratesAndNotifiesAndItsClickOpensTheChat() {
        signIn(1);
        sendAs("2", "1", TextMessage.obtain("在吗"));
        RongIM.connect("1:seed", new Connect());
        shadowOf(Looper.getMainLooper()).idle();

        MediaPlayer ring = players.get(players.size() - 1);
        assertTrue(ring.isPlaying());
        Vibrator vibrator = (Vibrator) app.getSystemService(android.content.Context.VIBRATOR_SERVICE);
        assertFalse(shadowOf(vibrator).isVibrating());
        NotificationManager manager = (NotificationManager) app.getSystemService(android.content.Context.NOTIFICATION_SERVICE);
        Notification notice = shadowOf(manager).getNotification(1);
        assertTrue(notice.extras.getString(Notification.EXTRA_TITLE).endsWith("给你发了一条消息"));

        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        assertFalse(ring.isPlaying());
        assertTrue(shadowOf(vibrator).isVibrating());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(4));
        assertFalse(shadowOf(vibrator).isVibrating());

        shadowOf(notice.contentIntent).getSavedIntent();
        new NotificationClickReceiver().onReceive(app, shadowOf(notice.contentIntent).getSavedIntent());
        ChatAcitivity chat = openedChat();
        Host.idleUntil(() -> shows(chat.findViewById(R.id.top_bar), "阿杰"));
    }

    /** Signs user 1 in with the given private-message, sound and vibration settings; a message from 2 arrives. */
    private NotificationManager messageArrivesWith(String privateOn, String voiceOn, String shockOn) {
        AccountHelper.login("token-1", "1", "", "林小夏", "13800000001", "2", "1:seed", privateOn, "1", "1", voiceOn, shockOn);
        sendAs("2", "1", TextMessage.obtain("在吗"));
        RongIM.connect("1:seed", new Connect());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(4));
        return (NotificationManager) app.getSystemService(android.content.Context.NOTIFICATION_SERVICE);
    }

    @Test
    public void withSoundOffAMessageOnlyNotifies() {
        NotificationManager manager = messageArrivesWith("1", "2", "1");
        assertNotNull(shadowOf(manager).getNotification(1));
        assertTrue(players.isEmpty());
        assertFalse(shadowOf((Vibrator) app.getSystemService(android.content.Context.VIBRATOR_SERVICE)).isVibrating());
    }

    @Test
    public void withPrivateMessageNoticesOffNothingAlerts() {
        NotificationManager manager = messageArrivesWith("2", "1", "1");
        assertEquals(0, shadowOf(manager).size());
        assertTrue(players.isEmpty());
    }

    @Test
    public void aClickThatIsNoMessagesOrNamesNoOneOpensNothing() {
        new NotificationClickReceiver().onReceive(app, new Intent().putExtra("targetId", "2"));
        new NotificationClickReceiver().onReceive(app, new Intent().putExtra("isRongMessage", true).putExtra("targetId", ""));
        assertNull(shadowOf(app).getNextStartedActivity());
    }

    static class Connect extends RongIMClient.ConnectCallbackEx {
        @Override
        public void OnDatabaseOpened(RongIMClient.DatabaseOpenStatus status) {
        }

        @Override
        public void onTokenIncorrect() {
        }

        @Override
        public void onSuccess(String userId) {
        }

        @Override
        public void onError(RongIMClient.ErrorCode code) {
        }
    }
}
