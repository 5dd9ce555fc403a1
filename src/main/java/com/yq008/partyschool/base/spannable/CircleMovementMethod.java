/*
 * Touch handling for a TextView whose text holds ClickableSpans. ACTION_DOWN records the span
 * under the finger and the highlight span it adds. ACTION_UP or ACTION_CANCEL removes that
 * highlight, clears the view's background and selection, and only UP calls the span's onClick.
 */
package com.yq008.partyschool.base.spannable;

import android.text.Layout;
import android.text.Selection;
import android.text.Spannable;
import android.text.method.BaseMovementMethod;
import android.text.style.BackgroundColorSpan;
import android.text.style.ClickableSpan;
import android.view.MotionEvent;
import android.widget.TextView;

/**
 * Taps on a comment's names go to their span, which is lit while pressed; any other tap passes to
 * the text view (isPassToTv).
 */
public class CircleMovementMethod extends BaseMovementMethod {
    private final int clickedColor;
    private final int textPressedColor;
    private ClickableSpan pressedSpan;
    private BackgroundColorSpan pressedBackground;
    private boolean isPassToTv = true;

    public CircleMovementMethod(int clickedColor, int textPressedColor) {
        this.clickedColor = clickedColor;
        this.textPressedColor = textPressedColor;
    }

    public boolean isPassToTv() {
        return isPassToTv;
    }

    @Override
    public boolean onTouchEvent(TextView widget, Spannable buffer, MotionEvent event) {
        int action = event.getAction();
        if (action == MotionEvent.ACTION_DOWN) {
            Layout layout = widget.getLayout();
            // The touch point minus padding plus scroll gives layout coordinates. For example,
            // x=50 with 10 px of left padding and 0 scroll becomes 40.
            int x = (int) event.getX() - widget.getTotalPaddingLeft() + widget.getScrollX();
            int y = (int) event.getY() - widget.getTotalPaddingTop() + widget.getScrollY();
            int offset = layout.getOffsetForHorizontal(layout.getLineForVertical(y), x);
            // When several spans overlap at the offset, only the first is used.
            ClickableSpan[] spans = buffer.getSpans(offset, offset, ClickableSpan.class);
            if (spans.length > 0) {
                pressedSpan = spans[0];
                pressedBackground = new BackgroundColorSpan(clickedColor);
                buffer.setSpan(pressedBackground, buffer.getSpanStart(pressedSpan), buffer.getSpanEnd(pressedSpan),
                        Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                isPassToTv = false;
            } else {
                isPassToTv = true;
                // A press that hits no span shades the whole view instead; up or cancel clears the
                // shade.
                widget.setBackgroundColor(textPressedColor);
            }
        } else if (action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_CANCEL) {
            if (pressedSpan != null) {
                // Cancel drops the highlight without a click.
                if (action == MotionEvent.ACTION_UP) {
                    pressedSpan.onClick(widget);
                }
                buffer.removeSpan(pressedBackground);
                pressedSpan = null;
            }
            widget.setBackgroundColor(android.graphics.Color.TRANSPARENT);
            Selection.removeSelection(buffer);
        }
        // True consumes the event only when the press hit a span. Moves and up reuse the result
        // decided at the last down.
        return !isPassToTv;
    }
}
