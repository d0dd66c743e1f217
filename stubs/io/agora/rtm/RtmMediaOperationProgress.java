// Stand-in for Agora RTM 1.x RtmMediaOperationProgress (media transfers here finish at once, so no
// progress is reported).
package io.agora.rtm;

public class RtmMediaOperationProgress {
}
