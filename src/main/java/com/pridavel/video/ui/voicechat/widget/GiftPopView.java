package com.pridavel.video.ui.voicechat.widget;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

/**
 * The gift shown over the voice-chat screen (activity_voice_chat); no screen sets one yet.
 */
public class GiftPopView extends AppCompatImageView {

    public GiftPopView(Context context) {
        super(context);
    }

    public GiftPopView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public GiftPopView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
