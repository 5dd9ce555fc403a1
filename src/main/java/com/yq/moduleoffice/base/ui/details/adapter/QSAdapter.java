/*
 * Serves several form kinds with one adapter: the constructor picks the layout for item type 0
 * from office_type. convert then sets the ApplyInfo as that layout's data variable, and the chosen
 * layout shows the fields.
 */
package com.yq.moduleoffice.base.ui.details.adapter;

import androidx.databinding.ViewDataBinding;

import com.yq.moduleoffice.base.BR;
import com.yq.moduleoffice.base.R;
import com.yq.moduleoffice.base.databean.details.DataOfficeSignDetail;
import com.yq008.basepro.applib.widget.recyclerview.RecycleBindingHolder;
import com.yq008.basepro.applib.widget.recyclerview.entity.MultiItemEntity;

public class QSAdapter extends ContentBaseAdapter{

    public QSAdapter(String office_type) {
        // A substring test checked in order, where the first match wins. "38" picks the bsbzcn
        // layout, "137" also matches "37", and a value such as "3738" picks xmcgsq. Anything
        // matching none of 37 to 41 gets the default qs layout. A null office_type throws
        // NullPointerException here.
        if (office_type.contains("37")){
            addItemType(0, R.layout.item_office_content_xmcgsq);
        }else  if (office_type.contains("38")){
            addItemType(0, R.layout.item_office_content_bsbzcn);
        }else  if (office_type.contains("39")){
            addItemType(0, R.layout.item_office_content_cgwjhs);
        }else  if (office_type.contains("40")){
            addItemType(0, R.layout.item_office_content_hths);
        }else  if (office_type.contains("41")){
            addItemType(0, R.layout.item_office_content_xxyg);
        }else {
            addItemType(0, R.layout.item_office_content_qs);
        }
    }

    @Override
    protected void convert(RecycleBindingHolder holder, ViewDataBinding binding, MultiItemEntity entity) {
        super.convert(holder, binding, entity);
        if (entity.getItemType()==0){
            DataOfficeSignDetail.Data.ApplyInfo detail_bean = (DataOfficeSignDetail.Data.ApplyInfo) entity;
            binding.setVariable(BR.data,detail_bean);
        }
    }
}
