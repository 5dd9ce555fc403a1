/*
 * Shows the surveys held for one class, given by the ID and ClassName extras that
 * HomeQuestionClassListAct sets. Each request posts getSPoutList with c_id and page_no. On success
 * every returned entry gets the class name set with setC_name before the list is filled. Tapping
 * an entry opens HomeQuestionnaireClassEnterDetailsListAct with that entry's su_id and the same
 * class id.
 */
package com.yq008.partyschool.base.ui.worker.home.questionnaire;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.yq008.basepro.applib.widget.recyclerview.listener.OnItemClickListener;
import com.yq008.basepro.http.extra.request.ParamsString;
import com.yq008.partyschool.base.R;
import com.yq008.partyschool.base.ab.AbListActivity;
import com.yq008.partyschool.base.databean.tea_quesionnaire.DataClassEntergetSurvey;
import com.yq008.partyschool.base.ui.worker.home.adapter.HomeQuestionnaireClassEnterListAdapter;

import java.util.List;

public class HomeQuestionnaireClassEnterListAct extends AbListActivity<DataClassEntergetSurvey, DataClassEntergetSurvey.DataBean, HomeQuestionnaireClassEnterListAdapter> {
    private String C_ID;
    private String C_Name;

    /**
     * This starts the screen with no ID or ClassName extra, so C_ID and C_Name come out null in
     * init. Callers that need a specific class must build their own Intent with those extras.
     */
    public static void actionStart(Context context) {
        Intent intent = new Intent(context, HomeQuestionnaireClassEnterListAct.class);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        init();
    }

    private void init() {
        // Both extras must be read before getListData, which sends C_ID, and before any reply
        // arrives, since onSucceed copies C_Name into the rows.
        C_Name = getIntent().getStringExtra("ClassName");
        C_ID = getIntent().getStringExtra("ID");
        initListView(new HomeQuestionnaireClassEnterListAdapter(), getResources().getString(R.string.no_data));
        setLoadMoreEnable();
        getListData();
        setOnItemClickListener(new OnItemClickListener<DataClassEntergetSurvey.DataBean, HomeQuestionnaireClassEnterListAdapter>() {
            @Override
            public void onItemClick(HomeQuestionnaireClassEnterListAdapter adapter, View view, DataClassEntergetSurvey.DataBean item, int position) {
                Intent intent = new Intent(activity, HomeQuestionnaireClassEnterDetailsListAct.class);
                intent.putExtra("su_id", item.getSu_id());
                // The class id is forwarded unchanged under ID because the details screen sends it
                // with su_id in its own request.
                intent.putExtra("ID", C_ID);
                openActivity(intent);
            }
        });
    }

    @Override
    public void onRefresh() {
    }

    @Override
    public void getListData() {
        ParamsString paramsString = new ParamsString("getSPoutList");
        paramsString.add("c_id", C_ID);
        paramsString.add("page_no", getCurrentPage() + "");
        sendBeanPost(DataClassEntergetSurvey.class, paramsString, getString(R.string.loading), this);
    }

    @Override
    public int setContentView() {
        return R.layout.tea_home_questionnaire_list;
    }

    @Override
    public String setTitle() {
        return getResources().getString(R.string.questionnaire);
    }

    @Override
    public void onSucceed(int what, DataClassEntergetSurvey result) {
        if (result.isSuccess()) {
            List<DataClassEntergetSurvey.DataBean> data = result.getData();
            // The name comes from the Intent, not the reply, so every row on every page shows the
            // same class name. An empty page just skips the loop and is passed on as is.
            for (int i = 0; i < data.size(); i++) {
                data.get(i).setC_name(C_Name);
            }
            setListData(data);
        }
    }
}
