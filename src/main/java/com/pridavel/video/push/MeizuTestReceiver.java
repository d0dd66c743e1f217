/*
 * Subclasses MeizuPushReceiver without adding or overriding any behaviour.
 */
package com.pridavel.video.push;

import org.android.agoo.mezu.MeizuPushReceiver;

public class MeizuTestReceiver extends MeizuPushReceiver {
}
