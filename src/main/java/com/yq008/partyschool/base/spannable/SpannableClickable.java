package com.yq008.partyschool.base.spannable;

import android.text.TextPaint;
import android.text.style.ClickableSpan;

/**
 * A tappable stretch of text in its own colour, not underlined.
 */
public abstract class SpannableClickable extends ClickableSpan {
    private final int textColor;

    public SpannableClickable(int textColor) {
        this.textColor = textColor;
    }

    @Override
    public void updateDrawState(TextPaint ds) {
        ds.setColor(textColor);
        ds.setUnderlineText(false);
    }
}
