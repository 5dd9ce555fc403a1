/*
 * Calendar calculations for month views (days in a month, week rows, weekday of the 1st) and
 * seconds formatted as m:ss. Month parameters are 1-based and are converted to Calendar's 0-based
 * months.
 */
package com.yq008.partyschool.base.utils;

import java.util.Calendar;

public class MyDate {
    /**
     * 根据年月 获取对应的月份 天数
     */
    public int getMaxDayByYearMonth(int year,int month){
        Calendar time = Calendar.getInstance();
        // Setting the day to 1 keeps today's day from overflowing into the next month; without it
        // a current day of 31 with month 2 would give March's maximum.
        time.set(Calendar.DAY_OF_MONTH,1);
        time.set(Calendar.YEAR,year);
        time.set(Calendar.MONTH,month-1);
        return time.getActualMaximum(Calendar.DAY_OF_MONTH);
    }


    /**
     * 根据年 月 获取对应的周数
     */
    public int getWeekNumByYearMonth(int year,int month){
        Calendar calendar = Calendar.getInstance();
        calendar.set(Calendar.YEAR, year);
        calendar.set(Calendar.MONTH, month - 1);
        calendar.set(Calendar.DAY_OF_MONTH, 1);
        // The count depends on the default locale's first day of the week, e.g. a 31-day month
        // that begins on a Saturday spans 6 rows when weeks start on Sunday.
        return calendar.getActualMaximum(Calendar.WEEK_OF_MONTH);
    }



    /**
     * 根据年 月 获取对应的开始星期 星期日是0-星期六是6
     */
    public int getWeekByDate(int year, int month) {
        Calendar calendar = Calendar.getInstance();
        calendar.set(Calendar.YEAR, year);
        calendar.set(Calendar.MONTH, month-1);
        calendar.set(Calendar.DATE, 1);
        // DAY_OF_WEEK runs from 1 (Sunday) to 7 (Saturday), so subtracting 1 gives 0 to 6 and the
        // lookup returns the same value.
        int weekDay=calendar.get(Calendar.DAY_OF_WEEK)-1;
        int[] mWeeks = new int[]{0,1,2,3,4,5,6};
        return mWeeks[weekDay];
    }
    /**
     *
     * @param duration 音频时长
     * @return 转换成mm:ss的格式
     */
    public String formatTimeToMinute(long duration){
        // Zero or a negative duration gives "0:00".
        if (duration<=0){
            return "0:00";
        }else {
            long s=duration%60;
            String secondsText;
            if (s>=10){
                secondsText=String.valueOf(s);
            }else{
                secondsText="0"+s;
            }
            // Minutes are not padded or limited to 59: 125 gives "2:05" and 3725 gives "62:05".
            long m=duration/60;
            return m+":"+secondsText;
        }
    }

}
