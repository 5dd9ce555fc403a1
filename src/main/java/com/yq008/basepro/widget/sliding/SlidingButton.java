/*
 * A two-state switch drawn from five bitmaps, whose thumb is dragged or animated between two thumb
 * centers, offPos and onPos. setImageResource must run before measuring or drawing, since only it
 * loads the bitmaps and sets the size, bounds and end positions those steps read. Touch input and
 * setChecked move targetPos, and each new thumb center goes out through sendPosition as a message
 * to SlidingHandler, which later stores it in position and thumbX and invalidates. The checked
 * field and listener live here, and the listener fires only when the thumb lands on an end whose
 * state differs from checked.
 */
package com.yq008.basepro.widget.sliding;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.RectF;
import android.os.Handler;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.CheckBox;
import android.widget.CompoundButton;

public class SlidingButton extends CheckBox {
    private Bitmap maskBitmap;
    private Bitmap frameBitmap;
    private Bitmap backgroundBitmap;
    private Bitmap pressedThumb;
    private Bitmap normalThumb;
    private Bitmap thumbBitmap;

    private float width;
    private float height;
    private float topOffset;
    private RectF bounds;
    private Context context;
    private CompoundButton.OnCheckedChangeListener listener;

    private PorterDuffXfermode xfermode;
    private Paint paint;
    private int alpha;

    private float thumbWidth;

    private float onPos;
    private float offPos;

    private boolean dragging;
    private float downX;

    /**
     * Own checked state; isChecked and the listener read this field, not the superclass's state.
     */
    private boolean checked;
    private boolean animating;
    private float targetPos;
    private float animPos;
    private float animSpeed;
    /**
     * Last thumb center applied by the handler; animateToTarget starts from it, and thumbX is its
     * left edge as drawn by onDraw.
     */
    float position;
    float thumbX;

    /**
     * Created with the view, so its messages run on the looper of the thread that built it.
     */
    private Handler handler = new SlidingHandler(this);

    public SlidingButton(Context context) {
        super(context);
        init(context);
    }

    public SlidingButton(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    /**
     * Turns a thumb center into its left edge: thumbWidth 40 and center 80 give 60.
     */
    final float thumbXFor(float pos) {
        return pos -  (thumbWidth / 2);
    }

    /**
     * Posts the center as a what-0 message; nothing moves on screen until the handler runs.
     */
    private void sendPosition(float x, boolean always) {

        if (handler != null) {
            handler.obtainMessage(0, x).sendToTarget();
        }
    }

    private void updatePosition(float x) {
        sendPosition(x, false);
    }

    private void init(Context context) {
        this.context = context;
        alpha = 0xFF;
        checked = false;
        paint = new Paint();
        paint.setColor(0xFFFFFFFF);

        // Speed in pixels per second, 350 dp scaled by density and rounded: density 2 gives 700,
        // so each 16 ms step moves 11.2 px.
        animSpeed = (int) (350 * getResources().getDisplayMetrics().density + 0.5f);
    }

    private void animateToTarget() {

        if (position == targetPos) {
            return;
        }

        // The whole loop runs inside this call and queues one message per step, so animating is
        // true only while the steps are being posted, not while they are drawn.
        animating = true;
        float speed = animSpeed;
        // The sign follows where the thumb sits relative to the target, and the loop stops at
        // whichever end it crosses.
        if (position > targetPos) {
            speed = -speed;
        }

        animPos = position;
        // advance in 16 ms steps until one of the end positions is reached
        while (true) {
            animPos += speed * 16 / 1000;
            if (animPos >= onPos) {
                animPos = onPos;
                sendPosition(animPos, true);

                // The listener fires only on a real change of state.
                if (!checked) {
                    checked = true;
                    if (listener != null) {
                        listener.onCheckedChanged(this, checked);
                    }
                }
                break;
            } else if (animPos <= offPos) {
                animPos = offPos;
                sendPosition(animPos, true);

                if (checked) {
                    checked = false;
                    if (listener != null) {
                        listener.onCheckedChanged(this, checked);
                    }
                }
                break;
            } else {
                sendPosition(animPos, true);
            }
        }
        animating = false;
    }

    /**
     * Jumps the thumb to targetPos, then syncs checked only if targetPos is exactly an end;
     * mid-drag positions leave the state alone.
     */
    private void notifyCheckedState() {

        updatePosition(targetPos);
        if (targetPos == onPos) {
            if (!checked) {
                checked = true;
                if (listener != null) {
                    listener.onCheckedChanged(this, checked);
                }
            }
        } else if (targetPos == offPos) {
            if (checked) {
                checked = false;
                if (listener != null) {
                    listener.onCheckedChanged(this, checked);
                }
            }
        }
    }

    @Override
    public boolean isChecked() {
        return checked;
    }

    @Override
    protected void onDraw(Canvas g) {

        // Draws into an offscreen layer at the given alpha so the mask below blends only with this
        // layer's background.
        g.saveLayerAlpha(bounds, alpha, Canvas.MATRIX_SAVE_FLAG | Canvas.CLIP_SAVE_FLAG |  Canvas.HAS_ALPHA_LAYER_SAVE_FLAG | Canvas.FULL_COLOR_LAYER_SAVE_FLAG | Canvas.CLIP_TO_LAYER_SAVE_FLAG);
        g.drawBitmap(backgroundBitmap, 0, topOffset, paint);
        // SRC_IN keeps the mask's pixels only where the background already has pixels, placed at
        // the thumb's left edge.
        paint.setXfermode(xfermode);
        g.drawBitmap(maskBitmap, thumbX, topOffset, paint);
        paint.setXfermode(null);
        g.drawBitmap(frameBitmap, 0, topOffset, paint);
        g.drawBitmap(thumbBitmap, thumbX, topOffset + 0.4f, paint);
        g.restore();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // topOffset is zero as set, so the height equals the background's height.
        setMeasuredDimension((int)width, (int)(topOffset * 2 + height));
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Touches are ignored while an animation loop is posting steps.
        if (animating) return true;

        switch (event.getAction())
        {
            case MotionEvent.ACTION_DOWN:
                dragging = false;
                downX = event.getX();
                thumbBitmap = normalThumb;
                // Starts from the end matching checked, discarding any earlier drag offset.
                targetPos = checked ? onPos : offPos;
                position = targetPos;
                break;
            case MotionEvent.ACTION_MOVE:
                float change = event.getX() - downX;
                // Moves under 5 px are dropped without updating downX, so small moves add up until
                // one crosses 5 px.
                if (Math.abs(change) < 5.0f) {
                    break;
                }

                dragging = true;
                downX = event.getX();

                // Shifts by the change since the last accepted move, clamped to the track.
                targetPos += change;
                if (targetPos < offPos) {
                    targetPos = offPos;
                }
                if (targetPos > onPos) {
                    targetPos = onPos;
                }
                notifyCheckedState();
                break;
            // Any other action, such as up or cancel, ends the gesture.
            default:
                {
                    if (dragging) {
                        thumbBitmap = pressedThumb;
                        // Snaps to the nearer end: with offPos 20 and onPos 80 the midpoint is 50,
                        // so 49 goes off and 50 goes on.
                        if (targetPos < offPos + (onPos - offPos) / 2) {
                            targetPos = offPos;
                        } else {
                            targetPos = onPos;
                        }
                        animateToTarget();
                    } else {
                        // A touch without a drag toggles with animation.
                        setChecked(!checked, true);
                    }
                }
        }
        return true;
    }

    @Override
    public boolean performClick() {
        // Toggles at once, without animation.
        setChecked(!checked);
        return true;
    }

    @Override
    public void setChecked(boolean checked) {
        setChecked(checked, false);
    }

    public void setChecked(boolean checked, boolean animate) {
        // targetPos is always an end here; animate moves in steps, otherwise the thumb jumps.
        this.targetPos = checked ? onPos : offPos;

        if (animate) {
            animateToTarget();
        } else {
            notifyCheckedState();
        }
    }

    public void setImageResource(int maskId, int frameId, int backgroundId, int pressId, int normalId) {
        maskBitmap = BitmapFactory.decodeResource(context.getResources(), maskId);
        frameBitmap = BitmapFactory.decodeResource(context.getResources(), frameId);
        backgroundBitmap = BitmapFactory.decodeResource(context.getResources(), backgroundId);
        pressedThumb = BitmapFactory.decodeResource(context.getResources(), pressId);
        normalThumb = BitmapFactory.decodeResource(context.getResources(), normalId);

        width = backgroundBitmap.getWidth();
        height = backgroundBitmap.getHeight();
        topOffset = (int) (0 * getResources().getDisplayMetrics().density + 0.5f);
        // The layer reaches 20 px past each side of the background.
        bounds = new RectF(-20, topOffset, width + 20, topOffset + height);
        xfermode = new PorterDuffXfermode(PorterDuff.Mode.SRC_IN);
        thumbBitmap = pressedThumb;

        thumbWidth = normalThumb.getWidth();
        // Thumb centers at each end: width 100 and thumb 40 give onPos 80 and offPos 20.
        onPos = width - thumbWidth /2;
        offPos = thumbWidth /2;

        // Keeps the thumb on the side matching the current state when images are replaced.
        targetPos = checked ? onPos : offPos;

        thumbX = thumbXFor(targetPos);
    }

    @Override
    public void setOnCheckedChangeListener(CompoundButton.OnCheckedChangeListener listener) {
        // Kept in this class only; the superclass's listener is not set.
        this.listener = listener;
    }

    @Override
    public void toggle() {
        setChecked(!checked);
    }
}
