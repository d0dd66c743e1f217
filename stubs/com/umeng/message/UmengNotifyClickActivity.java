// Stand-in for Umeng Push UmengNotifyClickActivity: the activity a vendor push click opens. It hands
// the intent that started it (and any later one) to onMessage, after onCreate has finished.
package com.umeng.message;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

public class UmengNotifyClickActivity extends Activity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Intent intent = getIntent();
        new Handler(Looper.getMainLooper()).post(() -> onMessage(intent));
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        onMessage(intent);
    }

    /** The push's click intent; its extras carry the message (e.g. "body"). */
    public void onMessage(Intent intent) {
    }
}
