/*
 * Shows the student's watch history as a paged list, requesting the learning-record method with
 * the page number and student id. The reply is handled by this activity's own onSucceed. Tapping
 * an entry opens the classroom player with that entry's source and id. A failed reply shows the
 * server message and sets an empty list.
 */
package com.yq008.partyschool.base.ui.student.study;

import android.os.Bundle;
import android.view.View;

import com.yq008.basepro.applib.widget.dialog.MyToast;
import com.yq008.basepro.applib.widget.recyclerview.listener.OnItemClickListener;
import com.yq008.basepro.http.extra.request.ParamsString;
import com.yq008.partyschool.base.R;
import com.yq008.partyschool.base.ab.AbListActivity;
import com.yq008.partyschool.base.constant.API;
import com.yq008.partyschool.base.databean.stu_study.DataWatchHistory;
import com.yq008.partyschool.base.ui.student.study.adapter.StudyWatchHistoryAdapter;

import java.util.ArrayList;

/**
 * 观看历史
 */

public class StudyWatchHistoryListAct extends AbListActivity<DataWatchHistory, DataWatchHistory.DataBean, StudyWatchHistoryAdapter> {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initListView(1, new StudyWatchHistoryAdapter());
        // Turns on paging; each load sends getCurrentPage, so later pages come from the same
        // request method.
        setLoadMoreEnable();
        //加载数据
        onRefresh();
        setOnItemClickListener(new OnItemClickListener<DataWatchHistory.DataBean, StudyWatchHistoryAdapter>() {
            @Override
            public void onItemClick(StudyWatchHistoryAdapter adapter, View view1, DataWatchHistory.DataBean data, int position) {
                // The history entry's vh_source and id are passed to the player as source and
                // course_id.
                openActivity(StudyClassroomGridPlayAct.class, "source", data.vh_source, "course_id", data.id);
            }
        });
    }

    @Override
    public int setContentView() {
        return R.layout.student_study_watch_history_list;
    }

    @Override
    public String setTitle() {
        return "观看历史";
    }

    @Override
    public void getListData() {
        // Passing this as the callback routes the reply to onSucceed below.
        sendBeanPost(DataWatchHistory.class, new ParamsString(API.Method.Student.getLearningRecord)
                .add(API.Params.page, getCurrentPage() + "").add(API.Params.s_id, student.id), this);
    }

    @Override
    public void onSucceed(int code, DataWatchHistory dataWatchHistory) {
        if (dataWatchHistory.isSuccess()) {
            setListData(dataWatchHistory.data);
        } else {
            MyToast.showError(dataWatchHistory.msg);
            // An empty list is still passed on failure, so the list goes through the same path as
            // a successful but empty page.
            setListData(new ArrayList<DataWatchHistory.DataBean>());
        }
    }
}
