/*
 * Shows one student's record list and a count of the records, loaded by student id from the
 * getStudentRecord endpoint. The student id and class id arrive as intent extras from
 * HomeRecordStudentListAct and are kept in fields. The row buttons reuse those ids to open either
 * the score detail fragment or an attendance web page for the same student and class.
 */
package com.yq008.partyschool.base.ui.worker.home.record;

import android.os.Bundle;
import android.view.View;

import com.yq008.basepro.applib.widget.dialog.MyToast;
import com.yq008.basepro.applib.widget.recyclerview.listener.OnItemChildClickListener;
import com.yq008.basepro.applib.widget.recyclerview.recyclerviewflexibledivider.HorizontalDividerItemDecoration;
import com.yq008.basepro.http.extra.ConfigUrl;
import com.yq008.basepro.http.extra.listener.HttpCallBack;
import com.yq008.basepro.http.extra.request.ParamsString;
import com.yq008.basepro.util.autolayout.utils.AutoUtils;
import com.yq008.partyschool.base.R;
import com.yq008.partyschool.base.ab.AbListBindingAct;
import com.yq008.partyschool.base.constant.API;
import com.yq008.partyschool.base.constant.Extra;
import com.yq008.partyschool.base.databean.tea_my.DataMyRecord;
import com.yq008.partyschool.base.databinding.TeaRecordBinding;
import com.yq008.partyschool.base.ui.common.ui.web.WebAct;
import com.yq008.partyschool.base.ui.worker.home.course.ScoreCheckStudentDetailFrgmt;
import com.yq008.partyschool.base.ui.worker.home.record.adapter.HomeRecordAdapter;

public class HomeRecordAct extends AbListBindingAct<TeaRecordBinding, DataMyRecord, DataMyRecord.DataBean, HomeRecordAdapter> {

    /**
     * Student id from the intent; it is the only parameter sent with the record request, and both
     * row buttons pass it on.
     */
    String studentId;
    String classId;

    @Override
    public int setContentView() {
        return R.layout.tea_record;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding.setAct(this);
        studentId = getIntent().getStringExtra(Extra.studentId);
        classId = getIntent().getStringExtra(Extra.classId);
        // If the extra is absent (null) or empty, classId falls back to the classId of the
        // inherited student object, so it is set before the row buttons read it; a non-empty extra
        // such as "12" is kept as is.
        if (classId == null || classId.isEmpty())
            classId = student.classId;
        initListView(new HorizontalDividerItemDecoration.Builder(this).size(AutoUtils.getWidthSize(10)).color(getResources().getColor(R.color.white)).build(),new HomeRecordAdapter(), "暂无数据");
        setOnItemChildClickListener(new OnItemChildClickListener<DataMyRecord.DataBean, HomeRecordAdapter>() {
            @Override
            public void onItemChildClick(HomeRecordAdapter adapter, View view, DataMyRecord.DataBean bean, int position) {
                int viewId = view.getId();
                // Branches on which child view in the row was tapped; taps on any other child view
                // do nothing.
                if (viewId == R.id.tv_assess) {
                    openFragment(ScoreCheckStudentDetailFrgmt.class, Extra.classId, classId, Extra.studentId, studentId);
                } else if (viewId == R.id.tv_cq) {
                    // The page URL appends the student id as s_id and the class id as c_id to the
                    // configured domain; for ids 7 and 3 the query ends in s_id=7&c_id=3.
                    WebAct.actionStart(activity, "考勤记录", ConfigUrl.getDomain() + "/index.php?m=Student&c=H5&a=attendanceRecord&s_id=" + studentId + "&c_id=" + classId);
                }
            }
        });
        // Called last, after the list view and the child click handler exist.
        onRefresh();
    }

    @Override
    public void getListData() {
        sendBeanPost(DataMyRecord.class, new ParamsString(API.Method.getStudentRecord).add(API.Params.s_id, studentId), new HttpCallBack<DataMyRecord>() {
            @Override
            public void onSucceed(int what, DataMyRecord data) {
                if (data.isSuccess()) {
                    HomeRecordAct.this.setListData(data.data);
                    // The count is joined onto an empty string because TextView.setText(int) would
                    // treat a bare int as a string resource id.
                    binding.tvNum.setText("" + data.data.size());
                } else {
                    MyToast.showError(data.msg);
                    // On a failed result setListData is not called, so the list keeps its rows and
                    // only the refresh indicator is dismissed.
                    dimissOnRefresh();
                }
            }

        });
    }


    @Override
    public boolean isAddBackButton() {
        return true;
    }

    @Override
    public String setTitle() {
        return "个人档案";
    }
}
