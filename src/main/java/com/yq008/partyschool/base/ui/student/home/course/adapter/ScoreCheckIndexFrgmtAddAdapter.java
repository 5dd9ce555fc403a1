/*
 * Binds each AddBean score entry to the shared score-check item layout through data binding. The
 * whole entry is handed to the layout's itemAdd variable, and the layout's binding expressions
 * fill in the row.
 */
package com.yq008.partyschool.base.ui.student.home.course.adapter;

import androidx.databinding.ViewDataBinding;

import com.yq008.basepro.applib.widget.recyclerview.RecycleBindingHolder;
import com.yq008.basepro.applib.widget.recyclerview.RecyclerBindingAdapter;
import com.yq008.partyschool.base.BR;
import com.yq008.partyschool.base.R;
import com.yq008.partyschool.base.databean.stu_score.DataScoreCheck;

public class ScoreCheckIndexFrgmtAddAdapter extends RecyclerBindingAdapter<DataScoreCheck.DataBean.AddBean> {

    public ScoreCheckIndexFrgmtAddAdapter() {
        super(R.layout.item_score_check_index_frgmt);
    }

    @Override
    protected void convert(RecycleBindingHolder holder, ViewDataBinding binding, DataScoreCheck.DataBean.AddBean item) {
        // Only the variable is set here; no view is touched directly.
        binding.setVariable(BR.itemAdd, item);
    }
}
