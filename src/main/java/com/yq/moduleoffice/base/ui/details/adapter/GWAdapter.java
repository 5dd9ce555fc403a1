/*
 * Registers the Content layout and binds Content items, which must be
 * DataOfficeSignDetail.Data.ApplyInfo, as the data variable once the base class has handled the
 * shared row types. Showing their fields is left to the layout.
 */
package com.yq.moduleoffice.base.ui.details.adapter;

import androidx.databinding.ViewDataBinding;

import com.yq.moduleoffice.base.BR;
import com.yq.moduleoffice.base.R;
import com.yq.moduleoffice.base.databean.details.DataOfficeSignDetail;
import com.yq008.basepro.applib.widget.recyclerview.RecycleBindingHolder;
import com.yq008.basepro.applib.widget.recyclerview.entity.MultiItemEntity;

public class GWAdapter extends ContentBaseAdapter {
    public GWAdapter() {
        addItemType(Content, R.layout.item_office_content_gw);
    }
    @Override
    protected void convert(RecycleBindingHolder holder, ViewDataBinding binding, MultiItemEntity item) {
        super.convert(holder,binding,item);
      if(item.getItemType()==Content){
            DataOfficeSignDetail.Data.ApplyInfo taskBean =(DataOfficeSignDetail.Data.ApplyInfo)item;
            binding.setVariable(BR.data, taskBean);
        }
    }
}
