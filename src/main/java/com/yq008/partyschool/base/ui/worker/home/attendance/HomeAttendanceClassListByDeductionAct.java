/*
 * Lists the current worker's classes for attendance deduction, filtered by an optional search text
 * and loaded page by page. Each request calls the "classAttendGrade" action with the worker id,
 * the search text and the page number. Tapping a class opens that class's course list, which is
 * the next step toward changing a student's attendance.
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
import com.yq008.partyschool.base.databean.tea_my.DataExamClassList;
import com.yq008.partyschool.base.ui.worker.my.adapter.MyClassListAdapter;

/**
 * 首页->班级列表
 */
public class HomeAttendanceClassListByDeductionAct extends AbListActivity<DataExamClassList, DataExamClassList.DataBean, MyClassListAdapter> {

    private TextView tv_search;
    private EditText et_search;
    /**
     * Stays null until the first search, so the opening request carries no filter.
     */
    private String search;

    public static void actionStart(Context context) {
        context.startActivity(new Intent(context, HomeAttendanceClassListByDeductionAct.class));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        init();
    }

    private void init() {
        initListView(new MyClassListAdapter(), getString(R.string.no_data));
        et_search=findView(R.id.et_search);
        tv_search=findView(R.id.tv_search);
        // The hint is set here because the layout is shared with other list screens.
        et_search.setHint("请输入班级名、教室名查询");
        tv_search.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The search is applied through onRefresh(), so results restart from the refresh
                // page and do not add to the current rows.
                search=et_search.getText().toString().trim();
                onRefresh();
            }
        });
        // Asks for the first page straight away; load more is turned on only after this request
        // has been sent.
        getListData();
        setLoadMoreEnable();
        setOnItemClickListener(new OnItemClickListener<DataExamClassList.DataBean, MyClassListAdapter>() {
            @Override
            public void onItemClick(MyClassListAdapter adapter, View view, DataExamClassList.DataBean item, int position) {
                // Only the class's c_id is passed on; the course list uses it to scope its own
                // requests.
                HomeAttendanceCourseListByDeductionAct.actionStart(activity,item.getC_id());
            }
        });
    }

    @Override
    public void getListData() {
        ParamsString paramsString = new ParamsString("classAttendGrade");
        // Limits the classes to those of the signed-in worker held by the base activity.
        paramsString.add("p_id",worker.id);
        paramsString.add("search",search);
        paramsString.add("page", getCurrentPage()+"");
        sendBeanPost(DataExamClassList.class,paramsString,getString(R.string.loading),this);
    }

    @Override
    public void onSucceed(int what, DataExamClassList computerExamClassList) {
            // Only a successful response replaces or adds rows; any other response is dropped
            // without a message.
            if(computerExamClassList.isSuccess()){
                setListData(computerExamClassList.getData());
            }
    }

    @Override
    public int setContentView() {
        return R.layout.tea_myclasslist;
    }

    @Override
    public String setTitle() {
        return getString(R.string.class_list);
    }
}
