/*
 * Defines the contract for a chat message component that keeps RtmMessageTextBean entries, sends
 * text and order messages to one user or to everyone with results reported through ResultCallback,
 * and handles incoming RtmMessage objects.
 */
package com.pridavel.video.ui.voicechat.manager;

import com.pridavel.video.bean.RtmMessageTextBean;

import io.agora.rtm.ResultCallback;
import io.agora.rtm.RtmMessage;

public interface MessageManager {
    void addMessage(RtmMessageTextBean bean);

    void sendOrder(String sentFromUserId, String orderType, int borderColor, String data, final ResultCallback<Void> callback);
    void sendOrder(String sentFromUserId, String orderType, String data, final ResultCallback<Void> callback);

    void sendOrderToAll(String orderType, int borderColor, String data, final ResultCallback<Void> callback);

    void sendMessage(String s, final ResultCallback<Void> callback);

    void processMessage(RtmMessage rtmMessage);
}
