/*
 * Binds Content rows to item_content_xwh, setting the row's ApplyInfo as the layout's data
 * variable and filling two time views: a start-end range and one further time. Each of the three
 * timestamps is converted in its own try block, so one bad field does not stop the others from
 * being formatted.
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

/**
 * 校务会议
 */
public class XWHYAdapter extends ContentBaseAdapter {

    public XWHYAdapter() {
        addItemType(Content, R.layout.item_content_xwh);
    }

    @Override
    protected void convert(RecycleBindingHolder holder, ViewDataBinding binding, MultiItemEntity item) {
        super.convert(holder, binding, item);

        if (item.getItemType() == Content) {
            Detail_Bean.Data.ApplyInfo data = (Detail_Bean.Data.ApplyInfo) item;
            binding.setVariable(BR.data, data);
            String start = null;
            // Numeric text is taken as epoch seconds: "1500000000" becomes 1500000000000 ms before
            // sdf formats it. If parsing or formatting throws, the raw field text is shown
            // instead, so a value like "pending" appears unchanged.
            try {
                start = sdf.format(new Date(Long.parseLong(data.xwma_start_time) * 1000));
            } catch (Exception e) {
                start = data.xwma_start_time;
            }
            String end = null;
            try {
                end = sdf.format(new Date(Long.parseLong(data.xwma_end_time) * 1000));
            } catch (Exception e) {
                end = data.xwma_end_time;
            }
            String time = null;
            try {
                time = sdf.format(new Date(Long.parseLong(data.xwma_time) * 1000));
            } catch (Exception e) {
                time = data.xwma_time;
            }
            holder.setText(R.id.time, start + " - " + end);
            holder.setText(R.id.time2, time);
        }
    }
}
