// Stand-in for Agora RTM 1.x SendMessageOptions (offline and history flags, which this in-process
// service does not keep).
package io.agora.rtm;

public class SendMessageOptions {
}
