/*
 * Shows a paged list of custom answers for one survey item. onCreate reads sui_id, spo_id and one
 * more extra into value from the launching Intent, and does so before the first request.
 * getListData posts getSurveyCustom with those three values and the current page. onSucceed fills
 * the list, or on failure shows the server message and stops the refresh spinner.
 */
package com.yq008.partyschool.base.ui.worker.home.questionnaire;

import android.os.Bundle;

import com.yq008.basepro.applib.widget.dialog.MyToast;
import com.yq008.basepro.http.extra.request.ParamsString;
import com.yq008.partyschool.base.R;
import com.yq008.partyschool.base.ab.AbListActivity;
import com.yq008.partyschool.base.databean.tea_quesionnaire.DataQuestionnaireCustomAnswer;
import com.yq008.partyschool.base.ui.worker.home.questionnaire.adapter.HomeQuestionnaireCustomAnswerAdapter;

public class HomeQuestionnaireCustomAnswerListAct
        extends AbListActivity<DataQuestionnaireCustomAnswer, DataQuestionnaireCustomAnswer.DataBean, HomeQuestionnaireCustomAnswerAdapter> {

    private String sui_id;
    private String value;
    private String spo_id;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        sui_id = getIntent().getStringExtra("sui_id");
        // The same literal key reads this extra and names the request parameter sent below, so the
        // launching screen and the server must both use it exactly.
        value = getIntent().getStringExtra("values/home/value");
        spo_id = getIntent().getStringExtra("spo_id");
        initListView(new HomeQuestionnaireCustomAnswerAdapter(), getResources().getString(R.string.no_data));
        setLoadMoreEnable();
        getListData();
    }

    @Override
    public int setContentView() {
        return R.layout.tea_home_questionnaire_custom_answer_list;
    }

    @Override
    public void getListData() {
        ParamsString paramsString = new ParamsString("getSurveyCustom");
        paramsString.add("spo_id", spo_id);
        paramsString.add("sui_id", sui_id);
        // This endpoint takes the page under the key page, whereas the activity screens here send
        // page_no.
        paramsString.add("page", getCurrentPage() + "");
        paramsString.add("values/home/value", value);
        // No loading-text argument is passed here, unlike the other activities, which pass the
        // loading string.
        sendBeanPost(DataQuestionnaireCustomAnswer.class, paramsString, this);
    }

    @Override
    public void onSucceed(int what, DataQuestionnaireCustomAnswer result) {
        if (result.isSuccess()) {
            setListData(result.data);
        } else {
            MyToast.showError(result.msg);
            getRecyclerViewHelper().getSwipeRefreshLayout().setRefreshing(false);
        }
    }

    @Override
    public String setTitle() {
        // The title is a fixed literal, not a string resource, so it does not follow the app's
        // resource translations.
        return "答案详情";
    }
}
