/*
 * Binds each Content row of a list to the item_content_fw layout. It passes the row's ApplyInfo to
 * the layout's data variable, then writes the title view itself so that an urgent marker can be
 * put in front of the title.
 */
package com.yq008.partyschool.base.ui.worker.office.detail.adapter;

import androidx.databinding.ViewDataBinding;

import com.yq008.basepro.applib.widget.recyclerview.RecycleBindingHolder;
import com.yq008.basepro.applib.widget.recyclerview.entity.MultiItemEntity;
import com.yq008.partyschool.base.BR;
import com.yq008.partyschool.base.R;
import com.yq008.partyschool.base.ui.worker.office.adapter.ContentBaseAdapter;
import com.yq008.partyschool.base.ui.worker.office.bean.Detail_Bean;

/**
 * 发文
 */
public class FWAdapter extends ContentBaseAdapter {

    public FWAdapter() {
        addItemType(Content, R.layout.item_content_fw);
    }

    @Override
    protected void convert(RecycleBindingHolder holder, ViewDataBinding binding, MultiItemEntity item) {
        super.convert(holder, binding, item);

        if (item.getItemType() == Content) {
            Detail_Bean.Data.ApplyInfo data = (Detail_Bean.Data.ApplyInfo) item;
            binding.setVariable(BR.data, data);
            // Only the exact string "1" adds the marker; any other value, such as "0" or "01",
            // shows the bare fwa_title.
            if (data.fwa_depth.equals("1")) {
                holder.setText(R.id.title, "[紧急]" + data.fwa_title);
            } else {
                holder.setText(R.id.title, data.fwa_title);
            }
        }
    }
}
