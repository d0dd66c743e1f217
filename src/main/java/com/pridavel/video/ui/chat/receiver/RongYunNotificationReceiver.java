package com.pridavel.video.ui.chat.receiver;

import android.content.Context;

import io.rong.push.PushType;
import io.rong.push.notification.PushMessageReceiver;
import io.rong.push.notification.PushNotificationMessage;

//融云推送通知接收
public class RongYunNotificationReceiver extends PushMessageReceiver {
    /**
     * 推送通知到达时的回调。
     *
     * @param context                 应用上下文。
     * @param pushType                推送服务类型。
     * @param pushNotificationMessage 推送的通知消息。
     * @return 始终返回 false。
     */
    @Override
    public boolean onNotificationMessageArrived(Context context, PushType pushType, PushNotificationMessage pushNotificationMessage) {
        // Returning false leaves handling of the arrived push to the RongCloud SDK's default
        // behaviour.
        return false;
    }

    /**
     * 通知被点击时的回调。
     *
     * @param context                 应用上下文。
     * @param pushType                推送服务类型。
     * @param pushNotificationMessage 推送的消息实体。
     * @return 始终返回 false。
     */
    @Override
    public boolean onNotificationMessageClicked(Context context, PushType pushType, PushNotificationMessage pushNotificationMessage) {
        // Returning false leaves the click to the SDK's default handling.
        return false;
    }
}
