// Stand-in for Agora RTM 1.x RtmImageMessage: an image kept by the in-process service as a file,
// named by its media id.
package io.agora.rtm;

public class RtmImageMessage extends RtmMessage {
    private final String mediaId;
    private final String fileName;

    RtmImageMessage(String mediaId, String fileName) {
        super("", IMAGE);
        this.mediaId = mediaId;
        this.fileName = fileName;
    }

    public String getMediaId() {
        return mediaId;
    }

    public String getFileName() {
        return fileName;
    }

    @Override
    RtmMessage copy() {
        RtmImageMessage copy = new RtmImageMessage(mediaId, fileName);
        copy.setText(getText());
        return copy;
    }
}
