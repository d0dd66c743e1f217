/*
 * Fails only an empty value; its message is "请输入" followed by the label.
 */
package com.syralio.oceans.uits.content_check;

import android.content.Context;

/**
 * A password is given (blanks count as characters).
 */
public class NotEmptyPwdCondition extends Condition {

    public NotEmptyPwdCondition(Context context) {
        super(context);
    }

    @Override
    protected boolean check(String value) {
        // Without trim, a password of one space passes here.
        return !value.isEmpty();
    }

    @Override
    protected String getMessage(String label) {
        return "请输入" + label;
    }
}
