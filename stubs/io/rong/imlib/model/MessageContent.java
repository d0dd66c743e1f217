// Stand-in for RongCloud IMLib 2.x MessageContent: the base of every message body. Messages stay in
// the process, so nothing is encoded.
package io.rong.imlib.model;

public abstract class MessageContent {
}
