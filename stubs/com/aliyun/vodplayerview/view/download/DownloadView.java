package com.aliyun.vodplayerview.view.download;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/** Stand-in for the Aliyun player demo's DownloadView: the app only places it in a layout, so it is an empty container. */
public class DownloadView extends FrameLayout {

    public DownloadView(Context context) {
        super(context);
    }

    public DownloadView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
