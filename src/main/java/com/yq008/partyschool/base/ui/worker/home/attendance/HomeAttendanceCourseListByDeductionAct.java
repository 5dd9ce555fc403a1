/*
 * Lists the courses of one class for attendance deduction, with a search box and paged loading. It
 * reads the class id c_id from the Intent that actionStart builds. Each request to
 * "courseAttendGrade" carries that id, the search text and the page number. Tapping a course opens
 * the student list for that course, passing both the course's lpc_id and c_id.
 */
package com.yq008.partyschool.base.ui.worker.home.attendance;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.yq008.basepro.applib.widget.recyclerview.listener.OnItemClickListener;
import com.yq008.basepro.http.extra.request.ParamsString;
import com.yq008.partyschool.base.R;
import com.yq008.partyschool.base.ab.AbListActivity;
import com.yq008.partyschool.base.databean.tea_home.DataCourseAttendGrade;
import com.yq008.partyschool.base.ui.worker.home.attendance.adapter.HomeAttendanceCourseListByDeductionAdapter;

/**
 * 首页->课程列表
 */
public class HomeAttendanceCourseListByDeductionAct extends AbListActivity<DataCourseAttendGrade, DataCourseAttendGrade.DataBean, HomeAttendanceCourseListByDeductionAdapter> {
    /**
     * Set once from the Intent in init() and then sent with every page request, so all pages stay
     * within one class.
     */
    private String c_id;
    private String search;
    private TextView tv_search;
    private EditText et_search;

    /**
     * The extra key "c_id" has to match the key that init() reads back.
     */
    public static void actionStart(Context context, String c_id) {
        Intent intent = new Intent(context, HomeAttendanceCourseListByDeductionAct.class);
        intent.putExtra("c_id", c_id);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        init();
    }

    private void init() {
        initListView(new HomeAttendanceCourseListByDeductionAdapter(), getString(R.string.no_data));
        // Read before getListData() runs further down; if the extra were missing, c_id would be
        // null and the first request would go out without a class id.
        c_id = getIntent().getStringExtra("c_id");
        tv_search = findView(R.id.tv_search);
        et_search=findView(R.id.et_search);
        // Tells the user that the search matches course names and teacher names.
        et_search.setHint("请输入课程名、教师名查询");

        tv_search.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Blank input becomes an empty string, which onRefresh() then sends as the search
                // value.
                search = et_search.getText().toString().trim();
                onRefresh();
            }
        });
        getListData();
        setOnItemClickListener(new OnItemClickListener<DataCourseAttendGrade.DataBean, HomeAttendanceCourseListByDeductionAdapter>() {
            @Override
            public void onItemClick(HomeAttendanceCourseListByDeductionAdapter adapter, View view, DataCourseAttendGrade.DataBean item, int position) {
               // Takes both ids from the tapped row rather than from this screen's c_id, so the
               // next screen gets the course id and the class id as the row reports them.
               HomeAttendanceDeductionAct.actionStart(activity,item.getLpc_id(),item.getC_id());
            }
        });
        // Turned on after the first request has been sent, so the next pages are loaded by
        // scrolling.
        setLoadMoreEnable();

    }

    @Override
    public void getListData() {
        ParamsString paramsString=new ParamsString("courseAttendGrade");
        // The class id has to go with every page, since the courses are fetched for one class at a
        // time.
        paramsString.add("c_id",c_id);
        paramsString.add("search",search);
        paramsString.add("page",getCurrentPage()+"");
        sendBeanPost(DataCourseAttendGrade.class,paramsString,getString(R.string.loading),this);
    }

    @Override
    public void onSucceed(int what, DataCourseAttendGrade courseAttendGrade) {
        if(courseAttendGrade.isSuccess()){
            setListData(courseAttendGrade.getData());
        }
    }


    @Override
    public int setContentView() {
        return R.layout.tea_myclasslist;
    }

    @Override
    public String setTitle() {
        return getString(R.string.course_list);
    }


}
