/*
 * Lists the teacher's watch history page by page and opens the player for a tapped entry. The
 * activity is its own HTTP callback: getListData posts the page and worker id, and onSucceed feeds
 * the result back into the list.
 */
package com.yq008.partyschool.base.ui.worker.home.newOnlineClass;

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

public class TeaWatchHistoryListAct extends AbListActivity<DataWatchHistory, DataWatchHistory.DataBean, StudyWatchHistoryAdapter> {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        initListView(1, new StudyWatchHistoryAdapter());
        setLoadMoreEnable();
        onRefresh();

        setOnItemClickListener(new OnItemClickListener<DataWatchHistory.DataBean, StudyWatchHistoryAdapter>() {
            @Override
            public void onItemClick(StudyWatchHistoryAdapter adapter, View view, DataWatchHistory.DataBean item, int position) {
                // History entries hold their source in vh_source, which is passed under the same
                // source key the course grid uses, along with the entry id as course_id.
                openActivity(TeaClassroomGridPlayAct.class, "source", item.vh_source, "course_id", item.id);
            }
        });
    }

    @Override
    public int setContentView() {
        return R.layout.tea_study_watch_history_list;
    }

    @Override
    public void getListData() {
        sendBeanPost(DataWatchHistory.class, new ParamsString(API.Method.Teacher.getLearningRecord).add(API.Params.page, getCurrentPage() + "").add(API.Params.p_id, worker.id), this);
    }

    @Override
    public void onSucceed(int requestCode, DataWatchHistory data) {
        if (data.isSuccess()) {
            setListData(data.data);
        } else {
            MyToast.showError(data.msg);
            // On failure the error is shown and an empty list is passed in place of server data.
            setListData(new ArrayList<DataWatchHistory.DataBean>());
        }
    }

    @Override
    public String setTitle() {
        return "观看历史";
    }
}
