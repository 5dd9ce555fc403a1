/*
 * Lets the user place a picture under a fixed, centred crop frame and cuts out what lies inside
 * it. One Matrix maps bitmap pixels to view pixels: fit rebuilds it whenever the bitmap, the frame
 * size or the view size changes, and one-finger drags and two-finger pinches then post-multiply
 * onto it. onDraw darkens everything outside focusRect and outlines the frame. getCropBitmap
 * inverts the same matrix to find which bitmap pixels lie under the frame, so the crop always
 * matches what the user sees.
 */
package com.yq008.basepro.applib.imagepicker.view;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.ScaleGestureDetector;
import android.widget.ImageView;

/**
 * Shows a picture under a focus frame (a rectangle or a circle) in the middle; the picture is
 * moved with one finger and zoomed with two, and getCropBitmap gives the part inside the frame.
 */
public class CropImageView extends ImageView {

    /**
     * The frame's shape. ImagePickerOption parcels its ordinal, so the order stays.
     */
    public enum Style {
        RECTANGLE, CIRCLE
    }

    /**
     * Bitmap-to-view transform, shared by the gestures, fit and getCropBitmap.
     */
    private final Matrix matrix = new Matrix();
    private final Paint dimPaint = new Paint();
    private final Paint framePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    /**
     * The frame in view coordinates, recomputed only by fit.
     */
    private final RectF focusRect = new RectF();
    private final ScaleGestureDetector scaleDetector;
    private Bitmap bitmap;
    private Style style = Style.RECTANGLE;
    private int focusWidth = 500;
    private int focusHeight = 500;
    private float lastX;
    private float lastY;

    public CropImageView(Context context) {
        this(context, null);
    }

    public CropImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setScaleType(ScaleType.MATRIX);
        dimPaint.setColor(0xAA000000);
        framePaint.setStyle(Paint.Style.STROKE);
        framePaint.setColor(0xFFFFFFFF);
        framePaint.setStrokeWidth(2 * getResources().getDisplayMetrics().density);
        scaleDetector = new ScaleGestureDetector(context, new ScaleGestureDetector.SimpleOnScaleGestureListener() {
            @Override
            public boolean onScale(ScaleGestureDetector detector) {
                // Zooms about the point between the fingers, so the spot under them stays in
                // place.
                matrix.postScale(detector.getScaleFactor(), detector.getScaleFactor(),
                        detector.getFocusX(), detector.getFocusY());
                setImageMatrix(matrix);
                return true;
            }
        });
    }

    public void setFocusStyle(Style style) {
        this.style = style;
        invalidate();
    }

    public void setFocusWidth(int focusWidth) {
        this.focusWidth = focusWidth;
        fit();
    }

    public void setFocusHeight(int focusHeight) {
        this.focusHeight = focusHeight;
        fit();
    }

    @Override
    public void setImageBitmap(Bitmap bm) {
        bitmap = bm;
        super.setImageBitmap(bm);
        fit();
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        fit();
    }

    /**
     * Centres the frame, at most as large as the view, and the picture so that it covers the frame.
     */
    private void fit() {
        int width = getWidth();
        int height = getHeight();
        // Before layout the size is 0; onSizeChanged calls fit again once the real size is known.
        if (width == 0 || height == 0) {
            return;
        }
        // Shrinks the frame only when it does not fit the view. Example: a 1080x1920 view and a
        // 500x500 frame give ratio = min(1, 2.16, 3.84) = 1, so the frame spans (290,710) to
        // (790,1210).
        float ratio = Math.min(1f, Math.min((float) width / focusWidth, (float) height / focusHeight));
        float fw = focusWidth * ratio;
        float fh = focusHeight * ratio;
        focusRect.set((width - fw) / 2, (height - fh) / 2, (width + fw) / 2, (height + fh) / 2);
        if (bitmap != null) {
            // The larger scale makes the picture cover the frame on both sides. Example: a
            // 4000x3000 bitmap with a 500x500 frame gives max(0.125, 0.167) = 0.167, so it shows
            // at about 667x500 and is shifted by (206.7, 710) to centre it.
            float scale = Math.max(fw / bitmap.getWidth(), fh / bitmap.getHeight());
            matrix.setScale(scale, scale);
            matrix.postTranslate((width - bitmap.getWidth() * scale) / 2, (height - bitmap.getHeight() * scale) / 2);
            setImageMatrix(matrix);
        }
        invalidate();
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        scaleDetector.onTouchEvent(event);
        if (event.getActionMasked() == MotionEvent.ACTION_DOWN) {
            lastX = event.getX();
            lastY = event.getY();
        } else if (event.getActionMasked() == MotionEvent.ACTION_POINTER_UP) {
            // When one of two fingers lifts, the anchor moves to the finger that stays down.
            // Otherwise the next single-finger move would jump by the distance between the two
            // fingers.
            int index = event.getActionIndex() == 0 ? 1 : 0;
            lastX = event.getX(index);
            lastY = event.getY(index);
        } else if (event.getActionMasked() == MotionEvent.ACTION_MOVE && event.getPointerCount() == 1
                && !scaleDetector.isInProgress()) {
            // Panning is skipped during a pinch so that drag and zoom do not fight.
            matrix.postTranslate(event.getX() - lastX, event.getY() - lastY);
            setImageMatrix(matrix);
            lastX = event.getX();
            lastY = event.getY();
        }
        return true;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        Path outside = new Path();
        // Even-odd filling of the view rectangle plus the frame leaves the frame's inside
        // undimmed, giving a clear hole in the dark overlay.
        outside.setFillType(Path.FillType.EVEN_ODD);
        outside.addRect(0, 0, getWidth(), getHeight(), Path.Direction.CW);
        Path frame = new Path();
        if (style == Style.CIRCLE) {
            frame.addOval(focusRect, Path.Direction.CW);
        } else {
            frame.addRect(focusRect, Path.Direction.CW);
        }
        outside.addPath(frame);
        canvas.drawPath(outside, dimPaint);
        canvas.drawPath(frame, framePaint);
    }

    /**
     * The part of the picture inside the frame, scaled to outWidth x outHeight; a circle frame
     * gives a round picture unless isSaveRectangle.
     */
    public Bitmap getCropBitmap(int outWidth, int outHeight, boolean isSaveRectangle) {
        Matrix inverse = new Matrix();
        // The inverse maps the frame from view coordinates back to bitmap pixels, taking in every
        // pan and zoom so far.
        matrix.invert(inverse);
        RectF source = new RectF(focusRect);
        inverse.mapRect(source);
        Bitmap out = Bitmap.createBitmap(outWidth, outHeight, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(out);
        Matrix draw = new Matrix();
        // FILL stretches the bitmap region to the output size even when the aspect ratios differ.
        draw.setRectToRect(source, new RectF(0, 0, outWidth, outHeight), Matrix.ScaleToFit.FILL);
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG | Paint.FILTER_BITMAP_FLAG);
        if (style == Style.CIRCLE && !isSaveRectangle) {
            // The oval is painted first. SRC_IN then keeps the bitmap only where the oval put
            // alpha, so the corners stay transparent.
            canvas.drawOval(new RectF(0, 0, outWidth, outHeight), paint);
            paint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.SRC_IN));
        }
        canvas.drawBitmap(bitmap, draw, paint);
        return out;
    }
}
