/*
 * Switches one shared container between four file lists (official, xw, leader plan and hy), chosen
 * by radio button. The four fragments are added once and after that only shown or hidden, so each
 * keeps its state while out of view. When the activity is recreated, the fragments are found again
 * by tag, so the same four instances are reused instead of being added a second time.
 */
package com.yq008.partyschool.base.ui.worker.office.fileManage;

import android.os.Bundle;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.fragment.app.FragmentManager;

import com.yq008.partyschool.base.R;
import com.yq008.partyschool.base.ab.AbBindingAct;
import com.yq008.partyschool.base.databinding.WorkerOfficeFileManageBinding;

public class FileManageAct extends AbBindingAct<WorkerOfficeFileManageBinding>
        implements RadioGroup.OnCheckedChangeListener {

    FragmentManager fragmentManager;

    GwFileFragment documentFm;
    XWFileFragment xwFileFragment;
    LeaderPlanFragment mLeaderPlanFragment;
    HyFileFragment hyFileFragment;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding.setAct(this);
        initView();
    }

    private void initView() {
        fragmentManager = getSupportFragmentManager();
        // After recreation the fragment manager restores the fragments, so a found "gw_file" means
        // all four exist and only the references need to be looked up again.
        documentFm = (GwFileFragment) fragmentManager.findFragmentByTag("gw_file");
        if (documentFm == null) {
            // All four are added visible and stacked in the same container until a radio check
            // hides all but one. commitAllowingStateLoss lets the commit go through even after
            // state was saved, at the cost of losing it if the activity is then restored.
            fragmentManager.beginTransaction()
                    .add(R.id.framelayout, documentFm = new GwFileFragment(), "gw_file")
                    .add(R.id.framelayout, xwFileFragment = new XWFileFragment(), "xw_file")
                    .add(R.id.framelayout, mLeaderPlanFragment = new LeaderPlanFragment(), "leader_plan")
                    .add(R.id.framelayout, hyFileFragment = new HyFileFragment(), "hy_file")
                    .commitAllowingStateLoss();
        } else {
            xwFileFragment = (XWFileFragment) fragmentManager.findFragmentByTag("xw_file");
            mLeaderPlanFragment = (LeaderPlanFragment) fragmentManager.findFragmentByTag("leader_plan");
            hyFileFragment = (HyFileFragment) fragmentManager.findFragmentByTag("hy_file");
        }
        // The listener is set before the first button is checked, so that check can reach
        // onCheckedChanged.
        binding.radio.setOnCheckedChangeListener(this);
        // The instanceof test keeps the cast from failing when the group's first child is not a
        // RadioButton.
        if (binding.radio.getChildAt(0) instanceof RadioButton) {
            RadioButton childAt = (RadioButton) binding.radio.getChildAt(0);
            childAt.setChecked(true);
        }
    }

    @Override
    public int setContentView() {
        return R.layout.worker_office_file_manage;
    }

    @Override
    public boolean isAddBackButton() {
        return true;
    }

    @Override
    public String setTitle() {
        return "文件管理";
    }

    @Override
    public void onCheckedChanged(RadioGroup group, int checkedId) {
        // Buttons map to fragments by id, not by position. Each branch shows its own fragment and
        // hides the other three, and an unknown id changes nothing.
        if (checkedId == R.id.rb_xw_file) {
            fragmentManager.beginTransaction()
                    .hide(mLeaderPlanFragment)
                    .show(xwFileFragment)
                    .hide(documentFm)
                    .hide(hyFileFragment)
                    .commitAllowingStateLoss();
        } else if (checkedId == R.id.rb_gw_file) {
            fragmentManager.beginTransaction()
                    .hide(mLeaderPlanFragment)
                    .show(documentFm)
                    .hide(xwFileFragment)
                    .hide(hyFileFragment)
                    .commitAllowingStateLoss();
        } else if (checkedId == R.id.rb_hy_file) {
            fragmentManager.beginTransaction()
                    .hide(mLeaderPlanFragment)
                    .show(hyFileFragment)
                    .hide(xwFileFragment)
                    .hide(documentFm)
                    .commitAllowingStateLoss();
        } else if (checkedId == R.id.rb_leader_plan) {//领导计划
            fragmentManager.beginTransaction()
                    .show(mLeaderPlanFragment)
                    .hide(hyFileFragment)
                    .hide(xwFileFragment)
                    .hide(documentFm)
                    .commitAllowingStateLoss();
        }
    }

}
