/*
 * Registers item_content_gw as the layout for Content rows and hands each such row's ApplyInfo to
 * the layout's data variable. The layout's own binding expressions then do all of the field
 * display.
 */
package com.yq008.partyschool.base.ui.worker.office.detail.adapter;

import androidx.databinding.ViewDataBinding;

import com.yq008.basepro.applib.widget.recyclerview.RecycleBindingHolder;
import com.yq008.basepro.applib.widget.recyclerview.entity.MultiItemEntity;
import com.yq008.partyschool.base.BR;
import com.yq008.partyschool.base.R;
import com.yq008.partyschool.base.ui.worker.office.adapter.ContentBaseAdapter;
import com.yq008.partyschool.base.ui.worker.office.bean.Detail_Bean;

public class GWAdapter extends ContentBaseAdapter {

    public GWAdapter() {
        addItemType(Content, R.layout.item_content_gw);
    }

    @Override
    protected void convert(RecycleBindingHolder holder, ViewDataBinding binding, MultiItemEntity item) {
        super.convert(holder, binding, item);

        // Rows of any other type get only the inherited convert work. A row of type Content must
        // be an ApplyInfo, or this cast throws ClassCastException.
        if (item.getItemType() == Content) {
            Detail_Bean.Data.ApplyInfo data = (Detail_Bean.Data.ApplyInfo) item;
            binding.setVariable(BR.data, data);
        }
    }
}
