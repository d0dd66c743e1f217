// Stand-in for Umeng Push PushAgent: keeps one alias per alias type for this device (no push
// server here) and answers each alias call through its callback on the main looper.
package com.umeng.message;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import java.util.HashMap;
import java.util.Map;

public class PushAgent {
    private static final PushAgent sInstance = new PushAgent();
    private final Map<String, String> aliases = new HashMap<>();

    public static PushAgent getInstance(Context context) {
        return sInstance;
    }

    private static void answer(UTrack.ICallBack callback, boolean success, String message) {
        if (callback != null)
            new Handler(Looper.getMainLooper()).post(() -> callback.onMessage(success, message));
    }

    /** Replaces the alias of that type. */
    public void setAlias(String alias, String aliasType, UTrack.ICallBack callback) {
        if (TextUtils.isEmpty(alias) || TextUtils.isEmpty(aliasType)) {
            answer(callback, false, "alias and alias type must not be empty");
            return;
        }
        synchronized (aliases) {
            aliases.put(aliasType, alias);
        }
        answer(callback, true, "alias " + alias + " set for " + aliasType);
    }

    /** Fails unless the alias is the one set for that type. */
    public void deleteAlias(String alias, String aliasType, UTrack.ICallBack callback) {
        boolean removed;
        synchronized (aliases) {
            removed = !TextUtils.isEmpty(alias) && alias.equals(aliases.get(aliasType));
            if (removed)
                aliases.remove(aliasType);
        }
        answer(callback, removed, removed ? "alias " + alias + " deleted" : "no alias " + alias + " for " + aliasType);
    }
}
