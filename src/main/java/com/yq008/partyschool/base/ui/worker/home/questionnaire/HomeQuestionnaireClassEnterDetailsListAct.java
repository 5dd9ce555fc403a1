/*
 * Shows a paged list of DataEnterClassGetSurveyItemsList entries for one survey within one class.
 * init must read both extras, su_id and the class id under ID, before getListData runs, because
 * every request sends c_id and su_id along with page_no to getSPoutCount. onRefresh shows the
 * spinner, goes back to page 1 and reloads. onSucceed passes successful data to setListData.
 */
package com.yq008.partyschool.base.ui.worker.home.questionnaire;

import android.os.Bundle;

import com.yq008.basepro.http.extra.request.ParamsString;
import com.yq008.basepro.util.autolayout.utils.AutoUtils;
import com.yq008.partyschool.base.R;
import com.yq008.partyschool.base.ab.AbListActivity;
import com.yq008.partyschool.base.databean.tea_quesionnaire.DataEnterClassGetSurveyItemsList;
import com.yq008.partyschool.base.ui.worker.home.adapter.HomeQuestionnaireClassEnterDetailsListAdapter;

public class HomeQuestionnaireClassEnterDetailsListAct extends AbListActivity<DataEnterClassGetSurveyItemsList, DataEnterClassGetSurveyItemsList.DataBean, HomeQuestionnaireClassEnterDetailsListAdapter> {
    private String su_id;
    private String C_ID;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        init();
    }

    private void init() {
        su_id = getIntent().getStringExtra("su_id");
        C_ID = getIntent().getStringExtra("ID");
        // A width scaled from 30 by AutoUtils and the gray_listLine colour go to the base list
        // setup with an adapter that is given the activity.
        initListView(AutoUtils.getWidthSize(30), R.color.gray_listLine, new HomeQuestionnaireClassEnterDetailsListAdapter(activity), getResources().getString(R.string.no_data));
        setLoadMoreEnable();
        getListData();
    }

    @Override
    public void onRefresh() {
        getRecyclerViewHelper().getSwipeRefreshLayout().setRefreshing(true);
        // Resetting to page 1 before the request makes a pull-to-refresh fetch from the start
        // rather than the next load-more page.
        setCurrentPage(1);
        getListData();
    }

    @Override
    public void getListData() {
        ParamsString paramsString = new ParamsString("getSPoutCount");
        paramsString.add("c_id", C_ID);
        paramsString.add("su_id", su_id);
        paramsString.add("page_no", getCurrentPage() + "");
        sendBeanPost(DataEnterClassGetSurveyItemsList.class, paramsString, getString(R.string.loading), this);
    }

    @Override
    public int setContentView() {
        return R.layout.tea_home_questionnaire_details_list;
    }

    @Override
    public String setTitle() {
        return getResources().getString(R.string.survey_details);
    }

    @Override
    public void onSucceed(int what, DataEnterClassGetSurveyItemsList result) {
        if (result.isSuccess()) {
            setListData(result.getData());
        }
    }
}
