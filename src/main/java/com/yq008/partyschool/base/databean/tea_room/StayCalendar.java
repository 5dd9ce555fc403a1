/*
 * Builds a month grid of day cells showing, for each day, how many room orders are allocated and
 * how many are not. Records are first keyed by day of month, keeping only those whose
 * stay_orderday falls in the requested year and month. The grid then has weekNum × 7 cells. Cells
 * with index i in week < i ≤ week + maxdays become day i − week, and all other cells are blank
 * StayDay objects. For example, with week = 0, maxdays = 28 and weekNum = 4, all 28 cells are days
 * 1–28 and there is no padding.
 */
package com.yq008.partyschool.base.databean.tea_room;

import androidx.collection.ArrayMap;

import com.yq008.basepro.util.DateHelper;
import com.yq008.partyschool.base.utils.MyDate;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

public class StayCalendar {
    public ArrayList<StayDay> days = new ArrayList<>();
    public String yearMonthText;

    private MyDate dateUtil = new MyDate();

    public StayCalendar(int year, int month, List<DataStay.DataBean.StayListBean> stayList) {
        ArrayMap<Integer, DataStay.DataBean.StayListBean> data = new ArrayMap<>();
        yearMonthText = String.format(Locale.CHINA, "%d年%d月", year, month);

        // stay_orderday must split on "-" into three numeric parts, or parsing throws. Records for
        // other months are ignored, and a second record for the same day overwrites the first.
        for (DataStay.DataBean.StayListBean stay : stayList) {
            String[] tmp = stay.stay_orderday.split("-");
            int stayYear = Integer.parseInt(tmp[0]);
            int stayMonth = Integer.parseInt(tmp[1]);
            if (year == stayYear && month == stayMonth) {
               int day = Integer.parseInt(tmp[2]);
               data.put(day, stay);
            }
        }

        int week = dateUtil.getWeekByDate(year, month);
        int weekNum = dateUtil.getWeekNumByYearMonth(year, month);
        int maxdays = dateUtil.getMaxDayByYearMonth(year, month);
        int end = week + maxdays;
        int num = weekNum * 7;
        DateHelper date = new DateHelper();
        for (int i = 1; i <= num; i++) {
            StayDay day;
            // Only cells inside the month's day range get a label, a timestamp and any matching
            // counts.
            if (week < i && i <= end) {
                String dayText = String.format(Locale.CHINA, "%d-%d-%d", year, month, i - week);
                day = new StayDay("" + (i - week), date.getTimestamp(dayText, "yyyy-MM-dd"));
                DataStay.DataBean.StayListBean stay = data.get(i - week);
                if (stay != null) {
                    // Days with no record keep the default counts of 0 and isNew false.
                    day.allocatedNum = stay.is_allocate;
                    day.notAllocatedNum = stay.not_allocate;
                    day.isNew = stay.new_info == 1;
                }
            } else {
                day = new StayDay();
            }
            days.add(day);
        }

    }

}
