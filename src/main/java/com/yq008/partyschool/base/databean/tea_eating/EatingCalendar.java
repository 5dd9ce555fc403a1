/*
 * Builds a month grid of day cells for a calendar view, filling each real day with the meal counts
 * reported for it. The constructor first indexes the incoming records by day of month, keeping
 * only those dated in the requested year and month. It then walks weekNum × 7 cells: the first
 * week cells and every cell past week + maxdays are blank, and the cells between them are numbered
 * days. For example, with week = 3, maxdays = 30 and weekNum = 5, cells 1–3 are blank, cells 4–33
 * become days 1–30, and cells 34–35 are blank.
 */
package com.yq008.partyschool.base.databean.tea_eating;

import androidx.collection.ArrayMap;

import com.yq008.basepro.util.DateHelper;
import com.yq008.partyschool.base.utils.MyDate;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

public class EatingCalendar {
    public ArrayList<EatingDay> days = new ArrayList<>();
    public String yearMonthText;

    private MyDate dateUtil = new MyDate();

    public EatingCalendar(int year, int month, List<DataEating.DataBeanX.DataBean> eatingList) {
        ArrayMap<Integer, DataEating.DataBeanX.DataBean> data = new ArrayMap<>();
        yearMonthText = String.format(Locale.CHINA, "%d年%d月", year, month);

        // meal_eatday is split on "-" and parsed as year, month and day. A part that is not a
        // number throws NumberFormatException. If two records fall on the same day, the later one
        // replaces the earlier.
        for (DataEating.DataBeanX.DataBean eating : eatingList) {
            String[] tmp = eating.meal_eatday.split("-");
            int eatingYear = Integer.parseInt(tmp[0]);
            int eatingMonth = Integer.parseInt(tmp[1]);
            if (year == eatingYear && month == eatingMonth) {
               int day = Integer.parseInt(tmp[2]);
               data.put(day, eating);
            }
        }

        int week = dateUtil.getWeekByDate(year, month);
        int weekNum = dateUtil.getWeekNumByYearMonth(year, month);
        int maxdays = dateUtil.getMaxDayByYearMonth(year, month);
        int end = week + maxdays;
        int num = weekNum * 7;
        DateHelper date = new DateHelper();
        for (int i = 1; i <= num; i++) {
            EatingDay day;
            // Cell i maps to day i − week, so this range covers exactly days 1..maxdays.
            if (week < i && i <= end) {
                String dayText = String.format(Locale.CHINA, "%d-%d-%d", year, month, i - week);
                // The timestamp is parsed from a "year-month-day" string without zero padding,
                // using the "yyyy-MM-dd" pattern.
                day = new EatingDay("" + (i - week), date.getTimestamp(dayText, "yyyy-MM-dd"));
                DataEating.DataBeanX.DataBean eating = data.get(i - week);
                if (eating != null) {
                    day.breakfastNum = eating.breakfast;
                    day.lunchNum = eating.lunch;
                    day.dinnerNum = eating.dinner;
                    day.isNew = eating.new_info == 1;
                }
            } else {
                // Padding cell before or after the month, left with no day text or counts.
                day = new EatingDay();
            }
            days.add(day);
        }

    }

}
