/*
 * Staff attendance home screen. Each time it resumes it posts pAttendance with the current user's
 * id, keeps the returned record URL and shows the returned count as a badge when it is above zero.
 * The layout calls the public handlers through the binding set in onCreate: one opens the records
 * page in a web view using the stored URL, one opens the leave form, and two open ZGKQRecoredAct
 * in different modes.
 */
package com.yq008.partyschool.base.ui.worker.home.check;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.yq008.basepro.http.extra.listener.HttpCallBack;
import com.yq008.basepro.http.extra.request.ParamsString;
import com.yq008.partyschool.base.R;
import com.yq008.partyschool.base.ab.AbBackBindingActivity;
import com.yq008.partyschool.base.databean.tea_check.ZGKQBean;
import com.yq008.partyschool.base.databinding.ZgkqBinding;
import com.yq008.partyschool.base.ui.common.ui.web.WebAct;

public class ZGKQAct extends AbBackBindingActivity<ZgkqBinding> {


    /**
     * Filled only by a successful pAttendance response; until then it is null.
     */
    private String url;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding.setAct(this);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Runs on every resume, not only on create, so the badge is refreshed after returning from
        // the leave or approval screens.
        ParamsString paramsString = new ParamsString("pAttendance");
        paramsString.add("p_id", user.id);
        sendBeanPost(ZGKQBean.class, paramsString, new HttpCallBack<ZGKQBean>() {
            @Override
            public void onSucceed(int what, ZGKQBean zgkqBean) {
                if (zgkqBean.isSuccess()) {
                    // num must be numeric text; "3" shows a badge reading 3, while "0" or a
                    // negative value hides the badge.
                    int i = Integer.parseInt(zgkqBean.data.num);
                    url = zgkqBean.data.url;
                    if (i > 0) {
                        binding.approvalFrequency.setVisibility(View.VISIBLE);
                        binding.approvalFrequency.setText(i + "");
                    } else
                        binding.approvalFrequency.setVisibility(View.GONE);
                }
            }
        });
    }

    @Override
    public int setContentView() {
        return R.layout.zgkq;
    }

    @Override
    public String setTitle() {
        return "职工考勤";
    }

    /**
     * 考情记录
     */
    public void kqrecord(View view) {
        WebAct.actionStart(ZGKQAct.this, "考情记录", url);

    }

    /**
     * 请假
     */
    public void leave(View view) {
        openActivity(ZGKQLeaveAct.class);
    }

    /**
     * 请假记录
     */
    public void leaverecord(View view) {
        // ZGKQRecoredAct is shared with approvalrecord; type 1 opens it for leave records and type
        // 2 for approval records.
        openActivity(new Intent(activity, ZGKQRecoredAct.class).
                putExtra("type", 1));

    }

    /**
     * 审批记录
     */
    public void approvalrecord(View view) {
        openActivity(new Intent(activity, ZGKQRecoredAct.class).
                putExtra("type", 2));
    }
}
