/*
 * Binds each office-supplies entry through data binding: the item is set as the layout's data
 * variable, and the layout's own expressions fill the row.
 */
package com.yq008.partyschool.base.ui.worker.work.adapter;

import androidx.databinding.ViewDataBinding;

import com.yq008.basepro.applib.widget.recyclerview.RecycleBindingHolder;
import com.yq008.basepro.applib.widget.recyclerview.RecyclerBindingAdapter;
import com.yq008.partyschool.base.BR;
import com.yq008.partyschool.base.R;
import com.yq008.partyschool.base.databean.tea_work.DataGetOfficeSuppliesList;

public class WorkOfficeSuppliesListAdapter extends RecyclerBindingAdapter<DataGetOfficeSuppliesList.DataBean.OfficeSuppliesListBean> {


    public WorkOfficeSuppliesListAdapter() {
        super(R.layout.item_work_office_supplies);
    }

    @Override
    protected void convert(RecycleBindingHolder holder, ViewDataBinding binding, DataGetOfficeSuppliesList.DataBean.OfficeSuppliesListBean item) {
        // BR.data must name a variable declared in item_work_office_supplies; otherwise
        // setVariable returns false and sets nothing.
        binding.setVariable(BR.data,item);
    }
}
