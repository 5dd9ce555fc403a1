/*
 * Binds Content rows to item_content_hy and sets the row's ApplyInfo as the layout's data
 * variable. It then fills the time view with the start and end times, each turned from epoch
 * seconds into text by the inherited sdf formatter.
 */
package com.yq008.partyschool.base.ui.worker.office.detail.adapter;

import androidx.databinding.ViewDataBinding;

import com.yq008.basepro.applib.widget.recyclerview.RecycleBindingHolder;
import com.yq008.basepro.applib.widget.recyclerview.entity.MultiItemEntity;
import com.yq008.partyschool.base.BR;
import com.yq008.partyschool.base.R;
import com.yq008.partyschool.base.ui.worker.office.adapter.ContentBaseAdapter;
import com.yq008.partyschool.base.ui.worker.office.bean.Detail_Bean;

import java.util.Date;

public class HYAdapter extends ContentBaseAdapter {

    public HYAdapter() {
        addItemType(Content, R.layout.item_content_hy);
    }

    @Override
    protected void convert(RecycleBindingHolder holder, ViewDataBinding binding, MultiItemEntity item) {
        super.convert(holder, binding, item);

        if (item.getItemType() == Content) {
            Detail_Bean.Data.ApplyInfo data = (Detail_Bean.Data.ApplyInfo) item;
            binding.setVariable(BR.data, data);
            // The field holds seconds but Date takes milliseconds, so "1500000000" becomes
            // 1500000000000. A non-numeric value throws NumberFormatException, which this method
            // does not catch.
            String start = sdf.format(new Date(Long.parseLong(data.hya_starttime) * 1000));
            String end = sdf.format(new Date(Long.parseLong(data.hya_endtime) * 1000));
            holder.setText(R.id.time, start + " - " + end);
        }
    }
}
