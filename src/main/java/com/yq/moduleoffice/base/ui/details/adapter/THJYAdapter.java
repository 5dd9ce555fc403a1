/*
 * Binds the single item type of this content list: each type-0 item is cast to
 * DataOfficeSignDetail.Data.ApplyInfo and set as the data variable of item_office_content_thjy,
 * after the base adapter's own convert step.
 */
package com.yq.moduleoffice.base.ui.details.adapter;

import androidx.databinding.ViewDataBinding;

import com.yq.moduleoffice.base.BR;
import com.yq.moduleoffice.base.R;
import com.yq.moduleoffice.base.databean.details.DataOfficeSignDetail;
import com.yq008.basepro.applib.widget.recyclerview.RecycleBindingHolder;
import com.yq008.basepro.applib.widget.recyclerview.entity.MultiItemEntity;

/**
 * 听汇讲要
 */

public class THJYAdapter extends ContentBaseAdapter {
    public THJYAdapter() {
        super();
        addItemType(0, R.layout.item_office_content_thjy);
    }

    @Override
    protected void convert(RecycleBindingHolder helper, ViewDataBinding binding, MultiItemEntity item) {
        super.convert(helper, binding, item);

        switch (item.getItemType()) {
            case 0:
                // The cast assumes every type-0 item is an ApplyInfo; any other class added under
                // type 0 throws ClassCastException here.
                DataOfficeSignDetail.Data.ApplyInfo data = (DataOfficeSignDetail.Data.ApplyInfo) item;
                binding.setVariable(BR.data, data);

                break;
        }

    }

}
