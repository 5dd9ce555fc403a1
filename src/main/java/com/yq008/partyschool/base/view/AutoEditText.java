/*
 * EditText that shows its cursor only while focused; the two shorter constructors chain to the
 * three-argument one, so the focus listener installed there is present however the view is
 * created.
 */
package com.yq008.partyschool.base.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.EditText;

/**
 * 输入框
 */

public class AutoEditText extends EditText {
    public AutoEditText(Context context) {
        this(context,null);
    }

    public AutoEditText(Context context, AttributeSet attrs) {
        this(context, attrs,0);

    }

    public AutoEditText(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setOnFocusChangeListener(new OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                // On gaining focus the cursor is shown and touch focus enabled; on losing it the
                // cursor is hidden.
                if(hasFocus){
                    requestFocus();
                    setFocusableInTouchMode(true);
                    setFocusable(true);
                    setCursorVisible(true);
                }else {

                    clearFocus();
                    setCursorVisible(false);
                }
            }
        });
    }
}
