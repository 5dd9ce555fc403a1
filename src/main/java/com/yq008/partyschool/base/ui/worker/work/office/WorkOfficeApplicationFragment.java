/*
 * Form for applying for office supplies. The item is chosen in WorkOfficeSuppliesListAct, and the
 * choice comes back as an Intent on the Rx bus under OFFICE_SUPPLIES_RESULT, carrying the name and
 * id extras. officeApply checks the form and posts an officeApply request for the current worker.
 * After a successful reply, resetAll clears both the stored selection and the inputs.
 */
package com.yq008.partyschool.base.ui.worker.work.office;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.Nullable;

import com.yq008.basepro.applib.widget.dialog.MyToast;
import com.yq008.basepro.http.extra.listener.HttpCallBack;
import com.yq008.basepro.http.extra.request.BaseBean;
import com.yq008.basepro.http.extra.request.ParamsString;
import com.yq008.partyschool.base.R;
import com.yq008.partyschool.base.ab.AbBindingFragment;
import com.yq008.partyschool.base.databinding.TeaWorkOfficeApplicationFragmentBinding;

import io.reactivex.functions.Consumer;

public class WorkOfficeApplicationFragment extends AbBindingFragment<TeaWorkOfficeApplicationFragmentBinding> {
    /**
     * Extra keys and the bus event name that the supplies list screen must use when it reports a
     * choice back.
     */
    public static final String OFFICE_SUPPLIES_NAME = "OFFICE_SUPPLIES_NAME";
    public static final String OFFICE_SUPPLIES_ID = "OFFICE_SUPPLIES_ID";
    public static final String OFFICE_SUPPLIES_RESULT = "OFFICE_SUPPLIES_RESULT";
    private String officeSuppliesName;
    private String officeSuppliesID;

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        init();
    }

    @Override
    public int setContentView() {
        return R.layout.tea_work_office_application_fragment;
    }

    @Override
    protected String setTitle() {
        return null;
    }

    private void init() {
        // Gives the bound layout a reference to this fragment; the public methods taking a View
        // are the ones it can call.
        binding.setFrag(this);
        // Only the id is used for validation and the request; the name is stored and displayed
        // only.
        getRxManager().add(OFFICE_SUPPLIES_RESULT, new Consumer<Intent>() {
            @Override
            public void accept(Intent intent) throws Exception {
                officeSuppliesName = intent.getStringExtra(OFFICE_SUPPLIES_NAME);
                officeSuppliesID = intent.getStringExtra(OFFICE_SUPPLIES_ID);
                binding.tvOfficeSuppliesName.setText(officeSuppliesName);
            }
        });

    }

    public void openWorkOfficeSuppliesListAct(View v) {
        WorkOfficeSuppliesListAct.actionStart(activity);
    }

    public void officeApply(View v) {
        String applicationAmount = binding.etApplicationAmount.getText().toString().trim();
        String applicationReason = binding.etApplicationReason.getText().toString().trim();

        // Checks run in order (supply, then amount, then reason) and only the first missing item
        // is reported. Only emptiness is checked, not whether the amount is numeric.
        if (TextUtils.isEmpty(officeSuppliesID)) {
            MyToast.showError("请选择办公用品");
        } else if (TextUtils.isEmpty(applicationAmount)) {
            MyToast.showError("请输入申请数量");
        } else if (TextUtils.isEmpty(applicationReason)) {
            MyToast.showError("请输入申请原因");
        } else {
            ParamsString request = new ParamsString("officeApply");
            request.add("os_id", officeSuppliesID);
            request.add("osa_number", applicationAmount);
            request.add("osa_content", applicationReason);
            request.add("p_id", worker.id);
            // On failure the form is left untouched so the user can retry; it is cleared only on
            // success.
            activity.sendBeanPost(BaseBean.class, request, getString(R.string.loading), new HttpCallBack<BaseBean>() {
                @Override
                public void onSucceed(int what, BaseBean baseBean) {
                    if (baseBean.isSuccess()) {
                        MyToast.showOk(baseBean.msg);
                        resetAll();
                    } else {
                        MyToast.showError(baseBean.msg);
                    }
                }
            });
        }
    }

    private void resetAll() {
        // Setting the id to "" makes the next officeApply fail the supply check until a new item
        // is picked.
        officeSuppliesName = "";
        officeSuppliesID = "";
        binding.tvOfficeSuppliesName.setText("");
        binding.etApplicationAmount.setText("");
        binding.etApplicationReason.setText("");
    }
}
