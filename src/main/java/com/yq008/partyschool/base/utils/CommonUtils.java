/*
 * Small helpers for the hexadecimal text of a number and for showing or hiding the soft keyboard
 * for an input.
 */
package com.yq008.partyschool.base.utils;

import android.app.Activity;
import android.content.Context;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;

public class CommonUtils {

    public static String intToHex(Long value) {
        return Long.toHexString(value);
    }

    /*弹出键盘*/
    public static void showInput(Activity activity, EditText editText) {
        // Focus moves to the input first because the keyboard is shown for the focused view;
        // SHOW_IMPLICIT asks for it without forcing it.
        editText.requestFocus();
        InputMethodManager imm = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.showSoftInput(editText, InputMethodManager.SHOW_IMPLICIT);
    }

    /*收起键盘*/
    public static void hindInput(Activity activity, EditText editText) {
        InputMethodManager imm = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.hideSoftInputFromWindow(editText.getWindowToken(), 0);
    }
}
