/*
 * Drives ContentChecker with the phone login rules: the phone must be non-empty and a mobile
 * number, and the password non-empty and a mix of letters and digits. checkAll returns false when
 * a rule fails, and the failure shows as a toast, read back through ShadowToast. A phone starting
 * with 23 and a blank one fail with different toasts, an all-digit password fails, and 13812345678
 * with abc123 passes.
 */
package com.syralio.oceans.uits.content_check;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Context;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class ContentCheckerTest {
    private final Context context = RuntimeEnvironment.getApplication();

    /** The checks of the phone login screen. */
    private boolean checkLogin(String phone, String pwd) {
        return ContentChecker.getCheckMachine()
                .putChecker(ContentChecker.getChecker(new ContentBody("手机号", phone))
                        .addCondition(new NotEmptyCondition(context))
                        .addCondition(new PhoneNumCondition()))
                .putChecker(ContentChecker.getChecker(new ContentBody("密码", pwd))
                        .addCondition(new NotEmptyPwdCondition(context))
                        .addCondition(new PwdNumLetterCondition()))
                .checkAll();
    }

    @Test
    public void phoneMustBeAMobileNumber() {
        assertFalse(checkLogin("23812345678", "abc123"));
        assertEquals("请输入正确的手机号", ShadowToast.getTextOfLatestToast());
        // A single space counts as empty: it gets the empty-phone message, not the number-format
        // one.
        assertFalse(checkLogin(" ", "abc123"));
        assertEquals("手机号不能为空", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void passwordMustMixLettersAndDigits() {
        assertFalse(checkLogin("13812345678", "12345678"));
        assertEquals("密码须为6-16位字母和数字的组合", ShadowToast.getTextOfLatestToast());
        assertTrue(checkLogin("13812345678", "abc123"));
    }
}
