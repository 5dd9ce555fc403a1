/*
 * Reads one text setting from the private "ClfUtil" preferences, giving defValue when the key is
 * absent.
 */
package com.yq008.partyschool.base.utils.djutil;

import android.content.Context;

/**
 * 签章设置: the seal engine's saved settings.
 */
public class ClfUtil {
    public static String getSPString(Context context, String key, String defValue) {
        return context.getSharedPreferences("ClfUtil", Context.MODE_PRIVATE).getString(key, defValue);
    }
}
