package com.yq008.partyschool.base.ui.worker.home.zgrz;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.yq008.basepro.applib.widget.recyclerview.listener.OnItemClickListener;
import com.yq008.basepro.http.extra.listener.HttpCallBack;
import com.yq008.basepro.http.extra.request.ParamsString;
import com.yq008.partyschool.base.R;
import com.yq008.partyschool.base.ab.AbListBindingFragment;
import com.yq008.partyschool.base.databean.zgrz.Zgrz_Received_Bean;
import com.yq008.partyschool.base.databinding.FmReceivedBinding;
import com.yq008.partyschool.base.ui.worker.home.adapter.Zgrz_L_Journal_Adapter;

import io.reactivex.functions.Consumer;

/**
 * Paged list of work logs. type "1" shows the election header and filters; type "2" is the logs
 * received.
 */
public class RZ_Received extends AbListBindingFragment<FmReceivedBinding, Zgrz_Received_Bean, Zgrz_Received_Bean.Zgrz_Received_Data, Zgrz_L_Journal_Adapter> {
    private Fm_Election fm_election;

    /**
     * fm_election may be null, as L_Journal passes; then no filter fields are sent.
     */
    public RZ_Received(Fm_Election fm_election) {
        this.fm_election = fm_election;
    }

    /** For the system, which restores the fragment under its L_Journal or Fm_Election. */
    public RZ_Received() {
    }

    private String type;//1 选举，2我收到的

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        binding.setFm(this);
        if (fm_election == null && getParentFragment() instanceof Fm_Election)
            fm_election = (Fm_Election) getParentFragment();
        // Arguments with a "type" string are required before the view is created.
        type = getArguments().getString("type");
        if (type.equals("1")) {
            binding.receivedHeadLayout.setVisibility(View.VISIBLE);
        } else {
            binding.receivedHeadLayout.setVisibility(View.GONE);
        }
        initListView(40, new Zgrz_L_Journal_Adapter());
        setLoadMoreEnable();
        setOnItemClickListener(new OnItemClickListener<Zgrz_Received_Bean.Zgrz_Received_Data, Zgrz_L_Journal_Adapter>() {
            @Override
            public void onItemClick(Zgrz_L_Journal_Adapter adapter, View view, Zgrz_Received_Bean.Zgrz_Received_Data item, int position) {
                Intent intent = new Intent(activity, GzrzDetailAct.class);
                intent.putExtra("Zgrz_Received_Data", item);
                openActivity(intent);
            }
        });
        // Only the received list reloads from page 1 on the "re_start_list" event.
        if (type.equals("2")) {
            getRxManager().add("re_start_list", new Consumer<Object>() {
                @Override
                public void accept(Object object) throws Exception {
                    setCurrentPage(1);
                    getListData();
                }

            });
        }
    }

    /**
     * Toggles the filter between unread (jlr_look "0") and all (jlr_look null), then reloads from
     * page 1.
     */
    public void changeStatus(View view) {
        if (fm_election.statusstr.equals("未读")) {
            binding.status.setText("全部");
            fm_election.statusstr = "全部";
            fm_election.jlr_look = null;
        } else {
            binding.status.setText("未读");
            fm_election.statusstr = "未读";
            fm_election.jlr_look = "0";
        }
        setNew();
    }

    public void setNew() {
        setCurrentPage(1);
        getListData();
    }

    /**
     * Reloads from page 1 on every resume, including return from the detail screen.
     */
    @Override
    public void onResume() {
        super.onResume();
        setCurrentPage(1);
        getListData();
    }

    @Override
    public int setContentView() {
        return R.layout.fm_received;
    }

    @Override
    protected String setTitle() {
        return null;
    }

    @Override
    public void getListData() {
        ParamsString params = new ParamsString("jobLogList");
        params.add("p_id", user.id);
        params.add("page", getCurrentPage() + "");
        params.add("type", type);
        if (fm_election != null) {
            params.add("jlr_look", fm_election.jlr_look);
            params.add("send_id", fm_election.send_id);
            // A time of 0 means no bound. Values are milliseconds sent as seconds, e.g. 90000
            // becomes "90".
            if (fm_election.startTime != 0)
                params.add("start_time", fm_election.startTime / 1000 + "");
            if (fm_election.endTime != 0)
                params.add("end_time", fm_election.endTime / 1000 + "");
        }
        sendBeanPost(Zgrz_Received_Bean.class, params, new HttpCallBack<Zgrz_Received_Bean>() {
            @Override
            public void onSucceed(int requestCode, Zgrz_Received_Bean output) {
                setListData(output.data);
            }
        });
    }

    @Override
    public boolean isAddBackButton() {
        return false;
    }

    public void showElectionDetail(View view) {
        if (fm_election != null)
            fm_election.showElectionDetail();
    }
}
