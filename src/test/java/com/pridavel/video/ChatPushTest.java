package com.pridavel.video;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.os.Looper;

import com.pridavel.video.push.MeizuTestReceiver;
import com.pridavel.video.push.MipushTestActivity;
import com.pridavel.video.ui.chat.ChatAcitivity;
import com.pridavel.video.ui.chat.receiver.RongYunNotificationReceiver;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;

/** E8 push clicks: the vendor push click activity and the push receivers. */
@RunWith(RobolectricTestRunner.class)
public class ChatPushTest {

    @Test
    public void aVendorPushClickHandsItsMessageToTheMainScreen() {
        Intent click = new Intent().putExtra("body", "{\"title\":\"新消息\"}");
        MipushTestActivity push = Robolectric.buildActivity(MipushTestActivity.class, click).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        Intent main = shadowOf(push).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), main.getComponent().getClassName());
        assertEquals("{\"title\":\"新消息\"}", main.getStringExtra("body"));
        assertEquals(Intent.FLAG_ACTIVITY_NEW_TASK, main.getFlags());
    }

    private static List<String> receivers(String action) {
        List<String> names = new ArrayList<>();
        Application app = RuntimeEnvironment.getApplication();
        for (ResolveInfo info : app.getPackageManager().queryBroadcastReceivers(new Intent(action).setPackage(app.getPackageName()), 0)) {
            names.add(info.activityInfo.name);
        }
        return names;
    }

    @Test
    public void aRongCloudPushNotifiesAndItsClickOpensTheChat() {
        Application app = RuntimeEnvironment.getApplication();
        assertTrue(receivers("com.meizu.flyme.push.intent.MESSAGE").contains(MeizuTestReceiver.class.getName()));
        assertTrue(receivers("io.rong.push.intent.MESSAGE_ARRIVED").contains(RongYunNotificationReceiver.class.getName()));

        app.sendBroadcast(new Intent("io.rong.push.intent.MESSAGE_ARRIVED").setPackage(app.getPackageName())
                .putExtra("targetId", "2").putExtra("targetUserName", "阿杰").putExtra("pushContent", "在吗"));
        shadowOf(Looper.getMainLooper()).idle();
        NotificationManager manager = (NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE);
        Notification notice = shadowOf(manager).getNotification("2".hashCode());
        assertEquals("阿杰", notice.extras.getString(Notification.EXTRA_TITLE));
        assertEquals("在吗", notice.extras.getString(Notification.EXTRA_TEXT));

        Intent clicked = shadowOf(notice.contentIntent).getSavedIntent();
        new RongYunNotificationReceiver().onReceive(app, clicked);
        Intent chat = ChatScreens.next();
        chat.setComponent(chat.resolveActivity(app.getPackageManager()));
        assertEquals(ChatAcitivity.class.getName(), chat.getComponent().getClassName());
        assertEquals("2", chat.getData().getQueryParameter("targetId"));
    }
}
