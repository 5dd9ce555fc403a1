/*
 * Binds Content rows to item_content_sw. The row's ApplyInfo goes to the layout's data variable,
 * its soa_time is shown as a single formatted time rather than a range, and its p_name is written
 * straight into the name view.
 */
package com.yq008.partyschool.base.ui.worker.office.detail.adapter;

import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.yq008.basepro.applib.widget.recyclerview.RecycleBindingHolder;
import com.yq008.basepro.applib.widget.recyclerview.entity.MultiItemEntity;
import com.yq008.partyschool.base.BR;
import com.yq008.partyschool.base.R;
import com.yq008.partyschool.base.ui.worker.office.adapter.ContentBaseAdapter;
import com.yq008.partyschool.base.ui.worker.office.bean.Detail_Bean;

import java.util.Date;

public class SWAdapter extends ContentBaseAdapter {

    public SWAdapter() {
        addItemType(Content, R.layout.item_content_sw);
    }

    @Override
    protected void convert(RecycleBindingHolder holder, ViewDataBinding binding, MultiItemEntity item) {
        super.convert(holder, binding, item);

        if (item.getItemType() == Content) {
            Detail_Bean.Data.ApplyInfo data = (Detail_Bean.Data.ApplyInfo) item;
            binding.setVariable(BR.data, data);
            // soa_time is read as epoch seconds and scaled by 1000 for Date, so "1600000000"
            // becomes 1600000000000 ms. Non-numeric text throws NumberFormatException out of
            // convert.
            String start = sdf.format(new Date(Long.parseLong(data.soa_time) * 1000));
            holder.setText(R.id.time, start);
            TextView tv_name = holder.getView(R.id.tv_name);
            tv_name.setText(data.p_name);
        }
    }
}
