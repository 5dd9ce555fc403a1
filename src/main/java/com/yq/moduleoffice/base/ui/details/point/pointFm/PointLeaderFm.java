/*
 * Lists the leader's own content items from the "pointLeader" argument in an editable RecyclerView
 * with a header, plus a footer with save and send buttons unless status is "1". The adapter
 * reports each edit through SaveEditListener, which writes the text back into
 * mData.leader_self_content. That list is the single store that submit later reads. Both buttons
 * call submit, which picks the "zySaveData" or "zySendLeader" action by the clicked view's id and
 * serializes every item as an {"id","con"} JSON object into a "data" parameter. It then posts the
 * request, and on success broadcasts "Change" and finishes the activity.
 */
package com.yq.moduleoffice.base.ui.details.point.pointFm;

import android.os.Bundle;
import android.view.View;
import android.widget.Button;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.yq.moduleoffice.base.R;
import com.yq.moduleoffice.base.databean.details.DataOfficeSignDetail;
import com.yq.moduleoffice.base.ui.details.point.adapter.PointLeaderAdapter;
import com.yq008.basepro.http.extra.listener.HttpCallBack;
import com.yq008.basepro.http.extra.request.BaseBean;
import com.yq008.basepro.http.extra.request.ParamsString;
import com.yq008.partyschool.base.ab.AbFragment;
import com.yq008.partyschool.base.bean.AppUrl;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class PointLeaderFm extends AbFragment {
    public RecyclerView recyclerView;
    public PointLeaderAdapter adapter;
    private DataOfficeSignDetail.Data mData;
    private Button btnSave, btnSend;
    String status;

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        recyclerView = view.findViewById(R.id.rv_point);
        recyclerView.setLayoutManager(new LinearLayoutManager(activity));
        mData = (DataOfficeSignDetail.Data) getArguments().getSerializable("pointLeader");
        // The value is read with getSerializable and cast, so the caller must store status as a
        // String. A missing key gives null, which is not "1", so the footer is shown.
        status = (String) getArguments().getSerializable("status");
        // The listener is created before mData is checked, so it guards against a null mData
        // itself. The same status decides the footer below.
        adapter = new PointLeaderAdapter(new PointLeaderAdapter.SaveEditListener() {
            @Override
            public void SaveEdit(int position, String content) {
                // position counts the header row, so the item index is position - 1
                if (mData != null && mData.leader_self_content != null && position > 0 && mData.leader_self_content.size() >= position) {
                    // With 3 items, positions 1 to 3 map to indexes 0 to 2. Position 0 (the
                    // header) and position 4 fail the checks and are ignored.
                    mData.leader_self_content.get(position - 1).zyc_content = content;
                }

            }
        }, status);
        // With no data, the header, footer and list are all skipped, leaving the view empty.
        if (mData != null) {
            View headerView = View.inflate(activity, R.layout.item_head_leader, null);
            View footerView = View.inflate(activity, R.layout.item_foot_leader, null);
            btnSave = footerView.findViewById(R.id.btn_save);
            btnSend = footerView.findViewById(R.id.btn_send);
            btnSave.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    submit(v);
                }
            });
            btnSend.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    submit(v);
                }
            });

            // The header sits before the items, which is why SaveEdit shifts adapter positions by
            // one.
            adapter.addHeaderView(headerView);

            if (!"1".equals(status)) {
                adapter.addFooterView(footerView);
            }
        }
        recyclerView.setAdapter(adapter);
        if (mData != null) {
            adapter.setNewData(mData.leader_self_content);
        }


    }

    /**
     * Only the two footer buttons call this. The clicked view's id selects the action name, and
     * both actions send the same p_id and zyem_id.
     */
    private void submit(View view) {
        ParamsString params = null;
        if (view.getId() == R.id.btn_save) {
            params = new ParamsString("zySaveData");
            params.add("p_id", mData.p_id);
            params.add("zyem_id", mData.zyem_id);

        } else if (view.getId() == R.id.btn_send) {
            params = new ParamsString("zySendLeader");
            params.add("p_id", mData.p_id);
            params.add("zyem_id", mData.zyem_id);
        } else {
            params = new ParamsString("zySendLeader");
            params.add("p_id", mData.p_id);
            params.add("zyem_id", mData.zyem_id);
        }

        ArrayList<ParamsBean> paramsBeans = new ArrayList<>();
        // SaveEdit and this loop both work on mData.leader_self_content directly, so typed edits
        // reach the request whatever the adapter holds.
        for (int i = 0; i < mData.leader_self_content.size(); i++) {
            paramsBeans.add(new ParamsBean(mData.leader_self_content.get(i).zyc_id, mData.leader_self_content.get(i).zyc_content));
        }
        JSONArray jsonArray = new JSONArray();
        // For example, one item with id "7" and text "ok" gives data=[{"id":"7","con":"ok"}]. A
        // null content leaves out "con" for that item, since JSONObject.put with a null value
        // removes the key.
        for (ParamsBean paramsBean : paramsBeans) {
            JSONObject object = new JSONObject();
            try {
                object.put("id", paramsBean.id);
                object.put("con", paramsBean.con);
                jsonArray.put(object);
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
        params.add("data", jsonArray.toString());
        activity.sendBeanPost(AppUrl.getOfficeUrl(), BaseBean.class, params, "正在提交", new HttpCallBack<BaseBean>() {
            @Override
            public void onSucceed(int callId, BaseBean result) {
                getRxManager().post("Change");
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
        return R.layout.fm_point_leader;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    /**
     * Holds one id/content pair just long enough for submit to build the JSON array.
     */
    class ParamsBean {
        public String id, con;

        public ParamsBean(String id, String con) {
            this.id = id;
            this.con = con;
        }
    }
}
