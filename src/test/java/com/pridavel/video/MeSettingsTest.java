/*
 * Drives the settings screen and the screens it opens under Robolectric, with the same setup as
 * MeProfileTest: a fresh BackendServer, user 1 signed in, and the youth-mode password emptied.
 * Rows are opened through MeProfileTest.open, which clicks and follows the started activity.
 * Switch rows get a touch down and up through tap instead. Results are read from the server's
 * rows, AccountHelper, MySPUtil and the shown views.
 */
package com.pridavel.video;

import static com.pridavel.video.MeProfileTest.meTab;
import static com.pridavel.video.MeProfileTest.open;
import static com.pridavel.video.MeProfileTest.signIn;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.callezo.framework.account.AccountHelper;
import com.google.gson.JsonObject;
import com.pridavel.video.ui.account.activity.LoginActivity;
import com.pridavel.video.ui.account.activity.MobileLoginActivity;
import com.pridavel.video.ui.me.activity.AccountSecurityActivity;
import com.pridavel.video.ui.me.activity.LogoutActivity;
import com.pridavel.video.ui.me.activity.MessageNoticeActivity;
import com.pridavel.video.ui.me.activity.SettingActivity;
import com.pridavel.video.ui.me.activity.YouthModelActivity;
import com.pridavel.video.ui.me.activity.YouthModelPasswordActivity;
import com.pridavel.video.utils.MySPUtil;
import com.umeng.message.PushAgent;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.nio.file.Files;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import backend.BackendServer;
import io.rong.imkit.RongIM;
import io.rong.imlib.RongIMClient;

/** F7 settings, F9 account security, F10 cancel account, F11 youth mode, F12 notice settings. */
@RunWith(RobolectricTestRunner.class)
public class MeSettingsTest {
    private BackendServer backend;
    private JsonObject me;

    @Before
    public void startBackend() throws Exception {
        backend = Host.backend();
        me = signIn(backend);
        // The youth-mode test expects to start with no stored password, which the empty string
        // stands for.
        MySPUtil.setYongPssword("");
    }

    @After
    public void stopBackend() {
        backend.stop();
    }

    /** The settings screen as the me tab opens it. */
    private static SettingActivity settings() {
        return (SettingActivity) open(meTab(), R.id.settingLayout);
    }

    /**
     * Dispatches a touch down then up at point (1, 1) with the current uptime. Views that react to
     * touch events get a full tap this way, which performClick does not send.
     */
    private static void tap(View view) {
        long now = SystemClock.uptimeMillis();
        view.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 1, 1, 0));
        view.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_UP, 1, 1, 0));
    }

    @Test
    public void settingsSwitchWifiAutoplayAndClearTheCache() throws Exception {
        // WiFi autoplay starts on, so the first tap turns it off and the second turns it back on.
        AccountHelper.setWifiPlay(true);
        // A 300 * 1024-byte file in the cache folder is expected to show as "300.0KB". After
        // clearing, the size shows "0KB" and the folder is empty.
        Files.write(new File(RuntimeEnvironment.getApplication().getCacheDir(), "cached.bin").toPath(), new byte[300 * 1024]);
        SettingActivity settings = settings();
        TextView size = settings.findViewById(R.id.tv_cache_count);
        assertEquals("300.0KB", size.getText().toString());

        tap(settings.findViewById(R.id.wifi_player_view));
        assertFalse(AccountHelper.getWifiPlay());
        tap(settings.findViewById(R.id.wifi_player_view));
        assertTrue(AccountHelper.getWifiPlay());

        settings.findViewById(R.id.ly_clear_ceche).performClick();
        Host.idleUntil(() -> "0KB".equals(size.getText().toString()));
        assertEquals(0, settings.getCacheDir().list().length);
    }

    @Test
    public void loggingOutClearsTheAccountAndItsSessionsAndOpensLogin() {
        // Sets user 1's push alias and collects IM connection statuses, so the test can check that
        // logging out removes both.
        PushAgent.getInstance(null).setAlias("1", "vying_type", null);
        List<RongIMClient.ConnectionStatusListener.ConnectionStatus> im = new ArrayList<>();
        RongIM.getInstance().setConnectionStatusListener(im::add);
        SettingActivity settings = settings();
        settings.findViewById(R.id.tv_exit).performClick();
        Dialog confirm = ShadowDialog.getLatestDialog();
        confirm.findViewById(R.id.tv_sure).performClick();

        assertTrue(Host.follow(settings) instanceof LoginActivity);
        assertFalse(AccountHelper.isLogin());
        assertEquals("", AccountHelper.getUserId());
        Host.idleUntil(() -> im.contains(RongIMClient.ConnectionStatusListener.ConnectionStatus.DISCONNECTED));
        boolean[] stillThere = {true};
        // Deleting the alias again reports false once logout has already removed it. stillThere
        // starts true, so a callback that never runs also fails the test.
        PushAgent.getInstance(null).deleteAlias("1", "vying_type", (ok, msg) -> stillThere[0] = ok);
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse("the alias was deleted", stillThere[0]);
    }

    @Test
    public void signedOutTheSettingsRowsOpenLoginAndHideLogout() {
        // Signing out before the screen is built hides the logout and cancel rows, and makes the
        // blacklist row open login.
        AccountHelper.logout();
        SettingActivity settings = settings();
        assertEquals(View.GONE, settings.findViewById(R.id.tv_exit).getVisibility());
        assertEquals(View.GONE, settings.findViewById(R.id.llayout_logout).getVisibility());
        assertTrue(open(settings, R.id.ll_black) instanceof LoginActivity);
    }

    @Test
    public void accountSecurityShowsTheStoredPhoneNumber() {
        Activity security = open(settings(), R.id.llayout_account_security);
        assertTrue(security instanceof AccountSecurityActivity);
        // The expected phone number is the mobile field stored for user 1.
        assertEquals("13800000001", ((TextView) security.findViewById(R.id.tv_phone)).getText().toString());
    }

    @Test
    public void cancellingTheAccountWithAReasonEndsItAndOpensPhoneLogin() {
        LogoutActivity cancel = (LogoutActivity) open(settings(), R.id.llayout_logout);
        // With no reason entered, the request is refused with a toast and no cancellation row is
        // written.
        cancel.findViewById(R.id.tv_apply).performClick();
        assertEquals("内容不能为空", ShadowToast.getTextOfLatestToast());
        assertEquals(0, backend.table("account_cancellations").size());

        ((EditText) cancel.findViewById(R.id.et_content)).setText("不再使用");
        cancel.findViewById(R.id.tv_apply).performClick();
        // A reason ends the account: a cancellation row is saved, the app signs out and phone
        // login opens. User 1's row loses its token and mobile.
        assertTrue(Host.follow(cancel) instanceof MobileLoginActivity);
        assertFalse(AccountHelper.isLogin());
        JsonObject row = backend.table("account_cancellations").get(0).getAsJsonObject();
        assertEquals("不再使用", row.get("reason").getAsString());
        assertEquals(1, row.get("user_id").getAsInt());
        assertNull(me.get("token"));
        assertNull(me.get("mobile"));
    }

    @Test
    public void youthModeSetsItsPasswordAndTheSamePasswordClearsIt() {
        YouthModelActivity youth = (YouthModelActivity) open(settings(), R.id.llayout_youth_model);
        TextView start = youth.findViewById(R.id.tv_start);
        assertEquals("开启青少年模式", start.getText().toString());

        YouthModelPasswordActivity password = (YouthModelPasswordActivity) open(youth, R.id.tv_start);
        ((EditText) password.findViewById(R.id.password_view)).setText("1234");
        assertTrue(password.isFinishing());
        assertEquals("1234", MySPUtil.getYongPssword());
        shadowOf(youth).receiveResult(password.getIntent(), Activity.RESULT_CANCELED, null);
        assertEquals("关闭青少年模式", start.getText().toString());

        // Waits out the one-second tap guard before the start button is tapped again.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        password = (YouthModelPasswordActivity) open(youth, R.id.tv_start);
        EditText field = password.findViewById(R.id.password_view);
        // A wrong password shows a toast, empties the field and keeps the screen open. The right
        // one finishes the screen and clears the stored password.
        field.setText("4321");
        assertEquals("密码错误", ShadowToast.getTextOfLatestToast());
        assertEquals("", field.getText().toString());
        assertFalse(password.isFinishing());
        field.setText("1234");
        assertTrue(password.isFinishing());
        assertEquals("", MySPUtil.getYongPssword());
    }

    @Test
    public void eachNoticeSwitchIsSavedAndKept() {
        // The notice screen is reached through the settingLayout id on the settings screen.
        MessageNoticeActivity notices = (MessageNoticeActivity) open(settings(), R.id.settingLayout);
        // Each view and key are paired by index, so the two arrays must stay in the same order.
        int[] views = {R.id.msg_view, R.id.comment_view, R.id.like_view, R.id.voice_view, R.id.shock_view};
        String[] keys = {"private_notice_status", "comment_notice_status", "click_notice_status",
                "voice_notice_status", "shock_notice_status"};
        for (int i = 0; i < views.length; i++) {
            String key = keys[i];
            tap(notices.findViewById(views[i]));
            // Each tap waits for the server row's key to become "2" before the next switch is
            // tapped.
            Host.idleUntil(() -> "2".equals(me.get(key).getAsString()));
        }
        // a switch's flag changes when a reply comes after its tap
        Host.idleUntil(() -> "2".equals(AccountHelper.getShock()));
        assertEquals("2", AccountHelper.getPrivate());
        assertEquals("2", AccountHelper.getComment());
        assertEquals("2", AccountHelper.getClick());
        assertEquals("2", AccountHelper.getVoice());
        assertEquals("2", AccountHelper.getShock());

        // Tapping the like switch again sets its key back to "1", and leaves the other switches as
        // they were.
        tap(notices.findViewById(R.id.like_view));
        Host.idleUntil(() -> "1".equals(me.get("click_notice_status").getAsString()));
        Host.idleUntil(() -> "1".equals(AccountHelper.getClick()));
        assertEquals("2", AccountHelper.getShock());
    }
}
