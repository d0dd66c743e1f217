package com.pridavel.video;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.callezo.framework.account.AccountHelper;
import com.google.android.material.tabs.TabLayout;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.pridavel.video.ui.dynamic.DynamicFragment;

import org.junit.After;
import org.junit.Before;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import backend.BackendServer;

/**
 * The moments tests' share of the host: a fresh backend stand-in and no account before each test,
 * signing in, reaching the moments tab, acting on screens.
 */
abstract class MomentHost {
    protected BackendServer backend;

    @Before
    public void startBackend() throws Exception {
        backend = Host.backend();
        AccountHelper.logout();
    }

    @After
    public void stopBackend() {
        close();
        backend.stop();
    }

    /** Stores seed user 1's account as a sign-in would. */
    static void signIn(BackendServer backend) {
        Host.signIn(backend, 1);
    }

    private static ActivityController<MainActivity> main;

    /** The main screen with its moments tab chosen. */
    static DynamicFragment moments() {
        main = Robolectric.buildActivity(MainActivity.class).setup();
        ((TabLayout) main.get().findViewById(R.id.tab_main)).getTabAt(1).select();
        shadowOf(Looper.getMainLooper()).idle();
        return child(main.get().getSupportFragmentManager().getFragments(), DynamicFragment.class);
    }

    /** Closes the main screen, so its feeds leave the (process-wide) RxBus. */
    static void close() {
        if (main != null) {
            main.pause().stop().destroy();
            main = null;
        }
    }

    /** The moments tab's feed of the tab at the position, once chosen. */
    static <T extends Fragment> T feed(DynamicFragment moments, int tab, Class<T> type) {
        ((TabLayout) moments.getView().findViewById(R.id.tablayout_home)).getTabAt(tab).select();
        shadowOf(Looper.getMainLooper()).idle();
        return child(moments.getChildFragmentManager().getFragments(), type);
    }

    private static <T> T child(List<Fragment> fragments, Class<T> type) {
        return type.cast(fragments.stream().filter(type::isInstance).findFirst().get());
    }

    /** Lays the view out on a phone-sized screen and lists its shown texts. */
    static List<String> texts(View view) {
        return Host.shownTexts(view);
    }

    static List<String> texts(Activity activity) {
        return texts(activity.getWindow().getDecorView());
    }

    /** Waits until the list shows the count of rows. */
    static RecyclerView rows(View root, int listId, int count) {
        RecyclerView list = root.findViewById(listId);
        Host.idleUntil(() -> list.getAdapter().getItemCount() == count);
        return list;
    }

    /** Clicks the view with the id in the laid-out row at the position (the row itself for 0). */
    static void click(RecyclerView list, int position, int id) {
        texts(list.getRootView());
        View row = list.getLayoutManager().findViewByPosition(position);
        (id == 0 ? row : row.findViewById(id)).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Clicks the shown text, or the nearest clickable view around it. */
    static void clickText(View root, String text) {
        texts(root);
        View view = find(root, text);
        while (!view.hasOnClickListeners()) {
            view = (View) view.getParent();
        }
        view.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Chooses an entry of the dialog shown last (a menu, a report form). */
    static void choose(String text) {
        clickText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), text);
    }

    private static View find(View view, String text) {
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) {
            return view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = find(((ViewGroup) view).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** The stand-in's rows of the table whose fields hold the given values ("key", value, ...). */
    static List<JsonObject> held(BackendServer backend, String table, Object... keysAndValues) {
        List<JsonObject> rows = new ArrayList<>();
        for (JsonElement e : backend.table(table)) {
            boolean match = true;
            for (int i = 0; i < keysAndValues.length; i += 2) {
                JsonElement value = e.getAsJsonObject().get((String) keysAndValues[i]);
                match &= value != null && !value.isJsonNull() && value.getAsString().equals(String.valueOf(keysAndValues[i + 1]));
            }
            if (match) {
                rows.add(e.getAsJsonObject());
            }
        }
        return rows;
    }

    /** Scrolls the refresh layout's content to its top or end and pulls down (refresh) or up (load more), as a finger would. */
    static void pull(View refresh, boolean down) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        texts(refresh.getRootView());
        for (int i = 0; i < ((ViewGroup) refresh).getChildCount(); i++) {
            View content = ((ViewGroup) refresh).getChildAt(i);
            if (content instanceof RecyclerView) {
                ((RecyclerView) content).scrollToPosition(down ? 0 : ((RecyclerView) content).getAdapter().getItemCount() - 1);
            } else if (!(content instanceof TextView)) {
                content.scrollTo(0, down ? 0 : 100_000);
            }
        }
        texts(refresh.getRootView());
        long t = SystemClock.uptimeMillis();
        float y = down ? 1000 : 1600;
        float to = down ? 1600 : 1000;
        refresh.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 500, y, 0));
        refresh.dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_MOVE, 500, to, 0));
        refresh.dispatchTouchEvent(MotionEvent.obtain(t, t + 100, MotionEvent.ACTION_UP, 500, to, 0));
        shadowOf(Looper.getMainLooper()).idle();
    }
}
