/*
 * Lets the user choose approvers from a list passed in the "flow_list" extra. FlowAdapter's
 * checkboxes set isSelect directly on those same objects. On send, the r_id of every selected
 * entry is joined with commas into "leave_ids" and returned with RESULT_OK on the launching
 * intent.
 */
package com.yq008.partyschool.base.ui.worker.home.apply;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.yq008.partyschool.base.R;
import com.yq008.partyschool.base.ab.AbBackActivity;
import com.yq008.partyschool.base.ui.worker.home.apply.bean.MyApplyBean;

import java.util.List;

public class FlowAct extends AbBackActivity implements View.OnClickListener {

    TextView tv_send;
    RecyclerView rv_flow;

    List<MyApplyBean.DataBean.LeaveBean> list;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        tv_send = findViewById(R.id.tv_send);
        rv_flow = findViewById(R.id.rv_flow);
        tv_send.setOnClickListener(this);

        // The list must be non-null, because onClick iterates it without a check.
        list = (List<MyApplyBean.DataBean.LeaveBean>) getIntent().getSerializableExtra("flow_list");

        LinearLayoutManager layoutManager = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);

        FlowAdapter adapter = new FlowAdapter();
        adapter.setNewData(list);

        rv_flow.setLayoutManager(layoutManager);
        rv_flow.setAdapter(adapter);

    }

    @Override
    public int setContentView() {
        return R.layout.act_flow;
    }

    @Override
    public String setTitle() {
        return "选择流程";
    }


    @Override
    public void onClick(View v) {

        if (v.getId() == R.id.tv_send) {
            // Each selected id is followed by a comma. Selecting ids 5 and 7 builds "5,7,".
            StringBuffer sb = new StringBuffer();
            for (int i = 0; i < list.size(); i++) {
                if (list.get(i).isSelect) {
                    sb.append(list.get(i).getR_id() + ",");
                }
            }

            Intent intent = getIntent();

            String str = sb.toString().trim();
            // The trailing comma is removed, so "5,7," becomes "5,7". With nothing selected the
            // string stays empty and an empty "leave_ids" is returned.
            if (str.length() > 0) {
                str = str.substring(0, str.length() - 1);
            }

            Log.e("str", str);

            intent.putExtra("leave_ids", str);
            setResult(RESULT_OK, intent);
            finish();
        }

    }
}
