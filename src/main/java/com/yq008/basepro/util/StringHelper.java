package com.yq008.basepro.util;

import android.text.SpannableStringBuilder;

/**
 * 字符串处理
 */
public class StringHelper {

    StringHelper() {
    }

    public static StringHelper getInstance() {
        return StringHelperHolder.stringHelper;
    }

    /**
     * Inserts ins before position pos of src, keeping src's spans.
     */
    public CharSequence insertStringAtPosition(CharSequence src, String ins, int pos) {
        return new SpannableStringBuilder(src).insert(pos, ins);
    }
}
