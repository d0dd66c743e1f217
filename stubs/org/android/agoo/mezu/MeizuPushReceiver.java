// Stand-in for Umeng's Meizu push channel receiver (org.android.agoo.mezu.MeizuPushReceiver). Meizu's
// system push service, which alone broadcasts to it, is a device service that is not rebuilt: this
// receiver takes those broadcasts and does nothing with them.
package org.android.agoo.mezu;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

public class MeizuPushReceiver extends BroadcastReceiver {
    @Override
    public void onReceive(Context context, Intent intent) {
    }
}
