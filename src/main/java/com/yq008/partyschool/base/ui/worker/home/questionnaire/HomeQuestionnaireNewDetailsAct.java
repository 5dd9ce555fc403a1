/*
 * Lists the questions of one survey, fetched with the action "getSurveyItemsList". Each question
 * carries its answer options and their counts. init reads su_id, the class id and spo_id from the
 * Intent, builds the list with an adapter it keeps in a field, makes this activity the adapter's
 * child-click listener and loads the first page. onClick maps a question index and an option index
 * back to the adapter's data and opens HomeQuestionnaireCustomAnswerListAct for that option.
 */
package com.yq008.partyschool.base.ui.worker.home.questionnaire;

import android.os.Bundle;

import com.yq008.basepro.http.extra.request.ParamsString;
import com.yq008.basepro.util.autolayout.utils.AutoUtils;
import com.yq008.partyschool.base.R;
import com.yq008.partyschool.base.ab.AbListActivity;
import com.yq008.partyschool.base.constant.Extra;
import com.yq008.partyschool.base.databean.tea_quesionnaire.DataQuestionnaireNewDetails;
import com.yq008.partyschool.base.ui.worker.home.questionnaire.adapter.HomeQuestionnaireNewDetailsAdapter;

public class HomeQuestionnaireNewDetailsAct extends AbListActivity<DataQuestionnaireNewDetails, DataQuestionnaireNewDetails.DataBean.SuiListBean, HomeQuestionnaireNewDetailsAdapter> implements HomeQuestionnaireNewDetailsAdapter.OnChildClickListener{
    private String su_id,c_id,spo_id;
    /**
     * Kept so that onClick can find the tapped question and option by index in the adapter's
     * current data.
     */
    private HomeQuestionnaireNewDetailsAdapter adapter;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        init();
    }

    private void init() {
        su_id=getIntent().getStringExtra("su_id");
        c_id=getIntent().getStringExtra(Extra.classId);
        spo_id=getIntent().getStringExtra("spo_id");
        // The adapter is assigned inside the argument list, so the field is already set when
        // setListener runs on the next line.
        initListView(AutoUtils.getWidthSize(30), R.color.gray_listLine, adapter=new HomeQuestionnaireNewDetailsAdapter(), getResources().getString(R.string.no_data));

        adapter.setListener(this);
        setLoadMoreEnable();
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
        ParamsString stringPost = new ParamsString("getSurveyItemsList");
        // A null spo_id or c_id is sent as an empty string, while su_id is added just as it came
        // from the Intent.
        stringPost.add("spo_id", spo_id==null?"":spo_id);
        stringPost.add("c_id", c_id==null?"":c_id);
        stringPost.add("page", getCurrentPage() + "");
        stringPost.add("su_id",su_id);
        sendBeanPost(DataQuestionnaireNewDetails.class, stringPost, getString(R.string.loading), this);
    }

    @Override
    public void onSucceed(int requestId, DataQuestionnaireNewDetails data) {
        if (data.isSuccess()) {
            // Only sui_list inside the reply's data becomes list rows; each row brings its own
            // sui_keys options for the nested list.
            setListData(data.data.sui_list);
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

    @Override
    public void onClick(int i, int position) {
        // i is the question's layout position and position is the option's index inside it, as the
        // adapter reports them; the option's value goes under the key "values/home/value" together
        // with the question's sui_id and this screen's spo_id.
        openActivity(HomeQuestionnaireCustomAnswerListAct.class,"sui_id",adapter.getData().get(i).sui_id,
                "spo_id",spo_id,"values/home/value",adapter.getData().get(i).sui_keys.get(position).value);
    }
}
