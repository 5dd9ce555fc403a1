/*
 * Builds the strip's look from the base class's position and offset. refreshTabs recolours each
 * child TextView and swaps its top icon, and dispatchDraw paints the tags after the children so
 * they sit on top. Both draw from a GradientTabAdapter given through setAdapter; until one is set,
 * refreshTabs changes no child and no tag is drawn. Colours, sizes and the tag paint are fixed
 * once in the constructor from resources and screen density.
 */
package com.yq008.basepro.applib.widget.tab;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.yq008.basepro.applib.R;

/**
 * Bottom tabs: each an icon over its page's title, turning from the normal to the selected look as
 * the pager moves, with an optional red tag (an empty tag is a dot).
 */
public class GradientTabStrip extends BaseGradientTabStrip {

    public interface GradientTabAdapter {
        Drawable getNormalDrawable(int position, Context context);

        Drawable getSelectedDrawable(int position, Context context);

        boolean isTagEnable(int position);

        String getTag(int position);
    }

    private GradientTabAdapter adapter;
    private final Paint tagPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final int normalColor;
    private final int selectedColor;
    /**
     * Pixels per dp, used to scale the 24 dp icon, the 5 dp top margin, the tag radii and the 9 dp
     * tag text.
     */
    private final float density;

    public GradientTabStrip(Context context, AttributeSet attrs) {
        super(context, attrs);
        density = getResources().getDisplayMetrics().density;
        normalColor = ContextCompat.getColor(context, R.color.base_text_light);
        selectedColor = ContextCompat.getColor(context, R.color.base_button);
        tagPaint.setTextAlign(Paint.Align.CENTER);
        tagPaint.setTextSize(9 * density);
    }

    public void setAdapter(GradientTabAdapter adapter) {
        this.adapter = adapter;
        // Redraws at once, so icons appear even when the pager was bound before the adapter was
        // set.
        refreshTabs();
    }

    /**
     * How selected tab i looks, 0 to 1, while the pager moves between two pages.
     */
    private float selection(int i) {
        if (i == position) {
            // The tab being left fades out as the pager moves on.
            return 1 - offset;
        }
        // Only the page being left and the next page share the selection. For example, position 1
        // and offset 0.3 give tab 1 0.7, tab 2 0.3 and every other tab 0.
        return i == position + 1 ? offset : 0;
    }

    /**
     * Each tab's label takes the colour of how selected it is, and the icon of the nearer look.
     */
    @Override
    protected void refreshTabs() {
        // Must match the icon size in dispatchDraw, which places the tags from it.
        int iconSize = (int) (24 * density);
        for (int i = 0; adapter != null && i < getChildCount(); i++) {
            float selected = selection(i);
            TextView tab = (TextView) getChildAt(i);
            tab.setTextColor(blend(normalColor, selectedColor, selected));
            // Icons switch at half way. At offset 0.3, tab 1 (0.7) keeps its selected icon and tab
            // 2 (0.3) keeps its normal one.
            Drawable icon = selected >= 0.5f ? adapter.getSelectedDrawable(i, getContext()) : adapter.getNormalDrawable(i, getContext());
            if (icon != null) {
                icon = icon.mutate();
                // setCompoundDrawables uses the bounds as given, so each icon is sized to iconSize
                // square before it is set.
                icon.setBounds(0, 0, iconSize, iconSize);
            }
            tab.setCompoundDrawables(null, icon, null, null);
        }
        // The base call invalidates the view, so dispatchDraw repaints the tags as well.
        super.refreshTabs();
    }

    /**
     * The tags, over the tabs' icons.
     */
    @Override
    protected void dispatchDraw(Canvas canvas) {
        // Children are drawn first, so the tags drawn below appear over the icons.
        super.dispatchDraw(canvas);
        int count = getItemCount();
        if (adapter == null || count == 0) {
            return;
        }
        // The tabs are equal-weight children, so each tab is an equal share of the width.
        float tabWidth = (float) getWidth() / count;
        int iconSize = (int) (24 * density);
        int top = (int) (5 * density);
        for (int i = 0; i < count; i++) {
            // Left edge of the centred icon. For example, width 1080, 4 tabs and density 3 give
            // tabWidth 270 and iconSize 72, so tab 1's icon starts at 270 + 99 = 369.
            int left = (int) (tabWidth * i + (tabWidth - iconSize) / 2);
            if (adapter.isTagEnable(i)) {
                String tag = adapter.getTag(i);
                // A null or empty tag gives a 4 dp dot; any text gets an 8 dp circle to hold it.
                float radius = (tag == null || tag.isEmpty() ? 4 : 8) * density;
                // The centre sits half a radius right of the icon's right edge, so the circle
                // overlaps the icon's top-right corner; its top is 5 dp down.
                float cx = left + iconSize + radius / 2;
                float cy = top + radius;
                tagPaint.setColor(Color.RED);
                canvas.drawCircle(cx, cy, radius, tagPaint);
                if (tag != null && !tag.isEmpty()) {
                    tagPaint.setColor(Color.WHITE);
                    // The x is the middle because the paint is centre-aligned; lowering the
                    // baseline by a third of the text size roughly centres the text vertically in
                    // the circle.
                    canvas.drawText(tag, cx, cy + tagPaint.getTextSize() / 3, tagPaint);
                }
            }
        }
    }

    private static int blend(int from, int to, float ratio) {
        // Blends each channel in a straight line and gives an opaque result. For example, ratio
        // 0.5 between red values 0 and 200 gives 100.
        return Color.rgb((int) (Color.red(from) + (Color.red(to) - Color.red(from)) * ratio),
                (int) (Color.green(from) + (Color.green(to) - Color.green(from)) * ratio),
                (int) (Color.blue(from) + (Color.blue(to) - Color.blue(from)) * ratio));
    }
}
