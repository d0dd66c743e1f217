/*
 * Image view that works as an on/off toggle: each finger lift flips isOpen, switches between the
 * icon_open and icon_close drawables and reports the new state to MyOnClickListener.
 * setOpenCloseState sets the state and image from code without notifying the listener.
 */
package com.pridavel.video.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.appcompat.widget.AppCompatImageView;

import com.pridavel.video.R;

public class SwitchImageView extends AppCompatImageView {
    private MyOnClickListener myOnClickListener;

    /**
     * Starts false, but no image is set from it until setSrc first runs, so at first the view
     * shows whatever image the layout supplies.
     */
    private boolean isOpen = false;


    public SwitchImageView(Context context) {
        super(context);
        init(context);
    }

    public SwitchImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public SwitchImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    private void init(Context context) {
        // If the view were not clickable, super.onTouchEvent would return false on ACTION_DOWN,
        // the rest of the gesture would not reach this view, and ACTION_UP would never toggle the
        // state.
        setClickable(true);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                break;
            case MotionEvent.ACTION_UP:
                // Toggles on any ACTION_UP, even a lift outside the view's bounds; a cancelled
                // gesture (ACTION_CANCEL) leaves the state unchanged.
                isOpen = !isOpen;
                setSrc();
                if (myOnClickListener != null) {
                    myOnClickListener.onClick(isOpen);
                }
                break;
        }
        return super.onTouchEvent(event);
    }


    public void setOpenCloseState(boolean isOpen) {
        this.isOpen = isOpen;
        setSrc();
    }

    private void setSrc() {
        if (isOpen) {
            setImageResource(R.drawable.icon_open);
        } else {
            setImageResource(R.drawable.icon_close);
        }
    }


    public interface MyOnClickListener {
        void onClick(boolean isOpen);
    }

    public void setMyOnClickListener(MyOnClickListener myOnClickListener) {
        this.myOnClickListener = myOnClickListener;
    }
}
