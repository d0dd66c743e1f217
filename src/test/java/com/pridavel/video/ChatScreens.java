/*
 * Helpers for chat tests that play both the signed-in user and other users against the in-process
 * backend. A test either seeds user 1's account directly with signedIn or goes through the phone
 * login screen with signIn. Another user's message is simulated by connecting RongIM under that
 * user's token and sending, then idling the main looper so delivery work runs. The chat screen is
 * reached by taking the next started intent and resolving it to a concrete activity. The remaining
 * helpers walk fragment and view trees to read what a screen shows.
 */
package com.pridavel.video;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.callezo.framework.account.AccountHelper;
import com.google.android.material.tabs.TabLayout;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.pridavel.video.ui.account.activity.MobileLoginActivity;
import com.pridavel.video.ui.chat.ChatAcitivity;
import com.pridavel.video.ui.chat.MessageFragment;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import java.util.List;

import backend.BackendServer;
import io.rong.imkit.RongIM;
import io.rong.imlib.RongIMClient;
import io.rong.imlib.model.Conversation;
import io.rong.imlib.model.Message;
import io.rong.imlib.model.MessageContent;

/** The chat tests' part of the user and of others: signing in, others' messages, reading screens. */
final class ChatScreens {
    /**
     * Every callback is empty, so connect results are ignored and sendAs goes straight on to send
     * after calling connect.
     */
    static final RongIMClient.ConnectCallbackEx CONNECT = new RongIMClient.ConnectCallbackEx() {
        public void OnDatabaseOpened(RongIMClient.DatabaseOpenStatus status) {
        }

        public void onTokenIncorrect() {
        }

        public void onSuccess(String userId) {
        }

        public void onError(RongIMClient.ErrorCode code) {
        }
    };

    /**
     * Only static members, so no instance is ever made.
     */
    private ChatScreens() {
    }

    /** Stores user 1's account, as a sign-in does, with the notice settings given (private, sound, vibration). */
    static void signedIn(BackendServer backend, String privateOn, String voiceOn, String shockOn) {
        // The token is written on the first users row so the backend accepts "token-1" for that
        // account; it must match the first argument of the login call below.
        backend.table("users").get(0).getAsJsonObject().addProperty("token", "token-1");
        // privateOn, voiceOn and shockOn go into their fixed positions in this argument list;
        // every other field is fixed for user 1.
        AccountHelper.login("token-1", "1", "", "林小夏", "13800000001", "2", "1:seed", privateOn, "1", "1", voiceOn, shockOn);
    }

    /** Signs in on the phone login screen, which also connects to RongCloud; the main screen. */
    static MainActivity signIn(int user) {
        // setup() runs create, start and resume, so the login views exist before they are filled
        // in.
        Activity login = Robolectric.buildActivity(MobileLoginActivity.class).setup().get();
        ((EditText) login.findViewById(R.id.et_mobile)).setText("138 0000 000" + user);
        ((EditText) login.findViewById(R.id.et_pwd)).setText("abc12345");
        login.findViewById(R.id.tv_login).performClick();
        // The result is cast to MainActivity, so the call fails with a ClassCastException if the
        // login does not lead to the main screen.
        return (MainActivity) Host.follow(login);
    }

    /** Another user sends a message, then leaves. */
    static void sendAs(String from, String to, MessageContent content) {
        // The token is the user id plus ":test", so each sender connects as itself, and the
        // connection stays in place until another sendAs replaces it.
        RongIM.connect(from + ":test", CONNECT);
        // Sends a private-conversation message to the target id, with no push text, push data or
        // send callback.
        RongIM.getInstance().sendMessage(Message.obtain(to, Conversation.ConversationType.PRIVATE, content), null, null, null);
        // Idling the main looper lets the posted send and delivery work run before the caller
        // reads any screen.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The chat screen that RongIM's conversation intent opens. */
    static ChatAcitivity openedChat() {
        // A one-element array lets the lambda below store the intent it found.
        Intent[] next = new Intent[1];
        // Each poll removes one intent from the queue of started activities, and the first
        // non-null one is kept.
        Host.idleUntil(() -> (next[0] = next()) != null);
        // The conversation intent is implicit, so it is checked to be a VIEW action before it is
        // resolved.
        assertEquals(Intent.ACTION_VIEW, next[0].getAction());
        // Resolving through the package manager sets an explicit component, so Host.start can
        // build the matching activity class.
        next[0].setComponent(next[0].resolveActivity(RuntimeEnvironment.getApplication().getPackageManager()));
        return (ChatAcitivity) Host.start(next[0]);
    }

    /**
     * Takes the intent off the queue, so two calls in a row return different intents, or null once
     * the queue is empty.
     */
    static Intent next() {
        return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    }

    /** The messages tab's page (0 conversations, 1 comments, 2 likes), of that type, shown. */
    static Fragment messagesPage(MainActivity main, int index, Class<?> type) {
        ((TabLayout) main.findViewById(R.id.tab_main)).getTabAt(2).select();
        // Idling lets the messages tab attach its MessageFragment before the fragment list is
        // searched.
        shadowOf(Looper.getMainLooper()).idle();
        // The first MessageFragment found has its inner tab selected, then the first child page of
        // the requested class is returned.
        for (Fragment tab : main.getSupportFragmentManager().getFragments()) {
            if (tab instanceof MessageFragment) {
                ((TabLayout) tab.getView().findViewById(R.id.tablayout_message)).getTabAt(index).select();
                shadowOf(Looper.getMainLooper()).idle();
                for (Fragment page : tab.getChildFragmentManager().getFragments()) {
                    if (type.isInstance(page)) {
                        return page;
                    }
                }
            }
        }
        // Fails with the requested class as its message when no attached page has that class.
        throw new AssertionError(type);
    }

    static List<String> texts(View view) {
        return Host.shownTexts(view);
    }

    static boolean shows(View view, String text) {
        // The texts are joined with newlines, so a search text can match across two neighbouring
        // views only if it contains the newline.
        return String.join("\n", texts(view)).contains(text);
    }

    /** The first view of the type under root (with the text, if given). */
    static View find(View root, Class<?> type, String text) {
        // The root matches when it has the type and, if text is given, exactly that text; a
        // non-null text with a type that is not a TextView throws ClassCastException.
        if (type.isInstance(root) && (text == null || text.equals(((TextView) root).getText().toString()))) {
            return root;
        }
        // Children are searched depth-first in order, and the loop test skips views that are not
        // groups.
        for (int i = 0; root instanceof ViewGroup && i < ((ViewGroup) root).getChildCount(); i++) {
            View found = find(((ViewGroup) root).getChildAt(i), type, text);
            if (found != null) {
                return found;
            }
        }
        // Null means no view under root matched.
        return null;
    }

    /** A table row, written as JSON. */
    static JsonObject row(String json) {
        // Gson's parseString is lenient, so unquoted keys and single-quoted strings are accepted
        // in the JSON given.
        return JsonParser.parseString(json).getAsJsonObject();
    }

    static boolean follows(BackendServer backend, int from, int to) {
        // Scans every follows row and returns true on the first row whose from and to ids both
        // match; duplicate rows do not change the result.
        for (JsonElement f : backend.table("follows")) {
            if (f.getAsJsonObject().get("from").getAsInt() == from && f.getAsJsonObject().get("to").getAsInt() == to) {
                return true;
            }
        }
        return false;
    }
}
