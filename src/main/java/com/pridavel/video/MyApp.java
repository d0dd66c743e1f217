/*
 * Application that keeps a static reference to itself and, in onCreate, sets up the utility
 * library, the RongIM chat kit with two custom message types and its event handler, and the Umeng
 * push agent.
 */
package com.pridavel.video;

import android.app.Application;

import com.blankj.utilcode.util.Utils;
import com.pridavel.video.ui.chat.provider.GiftMessageContent;
import com.pridavel.video.ui.chat.provider.InviteMessageContent;
import com.pridavel.video.ui.chat.receiver.RongCloudEvent;
import com.umeng.message.PushAgent;

import io.rong.imkit.RongIM;

/**
 * The application: sets up, once per process, what the screens rely on from the start.
 */
public class MyApp extends Application {

    private static MyApp instance;

    public static MyApp getInstance() {
        return instance;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // Set before any other setup, so getInstance() returns this during the rest of onCreate.
        instance = this;
        // Api reads its base URL through Utils.getApp(), which works only after this call.
        Utils.init(this);
        RongIM.init(this);
        RongIM.registerMessageType(GiftMessageContent.class);
        RongIM.registerMessageType(InviteMessageContent.class);
        RongCloudEvent.init(this);
        PushAgent.getInstance(this);
    }
}
