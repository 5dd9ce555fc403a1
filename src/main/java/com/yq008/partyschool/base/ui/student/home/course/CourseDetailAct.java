/*
 * Shows the courses for one date and type. actionStart puts the type and date into the intent.
 * onCreate builds a "getDayCourse" request from those two extras plus the student's class id, and
 * getListData posts it. onSucceed hands the returned list to the list view. The params are built
 * once and kept in a field, so every later getListData call repeats the same query.
 */
package com.yq008.partyschool.base.ui.student.home.course;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.yq008.basepro.http.extra.request.ParamsString;
import com.yq008.partyschool.base.R;
import com.yq008.partyschool.base.ab.AbListActivity;
import com.yq008.partyschool.base.databean.stu_courses.DataCoursesDetail;
import com.yq008.partyschool.base.ui.student.home.course.adapter.CoursesDetailAdapter;

/**
 * 课程详情
 */
public class CourseDetailAct extends AbListActivity<DataCoursesDetail, DataCoursesDetail.DataBean, CoursesDetailAdapter> {

    public final static String TYPE= "TYPE";
    public final static String DATE= "date";

    private ParamsString params;

    /**
     * Both extras are read back in onCreate under these same keys, so a caller that skips one
     * sends a null value in the request.
     */
    public static void actionStart(Context context, String type, String date) {
        Intent intent = new Intent(context, CourseDetailAct.class);
        intent.putExtra(TYPE, type);
        intent.putExtra(DATE, date);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        params = new ParamsString("getDayCourse");
        // The params must be filled before getListData runs, because getListData only posts the
        // field.
        params.add(DATE, getIntent().getStringExtra(DATE));
        params.add("c_id", student.classId);
        params.add("type", getIntent().getStringExtra(TYPE));
        initView();
        getListData();
    }

    @Override
    public void getListData() {
        // The activity itself is the callback, so the result arrives in onSucceed.
        sendBeanPost(DataCoursesDetail.class, params, getString(R.string.loading), this);
    }

    @Override
    public int setContentView() {
        return R.layout.common_refehsh_list;
    }

    private void initView() {
        initListView(0, new CoursesDetailAdapter(), null);
    }

    @Override
    public void onSucceed(int i, DataCoursesDetail entity) {
        setListData(entity.data);
    }

    @Override
    public String setTitle() {
        return "课程信息";
    }
}
