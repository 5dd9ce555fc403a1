/*
 * Builds one month's calendar grid of StayDay cells and fills in the allocation flag and room name
 * from the stay records that fall in that month. The cells before the first day and after the last
 * day are blank StayDay objects. days therefore holds weekCount × 7 cells, which is always whole
 * weeks.
 */
package com.yq008.partyschool.base.bean;

import androidx.collection.ArrayMap;

import com.yq008.basepro.util.DateHelper;
import com.yq008.partyschool.base.databean.stu_room.DataStay;
import com.yq008.partyschool.base.databean.stu_room.StayDay;
import com.yq008.partyschool.base.utils.MyDate;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

public class StayCalendar {
    public String yearMonthText;
    public ArrayList<StayDay> days = new ArrayList<>();

    private MyDate dateUtil = new MyDate();


    public StayCalendar(int year, int month, List<DataStay.DataBean.StayListBean> stayList) {
        ArrayMap<Integer,DataStay.DataBean.StayListBean> arrayMap=new ArrayMap<>();

        yearMonthText = String.format(Locale.CHINA,"%d年%d月", year, month);
        // 按日期索引当月的住宿记录
        for (DataStay.DataBean.StayListBean dataBean : stayList) {
            // stay_orderday must be year-month-day joined by '-', or parseInt or the array index
            // throws. A second record for the same day replaces the first one in the map.
            String[] times = dataBean.stay_orderday.split("-");
            int _year = Integer.parseInt(times[0]);
            int _month = Integer.parseInt(times[1]);
            if (year == _year && month == _month) {
                arrayMap.put(Integer.parseInt(times[2]),dataBean);
            }
        }

        int startDay = dateUtil.getWeekByDate(year, month);
        int weekCount = dateUtil.getWeekNumByYearMonth(year, month);
        int endDay = dateUtil.getMaxDayByYearMonth(year, month)+startDay;
        int cellCount=weekCount*7;

        DateHelper dateHelper=new DateHelper();

        // 不在本月范围内的格子为空白日期
        for (int i = 1; i <= cellCount; i++) {
            StayDay stayDay;
            // Cell i maps to day i - startDay. For example, startDay 3 in a 30-day month gives
            // endDay 33, so cells 1 to 3 are blank, cell 4 is day 1 and cell 33 is day 30.
            if (startDay < i && i <= endDay ) {
                int day=i-startDay;
                stayDay = new StayDay((day) + "",dateHelper.getTimestamp(String.format(Locale.CHINA,"%d-%d-%d",year,month,day),"yyyy-MM-dd"));

                DataStay.DataBean.StayListBean stayListBean=arrayMap.get(day);

                if(stayListBean!=null){
                    stayDay.isAllocate=stayListBean.isAllocate;
                    stayDay.roomNum=stayListBean.sr_name;
                }

            } else {
                stayDay = new StayDay();
            }
            days.add(stayDay);
        }
    }
}
