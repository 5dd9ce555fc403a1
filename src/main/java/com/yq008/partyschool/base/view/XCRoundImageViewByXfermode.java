/*
 * Draws the image clipped to a circle. onDraw first renders the normal image into an off-screen
 * bitmap. It then draws an opaque circle into a second bitmap and draws the picture over it with
 * SRC_IN, so only pixels inside the circle survive. Both bitmaps are allocated and recycled on
 * every draw.
 */
package com.yq008.partyschool.base.view;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

/**
 * A head picture shown in a circle: the image is drawn, then cut to the circle with an xfermode.
 */
public class XCRoundImageViewByXfermode extends AppCompatImageView {

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public XCRoundImageViewByXfermode(Context context) {
        this(context, null);
    }

    public XCRoundImageViewByXfermode(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        int w = getWidth(), h = getHeight();
        // A zero size cannot back a bitmap, and with no drawable there is nothing to clip, so the
        // image is drawn normally.
        if (w == 0 || h == 0 || getDrawable() == null) {
            super.onDraw(canvas);
            return;
        }
        Bitmap picture = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
        super.onDraw(new Canvas(picture));
        Bitmap round = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
        Canvas roundCanvas = new Canvas(round);
        // The paint is reused across draws and still holds SRC_IN from the last one, so it is
        // cleared before the circle is drawn.
        paint.setXfermode(null);
        // The radius is half the shorter side: a 200 x 300 view gets a circle of radius 100
        // centered at (100, 150).
        roundCanvas.drawCircle(w / 2f, h / 2f, Math.min(w, h) / 2f, paint);
        // SRC_IN keeps source pixels only where the destination, the circle, is already opaque.
        paint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.SRC_IN));
        roundCanvas.drawBitmap(picture, 0, 0, paint);
        canvas.drawBitmap(round, 0, 0, null);
        // Safe to recycle here because the result has already been drawn onto the view's canvas.
        picture.recycle();
        round.recycle();
    }
}
