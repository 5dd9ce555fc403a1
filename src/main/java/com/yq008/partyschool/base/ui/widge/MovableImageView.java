/*
 * Lets an image view be dragged around inside its parent while still reporting taps. A touch-down
 * records the time and the touch point. Moves shift the view so the grabbed point follows the
 * finger, clamped to a margin inside the parent. A release within 300 ms of the down fires the
 * stored click listener. From down until up, the parent is asked not to intercept touches, so a
 * scrolling container cannot take over the drag.
 */
package com.yq008.partyschool.base.ui.widge;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

public class MovableImageView extends ImageView {

    private View.OnClickListener mOnClickListener = null;
    private long mTouchStartTime = 0;
    private int mTouchStartX = 0;
    private int mTouchStartY = 0;

    public MovableImageView(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                mTouchStartTime = System.currentTimeMillis();
                mTouchStartX = (int) event.getX();
                mTouchStartY = (int) event.getY();
                // Until ACTION_UP the parent passes every move to this view instead of keeping the
                // gesture for its own scrolling.
                getParent().requestDisallowInterceptTouchEvent(true);

                // 消费按下事件，以便继续接收后续的移动和抬起事件
                return true;
            case MotionEvent.ACTION_UP:
                //为了解决点击事件和拖拽事件的冲突，使用系统时间进行判断
                long dt = System.currentTimeMillis() - mTouchStartTime;
                // Only elapsed time separates a tap from a drag: a 250 ms press that moved far
                // still clicks, and a 400 ms press that never moved does not.
                if (dt < 300 && mOnClickListener != null) { // 小于300ms算做点击
                    mOnClickListener.onClick(this);
                }

                getParent().requestDisallowInterceptTouchEvent(false);
                break;
            case MotionEvent.ACTION_MOVE:
                // Event coordinates are relative to the view and the start point is never updated
                // on move, so dx is the finger's offset from the grab point. Adding it to getX
                // keeps that point under the finger.
                int dx = (int) (event.getX() - mTouchStartX);
                int dy = (int) (event.getY() - mTouchStartY);
                int left = (int) (this.getX() + dx);
                int top = (int) (this.getY() + dy);
                ViewGroup parentView = (ViewGroup) this.getParent();
                int containerWidth = parentView.getWidth();
                int containerHeight = parentView.getHeight();
                // 加载位置控制
                if (top < this.getHeight()) {// 头部控制，此时为顶部
                    top = this.getHeight();
                } else if (top + this.getHeight() * 1.5 > containerHeight) {// 尾部控制，此时为底部
                    top = (int) (containerHeight - this.getHeight() * 1.5);
                }
                if (left < this.getWidth()) {// 左边控制，此时为左边
                    left = this.getWidth();
                } else if (left + this.getWidth() * 1.5 > containerWidth) {// 尾部控制，此时为右边
                    left = (int) (containerWidth - this.getWidth() * 1.5);
                }
                this.setX(left);
                this.setY(top);
                break;

        }
        // Down returns early and never reaches the base class; up and move fall through to it.
        return super.onTouchEvent(event);
    }

    /**
     * The listener is only stored and never handed to ImageView, so clicks come solely from the
     * timing check in ACTION_UP.
     */
    @Override
    public void setOnClickListener(OnClickListener l) {
        mOnClickListener = l;
    }

}
