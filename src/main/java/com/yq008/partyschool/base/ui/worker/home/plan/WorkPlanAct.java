/*
 * Shows a week's work plan as a grid of seven columns per row, each item with a morning and an
 * afternoon slot, under a header that shows the week title and has left and right arrows. Every
 * onResume fetches workPlanIndex with the current turn and timestamp. The arrows set turn to "1"
 * or "2", together with the timestamp of the week shown, and fetch again. When the server sets
 * addBtn to 1, the title bar offers a link to AddPlanAct, and returning from it refetches the plan
 * through onResume. Exactly one slot is marked as selected at a time.
 */
package com.yq008.partyschool.base.ui.worker.home.plan;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.yq008.basepro.applib.widget.recyclerview.listener.OnItemChildClickListener;
import com.yq008.basepro.applib.widget.recyclerview.recyclerviewflexibledivider.GridSpacingItemDecoration;
import com.yq008.basepro.http.extra.listener.HttpCallBack;
import com.yq008.basepro.http.extra.request.ParamsString;
import com.yq008.partyschool.base.R;
import com.yq008.partyschool.base.ab.AbBackActivity;
import com.yq008.partyschool.base.bean.AppUrl;
import com.yq008.partyschool.base.ui.worker.home.plan.adapter.WorkDateAdapter;
import com.yq008.partyschool.base.ui.worker.home.plan.bean.WorkPlanBean;

public class WorkPlanAct extends AbBackActivity {
    RecyclerView rv_date;
    View headView;
    TextView tv_title_week;
    ImageView iv_left;
    ImageView iv_right;

    /**
     * Both are null on the first load. The header arrows set them: "1" for left, "2" for right.
     */
    String turn;
    String timestamp;
    WorkDateAdapter mAdapter;

    @Override
    public String setTitle() {
        return "一周计划表";
    }

    @Override
    public int setContentView() {
        return R.layout.act_wrok_plan;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        rv_date = findViewById(R.id.rv_date);

    }

    /**
     * Fetching here instead of in onCreate reloads the week after returning from AddPlanAct or any
     * other screen.
     */
    @Override
    protected void onResume() {
        super.onResume();
        getData();
    }

    private void getData() {
        ParamsString params = new ParamsString("workPlanIndex");
        params.add("p_id", user.id);
        params.add("turn", turn);
        params.add("timestamp", timestamp);
        sendBeanPost(AppUrl.getOfficeUrl(), WorkPlanBean.class, params, getString(R.string.loading), new HttpCallBack<WorkPlanBean>() {
            @Override
            public void onSucceed(int what, WorkPlanBean bean) {
                // The right-hand title action is added only when addBtn is 1.
                if (bean.getData().getAddBtn() == 1) {
                    titleBar.setRightText("分办").setOnClickListener( new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                openActivity(AddPlanAct.class);
                            }
                        });
                }

                setView(bean);
            }
        });
    }

    private void setView(final WorkPlanBean workPlanBean) {

        // The adapter, layout manager and spacing decoration are created once. Later loads reuse
        // them, so the decoration is not added a second time.
        if (mAdapter == null) {
            mAdapter = new WorkDateAdapter();
            GridLayoutManager layoutManager = new GridLayoutManager(this, 7);
            rv_date.setLayoutManager(layoutManager);
            rv_date.setBackgroundResource(R.drawable.layer_white_bg);
            rv_date.addItemDecoration(new GridSpacingItemDecoration(1, 1, false));
        }

        // The header is inflated and attached once. Later loads only refill its texts and
        // listeners through initHeadView.
        if (headView == null) {
            headView = LayoutInflater.from(this).inflate(R.layout.work_plan_head, null);
            mAdapter.addHeaderView(headView);
        }

        initHeadView(workPlanBean);
        // The listener is replaced on each load so that it writes to the newest bean. A tap clears
        // every slot and then marks only the tapped morning or afternoon.
        mAdapter.setOnItemChildClickListener(new OnItemChildClickListener<WorkPlanBean.DataBeanX.ListBean, WorkDateAdapter>() {
            @Override
            public void onItemChildClick(WorkDateAdapter adapter, View view, WorkPlanBean.DataBeanX.ListBean o, int position) {
                reSetListSelect(workPlanBean);
                if (view.getId()==R.id.tv_am){
                    workPlanBean.getData().getList().get(position).getAm().isSelect=true;
                }else if (view.getId()==R.id.tv_pm){
                    workPlanBean.getData().getList().get(position).getPm().isSelect=true;
                }
                mAdapter.notifyDataSetChanged();
            }
        });

        // 选中当前时段，没有则默认选中第一天上午
        for (int i = 0; i < workPlanBean.getData().getList().size(); i++) {
            // Days are scanned in order, and the morning is tested before the afternoon. Each day
            // without a match marks the first day's morning. A later match calls reSetListSelect,
            // which clears that mark, so only one slot stays selected. With an empty list the loop
            // does not run and nothing is selected.
            if (workPlanBean.getData().getList().get(i).getAm().getNow() == 2) {
                reSetListSelect(workPlanBean);
                workPlanBean.getData().getList().get(i).getAm().isSelect = true;
                break;
            } else if (workPlanBean.getData().getList().get(i).getPm().getNow() == 2) {
                reSetListSelect(workPlanBean);
                workPlanBean.getData().getList().get(i).getPm().isSelect = true;
                break;
            }else {
                workPlanBean.getData().getList().get(0).getAm().isSelect=true;
            }
        }

        mAdapter.setNewData(workPlanBean.getData().getList());

        // The adapter is set again on each load, and this also attaches it on the first load.
        rv_date.setAdapter(mAdapter);
    }

    private void reSetListSelect(WorkPlanBean workPlanBean) {
        for (WorkPlanBean.DataBeanX.ListBean listBean : workPlanBean.getData().getList()) {
            listBean.getAm().isSelect = false;
            listBean.getPm().isSelect = false;
        }
    }

    /**
     * The arrow listeners capture the bean of the week on screen, so each arrow sends that week's
     * timestamp.
     */
    private void initHeadView(final WorkPlanBean bean) {
        tv_title_week = headView.findViewById(R.id.tv_title_week);
        iv_left = headView.findViewById(R.id.iv_left);
        iv_right = headView.findViewById(R.id.iv_right);
        tv_title_week.setText(bean.getData().getWeek());
        iv_left.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                turn = "1";
                timestamp = bean.getData().getTimestamp() + "";
                getData();
            }
        });
        iv_right.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                turn = "2";
                timestamp = bean.getData().getTimestamp() + "";
                getData();

            }
        });

    }


}
