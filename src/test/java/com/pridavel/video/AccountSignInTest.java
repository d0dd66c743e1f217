/*
 * Drives LoginActivity and MobileLoginActivity against the BackendServer from Host.backend(),
 * started fresh and stopped around each test. Every test starts with no stored account. The static
 * helpers type a key at a time, click and then run posted main-thread work, and read the latest
 * toast. Two more helpers record RongIM connection states and ask the push service whether an
 * alias exists. Tests compare what the screens show with rows from the backend's tables, and check
 * which account AccountHelper holds afterwards.
 */
package com.pridavel.video;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.os.Looper;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import com.callezo.framework.account.AccountHelper;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.pridavel.video.dialog.AgreementDialog;
import com.pridavel.video.ui.account.activity.LoginActivity;
import com.pridavel.video.ui.account.activity.MobileLoginActivity;
import com.pridavel.video.ui.account.activity.UpdateNickActivity;
import com.umeng.message.PushAgent;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;

import backend.BackendServer;
import io.rong.imkit.RongIM;
import io.rong.imlib.RongIMClient.ConnectionStatusListener.ConnectionStatus;

/** A3 login hub, A4 phone and password login. */
@RunWith(RobolectricTestRunner.class)
public class AccountSignInTest {
    private BackendServer backend;

    @Before
    public void startBackend() throws Exception {
        backend = Host.backend();
        // The isLogin assertions rely on this reset.
        AccountHelper.logout();
    }

    @After
    public void stopBackend() {
        backend.stop();
    }

    /**
     * setup() takes the screen through create, start and resume, so its views can be clicked.
     */
    static Activity login() {
        return Robolectric.buildActivity(LoginActivity.class).setup().get();
    }

    /** Types the text a key at a time, as a person does. */
    static void type(Activity activity, int id, String text) {
        // Appending one character at a time runs the field's text watchers per key; the 3-4-4
        // phone formatting checked below depends on that.
        EditText field = activity.findViewById(id);
        for (char c : text.toCharArray()) {
            field.append(String.valueOf(c));
        }
    }

    static void click(Activity activity, int id) {
        activity.findViewById(id).performClick();
        // Idling runs work posted during the click before the test asserts.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The text of the latest toast, a plain one or one with its own view (the backend's messages). */
    static String toast() {
        Toast toast = ShadowToast.getLatestToast();
        // A missing toast or one without its own view uses the plain-text lookup; otherwise every
        // text under the custom view is joined with no separator.
        if (toast == null || toast.getView() == null) {
            return ShadowToast.getTextOfLatestToast();
        }
        List<String> texts = new ArrayList<>();
        Host.texts(toast.getView(), texts);
        return String.join("", texts);
    }

    /** The connection states RongIM reports from now on. */
    static List<ConnectionStatus> rongStates() {
        List<ConnectionStatus> states = new ArrayList<>();
        // It must be called before signing in, so the CONNECTED state is caught; each reported
        // status is appended in order.
        RongIM.getInstance().setConnectionStatusListener(states::add);
        return states;
    }

    /** Whether the push alias of the given user was set (deleting it succeeds only then). */
    static boolean aliasSet(String userId) {
        // Index 0 marks that the callback ran and index 1 holds its result; an array is used
        // because the lambda can only change captured state through it.
        boolean[] answer = {false, false};
        Context context = RuntimeEnvironment.getApplication();
        PushAgent.getInstance(context).deleteAlias(userId, "vying_type", (ok, message) -> {
            answer[0] = true;
            answer[1] = ok;
        });
        // deleteAlias reports through a callback, so the test waits until the callback has run.
        Host.idleUntil(() -> answer[0]);
        return answer[1];
    }

    @Test
    public void theAgreementTickGatesEveryEntry() {
        Activity login = login();
        int[] entries = {R.id.tv_mobile_number_login, R.id.tv_experience_now, R.id.iv_wx_login, R.id.iv_qq_login};
        // The agreement starts ticked, with all four entries enabled; one tap unticks it and
        // disables every entry.
        assertTrue(login.findViewById(R.id.iv_choose_agreement).isSelected());
        for (int id : entries) {
            assertTrue(login.findViewById(id).isEnabled());
        }
        click(login, R.id.iv_choose_agreement);
        assertFalse(login.findViewById(R.id.iv_choose_agreement).isSelected());
        for (int id : entries) {
            assertFalse(login.findViewById(id).isEnabled());
        }
    }

    @Test
    public void theAgreementLinksShowTheServedTextsAndRefusingLeaves() {
        Activity login = login();
        int[] links = {R.id.tv_user_agreement, R.id.tv_privacy_agreement, R.id.tv_child_agreement};
        for (int i = 0; i < links.length; i++) {
            // The three links map in order to text types 1, 2 and 3.
            int type = i + 1;
            JsonObject text = null;
            // Keeps the last row with a matching type; with no match, text stays null and the
            // title assertion throws.
            for (JsonElement row : backend.table("texts")) {
                text = row.getAsJsonObject().get("type").getAsInt() == type ? row.getAsJsonObject() : text;
            }
            click(login, links[i]);
            // The dialog appears only after its text is fetched, so the test waits for it.
            Host.idleUntil(() -> ShadowDialog.getLatestDialog() instanceof AgreementDialog
                    && ShadowDialog.getLatestDialog().isShowing());
            Dialog dialog = ShadowDialog.getLatestDialog();
            assertEquals(text.get("title").getAsString(), ((TextView) dialog.findViewById(R.id.tv_agreement_title)).getText().toString());
            // The text is checked with contains because the dialog loads it into a larger page
            // through loadDataWithBaseURL.
            String page = shadowOf((WebView) dialog.findViewById(R.id.webview)).getLastLoadDataWithBaseURL().data;
            assertTrue(page.contains(text.get("content").getAsString()));
            // The first two dialogs are accepted and the third refused; only that refusal finishes
            // the login screen.
            dialog.findViewById(i < 2 ? R.id.tv_agree : R.id.tv_cancel).performClick();
            assertFalse(dialog.isShowing());
            assertEquals(i == 2, login.isFinishing());
        }
    }

    @Test
    public void aGuestEntersTheMainScreenWithoutAnAccount() {
        Activity login = login();
        click(login, R.id.tv_experience_now);
        assertTrue(Host.follow(login) instanceof MainActivity);
        // Entering as a guest must leave no account stored.
        assertFalse(AccountHelper.isLogin());
    }

    @Test
    public void aKnownWeChatAccountSignsInAndConnectsChat() {
        List<ConnectionStatus> states = rongStates();
        Activity login = login();
        click(login, R.id.iv_wx_login);
        assertTrue(Host.follow(login) instanceof MainActivity);
        assertEquals("2", AccountHelper.getUserId());
        assertEquals("阿杰", AccountHelper.getNickname());
        // The token stored must equal the one in the second row of the users table, the row for
        // user "2".
        assertEquals(backend.table("users").get(1).getAsJsonObject().get("token").getAsString(), AccountHelper.getToken());
        assertTrue(states.contains(ConnectionStatus.CONNECTED));
    }

    @Test
    public void aNewQqAccountIsAskedForANicknameAndAPhone() {
        Activity login = login();
        click(login, R.id.iv_qq_login);
        Activity nick = Host.follow(login);
        // An unknown QQ account is not signed in; it goes to UpdateNickActivity with the nickname
        // prefilled and the phone field shown, and the uid, bind_type 2 and gender "2" are passed
        // in the intent.
        assertTrue(nick instanceof UpdateNickActivity);
        assertEquals("QQ新朋友", ((TextView) nick.findViewById(R.id.et_nickname)).getText().toString());
        assertTrue(nick.findViewById(R.id.et_mobile).isShown());
        assertEquals("qq-openid-9", nick.getIntent().getStringExtra("uid"));
        assertEquals(2, nick.getIntent().getIntExtra("bind_type", 0));
        assertEquals("2", nick.getIntent().getStringExtra("gender"));
        assertFalse(AccountHelper.isLogin());
    }

    @Test
    public void phoneLoginStoresTheAccountSetsThePushAliasAndOpensMain() {
        List<ConnectionStatus> states = rongStates();
        Activity login = login();
        click(login, R.id.tv_mobile_number_login);
        Activity phone = Host.follow(login);
        // The typed digits are formatted as "138 0000 0003".
        type(phone, R.id.et_mobile, "13800000003");
        type(phone, R.id.et_pwd, "abc12345");
        click(phone, R.id.tv_login);
        assertTrue(Host.follow(phone) instanceof MainActivity);
        assertEquals("3", AccountHelper.getUserId());
        assertEquals("木木", AccountHelper.getNickname());
        assertTrue(states.contains(ConnectionStatus.CONNECTED));
        // Only a completed login sets the alias for user "3", so deleting it succeeds.
        assertTrue(aliasSet("3"));
    }

    @Test
    public void aWrongPasswordShowsTheBackendsMessageAndStays() {
        Activity phone = Robolectric.buildActivity(MobileLoginActivity.class).setup().get();
        type(phone, R.id.et_mobile, "13800000003");
        // Only the last character differs from the working password.
        type(phone, R.id.et_pwd, "abc12346");
        click(phone, R.id.tv_login);
        // The message arrives after an asynchronous reply, so the test waits until the toast shows
        // the backend's text.
        Host.idleUntil(() -> "手机号或密码错误".equals(toast()));
        assertNull(shadowOf(phone).getNextStartedActivity());
        assertFalse(AccountHelper.isLogin());
    }

    @Test
    public void thePhoneIsShownAs344AndLoginWaitsForAFullNumberAndA6To16Password() {
        Activity phone = Robolectric.buildActivity(MobileLoginActivity.class).setup().get();
        EditText mobile = phone.findViewById(R.id.et_mobile);
        type(phone, R.id.et_mobile, "1380000000");
        // Ten digits show as 3-4-3; the login button stays off with a 6-character password until
        // the eleventh digit arrives.
        assertEquals("138 0000 000", mobile.getText().toString());
        type(phone, R.id.et_pwd, "abc123");
        assertFalse(phone.findViewById(R.id.tv_login).isEnabled());
        type(phone, R.id.et_mobile, "3");
        assertEquals("138 0000 0003", mobile.getText().toString());
        assertTrue(phone.findViewById(R.id.tv_login).isEnabled());
        // Six plus eleven characters makes 17, one over the limit, so the button turns off again.
        type(phone, R.id.et_pwd, "45678901234");
        assertFalse(phone.findViewById(R.id.tv_login).isEnabled());
    }

    @Test
    public void aPasswordWithoutDigitsIsRefusedBeforeAnyCall() {
        Activity phone = Robolectric.buildActivity(MobileLoginActivity.class).setup().get();
        type(phone, R.id.et_mobile, "13800000003");
        // Eight letters meet the length rule, so the button is enabled, but having no digit fails
        // the letter-and-digit condition.
        type(phone, R.id.et_pwd, "abcdefgh");
        click(phone, R.id.tv_login);
        // The toast is read straight after the click, so it must be shown before any request is
        // made.
        assertEquals("密码须为6-16位字母和数字的组合", ShadowToast.getTextOfLatestToast());
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(AccountHelper.isLogin());
    }
}
