/*
 * Shows a paged list of classes for the current user and opens that class's survey list when a row
 * is tapped. onCreate calls init, which sets up the list, enables load-more, fires the first
 * request and then registers the tap handler. getListData posts getClassList with the user id and
 * current page, and onSucceed feeds successful data into setListData. The handler passes the class
 * id and name under the keys ID and ClassName, which HomeQuestionnaireClassEnterListAct reads
 * back.
 */
package com.yq008.partyschool.base.ui.worker.home.questionnaire;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.yq008.basepro.applib.widget.recyclerview.listener.OnItemClickListener;
import com.yq008.basepro.http.extra.request.ParamsString;
import com.yq008.partyschool.base.R;
import com.yq008.partyschool.base.ab.AbListActivity;
import com.yq008.partyschool.base.databean.tea_quesionnaire.DataQuestionnaireClassList;
import com.yq008.partyschool.base.ui.worker.home.adapter.HomeQuestionnaireClassListAdapter;

public class HomeQuestionClassListAct extends AbListActivity<DataQuestionnaireClassList, DataQuestionnaireClassList.DataBean, HomeQuestionnaireClassListAdapter> {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        init();
    }

    private void init() {
        initListView(5, new HomeQuestionnaireClassListAdapter(), getResources().getString(R.string.no_data));
        setLoadMoreEnable();
        getListData();
        setOnItemClickListener(new OnItemClickListener<DataQuestionnaireClassList.DataBean, HomeQuestionnaireClassListAdapter>() {
            @Override
            public void onItemClick(HomeQuestionnaireClassListAdapter adapter, View view, DataQuestionnaireClassList.DataBean item, int position) {
                Intent intent = new Intent(activity, HomeQuestionnaireClassEnterListAct.class);
                intent.putExtra("ID", item.getC_id());
                intent.putExtra("ClassName", item.getC_name());
                openActivity(intent);
            }
        });
    }

    @Override
    public void getListData() {
        ParamsString paramsString = new ParamsString("getClassList");
        paramsString.add("p_id", user.id);
        // The page comes from the base class counter, turned into a decimal string, so load-more
        // and refresh decide which page the next call asks for.
        paramsString.add("page_no", getCurrentPage() + "");
        sendBeanPost(DataQuestionnaireClassList.class, paramsString, getString(R.string.loading), this);
    }

    @Override
    public int setContentView() {
        return R.layout.common_refehsh_list;
    }

    @Override
    public String setTitle() {
        return getResources().getString(R.string.questionnaire);
    }

    @Override
    public void onSucceed(int what, DataQuestionnaireClassList result) {
        // A failed reply is not passed to setListData, so the list keeps what it already shows.
        if (result.isSuccess()) {
            setListData(result.getData());
        }
    }
}
