/*
 * Builds a course calendar as an outer list of weeks, where each week row hosts its own
 * eight-column grid of cells from that week's courseTimes. The inner adapter picks one of three
 * layouts per cell by view type: a weekday header with a day number, a time label, or a course
 * marker. Tapping a cell that has a course opens the course detail screen. That request takes
 * year, month and type from the hosting CourseIndexAct, plus the cell's own day and time type.
 */
package com.yq008.partyschool.base.ui.worker.home.course.adapter;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.yq008.basepro.applib.AppActivity;
import com.yq008.basepro.applib.widget.recyclerview.RecyclerAdapter;
import com.yq008.basepro.applib.widget.recyclerview.RecyclerBaseAdapter;
import com.yq008.basepro.applib.widget.recyclerview.RecyclerMultiItemAdapter;
import com.yq008.basepro.applib.widget.recyclerview.RecyclerViewHolder;
import com.yq008.basepro.applib.widget.recyclerview.recyclerviewflexibledivider.GridSpacingItemDecoration;
import com.yq008.basepro.util.autolayout.utils.AutoUtils;
import com.yq008.partyschool.base.R;
import com.yq008.partyschool.base.constant.Act;
import com.yq008.partyschool.base.databean.stu_courses.DataCoursesDate;
import com.yq008.partyschool.base.ui.worker.home.course.CourseIndexAct;

import java.util.List;

public class CourseIndexAdapter extends RecyclerAdapter<DataCoursesDate.Week>{

    public CourseIndexAdapter() {
        super(R.layout.item_student_course_index);
    }

    @Override
    protected void convert(RecyclerViewHolder helper, DataCoursesDate.Week item) {
        RecyclerView rv_list=helper.getView(R.id.rv_list);
        // The tag marks a recycled RecyclerView as already set up, so the layout manager and
        // spacing decoration are added only once; without it, each rebind would stack another
        // decoration.
        if(rv_list.getTag()==null){
            // Eight columns per row; the spacing decoration uses the same span count.
            rv_list.setLayoutManager(new GridLayoutManager(mContext,8));
            rv_list.addItemDecoration(new GridSpacingItemDecoration(8,1,false));
            rv_list.setTag(helper.getLayoutPosition());
        }
        // A new inner adapter is built on every bind, so the cells always match this week's data.
        CourseAdapter adapter=new CourseAdapter(item.courseTimes);
        rv_list.setAdapter(adapter);
        adapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(RecyclerBaseAdapter adapter, View view, int position) {
                DataCoursesDate.CourseTime courseTime= (DataCoursesDate.CourseTime) adapter.getItem(position);
                // Cells without a course ignore taps.
                if(courseTime.hasCourse){
                    // mContext must be a CourseIndexAct, since it supplies type, year and month,
                    // which the cell does not hold.
                    CourseIndexAct act=((CourseIndexAct)mContext);
                    Intent intent=new Intent(mContext, Act.CourseDetailAct);
                    intent.putExtra("type",act.type);
                    // Year, month and day are sent as strings; for example, day 5 becomes "5".
                    intent.putExtra("year",""+act.year);
                    intent.putExtra("month",""+act.month);
                    intent.putExtra("day",""+courseTime.day);
                    intent.putExtra("time",courseTime.timeType);
                    ((AppActivity)mContext).openActivity(intent);

                }
            }
        });
    }




    /**
     *   week的时间item
     */
    public class CourseAdapter extends RecyclerMultiItemAdapter<DataCoursesDate.CourseTime>{

        public CourseAdapter(List<DataCoursesDate.CourseTime> data) {
            super(data);
            // View types 1, 2 and 3 map to the week header, time and course-icon layouts.
            addItemType(1,R.layout.item_student_course_week);
            addItemType(2,R.layout.item_student_course_time);
            addItemType(3,R.layout.item_student_course_icon);
        }

        @Override
        protected void convert(RecyclerViewHolder helper, DataCoursesDate.CourseTime item) {
            switch (helper.getItemViewType()){
                case 1:
                    TextView tv_weekName=helper.getView(R.id.tv_weekName);
                    TextView tv_day=helper.getView(R.id.tv_day);

                    // Header cells at grid positions 1 and 7 get the gray text color; all other
                    // header cells get the black one.
                    if(helper.getLayoutPosition()==1 || helper.getLayoutPosition()==7){
                        tv_weekName.setTextColor(mContext.getResources().getColor(R.color.text_gray9));
                        tv_day.setTextColor(mContext.getResources().getColor(R.color.text_gray9));
                    }else {
                        tv_weekName.setTextColor(mContext.getResources().getColor(R.color.text_black3));
                        tv_day.setTextColor(mContext.getResources().getColor(R.color.text_black3));
                    }
                    tv_weekName.setText(item.weekName);
                    // A day of 0 leaves the day text as it was.
                    if(item.day!=0){
                        tv_day.setText(""+item.day);
                    }
                    break;
                case 2:
                    TextView tv = helper.getView(R.id.tv_time);
                    // The time cell at position 0 uses size 32 and other time cells use 40;
                    // AutoUtils then scales either size for the screen.
                    if(helper.getLayoutPosition()==0){
                        tv.setTextSize(32);
                        AutoUtils.autoTextSize(tv);
                    }else {
                        tv.setTextSize(40);
                        AutoUtils.autoTextSize(tv);
                    }

                    tv.setText(item.time);
                    break;
                // Type 3 and any other type fall here; the course marker is visible only when
                // hasCourse is true.
                default:
                    if(item.hasCourse)
                        helper.getView(R.id.tv_course).setVisibility(View.VISIBLE);
                    else
                        helper.getView(R.id.tv_course).setVisibility(View.GONE);

                    break;

            }
        }
    }
}
