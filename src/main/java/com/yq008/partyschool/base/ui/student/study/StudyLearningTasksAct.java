/*
 * Lists the student's learning tasks from one request keyed by student id and class id, with no
 * paging parameters. onCreate sets up a divided list and a title-bar "去学习" button that opens
 * StudyOnlineClassroomGridAct, then calls onRefresh to start the first load through getListData. A
 * successful reply fills the list, and a failed one only ends the refresh.
 */
package com.yq008.partyschool.base.ui.student.study;

import android.os.Bundle;
import android.view.View;

import com.yq008.basepro.applib.widget.recyclerview.recyclerviewflexibledivider.HorizontalDividerItemDecoration;
import com.yq008.basepro.http.extra.listener.HttpCallBack;
import com.yq008.basepro.http.extra.request.ParamsString;
import com.yq008.basepro.util.autolayout.utils.AutoUtils;
import com.yq008.partyschool.base.R;
import com.yq008.partyschool.base.ab.AbListBindingAct;
import com.yq008.partyschool.base.constant.API;
import com.yq008.partyschool.base.databean.stu_study.DataLearningTasks;
import com.yq008.partyschool.base.databinding.StudentStudyLearningTasksBinding;
import com.yq008.partyschool.base.ui.student.study.adapter.StudyLearningTaskAdapter;

public class StudyLearningTasksAct extends AbListBindingAct<StudentStudyLearningTasksBinding, DataLearningTasks, DataLearningTasks.DataBean, StudyLearningTaskAdapter> {


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Rows are separated by gray_f2 dividers sized 20 through AutoUtils.getWidthSize, and
        // "暂无数据" is the empty text.
        initListView(new HorizontalDividerItemDecoration.Builder(this).color(getResources().getColor(R.color.gray_f2)).size(AutoUtils.getWidthSize(20)).build(),
                new StudyLearningTaskAdapter(), "暂无数据");
        titleBar.setRightText("去学习", R.color.white).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                openActivity(StudyOnlineClassroomGridAct.class);
            }
        });
        // Loading starts only after the list and title button are set up.
        onRefresh();
    }

    @Override
    public void getListData() {
        // Student id and class id both come from the current student; no page number is sent.
        sendBeanPost(DataLearningTasks.class, new ParamsString(API.Method.getStudentTaskInfo)
                        .add(API.Params.s_id, student.id)
                        .add(API.Params.c_id, student.classId),
                new HttpCallBack<DataLearningTasks>() {
                    @Override
                    public void onSucceed(int responseCode, DataLearningTasks response) {
                        // On failure dimissOnRefresh is called instead of setListData, so the list
                        // keeps its content and no message is shown.
                        if (response.isSuccess())
                            setListData(response.data);
                        else
                            dimissOnRefresh();
                    }
                });
    }


    @Override
    public int setContentView() {
        return R.layout.student_study_learning_tasks;
    }

    @Override
    public boolean isAddBackButton() {
        return true;
    }

    @Override
    public String setTitle() {
        return "学习任务";
    }
}
