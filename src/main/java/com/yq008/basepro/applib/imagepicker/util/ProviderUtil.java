package com.yq008.basepro.applib.imagepicker.util;

import android.content.Context;

/**
 * The authority of the app's ImagePickerProvider, which hands the app's files (camera pictures,
 * downloads) to other apps.
 */
public class ProviderUtil {

    public static String getFileProviderName(Context context) {
        return context.getPackageName() + ".imagepicker.provider";
    }
}
