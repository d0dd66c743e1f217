// Stand-in for Agora RTM 1.x RtmFileMessage (a type the listeners name; nothing here makes one).
package io.agora.rtm;

public class RtmFileMessage extends RtmMessage {
    RtmFileMessage() {
        super("", FILE);
    }
}
