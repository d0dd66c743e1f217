/*
 * Fails values that are empty or only blanks, with the message label plus "不能为空".
 */
package com.syralio.oceans.uits.content_check;

import android.content.Context;

/**
 * The value holds more than blanks.
 */
public class NotEmptyCondition extends Condition {

    public NotEmptyCondition(Context context) {
        super(context);
    }

    @Override
    protected boolean check(String value) {
        // trim strips characters up to U+0020, so "  " fails.
        return !value.trim().isEmpty();
    }

    @Override
    protected String getMessage(String label) {
        return label + "不能为空";
    }
}
