/*
 * Drives a list that mixes two kinds of row. Content rows carry an ApplyInfo bound to
 * item_content_yt, with the report time formatted by hand. Text rows carry a ContentBean bound to
 * item_content_text. Both kinds fill the same data variable, each with its own bean type.
 */
package com.yq008.partyschool.base.ui.worker.office.detail.adapter;

import androidx.databinding.ViewDataBinding;

import com.yq008.basepro.applib.widget.recyclerview.RecycleBindingHolder;
import com.yq008.basepro.applib.widget.recyclerview.entity.MultiItemEntity;
import com.yq008.partyschool.base.BR;
import com.yq008.partyschool.base.R;
import com.yq008.partyschool.base.ui.worker.office.adapter.ContentBaseAdapter;
import com.yq008.partyschool.base.ui.worker.office.bean.ContentBean;
import com.yq008.partyschool.base.ui.worker.office.bean.Detail_Bean;

import java.util.Date;

public class YTAdapter extends ContentBaseAdapter {

    /**
     * addItemType maps each type value to a layout, so this value has to stay different from the
     * inherited Content value.
     */
    public static final int Text = 6;

    public YTAdapter() {
        addItemType(Content, R.layout.item_content_yt);
        addItemType(Text, R.layout.item_content_text);
    }

    @Override
    protected void convert(RecycleBindingHolder holder, ViewDataBinding binding, MultiItemEntity item) {
        super.convert(holder, binding, item);

        if (item.getItemType() == Content) {
            Detail_Bean.Data.ApplyInfo data = (Detail_Bean.Data.ApplyInfo) item;
            binding.setVariable(BR.data, data);
            String start = null;
            // Read as epoch seconds, "1500000000" is formatted from 1500000000000 ms. Text that
            // fails to parse is shown exactly as stored.
            try {
                start = sdf.format(new Date(Long.parseLong(data.xwra_report_time) * 1000));
            } catch (Exception e) {
                start = data.xwra_report_time;
            }
            holder.setText(R.id.time, start);
        }

        if (item.getItemType() == Text) {
            ContentBean data = (ContentBean) item;
            binding.setVariable(BR.data, data);
        }
    }
}
