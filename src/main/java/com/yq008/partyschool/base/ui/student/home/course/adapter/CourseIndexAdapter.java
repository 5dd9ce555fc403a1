/*
 * Renders a month timetable as one row per week. Each row holds a nested eight-column grid of
 * CourseTime cells drawn by the inner CourseAdapter in three view types: day headers, time labels
 * and course markers. Tapping a cell that has a course takes the year and month from the hosting
 * CourseIndexAct and the day from the cell. It formats them as yyyy-MM-dd and opens
 * CourseDetailAct with the cell's time type.
 */
package com.yq008.partyschool.base.ui.student.home.course.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.yq008.basepro.applib.widget.recyclerview.RecyclerAdapter;
import com.yq008.basepro.applib.widget.recyclerview.RecyclerBaseAdapter;
import com.yq008.basepro.applib.widget.recyclerview.RecyclerMultiItemAdapter;
import com.yq008.basepro.applib.widget.recyclerview.RecyclerViewHolder;
import com.yq008.basepro.applib.widget.recyclerview.recyclerviewflexibledivider.GridSpacingItemDecoration;
import com.yq008.basepro.http.Http;
import com.yq008.basepro.util.DateHelper;
import com.yq008.partyschool.base.R;
import com.yq008.partyschool.base.databean.stu_courses.DataCoursesDate;
import com.yq008.partyschool.base.ui.student.home.course.CourseDetailAct;
import com.yq008.partyschool.base.ui.student.home.course.CourseIndexAct;

import java.util.Calendar;
import java.util.List;

public class CourseIndexAdapter extends RecyclerAdapter<DataCoursesDate.Week> {

    public CourseIndexAdapter() {
        super(R.layout.item_student_course_index);
    }

    @Override
    protected void convert(RecyclerViewHolder holder, DataCoursesDate.Week week) {
        RecyclerView rv_list = holder.getView(R.id.rv_list);
        // The tag marks a recycled grid that is already set up, so the layout manager and spacing
        // decoration are added only once; without it, each rebind would stack another decoration.
        if (rv_list.getTag() == null) {
            rv_list.setLayoutManager(new GridLayoutManager(Http.getContext(), 8));
            rv_list.addItemDecoration(new GridSpacingItemDecoration(8, 1, false));
            rv_list.setTag(holder.getLayoutPosition());
        }
        // A new inner adapter is made on every bind over this week's cells, and the listener uses
        // it to look up the tapped cell.
        CourseAdapter timeAdapter = new CourseAdapter(week.courseTimes);
        timeAdapter.setOnItemClickListener(new RecyclerBaseAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(RecyclerBaseAdapter adapter, View view, int position) {
                DataCoursesDate.CourseTime timeType = timeAdapter.getItem(position);
                if (timeType.hasCourse) {
                    // The cast needs the adapter's context to be a CourseIndexAct; any other host
                    // throws ClassCastException here.
                    CourseIndexAct activity = (CourseIndexAct) mContext;
                    Calendar calendar = Calendar.getInstance();
                    // The activity's month is 1-based while Calendar's is 0-based, hence the minus
                    // one; month 3 and day 15 format as "…-03-15".
                    calendar.set(activity.year,activity.month-1,timeType.day);
                    CourseDetailAct.actionStart(mContext, timeType.timeType, new DateHelper().format(calendar.getTime(), "yyyy-MM-dd"));
                }
            }
        });
        rv_list.setAdapter(timeAdapter);
    }

    public class CourseAdapter extends RecyclerMultiItemAdapter<DataCoursesDate.CourseTime> {

        public CourseAdapter(List<DataCoursesDate.CourseTime> data) {
            super(data);
            // The three type ids are the cases that convert switches on: 1 for day headers, 2 for
            // time labels, anything else for the course marker.
            addItemType(1, R.layout.item_student_course_week);
            addItemType(2, R.layout.item_student_course_time);
            addItemType(3, R.layout.item_student_course_icon);
        }

        @Override
        protected void convert(RecyclerViewHolder holder, DataCoursesDate.CourseTime item) {
            switch (holder.getItemViewType()) {
                case 1://星期,日期
                    TextView tv_weekName = holder.getView(R.id.tv_weekName);
                    TextView tv_day = holder.getView(R.id.tv_day);
                    // Grid position 0 is the head of the time column, so positions 1 and 7 are the
                    // first and last day columns of the header row.
                    if (holder.getLayoutPosition() == 1 || holder.getLayoutPosition() == 7) {//周六,周日
                        tv_weekName.setTextColor(mContext.getResources().getColor(R.color.text_gray9));
                        tv_day.setTextColor(mContext.getResources().getColor(R.color.text_gray9));
                    } else {
                        tv_weekName.setTextColor(mContext.getResources().getColor(R.color.text_black3));
                        tv_day.setTextColor(mContext.getResources().getColor(R.color.text_black3));
                    }
                    tv_weekName.setText(item.weekName);
                    // A day of 0 means the cell has no date, and the day text is left unset.
                    if (item.day != 0) {
                        tv_day.setText(item.day + "");
                    }
                    break;
                case 2://左侧:时间
                    TextView tv_time = holder.getView(R.id.tv_time);
                    // Only the top-left cell gets the smaller size; setTextSize with one argument
                    // is in sp.
                    if (holder.getLayoutPosition() == 0) {//头
                        tv_time.setTextSize(32);
                    } else {
                        tv_time.setTextSize(40);
                    }
                    tv_time.setText(item.time);
                    break;
                default://课程标志
                    // Only cells with a course show the marker, and these are also the only cells
                    // that react to a tap.
                    if (item.hasCourse) {
                        holder.getView(R.id.tv_course).setVisibility(View.VISIBLE);
                    } else {
                        holder.getView(R.id.tv_course).setVisibility(View.GONE);
                    }
            }
        }
    }

}
