/*
 * Shows the list of all surveys, ten per request, and opens HomeQuestionnaireDetailsListAct with
 * the tapped survey's su_id. init sets up the list and requests the first page. Pull-to-refresh
 * shows the spinner and resets to page 1 before reloading. onSucceed passes the nested survey_list
 * to setListData, or on failure stops the spinner.
 */
package com.yq008.partyschool.base.ui.worker.home.questionnaire;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.yq008.basepro.applib.widget.recyclerview.listener.OnItemClickListener;
import com.yq008.basepro.http.extra.request.ParamsString;
import com.yq008.partyschool.base.R;
import com.yq008.partyschool.base.ab.AbListActivity;
import com.yq008.partyschool.base.databean.tea_quesionnaire.DataGetSurvey;
import com.yq008.partyschool.base.ui.worker.home.adapter.HomeQuestionnaireListAdapter;

import java.util.List;

public class HomeQuestionnaireListAct extends AbListActivity<DataGetSurvey, DataGetSurvey.DataBean.SurveyListBean, HomeQuestionnaireListAdapter> {

    /**
     * No extras are needed, because the request depends only on the page, so any Context can start
     * this screen.
     */
    public static void actionStart(Context context) {
        Intent intent = new Intent(context, HomeQuestionnaireListAct.class);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        init();
    }

    private void init() {
        initListView(new HomeQuestionnaireListAdapter(), getResources().getString(R.string.no_data));
        setLoadMoreEnable();
        getListData();
        setOnItemClickListener(new OnItemClickListener<DataGetSurvey.DataBean.SurveyListBean, HomeQuestionnaireListAdapter>() {
            @Override
            public void onItemClick(HomeQuestionnaireListAdapter adapter, View view, DataGetSurvey.DataBean.SurveyListBean item, int position) {
                // putExtra returns the same Intent, so su_id is attached inline before
                // openActivity.
                openActivity(new Intent(activity, HomeQuestionnaireDetailsListAct.class).putExtra("su_id", item.getSu_id()));
            }
        });
    }

    @Override
    public void onRefresh() {
        getRecyclerViewHelper().getSwipeRefreshLayout().setRefreshing(true);
        setCurrentPage(1);
        getListData();
    }

    @Override
    public void getListData() {
        ParamsString paramsString = new ParamsString("getSurvey");
        paramsString.add("page_size", "10");
        paramsString.add("page_no", getCurrentPage() + "");
        sendBeanPost(DataGetSurvey.class, paramsString, getString(R.string.loading), this);
    }

    @Override
    public int setContentView() {
        return R.layout.tea_home_questionnaire_list;
    }

    @Override
    public String setTitle() {
        return getResources().getString(R.string.questionnaire);
    }

    @Override
    public void onSucceed(int what, DataGetSurvey result) {
        if (result.isSuccess()) {
            // The rows sit one level down, in survey_list under data, which matches the adapter's
            // SurveyListBean item type.
            List<DataGetSurvey.DataBean.SurveyListBean> survey_list = result.getData().getSurvey_list();
            setListData(survey_list);
        } else {
            getRecyclerViewHelper().getSwipeRefreshLayout().setRefreshing(false);
        }
    }
}
