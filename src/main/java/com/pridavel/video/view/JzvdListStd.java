package com.pridavel.video.view;

import android.content.Context;
import android.util.AttributeSet;

import cn.jzvd.JzvdStd;

/**
 * The video player of the moment pages (post detail and post lists): JiaoZi's standard player.
 */
public class JzvdListStd extends JzvdStd {

    public JzvdListStd(Context context) {
        super(context);
    }

    public JzvdListStd(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
