/*
 * Lists the PointDetail entries (type2) of a Data object passed as "pointData". Tapping a row
 * opens OfficePointAct with that entry plus the Data's zyem_progress and zyem_id. Depending on the
 * "status" argument and the progress, a send button may appear; it posts an examineZy request,
 * broadcasts "Change" on success and finishes the host activity. setData lets the host swap in new
 * Data after the view exists.
 */
package com.yq.moduleoffice.base.ui.details.point.pointFm;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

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

/*
 *  办公-待办事项-事项类型
 */

public class PointClassFm extends AbFragment {

    public PointListAdapter adapter;
    public RecyclerView recyclerView;
    private DataOfficeSignDetail.Data mData;
    private TextView tvSend;
    private String status;

    @Override
    public int setContentView() {
        return R.layout.fm_point_list;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // Starts hidden. Below, it is shown again only for the status/progress pairs that allow
        // sending.
        view.findViewById(R.id.tv_send).setVisibility(View.GONE);

        adapter = new PointListAdapter();
        recyclerView = view.findViewById(R.id.rv_point);
        recyclerView.setLayoutManager(new LinearLayoutManager(activity));
        mData = (DataOfficeSignDetail.Data) getArguments().getSerializable("pointData");
        status = getArguments().getString("status");
        tvSend = view.findViewById(R.id.tv_send);
        // This if has no braces and covers the whole if/else chain, so when mData is null the
        // button keeps the GONE state set above.
        if (mData != null)
            if ("2".equals(status) && ("3".equals(mData.zyem_progress) || "5".equals(mData.zyem_progress))) {
                tvSend.setVisibility(View.VISIBLE);
            } else if ("2".equals(status) && "0".equals(mData.zyem_progress)) {
                tvSend.setText("同意");
                tvSend.setVisibility(View.VISIBLE);
            } else {
                tvSend.setVisibility(View.GONE);
            }
        recyclerView.setAdapter(adapter);
        if (mData != null) {
            adapter.setNewData(mData.type2);
        }
        adapter.setOnItemClickListener(new RecyclerBaseAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(RecyclerBaseAdapter adapter, View view, int position) {
                // The position indexes mData.type2, the same list the adapter shows; setData
                // updates both together so they stay in step. No "status" extra is put here, so
                // OfficePointAct gets null for it.
                Intent intent = new Intent(activity, OfficePointAct.class);
                intent.putExtra("PointDetail", mData.type2.get(position));
                intent.putExtra("zyem_progress", mData.zyem_progress);
                intent.putExtra("zyem_id", mData.zyem_id);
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

    @Override
    protected String setTitle() {
        return null;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    private void submit() {
        // Sends progress, zyem_id and p_id taken from the whole Data, not from any single row.
        ParamsString paramsString = new ParamsString("examineZy");
        paramsString.add("zyem_progress", mData.zyem_progress);
        paramsString.add("zyem_id", mData.zyem_id);
        paramsString.add("p_id", mData.p_id);
        activity.sendBeanPost(AppUrl.getOfficeUrl(), BaseBean.class, paramsString
                , "正在提交", new HttpCallBack<BaseBean>() {
            @Override
            public void onSucceed(int code, BaseBean response) {
                // "Change" is posted before finish so that subscribers can refresh before this
                // screen closes.
                getRxManager().post("Change");
                Toast.show(response.msg);
                activity.finish();
            }
        });
    }

    public void setData(DataOfficeSignDetail.Data data) {
        // Does nothing until onViewCreated has created the adapter. It refreshes the list only;
        // the send button's visibility is not recomputed.
        if (data != null && adapter != null) {
            mData = data;
            adapter.setNewData(data.type2);
        }

    }
}
