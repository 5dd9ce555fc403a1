/*
 * Stacks a content TextView above a toggle TextView. setText shows the full text, then waits until
 * the text is laid out to count its lines. If there are more than six, it shows the toggle and
 * clips the text to six lines unless the view is expanded. A tap on the toggle flips isExpand
 * through setExpand and then notifies the listener. isExpand is not reset by setText, so the last
 * state carries over to the next text.
 */
package com.yq008.partyschool.base.view;

import android.content.Context;
import android.graphics.Color;
import android.text.method.LinkMovementMethod;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * A post's text: long text shows its first lines and "全文"; the tap toggles to all of it and
 * "收起". The listener hears each toggle, so a list can keep the state of its rows.
 */
public class ExpandTextView extends LinearLayout {
    /**
     * Text with more lines than this counts as long and gets the toggle.
     */
    private static final int MAX_LINES = 6;
    private final TextView contentText;
    private final TextView toggleText;
    private boolean isExpand;
    private ExpandStatusListener expandStatusListener;

    public interface ExpandStatusListener {
        void statusChange(boolean isExpand);
    }

    public ExpandTextView(Context context) {
        this(context, null);
    }

    public ExpandTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        contentText = new TextView(context);
        contentText.setTextColor(Color.parseColor("#333333"));
        // Makes clickable spans inside the content respond to taps.
        contentText.setMovementMethod(LinkMovementMethod.getInstance());
        toggleText = new TextView(context);
        toggleText.setTextColor(Color.parseColor("#4A6A9A"));
        addView(contentText);
        addView(toggleText);
        toggleText.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // setExpand runs before the listener call, so the listener receives the new state.
                setExpand(!isExpand);
                if (expandStatusListener != null) {
                    expandStatusListener.statusChange(isExpand);
                }
            }
        });
    }

    public void setText(final CharSequence content) {
        contentText.setText(content);
        // Lifting the limit first lets the posted check count every line of the new text, not the
        // lines left clipped from earlier text.
        contentText.setMaxLines(Integer.MAX_VALUE);
        // Posting defers the check until after layout; before layout getLineCount returns 0, and
        // short text would hide the toggle wrongly.
        contentText.post(new Runnable() {
            @Override
            public void run() {
                boolean isLong = contentText.getLineCount() > MAX_LINES;
                toggleText.setVisibility(isLong ? VISIBLE : GONE);
                toggleText.setText(isExpand ? "收起" : "全文");
                contentText.setMaxLines(isLong && !isExpand ? MAX_LINES : Integer.MAX_VALUE);
            }
        });
    }

    /**
     * Works on the line count the content reports right now; before layout that count is 0, so
     * only the label changes, and the clipping is applied by the next setText run.
     */
    public void setExpand(boolean isExpand) {
        this.isExpand = isExpand;
        toggleText.setText(isExpand ? "收起" : "全文");
        if (contentText.getLineCount() > MAX_LINES) {
            contentText.setMaxLines(isExpand ? Integer.MAX_VALUE : MAX_LINES);
        }
    }

    public void setExpandStatusListener(ExpandStatusListener listener) {
        this.expandStatusListener = listener;
    }
}
