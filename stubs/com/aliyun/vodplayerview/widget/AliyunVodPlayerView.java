package com.aliyun.vodplayerview.widget;

import android.content.Context;
import android.graphics.Color;
import android.os.SystemClock;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.aliyun.player.IPlayer;
import com.aliyun.player.source.VidAuth;

/**
 * Stand-in for the Aliyun player demo's AliyunVodPlayerView, with no decoding: it takes a source,
 * reports it prepared and starts it; start, pause and seekTo move a play clock and report the
 * states; once the clock reaches the length the app gave with setDuration, it reports completion.
 * The view shows the video id and state in place of the picture.
 */
public class AliyunVodPlayerView extends FrameLayout {

    private final TextView screen;
    private VidAuth source;
    private int state = IPlayer.idle;
    private long duration;
    private long position;
    private long startedAt;
    private IPlayer.OnPreparedListener preparedListener;
    private IPlayer.OnCompletionListener completionListener;
    private IPlayer.OnStateChangedListener stateListener;
    private final Runnable complete = () -> {
        position = duration;
        setState(IPlayer.completion);
        if (completionListener != null) {
            completionListener.onCompletion();
        }
    };

    public AliyunVodPlayerView(Context context) {
        this(context, null);
    }

    public AliyunVodPlayerView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public AliyunVodPlayerView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setBackgroundColor(Color.BLACK);
        screen = new TextView(context);
        screen.setTextColor(Color.WHITE);
        screen.setGravity(Gravity.CENTER);
        addView(screen, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    /** Takes a new source from its start; it is prepared, then started, once queued work runs. */
    public void setAuthInfo(VidAuth source) {
        removeCallbacks(complete);
        this.source = source;
        position = 0;
        setState(IPlayer.initalized);
        post(() -> {
            if (this.source != source) {
                return;
            }
            setState(IPlayer.prepared);
            if (preparedListener != null) {
                preparedListener.onPrepared();
            }
            start();
        });
    }

    /** The length of the current video in ms (the app has it with the play auth); 0 if unknown. */
    public void setDuration(long duration) {
        if (state == IPlayer.started) {
            position = getCurrentPosition();
            this.duration = duration;
            restartClock();
        } else {
            this.duration = duration;
        }
    }

    public long getDuration() {
        return duration;
    }

    public void start() {
        if (source == null || state == IPlayer.started || state == IPlayer.initalized) {
            return;
        }
        if (state == IPlayer.completion) {
            position = 0;
        }
        restartClock();
        setState(IPlayer.started);
    }

    public void pause() {
        if (state != IPlayer.started) {
            return;
        }
        position = getCurrentPosition();
        removeCallbacks(complete);
        setState(IPlayer.paused);
    }

    /** Moves the clock to ms (within the length, if known); a playing video plays on from there. */
    public void seekTo(int ms) {
        position = Math.max(0, duration > 0 ? Math.min(ms, duration) : ms);
        if (state == IPlayer.started) {
            restartClock();
        }
    }

    private void restartClock() {
        removeCallbacks(complete);
        startedAt = SystemClock.uptimeMillis();
        if (duration > 0) {
            postDelayed(complete, Math.max(0, duration - position));
        }
    }

    public long getCurrentPosition() {
        if (state != IPlayer.started) {
            return position;
        }
        long now = position + SystemClock.uptimeMillis() - startedAt;
        return duration > 0 ? Math.min(now, duration) : now;
    }

    public int getPlayerState() {
        return state;
    }

    public void setOnPreparedListener(IPlayer.OnPreparedListener listener) {
        preparedListener = listener;
    }

    public void setOnCompletionListener(IPlayer.OnCompletionListener listener) {
        completionListener = listener;
    }

    public void setOnStateChangedListener(IPlayer.OnStateChangedListener listener) {
        stateListener = listener;
    }

    private void setState(int newState) {
        state = newState;
        String[] names = {"", "准备中", "已准备", "播放中", "已暂停", "已停止", "播放完成"};
        screen.setText(source == null ? "" : source.getVid() + " " + names[newState]);
        if (stateListener != null) {
            stateListener.onStateChanged(newState);
        }
    }
}
