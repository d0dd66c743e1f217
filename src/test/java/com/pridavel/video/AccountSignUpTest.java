/*
 * Drives the sign-up screens under Robolectric against a stub backend, checking both which screen
 * each step opens and what the backend tables and AccountHelper hold afterwards. Each test gets a
 * fresh backend and a signed-out account in startBackend, and stopBackend stops that backend after
 * it. askForCode walks from the phone login screen to the code screen, smsCode reads the code the
 * backend stored for a phone, and enterCode types it in. row is the lookup every assertion uses on
 * a table. Each screen change is followed with Host.follow, whose result the tests check as the
 * activity that was opened.
 */
package com.pridavel.video;

import static com.pridavel.video.AccountSignInTest.click;
import static com.pridavel.video.AccountSignInTest.toast;
import static com.pridavel.video.AccountSignInTest.type;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.widget.EditText;
import android.widget.TextView;

import com.callezo.framework.account.AccountHelper;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.pridavel.video.ui.account.activity.MobileLoginActivity;
import com.pridavel.video.ui.account.activity.RegisterActivity;
import com.pridavel.video.ui.account.activity.ThirdLoginBingdingActivity;
import com.pridavel.video.ui.account.activity.UpdateNickActivity;
import com.pridavel.video.ui.account.activity.VerificationActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import backend.BackendServer;

/** A5 register and reset password, A6 SMS code check, A7 third-party binding and first nickname. */
@RunWith(RobolectricTestRunner.class)
public class AccountSignUpTest {
    /**
     * Replaced in every startBackend, so no test sees tables another test changed.
     */
    private BackendServer backend;

    @Before
    public void startBackend() throws Exception {
        backend = Host.backend();
        // Signs out so no token left by an earlier test decides which screen opens.
        AccountHelper.logout();
    }

    @After
    public void stopBackend() {
        backend.stop();
    }

    /**
     * Scans the table in order and returns the first row whose field, read as a string, equals
     * value, or null if none does; rows without the key are skipped.
     */
    private JsonObject row(String table, String key, String value) {
        for (JsonElement row : backend.table(table)) {
            // getAsString lets a numeric field match its text, so user_id 2 is found with "2".
            if (row.getAsJsonObject().has(key) && value.equals(row.getAsJsonObject().get(key).getAsString())) {
                return row.getAsJsonObject();
            }
        }
        return null;
    }

    /** The code the backend sent to the phone, as the person reads it off the SMS. */
    private String smsCode(String mobile) {
        // Expects the backend to have written a code row for this phone; without one, row returns
        // null and get throws.
        return row("sms_codes", "mobile", mobile).get("code").getAsString();
    }

    /** From the phone login screen through RegisterActivity (by the given link) to VerificationActivity. */
    private Activity askForCode(int link, String mobile, String pwd) {
        // setup() runs the activity through create, start and resume so its views can be clicked.
        Activity phone = Robolectric.buildActivity(MobileLoginActivity.class).setup().get();
        click(phone, link);
        Activity register = Host.follow(phone);
        assertTrue(register instanceof RegisterActivity);
        type(register, R.id.et_mobile, mobile);
        type(register, R.id.et_pwd, pwd);
        click(register, R.id.tv_next);
        Activity verification = Host.follow(register);
        assertTrue(verification instanceof VerificationActivity);
        // Mobile number and password must travel to the code screen as extras, because the account
        // is created only after the code is checked.
        assertEquals(mobile, verification.getIntent().getStringExtra("mobile_number"));
        assertEquals(pwd, verification.getIntent().getStringExtra("pwd"));
        return verification;
    }

    private static void enterCode(Activity verification, String code) {
        // The code view is a container, and the test types into its first child, which must be an
        // EditText.
        EditText field = (EditText) ((android.view.ViewGroup) verification.findViewById(R.id.vciv_code)).getChildAt(0);
        field.setText(code);
    }

    @Test
    public void aNewPhoneRegistersThenSetsItsNicknameAndOpensMain() {
        Activity verification = askForCode(R.id.tv_register, "13900000007", "pass1234");
        // The code screen must show the phone the code was sent to.
        assertTrue(((TextView) verification.findViewById(R.id.tv_tel)).getText().toString().contains("13900000007"));
        enterCode(verification, smsCode("13900000007"));
        Activity nick = Host.follow(verification);
        assertTrue(nick instanceof UpdateNickActivity);
        JsonObject user = row("users", "mobile", "13900000007");
        assertEquals("pass1234", user.get("password").getAsString());
        // Registration signs the new account in, storing the token the backend gave it.
        assertEquals(user.get("token").getAsString(), AccountHelper.getToken());
        assertTrue(AccountSignInTest.aliasSet(user.get("user_id").getAsString()));
        // The nickname screen hides its phone field after a phone sign-up; the QQ flow below types
        // into the same field.
        assertFalse(nick.findViewById(R.id.et_mobile).isShown());

        type(nick, R.id.et_nickname, "小新");
        click(nick, R.id.tv_sure);
        assertTrue(Host.follow(nick) instanceof MainActivity);
        // Reads the row object fetched before the nickname was sent, so it passes only if the
        // backend changed that row in place.
        assertEquals("小新", user.get("username").getAsString());
        assertEquals("小新", AccountHelper.getNickname());
    }

    @Test
    public void aForgottenPasswordIsResetAndLoginOpensAgain() {
        Activity verification = askForCode(R.id.tv_forget, "13800000002", "new12345");
        // The forgot-password link marks the code screen with type 1; the QQ flow below uses 3.
        assertEquals(1, verification.getIntent().getIntExtra("type", 0));
        enterCode(verification, smsCode("13800000002"));
        assertTrue(Host.follow(verification) instanceof MobileLoginActivity);
        // The row with user_id 2 is expected to be the account behind 13800000002, and it must now
        // hold the new password.
        assertEquals("new12345", row("users", "user_id", "2").get("password").getAsString());
        // A reset sends the user back to phone login without signing in.
        assertFalse(AccountHelper.isLogin());
    }

    @Test
    public void aWrongCodeIsRefusedWithTheBackendsMessage() {
        Activity verification = askForCode(R.id.tv_register, "13900000007", "pass1234");
        String code = smsCode("13900000007");
        // Picks a code that cannot match: if the real code is "0000" it enters "1111", otherwise
        // "0000".
        enterCode(verification, code.equals("0000") ? "1111" : "0000");
        Host.idleUntil(() -> "验证码错误".equals(toast()));
        assertNull(shadowOf(verification).getNextStartedActivity());
        // No user row may exist after a refused code.
        assertNull(row("users", "mobile", "13900000007"));
    }

    @Test
    public void aTakenPhoneGetsNoRegisterCode() {
        // Starts on the register screen directly, with a number already in users.
        Activity register = Robolectric.buildActivity(RegisterActivity.class).setup().get();
        type(register, R.id.et_mobile, "13800000001");
        type(register, R.id.et_pwd, "pass1234");
        click(register, R.id.tv_next);
        Host.idleUntil(() -> "该手机号已注册".equals(toast()));
        assertNull(shadowOf(register).getNextStartedActivity());
        // The backend must refuse before writing any code row for the taken number.
        assertNull(row("sms_codes", "mobile", "13800000001"));
    }

    @Test
    public void aNewQqAccountBindsAPhoneAndEntersMain() {
        Activity login = AccountSignInTest.login();
        click(login, R.id.iv_qq_login);
        Activity nick = Host.follow(login);
        // After a new QQ sign-in the nickname screen asks for a phone to bind.
        type(nick, R.id.et_mobile, "13900000009");
        click(nick, R.id.tv_sure);
        Activity verification = Host.follow(nick);
        assertEquals(3, verification.getIntent().getIntExtra("type", 0));
        enterCode(verification, smsCode("13900000009"));
        Activity bound = Host.follow(verification);
        assertTrue(bound instanceof ThirdLoginBingdingActivity);

        JsonObject user = row("users", "mobile", "13900000009");
        // The new account takes its name and gender from the QQ profile the backend serves.
        assertEquals("QQ新朋友", user.get("username").getAsString());
        assertEquals(2, user.get("gender").getAsInt());
        // The third_accounts row ties the QQ openid to the same user_id as the new users row; the
        // JsonElements are compared as values.
        assertEquals(user.get("user_id"), row("third_accounts", "qq_id", "qq-openid-9").get("user_id"));
        assertEquals(user.get("token").getAsString(), AccountHelper.getToken());
        assertEquals("QQ新朋友", ((TextView) bound.findViewById(R.id.tv_nickname)).getText().toString());
        assertEquals("已绑定手机号 13900000009", ((TextView) bound.findViewById(R.id.tv_mobile)).getText().toString());
        click(bound, R.id.tv_enter);
        assertTrue(Host.follow(bound) instanceof MainActivity);
    }
}
