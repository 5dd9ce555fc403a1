// Stand-in for Android-PickerView 3.x (com.bigkoo.pickerview, not served here): the looks that both
// pickers' builders set.
package com.bigkoo.pickerview;

import android.content.Context;
import android.graphics.Color;

@SuppressWarnings("unchecked")
public abstract class PickerBuilder<B extends PickerBuilder<B>> {
    final Context context;
    String submitText = "确定";
    String cancelText = "取消";
    int buttonTextSize = 17;
    int contentSize = 18;
    int titleColor = Color.BLACK;
    int submitColor = Color.parseColor("#057DFF");
    int cancelColor = Color.parseColor("#057DFF");
    int titleBgColor = Color.parseColor("#F5F5F5");
    int bgColor = Color.WHITE;
    int dividerColor = Color.parseColor("#D5D5D5");
    boolean outSideCancelable = true;

    PickerBuilder(Context context) {
        this.context = context;
    }

    public B setSubmitText(String submitText) {
        this.submitText = submitText;
        return (B) this;
    }

    public B setCancelText(String cancelText) {
        this.cancelText = cancelText;
        return (B) this;
    }

    /** The text size of the two buttons, in sp. */
    public B setSubCalSize(int size) {
        this.buttonTextSize = size;
        return (B) this;
    }

    public B setTitleColor(int titleColor) {
        this.titleColor = titleColor;
        return (B) this;
    }

    public B setSubmitColor(int submitColor) {
        this.submitColor = submitColor;
        return (B) this;
    }

    public B setCancelColor(int cancelColor) {
        this.cancelColor = cancelColor;
        return (B) this;
    }

    public B setTitleBgColor(int titleBgColor) {
        this.titleBgColor = titleBgColor;
        return (B) this;
    }

    /** The background of the wheels. */
    public B setBgColor(int bgColor) {
        this.bgColor = bgColor;
        return (B) this;
    }

    /** The line between the title bar and the wheels. */
    public B setDividerColor(int dividerColor) {
        this.dividerColor = dividerColor;
        return (B) this;
    }

    /** Whether a touch outside the picker closes it. */
    public B setOutSideCancelable(boolean outSideCancelable) {
        this.outSideCancelable = outSideCancelable;
        return (B) this;
    }
}
