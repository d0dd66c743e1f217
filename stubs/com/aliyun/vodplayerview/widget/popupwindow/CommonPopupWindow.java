/*
 * Builder.create inflates the layout, sets its size, a transparent background and outside touch,
 * then hands the view to the ViewInterface before returning. showAtLocation applies the saved dim
 * level to an Activity's window, and dismiss sets it back to full.
 */
package com.aliyun.vodplayerview.widget.popupwindow;

import android.app.Activity;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.PopupWindow;

/**
 * Stand-in for the Aliyun player demo's CommonPopupWindow: a PopupWindow of the given layout that
 * hands its view to the ViewInterface, and dims the activity to the background level until
 * dismissed.
 */
public class CommonPopupWindow extends PopupWindow {

    private final Context context;
    private float backgroundLevel = 1f;

    private CommonPopupWindow(Context context) {
        super(context);
        this.context = context;
    }

    @Override
    public void showAtLocation(View parent, int gravity, int x, int y) {
        super.showAtLocation(parent, gravity, x, y);
        setWindowAlpha(backgroundLevel);
    }

    @Override
    public void dismiss() {
        super.dismiss();
        setWindowAlpha(1f);
    }

    private void setWindowAlpha(float alpha) {
        if (context instanceof Activity) {
            WindowManager.LayoutParams params = ((Activity) context).getWindow().getAttributes();
            params.alpha = alpha;
            ((Activity) context).getWindow().setAttributes(params);
        }
    }

    public interface ViewInterface {
        void getChildView(View view, int layoutResId);
    }

    public static class Builder {
        private final Context context;
        private int layoutResId;
        private float backgroundLevel = 1f;
        private ViewInterface viewInterface;
        private boolean outsideTouchable;
        private int width = ViewGroup.LayoutParams.WRAP_CONTENT;
        private int height = ViewGroup.LayoutParams.WRAP_CONTENT;

        public Builder(Context context) {
            this.context = context;
        }

        public Builder setView(int layoutResId) {
            this.layoutResId = layoutResId;
            return this;
        }

        /** 1 leaves the activity as it is; lower values dim it while the popup shows. */
        public Builder setBackGroundLevel(float level) {
            this.backgroundLevel = level;
            return this;
        }

        public Builder setViewOnclickListener(ViewInterface viewInterface) {
            this.viewInterface = viewInterface;
            return this;
        }

        public Builder setOutsideTouchable(boolean touchable) {
            this.outsideTouchable = touchable;
            return this;
        }

        public Builder setWidthAndHeight(int width, int height) {
            this.width = width;
            this.height = height;
            return this;
        }

        public CommonPopupWindow create() {
            CommonPopupWindow popup = new CommonPopupWindow(context);
            View view = LayoutInflater.from(context).inflate(layoutResId, null);
            popup.setContentView(view);
            popup.setWidth(width);
            popup.setHeight(height);
            popup.setBackgroundDrawable(new ColorDrawable(0));
            popup.setOutsideTouchable(outsideTouchable);
            popup.backgroundLevel = backgroundLevel;
            if (viewInterface != null) {
                viewInterface.getChildView(view, layoutResId);
            }
            return popup;
        }
    }
}
