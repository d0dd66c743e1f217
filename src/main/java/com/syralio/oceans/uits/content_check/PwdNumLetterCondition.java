package com.syralio.oceans.uits.content_check;

/**
 * A password of 6 to 16 letters and digits, with at least one of each.
 */
public class PwdNumLetterCondition extends Condition {

    @Override
    protected boolean check(String value) {
        return value.matches("(?=.*\\d)(?=.*[A-Za-z])[A-Za-z\\d]{6,16}");
    }

    @Override
    protected String getMessage(String label) {
        return label + "须为6-16位字母和数字的组合";
    }
}
