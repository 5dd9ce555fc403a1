/*
 * Draws a divider under each row but the last of a vertical list: getItemOffsets reserves size
 * pixels below the row, and onDraw fills that gap across the list. Builder holds the settings and
 * defaults to a gray line one pixel thick with no margins.
 */
package com.yq008.basepro.applib.widget.recyclerview.recyclerviewflexibledivider;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/**
 * A line of one colour and thickness between the rows of a vertical list, indented by a left and a
 * right margin.
 */
public class HorizontalDividerItemDecoration extends RecyclerView.ItemDecoration {
    private final Paint paint = new Paint();
    private final int size;
    private final int marginLeft;
    private final int marginRight;

    private HorizontalDividerItemDecoration(Builder builder) {
        paint.setColor(builder.color);
        size = builder.size;
        marginLeft = builder.marginLeft;
        marginRight = builder.marginRight;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        int position = parent.getChildAdapterPosition(view);
        // Only the bottom is offset, and the last row gets no gap, so no line trails the list.
        outRect.set(0, 0, 0, isLast(position, state) ? 0 : size);
    }

    @Override
    public void onDraw(Canvas c, RecyclerView parent, RecyclerView.State state) {
        // With a size of zero or less there is no gap to fill.
        if (size <= 0) {
            return;
        }
        // The line runs between the padding plus the margins, e.g. width 1080, no padding, margins
        // 32 and 16: from 32 to 1064.
        int left = parent.getPaddingLeft() + marginLeft;
        int right = parent.getWidth() - parent.getPaddingRight() - marginRight;
        for (int i = 0; i < parent.getChildCount(); i++) {
            View child = parent.getChildAt(i);
            if (isLast(parent.getChildAdapterPosition(child), state)) {
                continue;
            }
            // Adding translationY keeps the line under its row while the row is moved by an
            // animation.
            int top = child.getBottom() + (int) child.getTranslationY();
            c.drawRect(left, top, right, top + size, paint);
        }
    }

    private static boolean isLast(int position, RecyclerView.State state) {
        // A view with no adapter position is treated as last, so it gets no offset and no line;
        // with 5 items, position 4 is last.
        return position == RecyclerView.NO_POSITION || position >= state.getItemCount() - 1;
    }

    public static class Builder {
        private int color = 0xFFE5E5E5;
        private int size = 1;
        private int marginLeft;
        private int marginRight;

        public Builder(Context context) {
        }

        public Builder color(int color) {
            this.color = color;
            return this;
        }

        /** The thickness in pixels. */
        public Builder size(int size) {
            this.size = size;
            return this;
        }

        /**
         * Both are in pixels, taken off the left and right ends of the line.
         */
        public Builder margin(int left, int right) {
            marginLeft = left;
            marginRight = right;
            return this;
        }

        public HorizontalDividerItemDecoration build() {
            return new HorizontalDividerItemDecoration(this);
        }
    }
}
