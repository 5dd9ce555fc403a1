/*
 * Shows a paged list of questionnaires for one class, fetched with the server action "getSurvey"
 * and the class id taken from the Intent extra Extra.classId. onCreate reads that id before init
 * runs, because init builds the list, turns on load-more and requests the first page at once.
 * onRefresh goes back to page 1 and asks again. The base list activity's page counter decides
 * which page getListData requests. Tapping a row opens HomeQuestionnaireNewDetailsAct with that
 * row's c_id, spo_id and su_id.
 */
package com.yq008.partyschool.base.ui.worker.home.questionnaire;

import android.os.Bundle;
import android.view.View;

import com.yq008.basepro.applib.widget.recyclerview.listener.OnItemClickListener;
import com.yq008.basepro.http.extra.request.ParamsString;
import com.yq008.partyschool.base.R;
import com.yq008.partyschool.base.ab.AbListActivity;
import com.yq008.partyschool.base.constant.Extra;
import com.yq008.partyschool.base.databean.tea_quesionnaire.DataQuestionnaireNewClassList;
import com.yq008.partyschool.base.ui.worker.home.questionnaire.adapter.HomeQuestionnaireNewClassListAdapter;

public class HomeQuestionnaireNewClassListAct extends AbListActivity<DataQuestionnaireNewClassList, DataQuestionnaireNewClassList.DataBean, HomeQuestionnaireNewClassListAdapter> {
    /**
     * Class id from the launching Intent, sent as c_id on every page request, so it must be set
     * before init calls getListData.
     */
    private String classId;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        classId = getIntent().getStringExtra(Extra.classId);
        init();
    }

    private void init() {
        initListView(new HomeQuestionnaireNewClassListAdapter(), getResources().getString(R.string.no_data));
        setOnItemClickListener(new OnItemClickListener<DataQuestionnaireNewClassList.DataBean, HomeQuestionnaireNewClassListAdapter>() {
            @Override
            public void onItemClick(HomeQuestionnaireNewClassListAdapter adapter, View v, DataQuestionnaireNewClassList.DataBean data, int position) {
                // Passes the row's own c_id rather than the classId field, under the Extra.classId
                // key that the details screen reads back.
                openActivity(HomeQuestionnaireNewDetailsAct.class, Extra.classId, data.c_id,
                        "spo_id", data.spo_id, "su_id", data.su_id);
            }
        });
        setLoadMoreEnable();
        getListData();
    }

    @Override
    public void onRefresh() {
        getRecyclerViewHelper().getSwipeRefreshLayout().setRefreshing(true);
        // Resetting the page counter first makes the request ask for page 1 again instead of the
        // last page reached by load-more.
        setCurrentPage(1);
        getListData();
    }

    @Override
    public void getListData() {
        ParamsString stringPost = new ParamsString("getSurvey");
        stringPost.add("c_id", classId);
        stringPost.add("page", getCurrentPage() + "");
        sendBeanPost(DataQuestionnaireNewClassList.class, stringPost, getString(R.string.loading), this);
    }

    @Override
    public void onSucceed(int requestId, DataQuestionnaireNewClassList data) {
        if (data.isSuccess()) {
            // Only a reply reporting success reaches setListData; a failed reply leaves the list
            // as it was.
            setListData(data.data);
        }
    }

    @Override
    public int setContentView() {
        return R.layout.tea_home_questionnaire_new_class_list;
    }

    @Override
    public String setTitle() {
        return getResources().getString(R.string.questionnaire);
    }
}
