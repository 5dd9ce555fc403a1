// Stand-in for WaveLoadingView (me.itangqi.waveloadingview, not served here): a round progress view
// filled with water up to the progress, its surface a still wave, and a title in the middle.
package me.itangqi.waveloadingview;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;
import android.view.View;

/**
 * Fills the circle up to the progress (50 puts the level at the centre) under one sine period
 * whose amplitude is a tenth of the radius, then draws the ring and the centred title. Unlike the
 * library, which reads its progress, title and look from XML attributes, this stub reads none of
 * them and uses fixed colours and sizes.
 */
public class WaveLoadingView extends View {
    private final Paint border = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint water = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint title = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Path clip = new Path();
    private final Path wave = new Path();
    private int progress;
    private String centerTitle;

    public WaveLoadingView(Context context) {
        this(context, null);
    }

    public WaveLoadingView(Context context, AttributeSet attrs) {
        super(context, attrs);
        float density = getResources().getDisplayMetrics().density;
        border.setStyle(Paint.Style.STROKE);
        border.setStrokeWidth(2 * density);
        border.setColor(Color.parseColor("#3F88C5"));
        water.setColor(Color.parseColor("#803F88C5"));
        title.setColor(Color.parseColor("#1C3D5A"));
        title.setTextAlign(Paint.Align.CENTER);
        title.setTextSize(18 * density);
    }

    /** The water level, from 0 (empty) to 100 (full). */
    public void setProgressValue(int progress) {
        this.progress = Math.max(0, Math.min(100, progress));
        invalidate();
    }

    public void setCenterTitle(String centerTitle) {
        this.centerTitle = centerTitle;
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float w = getWidth(), h = getHeight(), r = Math.min(w, h) / 2 - border.getStrokeWidth();
        float cx = w / 2, cy = h / 2;
        clip.reset();
        clip.addCircle(cx, cy, r, Path.Direction.CW);
        float level = cy + r - 2 * r * progress / 100f, amplitude = r / 10;
        wave.reset();
        wave.moveTo(cx - r, cy + r);
        for (float x = cx - r; x <= cx + r; x += 2) {
            wave.lineTo(x, level + amplitude * (float) Math.sin((x - cx + r) / r * Math.PI * 2));
        }
        wave.lineTo(cx + r, cy + r);
        wave.close();
        canvas.save();
        canvas.clipPath(clip);
        canvas.drawPath(wave, water);
        canvas.restore();
        canvas.drawCircle(cx, cy, r, border);
        if (centerTitle != null) {
            canvas.drawText(centerTitle, cx, cy - (title.ascent() + title.descent()) / 2, title);
        }
    }
}
