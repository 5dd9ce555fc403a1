/*
 * Builds its whole view in code: a title, a three-line advice box and two equal-width buttons.
 * Each button reads the advice, trims it and hands it to the listener's matching method. The
 * listener can therefore be set any time before a tap. Neither button dismisses the dialog.
 */
package com.yq008.partyschool.base.ui.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * 转发 (forwarding a notice to readers): the sender's advice, and whether the readers get a text
 * message too: the left button sends one, the right one doesn't. The listener gets the advice.
 */
public class FYDialog extends Dialog {
    private OnUpDataOnClickListener listener;

    public interface OnUpDataOnClickListener {
        void onClickLeft(String advice);

        void onClickRight(String advice);
    }

    public FYDialog(Context context) {
        super(context);
        LinearLayout root = new LinearLayout(context);
        root.setOrientation(LinearLayout.VERTICAL);
        // 16 dp converted to pixels, e.g. 32 px on a density-2.0 screen; the cast drops any
        // fraction.
        int padding = (int) (16 * context.getResources().getDisplayMetrics().density);
        root.setPadding(padding, padding, padding, padding);
        TextView title = new TextView(context);
        title.setText("转发意见");
        final EditText advice = new EditText(context);
        advice.setHint("请输入意见(选填)");
        advice.setMinLines(3);
        LinearLayout buttons = new LinearLayout(context);
        Button left = new Button(context);
        left.setText("发短信");
        Button right = new Button(context);
        right.setText("不发短信");
        // Width 0 with weight 1 on each button splits the row evenly.
        buttons.addView(left, new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 1));
        buttons.addView(right, new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 1));
        root.addView(title);
        root.addView(advice);
        root.addView(buttons);
        setContentView(root);
        left.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // With no listener set, a tap does nothing.
                if (listener != null) {
                    // An empty or all-blank box yields an empty string, not null.
                    listener.onClickLeft(advice.getText().toString().trim());
                }
            }
        });
        right.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    listener.onClickRight(advice.getText().toString().trim());
                }
            }
        });
    }

    /**
     * Replaces any earlier listener; only one is kept.
     */
    public void setListener(OnUpDataOnClickListener listener) {
        this.listener = listener;
    }
}
