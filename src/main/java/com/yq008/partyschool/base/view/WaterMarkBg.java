/*
 * A Drawable that tiles a block of label lines over its bounds, rotated about the center. One
 * translucent paint draws everything. setAlpha and setColorFilter act on that paint, and the other
 * fields are fixed at construction.
 */
package com.yq008.partyschool.base.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.PixelFormat;
import android.graphics.drawable.Drawable;
import android.util.TypedValue;

import java.util.List;

/**
 * 水印: the given lines (the user's name and phone) written faintly over the whole screen at an
 * angle, again and again.
 */
public class WaterMarkBg extends Drawable {
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final List<String> labels;
    private final int degrees;

    public WaterMarkBg(Context context, List<String> labels, int degrees, int fontSizeSp) {
        this.labels = labels;
        this.degrees = degrees;
        // setAlpha later replaces the alpha of this color.
        paint.setColor(Color.parseColor("#20000000"));
        // Converts sp to pixels with the display metrics, so the text follows the user's font
        // scale.
        paint.setTextSize(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, fontSizeSp,
                context.getResources().getDisplayMetrics()));
    }

    @Override
    public void draw(Canvas canvas) {
        int width = getBounds().right;
        int height = getBounds().bottom;
        // Line spacing is 1.5 times the text size. With 30 px text and a widest label of 200 px:
        // lineHeight 45, stepX 200 + 90 = 290, and stepY 45 * (2 + 3) = 225 for two labels.
        float lineHeight = paint.getTextSize() * 1.5f;
        float labelWidth = 0;
        for (String label : labels) {
            labelWidth = Math.max(labelWidth, paint.measureText(label));
        }
        float stepX = labelWidth + lineHeight * 2;
        float stepY = lineHeight * (labels.size() + 3);
        canvas.save();
        // The canvas is rotated about the center, so the loops start half a diagonal before the
        // bounds and end half a diagonal past them. This keeps the corners covered after rotation.
        canvas.rotate(degrees, width / 2f, height / 2f);
        // For 1080 x 1920 bounds, the diagonal is about 2202, so y runs from -1101 up to below
        // 3021.
        int diagonal = (int) Math.hypot(width, height);
        for (float y = -diagonal / 2f; y < height + diagonal / 2f; y += stepY) {
            for (float x = -diagonal / 2f; x < width + diagonal / 2f; x += stepX) {
                for (int i = 0; i < labels.size(); i++) {
                    // y is the text baseline; each further label sits one lineHeight lower.
                    canvas.drawText(labels.get(i), x, y + i * lineHeight, paint);
                }
            }
        }
        canvas.restore();
    }

    @Override
    public void setAlpha(int alpha) {
        paint.setAlpha(alpha);
    }

    @Override
    public void setColorFilter(ColorFilter colorFilter) {
        paint.setColorFilter(colorFilter);
    }

    @Override
    public int getOpacity() {
        // Reported as translucent because the text is drawn over whatever lies beneath it.
        return PixelFormat.TRANSLUCENT;
    }
}
