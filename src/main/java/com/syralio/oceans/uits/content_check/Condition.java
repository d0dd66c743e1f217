package com.syralio.oceans.uits.content_check;

import android.content.Context;
import android.widget.Toast;

import com.blankj.utilcode.util.Utils;

/**
 * One rule of a ContentChecker; when the value fails it, its message is shown as a toast.
 */
public abstract class Condition {
    private final Context context;

    protected Condition(Context context) {
        this.context = context;
    }

    protected Condition() {
        this(null);
    }

    protected abstract boolean check(String value);

    protected abstract String getMessage(String label);

    void showMessage(String label) {
        Toast.makeText(context != null ? context : Utils.getApp(), getMessage(label), Toast.LENGTH_SHORT).show();
    }
}
