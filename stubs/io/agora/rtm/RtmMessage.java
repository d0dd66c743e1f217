// Stand-in for Agora RTM 1.x RtmMessage: a text message (type 1); images are type 4.
package io.agora.rtm;

public class RtmMessage {
    static final int TEXT = 1;
    static final int FILE = 3;
    static final int IMAGE = 4;

    private String text;
    private final int messageType;

    RtmMessage(String text, int messageType) {
        this.text = text;
        this.messageType = messageType;
    }

    public String getText() {
        return text;
    }

    public void setText(String text) {
        this.text = text;
    }

    public int getMessageType() {
        return messageType;
    }

    /** The receiver's own copy. */
    RtmMessage copy() {
        return new RtmMessage(text, messageType);
    }
}
