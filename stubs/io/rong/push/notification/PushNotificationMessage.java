// Stand-in for RongCloud Push 2.x PushNotificationMessage: the sender and text of a pushed message.
package io.rong.push.notification;

public class PushNotificationMessage {
    private final String targetId;
    private final String targetUserName;
    private final String pushContent;

    public PushNotificationMessage(String targetId, String targetUserName, String pushContent) {
        this.targetId = targetId;
        this.targetUserName = targetUserName;
        this.pushContent = pushContent;
    }

    public String getTargetId() {
        return targetId;
    }

    public String getTargetUserName() {
        return targetUserName;
    }

    public String getPushContent() {
        return pushContent;
    }
}
