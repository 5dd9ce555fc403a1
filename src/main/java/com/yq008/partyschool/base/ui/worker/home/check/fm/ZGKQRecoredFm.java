/*
 * Lists staff attendance entries for one status, either the user's own leave requests (type 1) or
 * requests waiting on the user's handling (any other type), and fetches them again each time the
 * fragment resumes. getListData posts the user id and status to the endpoint that matches type. On
 * success it stores the detail base url, fills the list and writes the three status counts into
 * the tab labels of the hosting ZGKQRecoredAct. Item clicks build a detail page address from that
 * stored url, so they do nothing until one load has succeeded.
 */
package com.yq008.partyschool.base.ui.worker.home.check.fm;

import android.os.Bundle;
import android.view.View;

import com.yq008.basepro.applib.widget.recyclerview.listener.OnItemClickListener;
import com.yq008.basepro.http.extra.listener.HttpCallBack;
import com.yq008.basepro.http.extra.request.ParamsString;
import com.yq008.partyschool.base.R;
import com.yq008.partyschool.base.ab.AbListFragment;
import com.yq008.partyschool.base.databean.tea_check.ZGKQRecordBean;
import com.yq008.partyschool.base.ui.common.ui.web.WebAct;
import com.yq008.partyschool.base.ui.worker.home.adapter.ZGKQApprovalAdapter;
import com.yq008.partyschool.base.ui.worker.home.check.ZGKQRecoredAct;

/**
 * 职工考勤：请假记录 / 审批管理列表
 */

public class ZGKQRecoredFm extends AbListFragment<ZGKQRecordBean, ZGKQRecordBean.ZGKQRecordData.Data, ZGKQApprovalAdapter> {
    private String status;
    private int type;

    private ZGKQRecoredAct act;

    @Override
    public int setContentView() {
        return R.layout.zzrefresh;
    }

    @Override
    protected String setTitle() {
        return null;
    }


    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // getArguments() must be non-null here; type picks both the request endpoint and the title
        // of the detail page.
        type = getArguments().getInt("type");
        status = getArguments().getString("status");

        // The host must be a ZGKQRecoredAct or this cast throws; the reference is used to rewrite
        // its tab labels after each load.
        act = (ZGKQRecoredAct) getActivity();

        initListView(5, new ZGKQApprovalAdapter(type));

        setOnItemClickListener(new OnItemClickListener<ZGKQRecordBean.ZGKQRecordData.Data, ZGKQApprovalAdapter>() {
            @Override
            public void onItemClick(ZGKQApprovalAdapter adapter, View view, ZGKQRecordBean.ZGKQRecordData.Data data, int position) {
                if (type == 1) {
                    //请假详情
                    if (url != null) {
                        // For example, url "u", user id 7 and kqp_id 3 give "u/p_id/7/kqp_id/3".
                        WebAct.actionStart(activity, "请假详情", url + "/p_id/" + user.id + "/kqp_id/" + data.kqp_id);
                    }
                } else {
                    //审批详情
                    if (url != null) {
                        WebAct.actionStart(activity, "审批详情", url + "/p_id/" + user.id + "/kqp_id/" + data.kqp_id);
                    }
                }

            }
        });
    }

    @Override
    public void onResume() {
        super.onResume();
        // The list and counts are fetched again whenever the screen comes back, including after a
        // detail page closes.
        getListData();
    }

    /**
     * Set from each successful response and null until the first one, which is why the click
     * handler checks it.
     */
    private String url;

    @Override
    public void getListData() {
        ParamsString params;
        if (type == 1) {
            params = new ParamsString("leaveRecord");
        } else {
            params = new ParamsString("dealManage");
        }

        params.add("p_id", user.id);
        params.add("status", status);
        activity.sendBeanPost(ZGKQRecordBean.class, params, new HttpCallBack<ZGKQRecordBean>() {
            @Override
            public void onSucceed(int i, ZGKQRecordBean base) {
                if (base.isSuccess()) {
                    url = base.data.url;
                    setListData(base.data.data);

                    // Every response carries the counts for all three states, so all tab labels
                    // are rewritten whichever status this fragment shows.
                    act.setRadioText("未审批(" + base.data.unDeal + ")", "已通过(" + base.data.pass + ")", "未通过(" + base.data.unPass + ")");
                }
            }
        });
    }
}
