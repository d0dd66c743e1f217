package com.pridavel.video;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.callezo.framework.account.AccountHelper;
import com.google.gson.JsonObject;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.ConcurrentModificationException;
import java.util.List;
import java.util.function.BooleanSupplier;

import backend.BackendServer;

/**
 * The host's part of running the app in Robolectric, for the tests and the start example: the
 * backend stand-in, waiting for answers that come from other threads, and following the activities
 * the app starts.
 */
public final class Host {

    private Host() {
    }

    /** A fresh backend stand-in where the app's api_base_url setting points. */
    public static BackendServer backend() throws Exception {
        return BackendServer.start(Uri.parse(RuntimeEnvironment.getApplication().getString(R.string.api_base_url)).getPort());
    }

    /** Stores seed user id's account as a sign-in would (its token set in the stand-in); its row. */
    public static JsonObject signIn(BackendServer backend, int id) {
        JsonObject user = backend.table("users").get(id - 1).getAsJsonObject();
        user.addProperty("token", "token-" + id);
        AccountHelper.login("token-" + id, "" + id, "", user.get("username").getAsString(), user.get("mobile").getAsString(),
                user.get("gender").getAsString(), id + ":seed", "1", "1", "1", "1", "1");
        return user;
    }

    /** Idles the main looper until the condition holds (network answers come on other threads; the
     * condition may read the stand-in's tables while its thread writes them). */
    public static void idleUntil(BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 10_000;
        while (true) {
            shadowOf(Looper.getMainLooper()).idle();
            try {
                if (condition.getAsBoolean()) {
                    return;
                }
            } catch (ConcurrentModificationException e) {
                // the stand-in's thread wrote the table being read: look again
            }
            if (System.currentTimeMillis() > end) {
                throw new AssertionError("timed out");
            }
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }

    /** Waits for the activity to start another one and starts it, as the system would. */
    public static Activity follow(Activity from) {
        Intent[] next = new Intent[1];
        idleUntil(() -> (next[0] = shadowOf(from).getNextStartedActivity()) != null);
        return start(next[0]);
    }

    @SuppressWarnings("unchecked")
    public static Activity start(Intent intent) {
        try {
            Class<? extends Activity> type = (Class<? extends Activity>) Class.forName(intent.getComponent().getClassName());
            Activity activity = Robolectric.buildActivity(type, intent).setup().get();
            shadowOf(Looper.getMainLooper()).idle();
            return activity;
        } catch (ClassNotFoundException e) {
            throw new AssertionError(e);
        }
    }

    /** Lays the view out on a phone-sized screen (1080 x 1920 px). */
    public static void layOut(View view) {
        view.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        view.layout(0, 0, 1080, 1920);
    }

    /** Lays the view out on a phone-sized screen and lists its shown texts. */
    public static List<String> shownTexts(View view) {
        layOut(view);
        List<String> out = new ArrayList<>();
        texts(view, out);
        return out;
    }

    /** The texts of the shown TextViews under the view, in layout order. */
    public static void texts(View view, List<String> out) {
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            out.add(((TextView) view).getText().toString());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                texts(((ViewGroup) view).getChildAt(i), out);
            }
        }
    }
}
