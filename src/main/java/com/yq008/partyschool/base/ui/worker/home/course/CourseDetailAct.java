/*
 * Shows the courses for one day and time interval. onCreate builds a single "courseTodayInfo"
 * request from the intent's year, month, day, type and time extras, the worker's id and a role
 * code. getListData posts that request, and onSucceed puts the returned list into the screen's
 * list. Because params is built only once, every later getListData call sends the same request.
 */
package com.yq008.partyschool.base.ui.worker.home.course;

import android.os.Bundle;

import com.yq008.basepro.http.extra.request.ParamsString;
import com.yq008.partyschool.base.R;
import com.yq008.partyschool.base.ab.AbListActivity;
import com.yq008.partyschool.base.databean.tea_courses.DataCoursesDetail;
import com.yq008.partyschool.base.ui.worker.home.course.adapter.CoursesDetailAdapter;

public class CourseDetailAct extends AbListActivity<DataCoursesDetail, DataCoursesDetail.DataBean, CoursesDetailAdapter> {
    public String identity;
    private ParamsString params;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        params = new ParamsString("courseTodayInfo");
        params.add("year", getIntent().getStringExtra("year"));
        params.add("month", getIntent().getStringExtra("month"));
        params.add("day", getIntent().getStringExtra("day"));
        params.add("p_id", worker.id);
        params.add("type", getIntent().getStringExtra("type"));
        params.add("interval", getIntent().getStringExtra("time"));
        // The role code comes from the first permission that matches, checked in the order admin,
        // head teacher, teacher. A worker who is both admin and head teacher therefore gets "1".
        if (worker.permission.isAdmin) {
            identity = "1";
        } else if (worker.permission.isHeadTeacher) {
            identity = "2";
        } else if (worker.permission.isTeacher) {
            identity = "3";
        } else {
            identity = "4";
        }

        if (!isBase())
            Children();
        params.add("identity", identity);//身份 (1 管理员、 2班主任、 3任课老师、 4其他)
        // The list and adapter are set up here, before getListData posts the request.
        initView();
        getListData();
    }

    @Override
    public void getListData() {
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
    public void onSucceed(int what, DataCoursesDetail dataBeans) {
        // The returned data replaces whatever the list showed before.
        setListData(dataBeans.data);
    }

    @Override
    public String setTitle() {
        return "课程信息";
    }

}
