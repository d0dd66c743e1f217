// Stand-in for RongCloud IMKit 2.x RongIM: an in-process IM service. connect takes the user id from
// the token (the part before the first ':'); messages are kept per user and conversation; a message
// reaches its target's receive listener when the target is connected, or when it next connects.
// Results and events come on the main looper.
package io.rong.imkit;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.view.View;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import io.rong.imkit.model.UIConversation;
import io.rong.imkit.userInfoCache.RongUserInfoManager;
import io.rong.imlib.IRongCallback;
import io.rong.imlib.RongIMClient;
import io.rong.imlib.model.Conversation;
import io.rong.imlib.model.Message;
import io.rong.imlib.model.UserInfo;
import io.rong.message.ImageMessage;

/**
 * An in-memory imitation. The user id is read from the token's own text, messages live only in
 * maps of this process, and init reads no app key and opens no connection. The real kit checks the
 * token with its server and keeps messages in a local database.
 */
public class RongIM {
    private static final RongIM sInstance = new RongIM();
    /** Message bodies the app registered beside the built-in text and image ones. */
    private static final java.util.Set<Class<?>> sMessageTypes = new java.util.HashSet<>();
    private static ConversationListBehaviorListener sListBehaviorListener;

    private String userId;
    /** user id to that user's conversations (key type/target, latest last) */
    private final Map<String, LinkedHashMap<String, List<Message>>> boxes = new HashMap<>();
    /** user id to messages sent to that user while not connected */
    private final Map<String, List<Message>> pending = new HashMap<>();
    private final List<Runnable> observers = new ArrayList<>();
    private RongIMClient.OnReceiveMessageListener receiveListener;
    private OnSendMessageListener sendListener;
    private RongIMClient.ConnectionStatusListener statusListener;

    /** Nothing is set up in process beyond the built-in message types. */
    public static void init(Context context) {
        sMessageTypes.add(io.rong.message.TextMessage.class);
        sMessageTypes.add(ImageMessage.class);
    }

    public static void registerMessageType(Class<? extends io.rong.imlib.model.MessageContent> type) {
        sMessageTypes.add(type);
    }

    public static RongIM getInstance() {
        return sInstance;
    }

    private static void post(Runnable runnable) {
        new Handler(Looper.getMainLooper()).post(runnable);
    }

    /** An empty token names no user and fails through onTokenIncorrect. */
    public static void connect(String token, RongIMClient.ConnectCallbackEx callback) {
        String id = token == null ? "" : token.split(":", 2)[0];
        if (id.isEmpty()) {
            post(callback::onTokenIncorrect);
            return;
        }
        List<Message> arrived;
        synchronized (sInstance) {
            sInstance.userId = id;
            arrived = sInstance.pending.remove(id);
        }
        post(() -> {
            callback.OnDatabaseOpened(RongIMClient.DatabaseOpenStatus.DATABASE_OPEN_SUCCESS);
            callback.onSuccess(id);
            sInstance.statusChanged(RongIMClient.ConnectionStatusListener.ConnectionStatus.CONNECTED);
            if (arrived != null)
                sInstance.deliver(arrived);
            sInstance.notifyObservers();
        });
    }

    public void logout() {
        synchronized (this) {
            userId = null;
        }
        post(() -> {
            statusChanged(RongIMClient.ConnectionStatusListener.ConnectionStatus.DISCONNECTED);
            notifyObservers();
        });
    }

    public static void setUserInfoProvider(UserInfoProvider provider, boolean isCacheUserInfo) {
        RongUserInfoManager.getInstance().setUserInfoProvider(provider, isCacheUserInfo);
    }

    public static void setConversationListBehaviorListener(ConversationListBehaviorListener listener) {
        sListBehaviorListener = listener;
    }

    /** Used by ConversationListFragment. */
    public static ConversationListBehaviorListener getConversationListBehaviorListener() {
        return sListBehaviorListener;
    }

    public void setOnReceiveMessageListener(RongIMClient.OnReceiveMessageListener listener) {
        receiveListener = listener;
    }

    public void setSendMessageListener(OnSendMessageListener listener) {
        sendListener = listener;
    }

    public void setConnectionStatusListener(RongIMClient.ConnectionStatusListener listener) {
        statusListener = listener;
    }

    public void setCurrentUserInfo(UserInfo userInfo) {
        RongUserInfoManager.getInstance().setUserInfo(userInfo);
    }

    public void refreshUserInfoCache(UserInfo userInfo) {
        RongUserInfoManager.getInstance().setUserInfo(userInfo);
        post(this::notifyObservers);
    }

    public void startPrivateChat(Context context, String targetId, String title) {
        startConversation(context, Conversation.ConversationType.PRIVATE, targetId, title);
    }

    /** Opens rong://<package>/conversation/<type>?targetId=..&title=.., which the app's conversation
     * activity declares. */
    public void startConversation(Context context, Conversation.ConversationType type, String targetId, String title) {
        if (context == null || TextUtils.isEmpty(targetId))
            return;
        Uri.Builder uri = new Uri.Builder().scheme("rong").authority(context.getPackageName())
                .appendPath("conversation").appendPath(type.getName())
                .appendQueryParameter("targetId", targetId);
        if (title != null)
            uri.appendQueryParameter("title", title);
        Intent intent = new Intent(Intent.ACTION_VIEW, uri.build()).setPackage(context.getPackageName());
        if (!(context instanceof Activity))
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }

    public void sendMessage(Message message, String pushContent, String pushData, IRongCallback.ISendMessageCallback callback) {
        Message sent = send(message);
        if (sent == null) {
            if (callback != null)
                post(() -> callback.onError(message, RongIMClient.ErrorCode.RC_NET_CHANNEL_INVALID));
            return;
        }
        post(() -> {
            if (callback != null) {
                callback.onAttached(sent);
                callback.onSuccess(sent);
            }
            sent(sent);
        });
    }

    public void sendImageMessage(Conversation.ConversationType type, String targetId, ImageMessage content,
                                 String pushContent, String pushData, RongIMClient.SendImageMessageCallback callback) {
        Message message = Message.obtain(targetId, type, content);
        Message sent = send(message);
        if (sent == null) {
            if (callback != null)
                post(() -> callback.onError(message, RongIMClient.ErrorCode.RC_NET_CHANNEL_INVALID));
            return;
        }
        post(() -> {
            if (callback != null) {
                callback.onAttached(sent);
                // Progress is reported once, at 100, since nothing is uploaded; the real kit
                // reports the image upload as it goes.
                callback.onProgress(sent, 100);
                callback.onSuccess(sent);
            }
            sent(sent);
        });
    }

    /** Keeps the message for sender and target; null when not connected, the send listener
     * dropped it, it has no target, or its body's type was never registered. */
    private synchronized Message send(Message message) {
        // Every refusal, whatever its cause, reaches the callers as the same error code.
        if (userId == null || message == null || TextUtils.isEmpty(message.getTargetId())
                || message.getContent() == null || !sMessageTypes.contains(message.getContent().getClass()))
            return null;
        Message toSend = sendListener != null ? sendListener.onSend(message) : message;
        if (toSend == null)
            return null;
        toSend.setSenderUserId(userId);
        keep(userId, toSend);
        String targetId = toSend.getTargetId();
        if (!targetId.equals(userId)) {
            Message received = Message.obtain(userId, toSend.getConversationType(), toSend.getContent());
            received.setSenderUserId(userId);
            keep(targetId, received);
            // The target's copy waits here and reaches a receive listener only when the target
            // next connects, through connect's pending queue; the real kit hands a message to the
            // listener as it arrives.
            List<Message> queue = pending.get(targetId);
            if (queue == null) {
                queue = new ArrayList<>();
                pending.put(targetId, queue);
            }
            queue.add(received);
        }
        return toSend;
    }

    private void keep(String owner, Message message) {
        LinkedHashMap<String, List<Message>> box = boxes.get(owner);
        if (box == null) {
            box = new LinkedHashMap<>();
            boxes.put(owner, box);
        }
        String key = message.getConversationType().getName() + "/" + message.getTargetId();
        List<Message> messages = box.remove(key);
        if (messages == null)
            messages = new ArrayList<>();
        messages.add(message);
        box.put(key, messages);
    }

    private void sent(Message message) {
        if (sendListener != null)
            sendListener.onSent(message, null);
        notifyObservers();
    }

    private void deliver(List<Message> messages) {
        for (int i = 0; i < messages.size(); i++) {
            if (receiveListener != null)
                receiveListener.onReceived(messages.get(i), messages.size() - 1 - i);
        }
    }

    private void statusChanged(RongIMClient.ConnectionStatusListener.ConnectionStatus status) {
        if (statusListener != null)
            statusListener.onChanged(status);
    }

    /** The connected user's messages with targetId, oldest first (used by ConversationFragment). */
    public synchronized List<Message> getHistoryMessages(Conversation.ConversationType type, String targetId) {
        LinkedHashMap<String, List<Message>> box = userId == null ? null : boxes.get(userId);
        List<Message> messages = box == null ? null : box.get(type.getName() + "/" + targetId);
        return messages == null ? new ArrayList<>() : new ArrayList<>(messages);
    }

    /** The connected user's conversations, latest first (used by ConversationListFragment). */
    public List<UIConversation> getConversationList() {
        List<Message> latest = new ArrayList<>();
        synchronized (this) {
            LinkedHashMap<String, List<Message>> box = userId == null ? null : boxes.get(userId);
            if (box != null) {
                for (List<Message> messages : box.values())
                    latest.add(0, messages.get(messages.size() - 1));
            }
        }
        List<UIConversation> list = new ArrayList<>();
        for (Message message : latest) {
            UserInfo info = RongUserInfoManager.getInstance().getUserInfo(message.getTargetId());
            String title = info != null && !TextUtils.isEmpty(info.getName()) ? info.getName() : message.getTargetId();
            list.add(new UIConversation(message.getConversationType(), message.getTargetId(), title,
                    info != null ? info.getPortraitUri() : null, message.getContent()));
        }
        return list;
    }

    /** Runs the observer on the main looper whenever messages, the user or user info change. */
    public synchronized void addMessageObserver(Runnable observer) {
        observers.add(observer);
    }

    public synchronized void removeMessageObserver(Runnable observer) {
        observers.remove(observer);
    }

    private void notifyObservers() {
        List<Runnable> copy;
        synchronized (this) {
            copy = new ArrayList<>(observers);
        }
        for (Runnable observer : copy)
            observer.run();
    }

    public interface UserInfoProvider {
        UserInfo getUserInfo(String userId);
    }

    /** Each returns true when it handled the event, so the list does nothing more. */
    public interface ConversationListBehaviorListener {
        boolean onConversationPortraitClick(Context context, Conversation.ConversationType type, String targetId);

        boolean onConversationPortraitLongClick(Context context, Conversation.ConversationType type, String targetId);

        boolean onConversationLongClick(Context context, View view, UIConversation conversation);

        boolean onConversationClick(Context context, View view, UIConversation conversation);
    }

    public interface OnSendMessageListener {
        /** Returns the message to send, or null to drop it. */
        Message onSend(Message message);

        boolean onSent(Message message, SentMessageErrorCode code);
    }

    /** Why a sent message was refused; nothing here refuses one, so onSent gets null. */
    public enum SentMessageErrorCode {
    }
}
