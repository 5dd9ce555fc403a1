/*
 * Fragment that lists all surveys page by page, handling each reply in its own inline
 * HttpCallBack. onViewCreated sets up the list and a child-click listener, enables load-more and
 * then calls the base onRefresh, the only load trigger in this fragment. A child click opens
 * HomeQuestionnaireNewDetailsAct with the row's su_id. Failed replies show the server message and
 * dismiss the refresh indicator.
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
import com.yq008.partyschool.base.databean.tea_quesionnaire.DataQuestionnaireAll;
import com.yq008.partyschool.base.ui.worker.home.questionnaire.adapter.HomeQuestionnaireNewAllAdapter;

public class HomeQuestionnaireNewAllFragment extends AbListFragment< DataQuestionnaireAll, DataQuestionnaireAll.DataBean, HomeQuestionnaireNewAllAdapter>{

    @Override
    public int setContentView() {
        return R.layout.tea_home_questionnarie_new_all_fragment;
    }
    @Override
    protected String setTitle() {
        return null;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initListView(new HomeQuestionnaireNewAllAdapter());
        // The listener fires only for child views that the adapter registers as clickable. A tap
        // on the row itself is not handled here.
        setOnItemChildClickListener(new OnItemChildClickListener<DataQuestionnaireAll.DataBean, HomeQuestionnaireNewAllAdapter>() {
            @Override
            public void onItemChildClick(HomeQuestionnaireNewAllAdapter adapter, View view, DataQuestionnaireAll.DataBean item, int position) {
                openActivity(HomeQuestionnaireNewDetailsAct.class, "su_id", item.su_id);
            }
        });
        setLoadMoreEnable();
        // This runs after the adapter, listener and load-more are set, so the first reply lands in
        // a fully set-up list.
        onRefresh();
    }

    @Override
    public void getListData() {
        ParamsString paramsString = new ParamsString("getSurveyList");
        int currentPage = getCurrentPage();
        // The page goes under the key page as a decimal string taken from the base counter.
        paramsString.add("page", currentPage + "");
        sendBeanPost(DataQuestionnaireAll.class, paramsString, new HttpCallBack<DataQuestionnaireAll>() {
            @Override
            public void onSucceed(int i, DataQuestionnaireAll dataQuestionnaireAll) {
                if (dataQuestionnaireAll.isSuccess()){
                    // data is handed over as is, since the reply's DataBean list is already the
                    // adapter's item type.
                    setListData(dataQuestionnaireAll.data);
                }else {
                    MyToast.showError(dataQuestionnaireAll.msg);
                    dissmissRefresh();
                }
            }
        });
    }
}
