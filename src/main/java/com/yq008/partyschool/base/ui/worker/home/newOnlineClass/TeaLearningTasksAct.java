/*
 * Shows a worker's learning tasks in one list, all fetched by a single request with no page
 * number. A "去学习" title-bar button opens TeaOnlineClassroomGridAct. onCreate sets up the list and
 * starts a refresh at once.
 */
package com.yq008.partyschool.base.ui.worker.home.newOnlineClass;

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
import com.yq008.partyschool.base.ui.worker.home.newOnlineClass.adapter.TeaLearningTaskAdapter;

public class TeaLearningTasksAct extends
        AbListBindingAct<TeaLearningTasksAct, DataLearningTasks, DataLearningTasks.DataBean, TeaLearningTaskAdapter> {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initListView(new HorizontalDividerItemDecoration.Builder(this).color(getResources().getColor(R.color.gray_f2)).
                size(AutoUtils.getWidthSize(20)).build(), new TeaLearningTaskAdapter(), "暂无数据");
        // The title-bar button is the only way from this screen to the online classroom grid.
        titleBar.setRightText("去学习", R.color.white).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                openActivity(TeaOnlineClassroomGridAct.class);
            }
        });
        // Called only after initListView, so the list and adapter exist when data arrives.
        onRefresh();
    }


    @Override
    public int setContentView() {
        return R.layout.tea_study_learning_tasks;
    }

    @Override
    public String setTitle() {
        return "学习任务";
    }

    @Override
    public void getListData() {
        // Only the worker id is sent, so every refresh replaces the whole task list.
        sendBeanPost(DataLearningTasks.class, new ParamsString(API.Method.Teacher.getTaskInfo)
                        .add(API.Params.p_id, worker.id),
                new HttpCallBack<DataLearningTasks>() {
                    @Override
                    public void onSucceed(int requestCode, DataLearningTasks dataBeans) {
                        if (dataBeans.isSuccess()) {
                            setListData(dataBeans.data);
                        } else {
                            // On failure only the refresh state is dismissed, and the shown tasks
                            // stay as they were.
                            dimissOnRefresh();
                        }
                    }
                });

    }


    @Override
    public boolean isAddBackButton() {
        // Asks the base screen to show a back button in the title bar.
        return true;
    }


}
