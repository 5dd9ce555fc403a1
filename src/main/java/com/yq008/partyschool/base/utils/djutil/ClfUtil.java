package com.yq008.partyschool.base.utils.djutil;

import android.content.Context;
import android.preference.PreferenceManager;

/**
 * Settings of the seal viewer (page mode, licence mode and accounts), kept in the app's default
 * preferences.
 */
public class ClfUtil {

    /** The stored text for key, or defValue when none is stored. */
    public static String getSPString(Context context, String key, String defValue) {
        return PreferenceManager.getDefaultSharedPreferences(context).getString(key, defValue);
    }
}
