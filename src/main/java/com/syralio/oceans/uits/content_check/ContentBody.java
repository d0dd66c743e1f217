package com.syralio.oceans.uits.content_check;

/**
 * A value to check and the label that names it in the messages ("手机号", "密码").
 */
public class ContentBody {
    final String label;
    final String value;

    public ContentBody(String label, String value) {
        this.label = label;
        this.value = value == null ? "" : value;
    }
}
