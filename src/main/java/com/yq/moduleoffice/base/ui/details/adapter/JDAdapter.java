/*
 * Adds a Content row to ContentBaseAdapter, binding the item and writing its start and end times.
 */
package com.yq.moduleoffice.base.ui.details.adapter;

import androidx.databinding.ViewDataBinding;

import com.yq.moduleoffice.base.BR;
import com.yq.moduleoffice.base.R;
import com.yq.moduleoffice.base.databean.details.DataOfficeSignDetail;
import com.yq008.basepro.applib.widget.recyclerview.RecycleBindingHolder;
import com.yq008.basepro.applib.widget.recyclerview.entity.MultiItemEntity;

import java.util.Date;

public class JDAdapter extends ContentBaseAdapter {
    public JDAdapter() {
        addItemType(Content, R.layout.item_office_content_jd);
    }
    @Override
    protected void convert(RecycleBindingHolder holder, ViewDataBinding binding, MultiItemEntity item) {
        super.convert(holder,binding,item);
      if(item.getItemType()==Content){
            DataOfficeSignDetail.Data.ApplyInfo taskBean =(DataOfficeSignDetail.Data.ApplyInfo)item;
            binding.setVariable(BR.data, taskBean);

          // jda_starttime and jda_endtime must be whole seconds in text. The ×1000 turns "120"
          // into 120000 ms for Date, and parseLong throws on null or non-numeric input.
          String sdfShort= sdf.format(new Date(Long.parseLong(taskBean.jda_starttime)*1000));
          String sdfShort1= sdf.format(new Date(Long.parseLong(taskBean.jda_endtime)*1000));
          // Both ends use sdf, joined with " - ".
          holder.setText(R.id.time, sdfShort+" - "+sdfShort1);
        }
    }
}
