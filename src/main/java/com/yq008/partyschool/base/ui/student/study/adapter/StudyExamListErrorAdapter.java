/*
 * Binds each error-list entry to its row purely through data binding. The item is set as the
 * layout's data variable, and the layout itself decides what to display.
 */
package com.yq008.partyschool.base.ui.student.study.adapter;

import androidx.databinding.ViewDataBinding;

import com.yq008.basepro.applib.widget.recyclerview.RecycleBindingHolder;
import com.yq008.basepro.applib.widget.recyclerview.RecyclerBindingAdapter;
import com.yq008.partyschool.base.BR;
import com.yq008.partyschool.base.R;
import com.yq008.partyschool.base.ui.student.study.model.Study_ListBean;

public class StudyExamListErrorAdapter extends RecyclerBindingAdapter<Study_ListBean.Study_ListData> {
    public StudyExamListErrorAdapter() {
        super(R.layout.item_study_error_more);
    }

    @Override
    protected void convert(RecycleBindingHolder helper, ViewDataBinding binding, Study_ListBean.Study_ListData item) {
        binding.setVariable(BR.data, item);
    }
}
