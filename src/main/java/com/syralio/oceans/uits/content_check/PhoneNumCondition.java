package com.syralio.oceans.uits.content_check;

/**
 * A mainland mobile number: 11 digits, 1 then 3 to 9 then nine more.
 */
public class PhoneNumCondition extends Condition {

    @Override
    protected boolean check(String value) {
        return value.matches("1[3-9]\\d{9}");
    }

    @Override
    protected String getMessage(String label) {
        return "请输入正确的" + label;
    }
}
