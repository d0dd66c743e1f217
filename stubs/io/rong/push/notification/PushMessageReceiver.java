// Stand-in for RongCloud Push 2.x PushMessageReceiver: takes the push broadcasts
// io.rong.push.intent.MESSAGE_ARRIVED and MESSAGE_CLICKED (extras targetId, targetUserName,
// pushContent, pushType) and hands them to the subclass. Where it returns false, an arrival posts a
// notification whose click comes back here as MESSAGE_CLICKED, and a click opens the private
// conversation with the sender. No push service runs here; whatever sends these broadcasts is the
// push channel.
package io.rong.push.notification;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;

import io.rong.imkit.RongIM;
import io.rong.push.PushType;

public abstract class PushMessageReceiver extends BroadcastReceiver {
    public static final String ACTION_ARRIVED = "io.rong.push.intent.MESSAGE_ARRIVED";
    public static final String ACTION_CLICKED = "io.rong.push.intent.MESSAGE_CLICKED";
    private static final String CHANNEL = "rc_notification_id";

    public abstract boolean onNotificationMessageArrived(Context context, PushType pushType, PushNotificationMessage message);

    public abstract boolean onNotificationMessageClicked(Context context, PushType pushType, PushNotificationMessage message);

    @Override
    public void onReceive(Context context, Intent intent) {
        PushNotificationMessage message = new PushNotificationMessage(intent.getStringExtra("targetId"),
                intent.getStringExtra("targetUserName"), intent.getStringExtra("pushContent"));
        PushType type = PushType.RONG;
        for (PushType t : PushType.values()) {
            if (t.name().equals(intent.getStringExtra("pushType")))
                type = t;
        }
        if (ACTION_ARRIVED.equals(intent.getAction())) {
            if (!onNotificationMessageArrived(context, type, message))
                notify(context, intent, message);
        } else if (ACTION_CLICKED.equals(intent.getAction())) {
            if (!onNotificationMessageClicked(context, type, message) && !TextUtils.isEmpty(message.getTargetId()))
                RongIM.getInstance().startPrivateChat(context, message.getTargetId(), message.getTargetUserName());
        }
    }

    private void notify(Context context, Intent intent, PushNotificationMessage message) {
        NotificationManager manager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        manager.createNotificationChannel(new NotificationChannel(CHANNEL, "Messages", NotificationManager.IMPORTANCE_DEFAULT));
        Intent click = new Intent(intent).setAction(ACTION_CLICKED).setClass(context, getClass());
        PendingIntent pending = PendingIntent.getBroadcast(context, 0, click,
                PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
        Notification notification = new Notification.Builder(context, CHANNEL)
                .setSmallIcon(android.R.drawable.stat_notify_chat)
                .setContentTitle(message.getTargetUserName())
                .setContentText(message.getPushContent())
                .setContentIntent(pending)
                .setAutoCancel(true)
                .build();
        manager.notify(message.getTargetId() == null ? 0 : message.getTargetId().hashCode(), notification);
    }
}
