/*
 * Adds the Content row to ContentBaseAdapter. Content items are
 * DataOfficeSignDetail.Data.ApplyInfo, and the base class handles the shared row types first.
 */
package com.yq.moduleoffice.base.ui.details.adapter;

import androidx.databinding.ViewDataBinding;

import com.yq.moduleoffice.base.BR;
import com.yq.moduleoffice.base.R;
import com.yq.moduleoffice.base.databean.details.DataOfficeSignDetail;
import com.yq008.basepro.applib.widget.recyclerview.RecycleBindingHolder;
import com.yq008.basepro.applib.widget.recyclerview.entity.MultiItemEntity;

public class FWAdapter extends ContentBaseAdapter {
    public FWAdapter() {
        addItemType(Content, R.layout.item_office_content_fw);
    }
    @Override
    protected void convert(RecycleBindingHolder holder, ViewDataBinding binding, MultiItemEntity item) {
        super.convert(holder,binding,item);
      if(item.getItemType()==Content){
            DataOfficeSignDetail.Data.ApplyInfo taskBean =(DataOfficeSignDetail.Data.ApplyInfo)item;
            binding.setVariable(BR.data, taskBean);
          // The urgent prefix needs fwa_depth to be exactly "1". Depth "1" with title "A" shows
          // "[紧急]A"; any other depth, null included, shows "A".
          if("1".equals(taskBean.fwa_depth)){
              holder.setText(R.id.title, "[紧急]"+taskBean.fwa_title);
          }else{
              // The title is set straight on the view after the binding variable is set.
              holder.setText(R.id.title, taskBean.fwa_title);
          }
        }
    }
}
