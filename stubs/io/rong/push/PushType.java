// Stand-in for RongCloud Push 2.x PushType: which push channel brought a notification.
package io.rong.push;

public enum PushType {
    RONG,
    XIAOMI,
    HUAWEI,
    MEIZU
}
