/*
 * Shows the items of one survey, named by the su_id extra, ten per request. getListData posts
 * getSurveyItemsList with page_size, page_no and su_id. onSucceed takes sui_list from inside the
 * reply's data, so adapter rows are SuiListBean entries rather than the top-level data. On failure
 * only the refresh indicator is turned off, and the current rows stay.
 */
package com.yq008.partyschool.base.ui.worker.home.questionnaire;

import android.os.Bundle;

import com.yq008.basepro.http.extra.request.ParamsString;
import com.yq008.basepro.util.autolayout.utils.AutoUtils;
import com.yq008.partyschool.base.R;
import com.yq008.partyschool.base.ab.AbListActivity;
import com.yq008.partyschool.base.databean.tea_quesionnaire.DataGetSurveyItemsList;
import com.yq008.partyschool.base.ui.worker.home.adapter.HomeQuestionnaireDetailsListAdapter;


public class HomeQuestionnaireDetailsListAct extends AbListActivity<DataGetSurveyItemsList, DataGetSurveyItemsList.DataBean.SuiListBean, HomeQuestionnaireDetailsListAdapter> {
    private String su_id;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        init();
    }

    private void init() {
        su_id = getIntent().getStringExtra("su_id");
        initListView(AutoUtils.getWidthSize(30), R.color.gray_listLine, new HomeQuestionnaireDetailsListAdapter(activity), getResources().getString(R.string.no_data));
        setLoadMoreEnable();
        getListData();
    }

    @Override
    public void onRefresh() {
        // The spinner is shown and the page reset to 1 before the request, so the reply replaces
        // the list from its first page.
        getRecyclerViewHelper().getSwipeRefreshLayout().setRefreshing(true);
        setCurrentPage(1);
        getListData();
    }

    @Override
    public void getListData() {
        ParamsString paramsString = new ParamsString("getSurveyItemsList");
        // page_size is fixed at 10 for every request, whatever the screen size.
        paramsString.add("page_size", "10");
        paramsString.add("page_no", getCurrentPage() + "");
        paramsString.add("su_id", su_id);
        sendBeanPost(DataGetSurveyItemsList.class, paramsString, getString(R.string.loading), this);
    }

    @Override
    public void onSucceed(int what, DataGetSurveyItemsList result) {
        if (result.isSuccess()) {
            setListData(result.getData().getSui_list());
        } else {
            getRecyclerViewHelper().setRefreshFalse();
        }
    }

    @Override
    public int setContentView() {
        return R.layout.tea_home_questionnaire_details_list;
    }

    @Override
    public String setTitle() {
        return getResources().getString(R.string.survey_details);
    }
}
