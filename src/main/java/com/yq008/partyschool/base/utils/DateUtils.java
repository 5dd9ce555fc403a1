/*
 * Each formatter builds a new SimpleDateFormat with the China locale, so calls never share a
 * formatter instance. Server times are seconds and are multiplied by 1000 before becoming a Date;
 * the two getDateTimeByMillisecond overloads take milliseconds instead.
 */
package com.yq008.partyschool.base.utils;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

/**
 * 时间格式化. The server's times are unix seconds in text; the pickers give dates.
 */
public class DateUtils {

    private static String format(Date date, String pattern) {
        return new SimpleDateFormat(pattern, Locale.CHINA).format(date);
    }

    /**
     * Unix seconds as text; empty text for no time.
     */
    private static String formatSeconds(String seconds, String pattern) {
        // Null, blank or the text "null" give empty text; any other text that is not a whole
        // number makes parseLong throw.
        if (seconds == null || seconds.trim().isEmpty() || "null".equals(seconds)) {
            return "";
        }
        // Seconds to milliseconds: "1700000000" becomes 1700000000000.
        return format(new Date(Long.parseLong(seconds.trim()) * 1000), pattern);
    }

    public static String getDateTimeByMillisecond(Date date, String pattern) {
        return format(date, pattern);
    }

    public static String getDateTimeByMillisecond(String millisecond, String pattern) {
        return format(new Date(Long.parseLong(millisecond)), pattern);
    }

    /*年-月-日*/
    public static String timesTwo(String seconds) {
        return formatSeconds(seconds, "yyyy-MM-dd");
    }

    public static String timesTwoType(String seconds, String pattern) {
        return formatSeconds(seconds, pattern);
    }

    /*年-月-日 时:分*/
    public static String timet(String seconds) {
        return formatSeconds(seconds, "yyyy-MM-dd HH:mm");
    }

    /*月-日*/
    public static String timesDay(String seconds) {
        return formatSeconds(seconds, "MM-dd");
    }

    /**
     * A message's time: the hour for today's, else the day too.
     */
    public static String times(long millisecond) {
        Date date = new Date(millisecond);
        // Both dates are reduced to yyyyMMdd in local time and compared as text, so "today" means
        // the same calendar day, not the last 24 hours.
        return format(date, format(date, "yyyyMMdd").equals(format(new Date(), "yyyyMMdd")) ? "HH:mm" : "MM-dd HH:mm");
    }

    public static String getDateTime(Date date) {
        return format(date, "yyyy年MM月dd日");
    }

    public static String getYMD(Date date) {
        return format(date, "yyyy-MM-dd");
    }

    /*星期几*/
    public static String changeweekOne(String seconds) {
        Calendar calendar = Calendar.getInstance();
        calendar.setTimeInMillis(Long.parseLong(seconds) * 1000);
        String[] weeks = {"星期日", "星期一", "星期二", "星期三", "星期四", "星期五", "星期六"};
        // DAY_OF_WEEK runs from 1 for Sunday to 7 for Saturday, so subtracting one indexes the
        // array starting at 星期日.
        return weeks[calendar.get(Calendar.DAY_OF_WEEK) - 1];
    }
}
