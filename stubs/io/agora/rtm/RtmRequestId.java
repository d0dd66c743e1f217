// Stand-in for Agora RTM 1.x RtmRequestId: names a media upload or download (transfers here finish
// at once, so nothing refers back to it).
package io.agora.rtm;

public class RtmRequestId {
}
