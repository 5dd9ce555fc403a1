/*
 * Turns one month's meal records into a flat list of calendar cells, seven per row. The
 * constructor first keeps only the records whose meal_eatday falls in the given year and month,
 * keyed by day of month. It then asks MyDate for the weekday offset of day one, the number of
 * weeks and the month length. Cells before the offset or after the last day are blank EatingDay
 * objects; the rest carry the day number, its yyyy-MM-dd timestamp and the meal flags.
 */
package com.yq008.partyschool.base.databean.stu_eating;

import androidx.collection.ArrayMap;

import com.yq008.basepro.util.DateHelper;
import com.yq008.partyschool.base.utils.MyDate;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

/**
 * 膳食日历
 *
 * @see DataEating.DataBean.MealListBean
 */
public class EatingCalendar {
    public ArrayList<EatingDay> days = new ArrayList<>();
    private MyDate dateUtil = new MyDate();
    public String yearMonthText;

    public EatingCalendar(int year, int month, List<DataEating.DataBean.MealListBean> mMealListBean) {
        ArrayMap<Integer, DataEating.DataBean.MealListBean> mealMap = new ArrayMap<>();

        yearMonthText = String.format(Locale.CHINA, "%d年%d月", year, month);
        // 把对应年月的数据按日期填入mealMap
        for (DataEating.DataBean.MealListBean mMeal : mMealListBean) {
            // meal_eatday must read year-month-day; a second record for the same day replaces the
            // first in mealMap.
            String[] strs = mMeal.meal_eatday.split("-");
            int mapYear = Integer.parseInt(strs[0]),
                    mapMonth = Integer.parseInt(strs[1]);
            if (year == mapYear && month == mapMonth) {
                mealMap.put(Integer.parseInt(strs[2]), mMeal);
            }
        }

        //星期几是第一天开始
        int weekByDate = dateUtil.getWeekByDate(year, month);
        //一共有几星期
        int weekNumByYearMonth = dateUtil.getWeekNumByYearMonth(year, month);
        //该月的最后一天的在该日历中的 索引值
        int maxIndex = dateUtil.getMaxDayByYearMonth(year, month) + weekByDate;
        //进行赋值
        int i = 1, size = weekNumByYearMonth * 7;

        DateHelper helper = new DateHelper();
        for ( ; i <= size; i++) {
            EatingDay day;
            // Example: with an offset of 3 and 30 days, maxIndex is 33, so cells 4 to 33 hold days
            // 1 to 30, while cells 1 to 3 and 34 onward stay blank.
            if (i > weekByDate && i <= maxIndex) {
                int thisDay = i - weekByDate;
                day = new EatingDay(thisDay + "", helper.getTimestamp(String.format(Locale.CHINA,"%d-%d-%d",year,month,thisDay), "yyyy-MM-dd"));
                DataEating.DataBean.MealListBean meal = mealMap.get(i - weekByDate);
                if (meal != null) {
                    day.hasEating = true;
                    // meal_eattime is a comma list of codes: 0 sets breakfast, 1 sets lunch, and
                    // any other code sets dinner.
                    String[] ee = meal.meal_eattime.split(",");
                    for (int j = 0; j < ee.length; j++) {
                        if (ee[j].equals("0"))
                            day.hasBreakfast = true;
                        else if (ee[j].equals("1"))
                            day.hasLunch = true;
                        else
                            day.hasDinner = true;
                    }
                }
            } else day = new EatingDay();
            days.add(day);
        }
    }
}
