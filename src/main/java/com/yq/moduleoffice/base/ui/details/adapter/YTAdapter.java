/*
 * Binds two item types: type 0 is an ApplyInfo shown with item_office_content_yt plus a formatted
 * report time, and type Text (6) is a ContentBean shown with item_office_content_text. Both set
 * the binding's data variable; only type 0 also writes a view directly.
 */
package com.yq.moduleoffice.base.ui.details.adapter;

import androidx.databinding.ViewDataBinding;

import com.yq.moduleoffice.base.BR;
import com.yq.moduleoffice.base.R;
import com.yq.moduleoffice.base.bean.ContentBean;
import com.yq.moduleoffice.base.databean.details.DataOfficeSignDetail;
import com.yq008.basepro.applib.widget.recyclerview.RecycleBindingHolder;
import com.yq008.basepro.applib.widget.recyclerview.entity.MultiItemEntity;

import java.util.Date;

/**
 * 议题
 */

public class YTAdapter extends ContentBaseAdapter {
    public YTAdapter() {
        super();
        addItemType(0, R.layout.item_office_content_yt);
        addItemType(Text, R.layout.item_office_content_text);
    }

    /**
     * View type for plain-text ContentBean rows; it must differ from 0 so the switch in convert
     * can tell the two item classes apart.
     */
    public static final int Text = 6;

    @Override
    protected void convert(RecycleBindingHolder helper, ViewDataBinding binding, MultiItemEntity item) {
        super.convert(helper, binding, item);

        switch (item.getItemType()) {
            case 0:
                DataOfficeSignDetail.Data.ApplyInfo data = (DataOfficeSignDetail.Data.ApplyInfo) item;
                binding.setVariable(BR.data, data);
                //时间戳转换，失败时显示原值
                String time = data.xwra_report_time;
                try {
                    // Seconds are scaled by 1000 to milliseconds; Long.parseLong throws
                    // NumberFormatException for null as well as non-numeric text, so both fall
                    // back, and a null field leaves time null.
                    time = sdf.format(new Date(Long.parseLong(data.xwra_report_time) * 1000));
                } catch (Exception e) {
                }
                helper.setText(R.id.time, time);
                break;

            case Text:
                ContentBean text = (ContentBean) item;
                binding.setVariable(BR.data, text);
                break;
        }

    }


}
