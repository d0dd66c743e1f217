/*
 * Opens a private chat when one of the chat notifications built by RongCloudEvent is tapped, using
 * the target id and user name that the notification's intent carries.
 */
package com.pridavel.video.ui.chat.receiver;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.blankj.utilcode.util.StringUtils;

import io.rong.imkit.RongIM;

public class NotificationClickReceiver extends BroadcastReceiver {
    @Override
    public void onReceive(Context context, Intent intent) {
        boolean isRongMessage = intent.getBooleanExtra("isRongMessage", false);
        if (isRongMessage) {
            String targetId = intent.getStringExtra("targetId");
            String userName = intent.getStringExtra("userName");
            // If the target id is missing or empty, or there is no RongIM instance, the tap ends
            // silently.
            if (RongIM.getInstance() != null && !StringUtils.isEmpty(targetId)){
                RongIM.getInstance().startPrivateChat(context,targetId,userName);
            }

        }
    }
}
