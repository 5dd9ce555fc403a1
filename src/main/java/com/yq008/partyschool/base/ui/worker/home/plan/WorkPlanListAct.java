/*
 * Shows the current user's work plan entries as a pick list and hands the chosen entry back to the
 * calling screen. onCreate sets up the adapter and empty-list text, then getListData posts the
 * request with this activity as the callback. On a successful response, onSucceed keeps the bean,
 * fills the list and registers a row click listener. A tap copies that row's fields into the
 * result intent, sets RESULT_OK and finishes.
 */
package com.yq008.partyschool.base.ui.worker.home.plan;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.yq008.basepro.applib.widget.recyclerview.listener.OnItemClickListener;
import com.yq008.basepro.http.extra.request.ParamsString;
import com.yq008.partyschool.base.R;
import com.yq008.partyschool.base.ab.AbListActivity;
import com.yq008.partyschool.base.bean.AppUrl;
import com.yq008.partyschool.base.ui.worker.home.plan.adapter.WorkPlanAdapter;
import com.yq008.partyschool.base.ui.worker.home.plan.bean.WorkPlanList;

/**
 * The type arguments are the response bean, the row type taken from its data, and the adapter that
 * draws those rows.
 */
public class WorkPlanListAct extends AbListActivity<WorkPlanList, WorkPlanList.DataBean.ImportantThingsBean,
        WorkPlanAdapter> {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initListView(new WorkPlanAdapter(), getResources().getString(R.string.no_data));
        getListData();
    }

    @Override
    public void getListData() {
        // Posts the "addWorkPlanPage" action keyed by the user id, and onSucceed below receives
        // the parsed WorkPlanList.
        ParamsString p = new ParamsString("addWorkPlanPage");
        p.add("p_id", user.id);
        sendBeanPost(AppUrl.getOfficeUrl(), WorkPlanList.class, p, getString(R.string.loading), this);
    }

    @Override
    public int setContentView() {
        return R.layout.common_refehsh_list;
    }

    @Override
    public void onSucceed(int requestCode, WorkPlanList bean) {
        // If the response is not a success, nothing changes: the list is not filled and no click
        // listener is set.
        if (bean.isSuccess()) {
            // The listener below reads rows by position from this field, so it reads from the same
            // response that filled the list.
            mWorkPlanList = bean;
            setListData(bean.getData().getImportantThings());
            setOnItemClickListener(new OnItemClickListener<WorkPlanList.DataBean.ImportantThingsBean, WorkPlanAdapter>() {
                @Override
                public void onItemClick(WorkPlanAdapter adapter, View view, WorkPlanList.DataBean.ImportantThingsBean
                        bean, int position) {
                    // The intent that started this activity is reused as the result, so the caller
                    // gets back its own extras plus the chosen entry's fields.
                    Intent intent = getIntent();
                    intent.putExtra("work_plan", mWorkPlanList.getData().getImportantThings().get(position)
                            .getContent());
                    intent.putExtra("work_time_begin", mWorkPlanList.getData().getImportantThings().get(position)
                            .getDatetime());
                    intent.putExtra("work_time_end", mWorkPlanList.getData().getImportantThings().get(position)
                            .getDatetime());
                    intent.putExtra("work_location", mWorkPlanList.getData().getImportantThings().get(position)
                            .getAddress());
                    intent.putExtra("zyhy", mWorkPlanList.getData().getImportantThings().get(position).getZya_id());
                    setResult(RESULT_OK, intent);
                    finish();
                }
            });
        }
    }

    @Override
    public String setTitle() {
        return "请选择工作计划";
    }

    WorkPlanList mWorkPlanList;
}
