package com.pridavel.video.ui.chat.provider;

import io.rong.imlib.model.MessageContent;

/**
 * An invitation to a room sent in a private chat: content is a JSON object (content, title, roomId, imageUrl, roomType).
 */
public class InviteMessageContent extends MessageContent {
    private String content;

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }
}
