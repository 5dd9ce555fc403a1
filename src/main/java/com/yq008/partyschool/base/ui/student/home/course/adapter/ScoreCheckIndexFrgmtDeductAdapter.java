/*
 * Binds each SubtractBean score entry to the same item layout that the add adapter uses. It hands
 * the entry to the layout's itemDeduct variable instead, so one layout serves both lists.
 */
package com.yq008.partyschool.base.ui.student.home.course.adapter;

import androidx.databinding.ViewDataBinding;

import com.yq008.basepro.applib.widget.recyclerview.RecycleBindingHolder;
import com.yq008.basepro.applib.widget.recyclerview.RecyclerBindingAdapter;
import com.yq008.partyschool.base.BR;
import com.yq008.partyschool.base.R;
import com.yq008.partyschool.base.databean.stu_score.DataScoreCheck;

public class ScoreCheckIndexFrgmtDeductAdapter extends RecyclerBindingAdapter<DataScoreCheck.DataBean.SubtractBean> {

    public ScoreCheckIndexFrgmtDeductAdapter() {
        super(R.layout.item_score_check_index_frgmt);
    }

    @Override
    protected void convert(RecycleBindingHolder holder, ViewDataBinding binding, DataScoreCheck.DataBean.SubtractBean item) {
        // Only the variable is set here; no view is touched directly.
        binding.setVariable(BR.itemDeduct, item);
    }
}
