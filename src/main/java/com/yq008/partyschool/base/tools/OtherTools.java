/*
 * Static helpers for dimming the activity window, formatting epoch milliseconds as dates, checking
 * a file path, and testing whether an answer string contains an option.
 */
package com.yq008.partyschool.base.tools;

import android.app.Activity;
import android.view.WindowManager;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public class OtherTools {

    /**
     * 设置屏幕透明度: dims the screen behind a popup (1 = not dimmed).
     */
    public static void backgroundAlpha(Activity activity, float alpha) {
        WindowManager.LayoutParams params = activity.getWindow().getAttributes();
        params.alpha = alpha;
        activity.getWindow().setAttributes(params);
    }

    public static String formatTimeForYMD(long millisecond) {
        // Each call builds its own formatter in the default time zone. For example, 0 ms gives
        // 1970-01-01 where the offset is zero or positive.
        return new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA).format(new Date(millisecond));
    }

    public static String formatTimeForYMDPoint(long millisecond) {
        return new SimpleDateFormat("yyyy.MM.dd", Locale.CHINA).format(new Date(millisecond));
    }

    public static boolean fileIsExists(String path) {
        // A null path returns false instead of throwing.
        return path != null && new File(path).exists();
    }

    /**
     * Whether the option (e.g. "B") is among the right answers (e.g. "ABD" or "A,B").
     */
    public static boolean charInStr(String option, String answers) {
        // A plain substring test, so a multi-character option must appear contiguously. A null or
        // empty option gives false.
        return option != null && !option.isEmpty() && answers != null && answers.contains(option);
    }
}
