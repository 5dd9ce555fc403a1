/*
 * Shows a month calendar of course arrangements, with previous and next arrows for changing the
 * month. initView reads the current month from a Calendar, sets the course filter by role and
 * wires the arrows. Each arrow tap or filter change updates the shared year, month or type fields
 * and calls getListData. getListData writes those fields into the shared params and posts
 * "courseArrangement". onSucceed turns the month's data into week rows through DataCoursesDate,
 * then scrolls to the position that object computes.
 */
package com.yq008.partyschool.base.ui.worker.home.course;

import android.os.Bundle;
import android.view.View;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import com.yq008.basepro.http.extra.request.ParamsString;
import com.yq008.partyschool.base.R;
import com.yq008.partyschool.base.ab.AbListActivity;
import com.yq008.partyschool.base.databean.stu_courses.DataCourses;
import com.yq008.partyschool.base.databean.stu_courses.DataCoursesDate;
import com.yq008.partyschool.base.ui.worker.home.course.adapter.CourseIndexAdapter;

import java.util.Calendar;

public class CourseIndexAct extends AbListActivity<DataCourses, DataCoursesDate.Week, CourseIndexAdapter> implements View.OnClickListener {
    public RadioButton rb_allCourse;
    public RadioButton rb_personCourse;
    public RadioGroup rb_allgroup;
    public ParamsString params;
    public int year;
    public int month;
    TextView tv_date;
    public String type;
    /**
     * Holds the month on display. The arrows move this field and year and month are read back from
     * it, so the year changes automatically when the month moves past either end of the year.
     */
    private Calendar cal;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // params is created once with p_id. Year, month and type are added again on every
        // getListData call.
        params = new ParamsString("courseArrangement");
        params.add("p_id", worker.id);
        initView();
        // getListData runs after initView because initView is what sets year, month and type.
        getListData();
    }

    @Override
    public void getListData() {
        // month is 1-based because Calendar.MONTH is 0-based and 1 is added, so the first month of
        // the year is sent as "1".
        params.add("year", year + "");
        params.add("month", month + "");
        params.add("type", type);
        sendBeanPost(DataCourses.class, params, getString(R.string.loading), this);
    }

    @Override
    public int setContentView() {
        return R.layout.worker_course_index;
    }

    private void initView() {
        titleBar.setCustomLayout(R.layout.inflate_title_bar_select_data);
        initListView(0, new CourseIndexAdapter(), null);
        adapter.openLoadAnimation(5);

        tv_date = findView(R.id.tv_date);
        RadioGroup radioGroup_select = findView(R.id.rg_course);
        cal = Calendar.getInstance();//使用日历类
        year = cal.get(Calendar.YEAR);//得到年
        month = cal.get(Calendar.MONTH) + 1;//得到月
        tv_date.setText(year + "年" + month + "月");
        rb_allgroup = findView(R.id.rg_course);
        rb_allCourse = findView(R.id.rb_allCourse);
        rb_personCourse = findView(R.id.rb_personCourse);
        // Admins and head teachers see the filter group. The all-courses button maps to "3", the
        // class-courses button to "2" and any other checked button to "1", and every change
        // reloads the list. All other workers are fixed to "1" and the group is hidden.
        if (worker.permission.isAdmin || worker.permission.isHeadTeacher) {
            radioGroup_select.setVisibility(View.VISIBLE);
            radioGroup_select.setOnCheckedChangeListener((group, checkedId) -> {
                if (checkedId == R.id.rb_allCourse) {
                    type = "3";
                } else if (checkedId == R.id.rb_classCourse) {
                    type = "2";
                } else {
                    type = "1";
                }
                getListData();
            });
            // The default "3" matches the all-courses button checked just below.
            type = "3";
            rb_allCourse.setVisibility(View.VISIBLE);
            rb_allCourse.setChecked(true);
        } else {
            type = "1";
            rb_allgroup.setVisibility(View.GONE);
            rb_personCourse.setChecked(true);
        }
        if (!isBase())
            Children();
        findView(R.id.iv_last).setOnClickListener(this);
        findView(R.id.iv_next).setOnClickListener(this);
    }


    @Override
    public void onSucceed(int what, DataCourses dataBeans) {
        DataCoursesDate courseDate = new DataCoursesDate();
        courseDate.setYearAndMouth(year, month, dataBeans.data);
        setListData(courseDate.weeks);
        // postion is computed by DataCoursesDate from the same year, month and data.
        getRecyclerViewHelper().getRecyclerView().smoothScrollToPosition(courseDate.postion);
    }


    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.iv_last) {
            // Moving back from month 1 gives month 12 of the previous year, and year is read back
            // from cal.
            cal.add(Calendar.MONTH, -1);  //month-1
            year = cal.get(Calendar.YEAR);
            month = cal.get(Calendar.MONTH) + 1;
        } else if (id == R.id.iv_next) {
            cal.add(Calendar.MONTH, 1);  //month+1
            year = cal.get(Calendar.YEAR);
            month = cal.get(Calendar.MONTH) + 1;
        }
        // The label and the request both use the updated year and month. A click from any other id
        // just reloads the current month.
        tv_date.setText(year + "年" + month + "月");
        getListData();
    }

    @Override
    public String setTitle() {
        // No text title is returned, because initView installs a custom title bar layout.
        return null;
    }
}
