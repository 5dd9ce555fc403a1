/*
 * Fragment holding the entries of the online learning system. It exposes itself to the layout
 * binding, and each click method either opens a screen or shows a toast.
 */
package com.yq008.partyschool.base.ui.worker.my;

import android.os.Bundle;
import android.view.View;

import com.yq008.basepro.applib.widget.dialog.MyToast;
import com.yq008.partyschool.base.R;
import com.yq008.partyschool.base.ab.AbBindingFragment;
import com.yq008.partyschool.base.databinding.TeaLearnonlinesystemFragmentBinding;
import com.yq008.partyschool.base.ui.worker.home.onlineclass.HomeClassicalCourseAct;
import com.yq008.partyschool.base.ui.worker.home.onlineclass.HomeOnlineClassAct;

//学习在线系统
public class MyLearnOnlineFragment extends AbBindingFragment<TeaLearnonlinesystemFragmentBinding> {
    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Registers this fragment as the layout's "learn" variable so the layout can call the
        // click methods below. Each method takes a View, matching a click listener's signature.
        binding.setLearn(this);
    }

    @Override
    public int setContentView() {
        return R.layout.tea_learnonlinesystem_fragment;
    }

    @Override
    protected String setTitle() {
        return null;
    }

    public void ZxktClick(View view) {
        HomeOnlineClassAct.actionStart(activity);
    }

    public void JpdbkClick(View view) {
        HomeClassicalCourseAct.actionStart(activity);
    }

    /**
     * Only shows a success toast with a fixed label; no screen is opened.
     */
    public void wdscClick(View view) {
        MyToast.showOk("我的收藏");
    }

    public void kczbClick(View view) {
        MyToast.showOk("课程直播");
    }

    /**
     * Opens the class list with its default intentType, so tapping a class there leads to exam
     * statistics.
     */
    public void zxksClick(View view) {
        MyClassListAct.actionStart(activity);
    }

}
