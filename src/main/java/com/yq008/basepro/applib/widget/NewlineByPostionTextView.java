/*
 * A TextView that inserts a newline every fixed number of characters before showing the text.
 */
package com.yq008.basepro.applib.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;

import com.yq008.basepro.util.StringHelper;

/**
 * 安照固定长度进行换行的TextView
 */
public class NewlineByPostionTextView extends AppCompatTextView {

    public NewlineByPostionTextView(Context context) {
        super(context);
    }

    public NewlineByPostionTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * @param str    字符串
     * @param length 按多少个字符进行换行
     */
    public void setMyText(CharSequence str, int length) {
        // For 7 characters and length 3, n is 2, so two newlines are inserted.
        int n = str.length() / length;
        if (n > 0) {
            for (int i = 1; i < n + 1; i++) {
                // Each position is counted in the string already grown by earlier inserts, giving
                // 2 then 5 in that example.
                str = StringHelper.getInstance().insertStringAtPosition(str, "\n", length * i - 1);
            }
        }
        super.setText(str, TextView.BufferType.NORMAL);
    }
}
