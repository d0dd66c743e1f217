/*
 * Checks what happens from launch to the main screen: the launcher, the splash ad with its
 * countdown and skip button, and the main screen's tabs. setUp starts a fresh backend, signs out,
 * and connects and disconnects chat as user 1 so that messages queued by earlier tests are
 * delivered before any screen opens. serveAd adds one image row to the backend's ads table, and
 * signIn stores user 1's account, and these two choose where the launcher and the ad lead. visible
 * and texts read the current tab's fragment and its shown strings for the main-screen tests.
 */
package com.pridavel.video;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.view.View;
import android.widget.ImageView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.callezo.framework.account.AccountHelper;
import com.google.gson.JsonObject;
import com.google.android.material.tabs.TabLayout;
import com.pridavel.video.ui.account.activity.LoginActivity;
import com.pridavel.video.ui.chat.MessageFragment;
import com.pridavel.video.ui.dynamic.DynamicFragment;
import com.pridavel.video.ui.home.fragment.HomeFragment;
import com.pridavel.video.ui.me.fragment.MeFragment;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import java.time.Duration;
import java.util.List;

import backend.BackendServer;
import io.rong.imkit.RongIM;

/** A1 launcher, A2 splash ad, B1 main screen. */
@RunWith(RobolectricTestRunner.class)
public class AppStartTest {
    private BackendServer backend;

    @Before
    public void startBackend() throws Exception {
        backend = Host.backend();
        // Each test starts signed out so that only signIn decides whether the ad leads to login or
        // main.
        AccountHelper.logout();
        // messages earlier tests left for user 1 arrive now, signed out (no ringtone in this process)
        RongIM.connect("1:seed", ChatScreens.CONNECT);
        RongIM.getInstance().logout();
        // Runs the queued main-looper work now, so those deliveries finish here instead of during
        // a test.
        shadowOf(Looper.getMainLooper()).idle();
    }

    @After
    public void stopBackend() {
        backend.stop();
    }

    private Activity launch() {
        return Robolectric.buildActivity(FirstStartPageActivity.class).setup().get();
    }

    private void serveAd() {
        // file_path is relative; the app is expected to prefix it with backend.base, as the ad
        // test checks.
        JsonObject ad = new JsonObject();
        ad.addProperty("file_path", "/files/ad.png");
        ad.addProperty("file_type", 1);
        backend.table("ads").add(ad);
    }

    /** Stores user 1's account as a sign-in would. */
    private static void signIn(BackendServer backend) {
        Host.signIn(backend, 1);
    }

    @Test
    public void withoutAnAdTheLauncherOpensLogin() {
        Activity launcher = launch();
        assertTrue(Host.follow(launcher) instanceof LoginActivity);
        // The launcher closes itself once it hands over, so Back does not return to it.
        assertTrue(launcher.isFinishing());
    }

    @Test
    public void theAdShowsItsImageAndItsCountdownEndsInLogin() {
        serveAd();
        AdvertisingActivity ad = (AdvertisingActivity) Host.follow(launch());
        assertEquals(backend.base + "/files/ad.png", ad.getIntent().getStringExtra("path"));
        // The ad path is also stored in AccountHelper as well as passed in the intent.
        assertEquals(backend.base + "/files/ad.png", AccountHelper.getAdvertsingFilePath());
        ImageView picture = ad.findViewById(R.id.iv_pic);
        assertEquals(View.VISIBLE, picture.getVisibility());
        // The image loads asynchronously, so the test waits until a drawable is set.
        Host.idleUntil(() -> picture.getDrawable() != null);

        // After 3 s no screen has started yet, and after 4 s more login has opened, so the
        // countdown ends between 3 and 7 seconds.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        assertNull(shadowOf(ad).peekNextStartedActivity());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(4));
        assertTrue(Host.follow(ad) instanceof LoginActivity);
    }

    @Test
    public void skippingTheAdWithAStoredAccountOpensMainAtOnce() {
        signIn(backend);
        serveAd();
        Activity ad = Host.follow(launch());
        // Pressing skip with an account stored must open main at once, without waiting for the
        // countdown.
        ad.findViewById(R.id.tv_jump).performClick();
        assertTrue(Host.follow(ad) instanceof MainActivity);
        assertTrue(ad.isFinishing());
    }

    @Test
    public void theMainScreenShowsEachTabsFragment() {
        signIn(backend);
        FragmentActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        TabLayout tabs = main.findViewById(R.id.tab_main);
        Class<?>[] pages = {HomeFragment.class, DynamicFragment.class, MessageFragment.class, MeFragment.class};
        // shows[i] is a string expected on the fragment of pages[i], for example "林小夏" on the
        // fourth tab, MeFragment.
        String[] shows = {"阿杰", "有人一起看星际旅行吗？", "我也想看！", "林小夏"};
        assertEquals(pages.length, tabs.getTabCount());
        for (int i = 0; i < pages.length; i++) {
            tabs.getTabAt(i).select();
            Fragment shown = visible(main);
            assertEquals(pages[i], shown.getClass());
            String text = shows[i];
            // The lambda needs an effectively final local, so shows[i] is copied into text first.
            Host.idleUntil(() -> texts(shown).contains(text));
        }
    }

    @Test
    public void aRecreatedMainScreenShowsOnlyTheFirstTab() {
        signIn(backend);
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        ((TabLayout) controller.get().findViewById(R.id.tab_main)).getTabAt(3).select();
        shadowOf(Looper.getMainLooper()).idle();
        controller.recreate();
        // After recreate only HomeFragment may be visible, whatever tab was selected before.
        assertEquals(HomeFragment.class, visible(controller.get()).getClass());
    }

    private static Fragment visible(FragmentActivity activity) {
        // Idling first commits pending fragment transactions, so the visibility flags are current.
        shadowOf(Looper.getMainLooper()).idle();
        Fragment found = null;
        for (Fragment fragment : activity.getSupportFragmentManager().getFragments()) {
            if (fragment.isVisible()) {
                // Fails if a second fragment is visible, so at most one tab's fragment may show at
                // a time.
                assertEquals(null, found);
                found = fragment;
            }
        }
        return found;
    }

    private static List<String> texts(Fragment fragment) {
        return Host.shownTexts(fragment.getView());
    }
}
