/*
 * Screen opened from a push notification click that shows its own layout, logs the incoming
 * message body and forwards the same intent on to MainActivity.
 */
package com.pridavel.video.push;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;

import com.pridavel.video.MainActivity;
import com.pridavel.video.R;
import com.umeng.message.UmengNotifyClickActivity;

public class MipushTestActivity extends UmengNotifyClickActivity {

    private static String TAG = MipushTestActivity.class.getName();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_mipush);
    }

    @Override
    public void onMessage(Intent intent) {
        super.onMessage(intent);
        String body = intent.getStringExtra("body");
        Log.i(TAG,"接送通知的方法返参："+body);
        // Reusing the received intent carries all its extras to MainActivity; the new-task flag is
        // set on it before launch.
        intent.setClass(this, MainActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        startActivity(intent);
    }
}
