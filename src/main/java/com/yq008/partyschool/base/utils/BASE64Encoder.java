package com.yq008.partyschool.base.utils;

import android.util.Base64;

/**
 * Base64 text of bytes on one line, as the web viewers' file parameter takes it.
 */
public class BASE64Encoder {
    public String encode(byte[] data) {
        return Base64.encodeToString(data, Base64.NO_WRAP);
    }
}
