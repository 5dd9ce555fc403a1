/*
 * Form for filing a repair request: the worker picks an item on WorkRepairItemListAct, types a
 * reason, and submits. The picked item comes back through the Rx bus under RESULT_REPAIR, which
 * fills repairID and repairName and shows the name. On submit, repairApply checks that an item was
 * chosen and that the trimmed reason is not empty. It then posts repairApply with the worker id,
 * item id and reason. On success the form is cleared for the next request.
 */
package com.yq008.partyschool.base.ui.worker.work.repair;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import com.yq008.basepro.applib.widget.dialog.MyToast;
import com.yq008.basepro.http.extra.listener.HttpCallBack;
import com.yq008.basepro.http.extra.request.BaseBean;
import com.yq008.basepro.http.extra.request.ParamsString;
import com.yq008.partyschool.base.R;
import com.yq008.partyschool.base.ab.AbBindingFragment;
import com.yq008.partyschool.base.databinding.TeaWorkRepairApplicationFragmentBinding;

import io.reactivex.functions.Consumer;

/**
 * 申请维修户
 */

public class WorkRepairApplicationFragment extends AbBindingFragment<TeaWorkRepairApplicationFragmentBinding> {
    /**
     * These keys are shared with WorkRepairItemListAct, which posts the picked item under
     * RESULT_REPAIR with these extra names; renaming one side breaks the handoff.
     */
    public static final String RESULT_REPAIR = "RESULT_REPAIR";
    public static final String REPAIR_ID = "REPAIR_ID";
    public static final String REPAIR_NAME = "REPAIR_NAME";

    //报修id
    private String repairID;
    //报修name
    private String repairName;

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        init();
    }

    private void init() {
        // Gives the layout binding this fragment, so the public methods taking a View act as the
        // form's click entry points.
        binding.setFrag(this);

        // Subscribed during setup so the listener is in place before the item list screen can post
        // a result.
        getRxManager().add(RESULT_REPAIR, new Consumer<Intent>() {
            @Override
            public void accept(Intent intent) {
                repairID = intent.getStringExtra(REPAIR_ID);
                repairName = intent.getStringExtra(REPAIR_NAME);
                binding.tvRepairName.setText(repairName);
            }
        });
    }

    @Override
    public int setContentView() {
        return R.layout.tea_work_repair_application_fragment;
    }

    public void applicationClick(View view) {
        repairApply();
    }

    public void openWorkRepairItemListAct(View view) {
        WorkRepairItemListAct.actionStart(activity);
    }

    private void repairApply() {
        String repair_reason = binding.etRepairReason.getText().toString().trim();

        // The item is checked before the reason, so only the first missing field is reported.
        if (TextUtils.isEmpty(repairID)) {
            MyToast.showError("请选择报修品");
        } else if (TextUtils.isEmpty(repair_reason)) {
            MyToast.showError("请输入申请原因");
        } else {
            ParamsString params = new ParamsString("repairApply");
            params.add("p_id",worker.id);
            params.add("ri_id", repairID);
            params.add("ra_content", repair_reason);

            activity.sendBeanPost(BaseBean.class, params, getString(R.string.loading), new HttpCallBack<BaseBean>() {
                @Override
                public void onSucceed(int requestCode, BaseBean backBean) {
                    if (backBean.isSuccess()) {
                        MyToast.showOk(backBean.msg);
                        resetAll();
                    } else {
                        MyToast.showError(backBean.msg);
                    }
                }
            });
        }
    }

    private void resetAll() {
        // Empty strings make TextUtils.isEmpty true again, so the next submit requires a new item
        // pick.
        repairID = "";
        repairName = "";

        binding.tvRepairName.setText("");
        binding.etRepairReason.setText("");
    }

    @Override
    public boolean isAddBackButton() {
        // No back button is added for this fragment.
        return false;
    }

    @Override
    protected String setTitle() {
        return null;
    }
}
