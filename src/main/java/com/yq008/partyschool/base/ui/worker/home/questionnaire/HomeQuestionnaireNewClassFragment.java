/*
 * Fragment that lists classes from getClassListForSurvey, filtered by start time, end time and
 * class name. The three filter fields stay null until setSearch runs. setSearch stores new values
 * and calls onRefresh, and every later page and refresh reuses that filter until setSearch is
 * called again. A child click opens HomeQuestionnaireNewClassListAct with the row's c_id under
 * Extra.classId.
 */
package com.yq008.partyschool.base.ui.worker.home.questionnaire;

import android.os.Bundle;
import android.view.View;

import com.yq008.basepro.applib.widget.dialog.MyToast;
import com.yq008.basepro.applib.widget.recyclerview.listener.OnItemChildClickListener;
import com.yq008.basepro.http.extra.listener.HttpCallBack;
import com.yq008.basepro.http.extra.request.ParamsString;
import com.yq008.partyschool.base.R;
import com.yq008.partyschool.base.ab.AbListFragment;
import com.yq008.partyschool.base.constant.Extra;
import com.yq008.partyschool.base.databean.tea_quesionnaire.DataQuestionnaireClass;
import com.yq008.partyschool.base.ui.worker.home.questionnaire.adapter.HomeQuestionnaireNewClassAdapter;

public class HomeQuestionnaireNewClassFragment extends AbListFragment<DataQuestionnaireClass, DataQuestionnaireClass.DataBean, HomeQuestionnaireNewClassAdapter> {

    /**
     * Filter state shared by setSearch and getListData. All three values are sent with every
     * request, load-more pages included, so each page matches the same filter.
     */
    private String StartTime;
    private String endTime;
    private String className;

    @Override
    public int setContentView() {
        return R.layout.tea_home_questionnarie_new_class_fragment;
    }

    @Override
    protected String setTitle() {
        return null;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initListView(new HomeQuestionnaireNewClassAdapter());
        setLoadMoreEnable();
        setOnItemChildClickListener(new OnItemChildClickListener<DataQuestionnaireClass.DataBean, HomeQuestionnaireNewClassAdapter>() {
            @Override
            public void onItemChildClick(HomeQuestionnaireNewClassAdapter adapter, View view, DataQuestionnaireClass.DataBean item, int position) {
                openActivity(HomeQuestionnaireNewClassListAct.class, Extra.classId, item.c_id);
            }
        });
        // The first load runs here with the filter still unset, after the listener and load-more
        // are configured.
        onRefresh();
    }

    /**
     * All three fields are replaced, even those passed as null. For example, setSearch(a, b, null)
     * drops an earlier class name. onRefresh then reloads, so rows from the old filter are
     * replaced.
     */
    public void setSearch(String startTime, String endTime, String className) {
        StartTime = startTime;
        this.endTime = endTime;
        this.className = className;
        onRefresh();
    }

    @Override
    public void getListData() {
        ParamsString paramsString = new ParamsString("getClassListForSurvey");
        paramsString.add("start_time", StartTime);
        paramsString.add("end_time", endTime);
        paramsString.add("c_name", className);
        paramsString.add("page", getCurrentPage() + "");
        sendBeanPost(DataQuestionnaireClass.class, paramsString, new HttpCallBack<DataQuestionnaireClass>() {
            @Override
            public void onSucceed(int i, DataQuestionnaireClass dqc) {
                // On failure the server message is shown and the refresh indicator is dismissed,
                // and the rows already shown stay in place.
                if (dqc.isSuccess()) {
                    setListData(dqc.data);
                } else {
                    MyToast.showError(dqc.msg);
                    dissmissRefresh();
                }

            }
        });
    }
}
