package com.pridavel.video.ui.chat.provider;

import io.rong.imlib.model.MessageContent;

/**
 * A gift sent in a private chat: content is the gift's name.
 */
public class GiftMessageContent extends MessageContent {
    private String content;

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }
}
