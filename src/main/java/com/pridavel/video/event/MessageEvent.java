package com.pridavel.video.event;

/**
 * What RxBus posts carry: a tag naming the event and its payload.
 */
public class MessageEvent {
    private final String tag;
    private final Object object;

    public MessageEvent(String tag, Object object) {
        this.tag = tag;
        this.object = object;
    }

    public String getTag() {
        return tag;
    }

    public Object getObject() {
        return object;
    }
}
