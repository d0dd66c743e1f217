// Stand-in for Umeng Share UMShareAPI, as a plain sign-in stand-in (QQ and WeChat sign-in are not
// rebuilt). getPlatformInfo answers with the account that the application's <meta-data>
// UMENG_ACCOUNT_QQ or UMENG_ACCOUNT_WEIXIN names: a JSON object of the keys the platform hands
// back (QQ: uid, screen_name, profile_image_url, gender; WeChat: uid, name, iconurl, gender).
// An empty or missing setting is a cancelled sign-in, one that is not a JSON object an error.
package com.umeng.socialize;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import com.umeng.socialize.bean.SHARE_MEDIA;

import org.json.JSONObject;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

public class UMShareAPI {
    private final Context context;

    private UMShareAPI(Context context) {
        this.context = context.getApplicationContext();
    }

    public static UMShareAPI get(Context context) {
        return new UMShareAPI(context);
    }

    public void getPlatformInfo(Activity activity, SHARE_MEDIA platform, UMAuthListener listener) {
        String account = null;
        try {
            Bundle metaData = context.getPackageManager()
                    .getApplicationInfo(context.getPackageName(), PackageManager.GET_META_DATA).metaData;
            account = metaData == null ? null : metaData.getString("UMENG_ACCOUNT_" + platform.name());
        } catch (PackageManager.NameNotFoundException ignored) {
        }
        String chosen = account;
        int action = UMAuthListener.ACTION_GET_PROFILE;
        new Handler(Looper.getMainLooper()).post(() -> {
            listener.onStart(platform);
            if (TextUtils.isEmpty(chosen)) {
                listener.onCancel(platform, action);
                return;
            }
            Map<String, String> data = new HashMap<>();
            try {
                JSONObject json = new JSONObject(chosen);
                for (Iterator<String> keys = json.keys(); keys.hasNext(); ) {
                    String key = keys.next();
                    data.put(key, json.optString(key));
                }
            } catch (Exception e) {
                listener.onError(platform, action, e);
                return;
            }
            listener.onComplete(platform, action, data);
        });
    }

    /** The answer above does not come through an activity result, so there is nothing to forward. */
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
    }
}
