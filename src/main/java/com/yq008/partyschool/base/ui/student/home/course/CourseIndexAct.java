/*
 * Shows a month's course timetable. initView points a Calendar at the current month and copies its
 * year and month into fields. getListData posts "getMonthCourse" with that year, month and the
 * student's class id. onSucceed lays the reply out as weeks through DataCoursesDate and lists
 * them. The arrow buttons move the same Calendar one month back or forward, update the header and
 * fetch again.
 */
package com.yq008.partyschool.base.ui.student.home.course;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.yq008.basepro.applib.widget.dialog.MyToast;
import com.yq008.basepro.http.extra.request.ParamsString;
import com.yq008.partyschool.base.R;
import com.yq008.partyschool.base.ab.AbListActivity;
import com.yq008.partyschool.base.databean.stu_courses.DataCourses;
import com.yq008.partyschool.base.databean.stu_courses.DataCoursesDate;
import com.yq008.partyschool.base.ui.student.home.course.adapter.CourseIndexAdapter;

import java.util.Calendar;

/**
 * 课程表
 */
public class CourseIndexAct extends AbListActivity<DataCourses, DataCoursesDate.Week, CourseIndexAdapter> implements View.OnClickListener {

    TextView tv_date;
    /**
     * Public because CourseIndexAdapter reads year and month from this activity to build the date
     * of a tapped cell; month holds 1 to 12.
     */
    public int year;
    public int month;

    private Calendar cal;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // initView must run first, since it sets year and month; otherwise the first request would
        // send 0 for both.
        initView();
        getListData();
    }

    @Override
    public void getListData() {
        ParamsString params = new ParamsString("getMonthCourse");
        params.add("year", year + "");
        params.add("month", month + "");
        params.add("c_id", student.classId);
        sendBeanPost(DataCourses.class, params, getString(R.string.loading), this);
    }

    @Override
    public int setContentView() {
        return R.layout.student_course_index;
    }

    private void initView() {
        titleBar.setCustomLayout(R.layout.inflate_title_bar_select_data);

        initListView(0, new CourseIndexAdapter(), null);
        adapter.openLoadAnimation(5);

        tv_date = findView(R.id.tv_date);
        cal = Calendar.getInstance();
        year = cal.get(Calendar.YEAR);
        // Calendar.MONTH counts from 0, so January is read as 0 and stored as 1.
        month = cal.get(Calendar.MONTH) + 1;
        tv_date.setText(year + "年" + (month) + "月");
        findView(R.id.iv_last).setOnClickListener(this);
        findView(R.id.iv_next).setOnClickListener(this);
    }

    @Override
    public void onSucceed(int i, DataCourses entity) {
        // On failure or empty data, only a toast is shown and the previous month's weeks stay on
        // screen.
        if (!entity.isSuccess() || entity.data == null) {
            MyToast.showError("获取数据失败");
            return;
        }
        DataCoursesDate dataCoursesDate = new DataCoursesDate();
        dataCoursesDate.setYearAndMouth(year, month, entity.data);
        setListData(dataCoursesDate.weeks);
        // Scrolls back to the top so a newly loaded month starts at its first week.
        getRecyclerViewHelper().getRecyclerView().smoothScrollToPosition(0);
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.iv_last) {
            // Calendar.add carries across years: stepping back from month 1 gives month 12 of the
            // previous year.
            cal.add(Calendar.MONTH, -1);
            year = cal.get(Calendar.YEAR);
            month = cal.get(Calendar.MONTH) + 1;
        } else if (id == R.id.iv_next) {
            cal.add(Calendar.MONTH, 1);
            year = cal.get(Calendar.YEAR);
            month = cal.get(Calendar.MONTH) + 1;
        }
        // Runs for any clicked id, so the header and request always follow the current year and
        // month fields.
        tv_date.setText(year + "年" + (month) + "月");
        getListData();
    }

    @Override
    public String setTitle() {
        return null;
    }
}
