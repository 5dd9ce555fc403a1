/*
 * Lays out a month's course timetable as rows of 32 grid cells per week and marks the half-day
 * cells that hold a course. setYearAndMouth first builds one Week per week of the month and fills
 * the weekday cells with dates. It then compares every course bean with each course cell of the
 * same date and flags the morning, afternoon or evening slot the bean marks. postion ends as the
 * index of the last week where a date matched.
 */
package com.yq008.partyschool.base.databean.stu_courses;

import com.yq008.basepro.applib.widget.recyclerview.entity.MultiItemEntity;
import com.yq008.partyschool.base.utils.MyDate;

import java.util.ArrayList;
import java.util.List;

public class DataCoursesDate {
    public static final int WEEK_NAME = 1;
    public static final int TIME = 2;
    public static final int COURSE = 3;
    public int postion;
    /**
     * setYearAndMouth appends to this list and never clears it, so a second call adds another
     * month's rows after the first.
     */
    public List<Week> weeks = new ArrayList<>();
    int year;
    int month;
    int day = 1;
    MyDate dateUtil = new MyDate();
    /**
     * Sunday first, matching columns 1 to 7 of each row.
     */
    String[] weekDaysNames = new String[]{"周日", "周一", "周二", "周三","周四", "周五", "周六"};

    List<DataCourses.DataBean> courses;

    public DataCoursesDate() {


    }

    public void setYearAndMouth(int y, int m,List<DataCourses.DataBean> courses) {
        this.year = y;
        this.month = m;
        this.courses = courses;

        // Counter for dating the weekday cells; cells that never get a value keep day 0, and the
        // scan below skips them.
        this.day = 0;
        dateUtil.getWeekByDate(y, m);
        int weekOfDay = dateUtil.getWeekByDate(y, m);
        int daysOfMonth = dateUtil.getMaxDayByYearMonth(y, m);
        int i = dateUtil.getWeekNumByYearMonth(y, m);
        // Cell layout per week: 0 week label, 1-7 weekday names with dates, 8 morning label, 9-15
        // morning courses, 16 afternoon label, 17-23 afternoon courses, 24 evening label, 25-31
        // evening courses.
        for (int j = 1; j <= i; j++) {
            Week week = new Week();
            for (int k = 0; k < 32; k++) {
                CourseTime courseTime;
                if (k == 0) {
                    courseTime = new CourseTime(TIME);
                    courseTime.time = "第"+j+"周";

                } else if (k < 8) {
                    courseTime = new CourseTime(WEEK_NAME);
                    courseTime.weekName = weekDaysNames[k-1];
                    // In the first week, a weekOfDay of 0 dates columns 1 to 7 as 1 to 7 by
                    // incrementing before assigning. Otherwise only columns from weekOfDay onward
                    // take the counter, and earlier columns keep 0.
                    if (j == 1) {
                        if (weekOfDay == 0){
                            day++;
                            courseTime.day = day;
                        }else if (weekOfDay <= k) {
                            courseTime.day = day++;
                        }
                    } else if (day <= daysOfMonth) {

                        // Later weeks go on counting while day has not passed daysOfMonth. In the
                        // weekOfDay 0 branch, the pre-increment stops once day reaches
                        // daysOfMonth, so no cell goes past the last date.
                        if (weekOfDay == 0) {
                            if (day != daysOfMonth) {
                                courseTime.day = ++day;
                            }
                        } else {
                            courseTime.day = day++;
                        }

                    }


                } else if (k == 8) {
                    courseTime = new CourseTime(TIME);
                    courseTime.time = "上午";
                }else if(k==16){
                    courseTime = new CourseTime(TIME);
                    courseTime.time = "下午";

                }else if(k==24){
                    courseTime = new CourseTime(TIME);
                    courseTime.time = "晚上";
                }else{
                    // a course cell takes its day from the week-name cell in the same column
                    courseTime = new CourseTime(COURSE);
                    courseTime.day = week.courseTimes.get(k-8).day;
                }
                week.courseTimes.add(courseTime);
            }

            weeks.add(week);


        }

        // Every bean is compared with every course cell of every week, so the work grows as beans
        // times weeks times 24.
        for (DataCourses.DataBean bean:this.courses){
            for (int action_week = 0; action_week < i ; action_week++) {
                Week week = weeks.get(action_week);

                for (int action_day = 8; action_day < 32; action_day++) {


                    CourseTime courseTime = week.courseTimes.get(action_day);

                    if(courseTime.itemType==COURSE) {

                        if(courseTime.day==0){
                            continue;
                        }
                        if (bean.day == courseTime.day) {
                            // Overwritten on every match, so the last matching week wins.
                            postion = action_week;

                            // The index range picks the row: 25-31 evening, 17-23 afternoon, 9-15
                            // morning. timeType records that row as "3", "2" or "1".
                            if (action_day > 24 && bean.night == 1) {
                                courseTime.timeType = "3";
                                courseTime.hasCourse = true;


                            } else if (action_day > 16 && action_day < 24 && bean.afternoon == 1) {
                                courseTime.timeType = "2";
                                courseTime.hasCourse = true;

                            } else if (action_day < 16 && bean.morning == 1) {
                                courseTime.timeType = "1";
                                courseTime.hasCourse = true;

                            }else {
                                // Together with the loop's own increment, this moves eight cells
                                // to the same column one row down. At cell 10 (morning, column 2)
                                // with morning 0, the next cell checked is 18 (afternoon, column
                                // 2), then 26. From the evening row the jump ends the loop.
                                action_day +=7;
                            }

                        }
                    }
                }

            }

        }
    }



    public static class Week{
        public String time;
        public List<CourseTime> courseTimes = new ArrayList<>();

    }

    /**
     * One grid cell; itemType tells a label, a weekday name and a course slot apart, and only the
     * fields for that kind are filled.
     */
    public static class CourseTime implements MultiItemEntity{
        int itemType;
        public boolean hasCourse;
        public String time;
        public String weekName;
        public String timeType;

        public CourseTime(int type) {
            this.itemType = type;
        }

        @Override
        public int getItemType() {
            return itemType;
        }

        /**
         * Stays 0 when the cell has no date in this month.
         */
        public int day;
    }


}
