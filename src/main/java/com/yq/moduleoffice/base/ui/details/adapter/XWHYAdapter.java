/*
 * Binds type-0 ApplyInfo items to item_office_content_xwh and also fills two text views from
 * second-based timestamps: a start-to-end range and a single time, each formatted with the
 * inherited sdf.
 */
package com.yq.moduleoffice.base.ui.details.adapter;

import androidx.databinding.ViewDataBinding;

import com.yq.moduleoffice.base.BR;
import com.yq.moduleoffice.base.R;
import com.yq.moduleoffice.base.databean.details.DataOfficeSignDetail;
import com.yq008.basepro.applib.widget.recyclerview.RecycleBindingHolder;
import com.yq008.basepro.applib.widget.recyclerview.entity.MultiItemEntity;

import java.util.Date;

/**
 * 召开校务会议
 */

public class XWHYAdapter extends ContentBaseAdapter {
    public XWHYAdapter() {
        super();
        addItemType(0, R.layout.item_office_content_xwh);
    }

    @Override
    protected void convert(RecycleBindingHolder helper, ViewDataBinding binding, MultiItemEntity item) {
        super.convert(helper, binding, item);

        switch (item.getItemType()) {
            case 0:
                DataOfficeSignDetail.Data.ApplyInfo data = (DataOfficeSignDetail.Data.ApplyInfo) item;
                binding.setVariable(BR.data, data);
                //时间戳转换
                String startTime = sdf.format(new Date(Long.parseLong(data.xwma_start_time) * 1000));
                String endTime = sdf.format(new Date(Long.parseLong(data.xwma_end_time) * 1000));
                String time = sdf.format(new Date(Long.parseLong(data.xwma_time) * 1000));
                // R.id.time shows the range joined by " - ", while R.id.time2 shows xwma_time
                // alone.
                helper.setText(R.id.time, startTime + " - " + endTime);
                helper.setText(R.id.time2, time);
                break;
        }

    }


}
