/*
 * Shows the item-by-item details of one survey for the current student. The survey id arrives as
 * the "su_id" intent extra. getListData posts a "getSurveyItemInfo" request carrying the student
 * id and that survey id, and onSucceed passes the returned rows to the inherited list helpers.
 * Pull-to-refresh sets the page back to 1 and repeats the same request.
 */
package com.yq008.partyschool.base.ui.student.home.questionnaire;

import android.os.Bundle;

import com.yq008.basepro.http.extra.request.ParamsString;
import com.yq008.basepro.util.autolayout.utils.AutoUtils;
import com.yq008.partyschool.base.R;
import com.yq008.partyschool.base.ab.AbListActivity;
import com.yq008.partyschool.base.databean.stu_questionnaire.DataQuestionnaireFinishDetails;
import com.yq008.partyschool.base.ui.student.home.questionnaire.adapter.HomeQuestonnarieDetailsAdapter;

public class HomeQuestionnaireDetailsListAct extends AbListActivity<DataQuestionnaireFinishDetails, DataQuestionnaireFinishDetails.DataBean, HomeQuestonnarieDetailsAdapter> {
    private String su_id;

    @Override
    protected void onCreate(Bundle mbundle) {
        super.onCreate(mbundle);
        init();
    }

    private void init() {
        // su_id must be read before getListData runs, because both the first load and every
        // refresh send it. If the extra is missing, the value is null.
        su_id = getIntent().getStringExtra("su_id");
        // The divider width is scaled through AutoUtils from a design size of 30.
        int linelen = AutoUtils.getWidthSize(30);
        initListView(linelen, R.color.gray_listLine, new HomeQuestonnarieDetailsAdapter(activity), getResources().getString(R.string.no_data));
        getListData();
    }

    @Override
    public void onRefresh() {
        getRecyclerViewHelper().getSwipeRefreshLayout().setRefreshing(true);
        setCurrentPage(1);
        getListData();
    }

    @Override
    public void getListData() {
        ParamsString paramsString = new ParamsString("getSurveyItemInfo");
        paramsString.add("s_id", student.id);
        paramsString.add("su_id", su_id);
        // The activity itself is the callback, so the response arrives in onSucceed below.
        sendBeanPost(DataQuestionnaireFinishDetails.class, paramsString, getString(R.string.loading), this);
    }

    @Override
    public void onSucceed(int requestCode, DataQuestionnaireFinishDetails responseData) {
        // On a failed response the list is left as it was, the refresh spinner is stopped and no error is shown.
        if (responseData.isSuccess()) {
            setListData(responseData.data);
        } else {
            getRecyclerViewHelper().setRefreshFalse();
        }
    }

    @Override
    public int setContentView() {
        return R.layout.student_home_questionnaire_details_list;
    }

    @Override
    public String setTitle() {
        return getResources().getString(R.string.survey_details);
    }


}
