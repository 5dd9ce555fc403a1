/*
 * Shows a view, then sets it GONE after a delay. A posted runnable sends MSG_HIDE to the handler,
 * which hides the view. Starting or resetting the timer first cancels any pending hide, and
 * resetHideTimer reuses the delay that startHideTimer stored.
 */
package util;

import android.os.Handler;
import android.os.Message;
import android.view.View;

/**
 * 提供控制件的隐藏和定时隐藏
 */
public class HideControl {
    public static final int MSG_HIDE = 1;
    View hideView;
    long time;
    private Runnable hideRunable = new Runnable() {
        public void run() {
            mHideHandler.obtainMessage(MSG_HIDE).sendToTarget();
        }
    };

    public class HideHandler extends Handler {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            if (msg.what == MSG_HIDE) {
                if (hideView != null) {
                    hideView.setVisibility(View.GONE);
                    endHideTimer();
                }
            }
        }
    }

    /**
     * The handler is bound to the looper of the thread that builds HideControl, so that thread
     * must have a looper, such as the UI thread.
     */
    private HideHandler mHideHandler = new HideHandler();

    public void startHideTimer(View hideView, long time) {
        // Cancels the earlier pending hide, so only the newest delay applies.
        mHideHandler.removeCallbacks(hideRunable);
        this.hideView = hideView;
        this.time = time;
        if (hideView != null) {
            if (hideView.getVisibility() == View.GONE) {
                hideView.setVisibility(View.VISIBLE);
            }
        }
        mHideHandler.postDelayed(hideRunable, time);
    }

    public void endHideTimer() {
        mHideHandler.removeCallbacks(hideRunable);
    }

    public void resetHideTimer() {
        mHideHandler.removeCallbacks(hideRunable);
        mHideHandler.postDelayed(hideRunable, time);
    }
}
