/*
 * Abstract adapter giving every GestureDetector.OnGestureListener callback an empty default, so a
 * subclass overrides only the gestures it needs.
 */
package com.yq008.partyschool.base.listenter;

import android.view.GestureDetector;
import android.view.MotionEvent;

public abstract class GestureListener implements GestureDetector.OnGestureListener {

    // 用户按下屏幕就会触发；
    @Override
    public boolean onDown(MotionEvent e) {
        // Each boolean callback returns false, which tells the detector's caller the event was not
        // consumed.
        return false;
    }

    @Override
    public void onLongPress(MotionEvent e) {
    }

    @Override
    public void onShowPress(MotionEvent e) {
    }

    // 抬起手指时触发，拖动的时候不会触发
    @Override
    public boolean onSingleTapUp(MotionEvent e) {
        return false;
    }

    @Override
    public boolean onScroll(MotionEvent e1, MotionEvent e2, float distanceX, float distanceY) {
        return false;
    }

    @Override
    public boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX, float velocityY) {
        return false;
    }


}
