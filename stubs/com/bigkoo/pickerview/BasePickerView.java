// Stand-in for Android-PickerView 3.x (com.bigkoo.pickerview, not served here): the dialog that both
// pickers share, a title bar with cancel and submit over a row of wheels, at the bottom of the screen.
package com.bigkoo.pickerview;

import android.app.Dialog;
import android.content.Context;
import android.os.Build;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.LinearLayout;
import android.widget.NumberPicker;
import android.widget.TextView;

public abstract class BasePickerView {
    final Context context;
    final LinearLayout wheels;
    private final PickerBuilder<?> style;
    private final Dialog dialog;
    private View clickView;

    BasePickerView(PickerBuilder<?> style) {
        this.style = style;
        context = style.context;
        int pad = dp(12);
        LinearLayout titleBar = new LinearLayout(context);
        titleBar.setBackgroundColor(style.titleBgColor);
        titleBar.setGravity(Gravity.CENTER_VERTICAL);
        titleBar.addView(button(style.cancelText, style.cancelColor, false), new LinearLayout.LayoutParams(-2, -2));
        TextView title = new TextView(context);
        title.setTextColor(style.titleColor);
        titleBar.addView(title, new LinearLayout.LayoutParams(0, -2, 1));
        titleBar.addView(button(style.submitText, style.submitColor, true), new LinearLayout.LayoutParams(-2, -2));
        titleBar.setPadding(pad, 0, pad, 0);
        View divider = new View(context);
        divider.setBackgroundColor(style.dividerColor);
        wheels = new LinearLayout(context);
        wheels.setBackgroundColor(style.bgColor);
        wheels.setGravity(Gravity.CENTER);
        wheels.setPadding(pad, pad, pad, pad);
        LinearLayout root = new LinearLayout(context);
        root.setOrientation(LinearLayout.VERTICAL);
        root.addView(titleBar, new LinearLayout.LayoutParams(-1, -2));
        root.addView(divider, new LinearLayout.LayoutParams(-1, 1));
        root.addView(wheels, new LinearLayout.LayoutParams(-1, -2));
        dialog = new Dialog(context);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(root);
        dialog.setCanceledOnTouchOutside(style.outSideCancelable);
        Window window = dialog.getWindow();
        if (window != null) {
            window.setGravity(Gravity.BOTTOM);
            window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        }
    }

    public void show() {
        show(null);
    }

    /** v comes back to the listener as the view the picker was opened for. */
    public void show(View v) {
        clickView = v;
        dialog.show();
    }

    public void dismiss() {
        dialog.dismiss();
    }

    /** Hands the wheels' values to the listener; called when submit is pressed. */
    abstract void returnData(View clickView);

    /** Adds a wheel of the numbers min to max, showing value. */
    NumberPicker addWheel(int min, int max, int value) {
        NumberPicker wheel = new NumberPicker(context);
        wheel.setMinValue(min);
        wheel.setMaxValue(max);
        wheel.setValue(value);
        wheel.setDescendantFocusability(ViewGroup.FOCUS_BLOCK_DESCENDANTS);
        // Below API 29, NumberPicker has no setTextSize, so this stub ignores the builder's
        // content size there; the library's own wheels apply it on every version.
        if (Build.VERSION.SDK_INT >= 29) {
            wheel.setTextSize(dp(style.contentSize));
        }
        wheels.addView(wheel, new LinearLayout.LayoutParams(0, -2, 1));
        return wheel;
    }

    private TextView button(String text, int color, final boolean submit) {
        TextView button = new TextView(context);
        button.setText(text);
        button.setTextColor(color);
        button.setTextSize(style.buttonTextSize);
        button.setPadding(dp(8), dp(12), dp(8), dp(12));
        button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (submit) {
                    returnData(clickView);
                }
                dismiss();
            }
        });
        return button;
    }

    private int dp(int value) {
        return (int) (value * context.getResources().getDisplayMetrics().density);
    }
}
