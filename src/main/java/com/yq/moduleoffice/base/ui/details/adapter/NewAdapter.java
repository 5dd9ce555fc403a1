/*
 * Binds the new-style outgoing document approval form. For item type 0 it casts the entity to
 * ApplyInfo and sets it as the layout's data variable, and item_office_content_new displays the
 * fields from there.
 */
package com.yq.moduleoffice.base.ui.details.adapter;

import androidx.databinding.ViewDataBinding;

import com.yq.moduleoffice.base.BR;
import com.yq.moduleoffice.base.R;
import com.yq.moduleoffice.base.databean.details.DataOfficeSignDetail;
import com.yq008.basepro.applib.widget.recyclerview.RecycleBindingHolder;
import com.yq008.basepro.applib.widget.recyclerview.entity.MultiItemEntity;

//发文呈批单（新）
public class NewAdapter extends ContentBaseAdapter{
    public NewAdapter() {
        addItemType(0, R.layout.item_office_content_new);
    }

    @Override
    protected void convert(RecycleBindingHolder holder, ViewDataBinding binding, MultiItemEntity entity) {
        super.convert(holder, binding, entity);
        if (entity.getItemType()==0){
            // Every type-0 entity must be an ApplyInfo, or this cast throws ClassCastException.
            DataOfficeSignDetail.Data.ApplyInfo detail_bean = (DataOfficeSignDetail.Data.ApplyInfo) entity;
            binding.setVariable(BR.data,detail_bean);

        }
    }
}
