/*
 * Lists the class's surveys in two tabs, unfinished and finished, which share one adapter and one
 * paged list. Selecting a tab sets the request type and isFinish, tells the adapter, and reloads
 * from page 1. getListData posts "getSurveyList" with the type, page, class id and user id, and
 * keeps each successful response in lastResponseData. Tapping an unfinished survey opens
 * QuestionnaireAnswerAct for a result; tapping a finished one opens
 * HomeQuestionnaireDetailsListAct with its su_id. When the answer screen returns, onActivityResult
 * either closes this screen or reloads the list.
 */
package com.yq008.partyschool.base.ui.student.home.questionnaire;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.google.android.material.tabs.TabLayout;
import com.yq008.basepro.applib.widget.dialog.MyToast;
import com.yq008.basepro.applib.widget.recyclerview.listener.OnItemClickListener;
import com.yq008.basepro.http.extra.listener.HttpCallBack;
import com.yq008.basepro.http.extra.request.ParamsString;
import com.yq008.partyschool.base.R;
import com.yq008.partyschool.base.ab.AbListBindingAct;
import com.yq008.partyschool.base.databean.stu_questionnaire.DataQuestionnaireIndex;
import com.yq008.partyschool.base.databinding.StudentHomeQuestionnaireNewListBinding;
import com.yq008.partyschool.base.ui.student.home.questionnaire.adapter.HomeQuestionnaireNewListAdapter;

public class HomeQuestionnaireNewListAct extends AbListBindingAct<StudentHomeQuestionnaireNewListBinding, DataQuestionnaireIndex, DataQuestionnaireIndex.DataBean, HomeQuestionnaireNewListAdapter> implements TabLayout.OnTabSelectedListener {

    /**
     * These values are the tags of the two tabs; onTabSelected compares a tab's tag against them
     * to choose the list type.
     */
    private final int UN_FINISH = 65281;
    private final int FINISH = 65282;
    /**
     * Type sent to the server: "1" for the unfinished tab and "2" for the finished tab. It starts
     * as "1" to match the first tab added.
     */
    private String type = "1";
    /**
     * Decides both how the adapter displays rows and where an item tap navigates, so it must stay
     * in step with type.
     */
    boolean isFinish = false;
    HomeQuestionnaireNewListAdapter adapter;

    @Override
    protected void onCreate(Bundle mbundle) {
        super.onCreate(mbundle);
        binding.setAct(this);
        init();
    }

    private void init() {
        binding.tabList.setTabMode(TabLayout.MODE_FIXED);
        binding.tabList.addTab(binding.tabList.newTab().setText(R.string.un_finish).setTag(UN_FINISH));
        binding.tabList.addTab(binding.tabList.newTab().setText(R.string.finish).setTag(FINISH));
        // The listener is registered after the tabs are added, so the first tab's automatic
        // selection fires no callback. The first load comes from the onRefresh call below instead.
        binding.tabList.addOnTabSelectedListener(this);

        // adapter is assigned inline so that onTabSelected can switch its finished mode later.
        initListView(adapter = new HomeQuestionnaireNewListAdapter(), getResources().getString(R.string.no_data));
        adapter.setFinish(isFinish);
        setLoadMoreEnable();
        onRefresh();
        setOnItemClickListener(new OnItemClickListener<DataQuestionnaireIndex.DataBean, HomeQuestionnaireNewListAdapter>() {
            @Override
            public void onItemClick(HomeQuestionnaireNewListAdapter adapter, View view, DataQuestionnaireIndex.DataBean dataBean, int position) {
                if (isFinish) {
                    openActivity(HomeQuestionnaireDetailsListAct.class, "su_id", dataBean.su_id);
                } else {
                    Intent intent = new Intent(activity, QuestionnaireAnswerAct.class);
                    intent.putExtra(DataQuestionnaireIndex.class.getName(), dataBean);
                    // Request code 1. Whatever result comes back, onActivityResult decides between
                    // closing this screen and reloading.
                    openActivityForResult(1, intent);
                }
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
        ParamsString paramsString = new ParamsString("getSurveyList");
        paramsString.add("type", type + "");
        paramsString.add("page", getCurrentPage() + "");
        paramsString.add("c_id", student.classId);
        paramsString.add("s_id", user.id);
        sendBeanPost(DataQuestionnaireIndex.class, paramsString, new HttpCallBack<DataQuestionnaireIndex>() {
            @Override
            public void onSucceed(int requestCode, DataQuestionnaireIndex responseData) {
                if (responseData.isSuccess()) {
                    // Only successful responses are kept, so the close check in onActivityResult
                    // looks at the last list that actually loaded.
                    lastResponseData = responseData;
                    setListData(responseData.data);
                } else {
                    MyToast.showError(responseData.msg);
                    // On failure the server message is shown and the refresh indicator is
                    // dismissed. setListData is not called, so the list keeps its previous rows.
                    dimissOnRefresh();
                }
            }
        });
    }

    @Override
    public int setContentView() {
        return R.layout.student_home_questionnaire_new_list;
    }

    @Override
    public String setTitle() {
        return getResources().getString(R.string.questionnaire);
    }

    @Override
    public void onTabSelected(TabLayout.Tab tab) {
        // If the tag matches neither constant, type and isFinish stay as they were, but the
        // adapter update and the reload still run.
        int tag = (int) tab.getTag();
        if (tag == UN_FINISH) {
            type = "1";
            isFinish = false;
        } else if (tag == FINISH) {
            type = "2";
            isFinish = true;
        }
        adapter.setFinish(isFinish);
        onRefresh();
    }

    @Override
    public void onTabUnselected(TabLayout.Tab tab) {

    }

    @Override
    public void onTabReselected(TabLayout.Tab tab) {

    }

    private DataQuestionnaireIndex lastResponseData;

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Closes when the answer screen reports RESULT_OK and the last loaded response held at
        // most one survey, because size() - 1 <= 0 holds only for sizes 0 and 1. For example,
        // answering the only unfinished survey ends this screen. Any other result, including a
        // cancel, reloads from page 1.
        if (resultCode == RESULT_OK && lastResponseData != null && lastResponseData.data != null && lastResponseData.data != null && lastResponseData.data.size() - 1 <= 0) {
            closeActivity();
        } else {
            onRefresh();
        }
    }
}
