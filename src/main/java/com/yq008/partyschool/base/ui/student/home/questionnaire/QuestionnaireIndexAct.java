/*
 * Lists the class's surveys in one list without tabs and opens QuestionnaireAnswerAct for the
 * entry tapped. getListData posts "getSurveyList" with only the class id and user id, with no type
 * or page. The activity is its own callback: onSucceed stores every response and fills the list on
 * success. When the answer screen returns, onActivityResult uses the stored response to decide
 * between closing this screen and reloading.
 */
package com.yq008.partyschool.base.ui.student.home.questionnaire;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.yq008.basepro.applib.widget.recyclerview.listener.OnItemClickListener;
import com.yq008.basepro.http.extra.request.ParamsString;
import com.yq008.partyschool.base.R;
import com.yq008.partyschool.base.ab.AbListActivity;
import com.yq008.partyschool.base.databean.stu_questionnaire.DataQuestionnaireIndex;
import com.yq008.partyschool.base.ui.student.home.questionnaire.adapter.QuestionnaireIndexAdapter;

public class QuestionnaireIndexAct extends AbListActivity<DataQuestionnaireIndex, DataQuestionnaireIndex.DataBean, QuestionnaireIndexAdapter> {
    /**
     * Last response received, whether it succeeded or not. onActivityResult reads it.
     */
    private DataQuestionnaireIndex responseData;

    @Override
    protected void onCreate(Bundle mbundle) {
        super.onCreate(mbundle);
        initView();
        getListData();
    }

    @Override
    public void getListData() {
        ParamsString paramsString = new ParamsString("getSurveyList");
        paramsString.add("c_id", student.classId);
        paramsString.add("s_id", user.id);
        sendBeanPost(DataQuestionnaireIndex.class, paramsString, getString(R.string.loading), this);
    }

    @Override
    public int setContentView() {
        return R.layout.common_refehsh_list;
    }

    @Override
    public String setTitle() {
        return getResources().getString(R.string.questionnaire);
    }


    private void initView() {
        initListView(new QuestionnaireIndexAdapter(), getString(R.string.no_data));
        setOnItemClickListener(new OnItemClickListener<DataQuestionnaireIndex.DataBean, QuestionnaireIndexAdapter>() {
            @Override
            public void onItemClick(QuestionnaireIndexAdapter mbaseQuickAdapter, View view, DataQuestionnaireIndex.DataBean databean, int mposition) {
                Intent intent = new Intent(activity, QuestionnaireAnswerAct.class);
                intent.putExtra(DataQuestionnaireIndex.class.getName(), databean);
                // Request code 1. onActivityResult reacts to any result from the answer screen.
                openActivityForResult(1, intent);
            }
        });
    }

    @Override
    public void onSucceed(int requestCode, DataQuestionnaireIndex responseData) {
        // Stored before the success check, so a failed response also takes part in the close
        // decision.
        this.responseData = responseData;
        if (responseData.isSuccess()) {
            setListData(responseData.data);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Closes after RESULT_OK when the last response held zero or one entry, since size() - 1
        // <= 0; for example, after answering the only listed survey. Any other result, including a
        // cancel or a response with null data, triggers a reload.
        if (resultCode == RESULT_OK && responseData != null && responseData.data != null && responseData.data != null && responseData.data.size() - 1 <= 0) {
            closeActivity();
        } else {
            getListData();
        }
    }
}
