// Stand-in for RongCloud IMKit 2.x UIConversation: one row of the conversation list.
package io.rong.imkit.model;

import android.net.Uri;

import io.rong.imlib.model.Conversation;
import io.rong.imlib.model.MessageContent;

/**
 * Fields are fixed at construction, unlike the kit's UIConversation, whose title, portrait and
 * latest message change through setters.
 */
public class UIConversation {
    private final Conversation.ConversationType conversationType;
    private final String targetId;
    private final String title;
    private final Uri iconUrl;
    private final MessageContent messageContent;

    public UIConversation(Conversation.ConversationType type, String targetId, String title, Uri iconUrl, MessageContent latest) {
        this.conversationType = type;
        this.targetId = targetId;
        this.title = title;
        this.iconUrl = iconUrl;
        this.messageContent = latest;
    }

    public Conversation.ConversationType getConversationType() {
        return conversationType;
    }

    public String getConversationTargetId() {
        return targetId;
    }

    public String getUIConversationTitle() {
        return title;
    }

    /** The other user's portrait, null while unknown. */
    public Uri getIconUrl() {
        return iconUrl;
    }

    public MessageContent getMessageContent() {
        return messageContent;
    }
}
