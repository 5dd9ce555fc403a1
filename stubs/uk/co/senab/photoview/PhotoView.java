// Stand-in for PhotoView 1.x (uk.co.senab.photoview, not served here): an ImageView that shows its
// image whole, centred and turned by the angle set with setRotationTo.
package uk.co.senab.photoview;

import android.content.Context;
import android.graphics.Matrix;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.widget.ImageView;

public class PhotoView extends ImageView {
    private float rotation;

    public PhotoView(Context context) {
        this(context, null);
    }

    public PhotoView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setScaleType(ScaleType.MATRIX);
    }

    /** Turns the image to the given angle in degrees, clockwise from its upright position. */
    public void setRotationTo(float degrees) {
        rotation = degrees % 360;
        fitImage();
    }

    @Override
    public void setImageDrawable(Drawable drawable) {
        super.setImageDrawable(drawable);
        fitImage();
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        fitImage();
    }

    /** Scales the turned image to fit the view and centres it. */
    private void fitImage() {
        Drawable d = getDrawable();
        int w = getWidth(), h = getHeight();
        if (d == null || w == 0 || h == 0 || d.getIntrinsicWidth() <= 0 || d.getIntrinsicHeight() <= 0) {
            return;
        }
        float dw = d.getIntrinsicWidth(), dh = d.getIntrinsicHeight();
        boolean sideways = Math.round(rotation / 90) % 2 != 0;
        float scale = Math.min(w / (sideways ? dh : dw), h / (sideways ? dw : dh));
        Matrix m = new Matrix();
        m.postTranslate(-dw / 2, -dh / 2);
        m.postRotate(rotation);
        m.postScale(scale, scale);
        m.postTranslate(w / 2f, h / 2f);
        setImageMatrix(m);
    }
}
