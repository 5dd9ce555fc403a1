/*
 * Formats and parses dates with a new SimpleDateFormat on each call, so no formatter is shared
 * between threads; every pattern uses the CHINA locale.
 */
package com.yq008.basepro.util;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

/**
 * 日期格式化和解析，时间戳为毫秒
 */
public class DateHelper {

    public String format(Date date, String pattern) {
        return new SimpleDateFormat(pattern, Locale.CHINA).format(date);
    }

    public String format(long millis, String pattern) {
        return format(new Date(millis), pattern);
    }

    /**
     * 0 when the text doesn't fit the pattern.
     */
    public long getTimestamp(String date, String pattern) {
        try {
            return new SimpleDateFormat(pattern, Locale.CHINA).parse(date).getTime();
        } catch (ParseException e) {
            // 0 is also a real timestamp, the epoch, so a caller can't tell it from a failed
            // parse.
            return 0;
        }
    }

    public boolean isToday(Date date) {
        Calendar day = Calendar.getInstance();
        day.setTime(date);
        Calendar now = Calendar.getInstance();
        // Same year and same day of year in the default time zone; day of year alone would also
        // match the same day a year earlier.
        return day.get(Calendar.YEAR) == now.get(Calendar.YEAR)
                && day.get(Calendar.DAY_OF_YEAR) == now.get(Calendar.DAY_OF_YEAR);
    }
}
