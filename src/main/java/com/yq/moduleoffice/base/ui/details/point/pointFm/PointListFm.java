/*
 * Shows the record's type1 entries from the "pointData" argument in a RecyclerView. Tapping an
 * entry opens OfficePointAct with that entry plus the status, zyem_id and zyem_progress. A send
 * button is shown or hidden from status and zyem_progress. When shown, it posts an "examineZy"
 * request with the record's progress and ids, and on success broadcasts "Change", toasts the
 * server message and finishes the activity. setData lets the owner swap in fresh data after the
 * view exists.
 */
package com.yq.moduleoffice.base.ui.details.point.pointFm;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.yq.moduleoffice.base.R;
import com.yq.moduleoffice.base.databean.details.DataOfficeSignDetail;
import com.yq.moduleoffice.base.ui.details.point.OfficePointAct;
import com.yq.moduleoffice.base.ui.details.point.adapter.PointListAdapter;
import com.yq008.basepro.applib.widget.recyclerview.RecyclerBaseAdapter;
import com.yq008.basepro.http.extra.listener.HttpCallBack;
import com.yq008.basepro.http.extra.request.BaseBean;
import com.yq008.basepro.http.extra.request.ParamsString;
import com.yq008.basepro.widget.Toast;
import com.yq008.partyschool.base.ab.AbFragment;
import com.yq008.partyschool.base.bean.AppUrl;

public class PointListFm extends AbFragment {
    public RecyclerView recyclerView;
    public PointListAdapter adapter;
    private DataOfficeSignDetail.Data mData;
    private TextView tvSend;
    private String status;


    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        adapter = new PointListAdapter();
        recyclerView = view.findViewById(R.id.rv_point);
        recyclerView.setLayoutManager(new LinearLayoutManager(activity));
        mData = (DataOfficeSignDetail.Data) getArguments().getSerializable("pointData");
        status = getArguments().getString("status");
        tvSend = view.findViewById(R.id.tv_send);
        // If mData is null, the button keeps the visibility set in the layout.
        if (null != mData) {
            // The cases are checked in order. Status "2" with progress "3", or progress "5" with
            // any status, shows the button with its layout text. Status "2" with progress "0"
            // shows it relabelled, and any other combination hides it. For example, status "1"
            // with progress "5" shows it, while status "1" with progress "3" hides it.
            if (("2".equals(status) && "3".equals(mData.zyem_progress)) || "5".equals(mData.zyem_progress)) {
                tvSend.setVisibility(View.VISIBLE);
            } else if ("2".equals(status) && "0".equals(mData.zyem_progress)) {
                tvSend.setText("同意");
                tvSend.setVisibility(View.VISIBLE);
            } else {
                tvSend.setVisibility(View.GONE);
            }
        }

        recyclerView.setAdapter(adapter);
        if (mData != null) {
            adapter.setNewData(mData.type1);
        }
        // The position indexes mData.type1 directly because this adapter has no header row. mData
        // is read at click time, so data set later through setData is used.
        adapter.setOnItemClickListener(new RecyclerBaseAdapter.OnItemClickListener() {

            @Override
            public void onItemClick(RecyclerBaseAdapter adapter, View view, int position) {
                Intent intent = new Intent(activity, OfficePointAct.class);
                intent.putExtra("PointDetail", mData.type1.get(position));
                intent.putExtra("status", status);
                intent.putExtra("zyem_id", mData.zyem_id);
                intent.putExtra("zyem_progress", mData.zyem_progress);

                activity.startActivity(intent);
            }
        });
        tvSend.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                submit();
            }
        });

    }

    private void submit() {
        // Unlike the examineZy call on the detail screen, this one sends no advice parameter.
        ParamsString params = new ParamsString("examineZy");
        params.add("zyem_progress", mData.zyem_progress);
        params.add("zyem_id", mData.zyem_id);
        params.add("p_id", mData.p_id);

        activity.sendBeanPost(AppUrl.getOfficeUrl(), BaseBean.class, params, "正在提交", new HttpCallBack<BaseBean>() {
            @Override
            public void onSucceed(int callId, BaseBean result) {
                getRxManager().post("Change");
                Toast.show(result.msg);
                activity.finish();
            }
        });
    }

    @Override
    protected String setTitle() {
        return null;
    }

    @Override
    public int setContentView() {
        return R.layout.fm_point_list;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    /**
     * Does nothing when data is null or before onViewCreated has built the adapter. Otherwise it
     * replaces mData, so later clicks and submit use the new record.
     */
    public void setData(DataOfficeSignDetail.Data data) {
        if (data != null && adapter != null) {
            mData = data;
            adapter.setNewData(mData.type1);
        }

    }
}
