/*
 * Shared setup for the room tests. Before each test, the class starts a BackendServer, signs out
 * and grants the audio and storage permissions; subclasses then sign in, create peers and enter a
 * room. enter starts MovieRoomInfoActivity with the extras the home card gives and waits until the
 * room has joined RTM and knows its anchor. Each Peer is another room member on its own RTM and
 * RTC clients, and it records the peer messages, channel messages, channel attributes and mute
 * events it receives. After each test, the class tears down every activity that is still alive,
 * logs the peers and RongIM out, drains the main looper and stops the backend.
 */
package com.pridavel.video;

import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Intent;
import android.os.Looper;
import android.view.View;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.callezo.framework.account.AccountHelper;
import com.google.gson.JsonObject;
import com.pridavel.video.ui.room.activity.MovieRoomInfoActivity;
import com.pridavel.video.ui.room.fragment.MovieChatFragment;

import org.junit.After;
import org.junit.Before;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import backend.BackendServer;
import io.agora.rtc.IRtcEngineEventHandler;
import io.agora.rtc.RtcEngine;
import io.agora.rtm.*;
import io.rong.imkit.RongIM;
import io.rong.imlib.RongIMClient;

/**
 * What the room tests share: the backend stand-in, a signed-in user entering a room as the home
 * card does, and other members of the room, each on its own RTM and RTC client of the stand-ins.
 */
abstract class RoomBase {
    /**
     * Indexed by user id, so an id reads its name directly: NAMES[2] is "阿杰" and NAMES[3] is "木木".
     */
    static final String[] NAMES = {"", "林小夏", "阿杰", "木木"};
    BackendServer backend;
    /**
     * Every controller that enter creates is kept here so that leave can run it down after the
     * test.
     */
    private final List<ActivityController<?>> opened = new ArrayList<>();
    /**
     * Every peer is kept here so that leave can log it out and end its voice session.
     */
    private final List<Peer> peers = new ArrayList<>();

    @Before
    public void startBackend() throws Exception {
        backend = Host.backend();
        // Each test starts signed out and signs in explicitly as the user it needs.
        AccountHelper.logout();
        // The permissions are granted up front, so the room screen finds them already held.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.RECORD_AUDIO, Manifest.permission.WRITE_EXTERNAL_STORAGE);
    }

    @After
    public void leave() {
        for (ActivityController<?> controller : opened) {
            // An activity the test already destroyed is skipped, because pause/stop/destroy cannot
            // run on it again.
            if (!controller.get().isDestroyed()) {
                controller.pause().stop().destroy();
            }
        }
        for (Peer peer : peers) {
            peer.client.logout(null);
            peer.voice.leaveChannel();
        }
        RongIM.getInstance().logout();
        // Draining the looper runs the callbacks that the logouts posted before the backend goes
        // away.
        idle();
        backend.stop();
    }

    static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    void signIn(int id) {
        Host.signIn(backend, id);
    }

    /** Connects to the private chat as the user, as signing in does. */
    static void connectChat(int id) {
        // The token is the user id followed by ":seed". All callbacks are left empty, and the idle
        // afterwards lets the connect complete.
        RongIM.connect(id + ":seed", new RongIMClient.ConnectCallbackEx() {
            @Override public void OnDatabaseOpened(RongIMClient.DatabaseOpenStatus status) {}
            @Override public void onTokenIncorrect() {}
            @Override public void onSuccess(String userId) {}
            @Override public void onError(RongIMClient.ErrorCode errorCode) {}
        });
        idle();
    }

    JsonObject room(int id) {
        // The rooms table is a zero-based array, so room n sits at index n-1: room 1 is element 0.
        return backend.table("rooms").get(id - 1).getAsJsonObject();
    }

    /** The signed-in user enters the room from its home card, with the tokens joinInRoom gave. */
    MovieRoomInfoActivity enter(int roomId) {
        JsonObject room = room(roomId);
        // The room type comes from the row's room_type. The room id and the owner's user_id go in
        // as Strings, the user name is empty, and the RTC and RTM tokens are fixed.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), MovieRoomInfoActivity.class)
                .putExtra("roomType", room.get("room_type").getAsInt()).putExtra("room_id", "" + roomId)
                .putExtra("user_id", room.get("user_id").getAsString()).putExtra("user_name", "")
                .putExtra("rtc_token", "rtc").putExtra("rtm_token", "rtm");
        // setup() runs the activity through create, start, resume and making it visible before the
        // wait below.
        ActivityController<MovieRoomInfoActivity> controller = Robolectric.buildActivity(MovieRoomInfoActivity.class, intent).setup();
        opened.add(controller);
        MovieRoomInfoActivity activity = controller.get();
        // Returns only after the room has joined the RTM channel and resolved its anchor, so later
        // taps act on a loaded room.
        Host.idleUntil(() -> activity.mManager.getChannelData().mRTMIsJoin && activity.mManager.getChannelData().hasAnchor());
        return activity;
    }

    /** The playlist page of a movie room, once its films are shown. */
    static RecyclerView playlist(MovieRoomInfoActivity activity) {
        ViewPager pager = activity.findViewById(R.id.view_pager);
        // The playlist is page 1. Idling lets the pager create that page, and getChildAt(1) relies
        // on the pager's children following page order.
        pager.setCurrentItem(1);
        idle();
        RecyclerView list = pager.getChildAt(1).findViewById(R.id.recycler_view);
        Host.idleUntil(() -> text(list).contains("第一集"));
        return list;
    }

    static String text(View root) {
        List<String> texts = new ArrayList<>();
        // Lays the tree out at 1080x3000 so a RecyclerView binds its rows before Host.texts walks
        // them. The texts are joined with "|", so a test can check that two texts are adjacent,
        // such as "我：大家好|阿杰：欢迎".
        root.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(3000, View.MeasureSpec.EXACTLY));
        root.layout(0, 0, 1080, 3000);
        Host.texts(root, texts);
        return String.join("|", texts);
    }

    static String toast() {
        return ShadowToast.getTextOfLatestToast();
    }

    /** Clicks the view with the id under root, or in the list row with the words (the row for id 0). */
    static void click(View root, int id, String words) {
        // With words set, root must be a RecyclerView and is laid out first. The loop keeps the
        // last row whose text contains the words; if no row matches, view stays the list itself.
        // An id of 0 taps the matched row, and any other id taps that view inside it.
        View view = root;
        if (words != null) {
            text(root);
            RecyclerView list = (RecyclerView) root;
            for (int i = 0; i < list.getChildCount(); i++) {
                view = text(list.getChildAt(i)).contains(words) ? list.getChildAt(i) : view;
            }
        }
        (id == 0 ? view : view.findViewById(id)).performClick();
        // a second tap on one screen counts after a second
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1100));
    }

    /** Taps seat n of the mic grid (a tap counts two seconds after the last one). */
    static void tapSeat(MovieRoomInfoActivity activity, int n) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        // The child index equals the seat number: child 4 brings up the prompt for seat 4.
        RecyclerView seats = chat(activity).getView().findViewById(R.id.recycler_view_mic);
        // Laying the grid out is needed before getChildAt can return a seat row.
        text(seats);
        seats.getChildAt(n).findViewById(R.id.llayout_root).performClick();
        idle();
    }

    /** The user card shown for the user, once it came. */
    static View card(MovieRoomInfoActivity activity, String name) {
        // Waits for a DialogFragment tagged "user" whose dialog is showing and whose text contains
        // the name, so the card for one user isn't mistaken for another's.
        Host.idleUntil(() -> {
            DialogFragment card = (DialogFragment) activity.getSupportFragmentManager().findFragmentByTag("user");
            return card != null && card.getDialog() != null && card.getDialog().isShowing()
                    && text(card.getDialog().getWindow().getDecorView()).contains(name);
        });
        return sheet(activity, "user");
    }

    /** The dialog shown last (a plain Dialog). */
    static View dialog() {
        // Reads the dialog that ShadowDialog recorded last, so it must be called right after the
        // dialog appears.
        return ShadowDialog.getLatestDialog().getWindow().getDecorView();
    }

    /** The bottom sheet shown under the tag. */
    static View sheet(MovieRoomInfoActivity activity, String tag) {
        // Idling commits pending fragment transactions first. An unknown tag ends in a
        // NullPointerException.
        idle();
        return ((DialogFragment) activity.getSupportFragmentManager().findFragmentByTag(tag)).getDialog().getWindow().getDecorView();
    }

    /** Picks the item of the room's more menu. */
    static void more(MovieRoomInfoActivity activity, String item) {
        activity.findViewById(R.id.iv_more).performClick();
        // An id of 0 taps the whole menu row whose text contains the item.
        click(dialog().findViewById(R.id.handle_recycler), 0, item);
    }

    static MovieChatFragment chat(MovieRoomInfoActivity activity) {
        for (Fragment fragment : activity.getSupportFragmentManager().getFragments()) {
            if (fragment instanceof MovieChatFragment) {
                return (MovieChatFragment) fragment;
            }
        }
        // The first MovieChatFragment among the activity's fragments is returned; with none there,
        // the test fails with this error.
        throw new AssertionError("no chat");
    }

    /** The owner turns the mic order mode on. */
    static void micOn(MovieRoomInfoActivity activity) {
        chat(activity).getView().findViewById(R.id.iv_mic).performClick();
        // Confirms the prompt that the mic button opens.
        click(dialog(), R.id.tv_sure, null);
    }

    /** The user on seat n of the chat's mic grid. */
    static String seat(MovieRoomInfoActivity activity, int n) {
        // Reads the fragment's seat list directly, so it reflects channel attributes once the room
        // has applied them.
        return chat(activity).rtcUserlist.get(n).getUser_id();
    }

    /** A room owner on another client who has turned the mic order mode on and sits on seat 0. */
    Peer owner(int id, int roomId) {
        Peer owner = peer(id, roomId);
        // Written as channel attributes after the peer has joined. For owner(2, 1), seat0 becomes
        // {"user_id":"2","username":"阿杰"}.
        owner.put("anchorId", "" + id);
        owner.put("isTurnOnMicMode", "1");
        owner.put("seat0", "{\"user_id\":\"" + id + "\",\"username\":\"" + NAMES[id] + "\"}");
        return owner;
    }

    Peer peer(int id, int roomId) {
        Peer peer = new Peer(id, "" + roomId);
        // Registered so that leave logs the peer out.
        peers.add(peer);
        return peer;
    }

    /** Another member of the room, on its own RTM and RTC clients, as their app would act. */
    static class Peer implements RtmChannelListener, RtmClientListener {
        final String id;
        final RtmClient client;
        final RtmChannel channel;
        final RtcEngine voice;
        /**
         * Texts of peer-to-peer messages sent to this member, in arrival order.
         */
        final List<String> orders = new ArrayList<>();
        /**
         * Texts of channel messages this member received.
         */
        final List<String> chat = new ArrayList<>();
        /**
         * Latest value per channel attribute key, kept current by onAttributesUpdated.
         */
        final Map<String, String> attributes = new HashMap<>();
        /** What the voice channel told: "uid muted" or "uid unmuted". */
        final List<String> heard = new ArrayList<>();

        Peer(int id, String roomId) {
            this.id = "" + id;
            try {
                // Checked exceptions from creating either client are rethrown as AssertionError,
                // so a failed setup fails the test at once.
                client = RtmClient.createInstance(RuntimeEnvironment.getApplication(), "app", this);
                voice = RtcEngine.create(RuntimeEnvironment.getApplication(), "app", new IRtcEngineEventHandler() {
                    @Override
                    public void onUserMuteAudio(int uid, boolean muted) {
                        heard.add(uid + (muted ? " muted" : " unmuted"));
                    }
                });
            } catch (Exception e) {
                throw new AssertionError(e);
            }
            // Joins voice with the room id as the channel name and the numeric user id as the uid,
            // with no token.
            voice.joinChannel(null, roomId, null, id);
            // Logs in under the id, then publishes a userInfo attribute with the same JSON shape
            // as the seat attributes, then joins the room channel. Idling delivers the resulting
            // callbacks.
            client.login("rtm", this.id, null);
            client.setLocalUserAttributes(Collections.singletonList(new RtmAttribute("userInfo",
                    "{\"user_id\":\"" + id + "\",\"username\":\"" + NAMES[id] + "\"}")), null);
            channel = client.createChannel(roomId, this);
            channel.join(null);
            idle();
        }

        void order(String to, String orderType, String content) {
            // Sends a messageType 3 order to one user. order("2", "ApplytoBroadcaster", "3") asks
            // user 2 for seat 3.
            client.sendMessageToPeer(to, client.createMessage("{\"sendId\":\"" + id + "\",\"messageType\":3,\"orderType\":\""
                    + orderType + "\",\"content\":\"" + content + "\"}"), null, null);
            idle();
        }

        void say(String text) {
            // messageType 0 marks a plain chat line sent to the whole channel.
            channel.sendMessage(client.createMessage("{\"content\":\"" + text + "\",\"sendId\":\"" + id + "\",\"messageType\":0}"), null);
            idle();
        }

        void put(String key, String value) {
            // The true option asks for the channel's members to be notified, which is how the
            // activity and the other peers see the change.
            client.addOrUpdateChannelAttributes(channel.getId(), Collections.singletonList(new RtmChannelAttribute(key, value)),
                    new ChannelAttributeOptions(true), null);
            idle();
        }

        String attribute(String key) {
            // Null until an update carrying the key arrives.
            return attributes.get(key);
        }

        /**
         * The peer overload comes from RtmClientListener and collects orders; the member overload
         * comes from RtmChannelListener and collects chat lines.
         */
        @Override public void onMessageReceived(RtmMessage message, String peerId) { orders.add(message.getText()); }
        @Override public void onMessageReceived(RtmMessage message, RtmChannelMember member) { chat.add(message.getText()); }
        @Override public void onAttributesUpdated(List<RtmChannelAttribute> list) {
            // Each attribute in an update overwrites any earlier value under its key.
            for (RtmChannelAttribute attribute : list) {
                attributes.put(attribute.getKey(), attribute.getValue());
            }
        }
        /**
         * The remaining callbacks are not needed by the tests and do nothing.
         */
        @Override public void onMemberCountUpdated(int count) {}
        @Override public void onImageMessageReceived(RtmImageMessage message, RtmChannelMember member) {}
        @Override public void onFileMessageReceived(RtmFileMessage message, RtmChannelMember member) {}
        @Override public void onMemberJoined(RtmChannelMember member) {}
        @Override public void onMemberLeft(RtmChannelMember member) {}
        @Override public void onConnectionStateChanged(int state, int reason) {}
        @Override public void onImageMessageReceivedFromPeer(RtmImageMessage message, String peerId) {}
        @Override public void onFileMessageReceivedFromPeer(RtmFileMessage message, String peerId) {}
        @Override public void onMediaUploadingProgress(RtmMediaOperationProgress progress, long id) {}
        @Override public void onMediaDownloadingProgress(RtmMediaOperationProgress progress, long id) {}
        @Override public void onTokenExpired() {}
        @Override public void onPeersOnlineStatusChanged(Map<String, Integer> status) {}
    }
}
