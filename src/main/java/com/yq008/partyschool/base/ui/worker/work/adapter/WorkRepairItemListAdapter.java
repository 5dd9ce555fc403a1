/*
 * Lists repair items by name, reusing the item_login_class row layout and its tv_cName text view.
 */
package com.yq008.partyschool.base.ui.worker.work.adapter;

import com.yq008.basepro.applib.widget.recyclerview.RecyclerAdapter;
import com.yq008.basepro.applib.widget.recyclerview.RecyclerViewHolder;
import com.yq008.partyschool.base.R;
import com.yq008.partyschool.base.databean.tea_work.DataGetRepairItemList;
import com.yq008.partyschool.base.tools.ConvertTools;

public class WorkRepairItemListAdapter extends RecyclerAdapter<DataGetRepairItemList.DataBean.RepairItemListBean> {


    public WorkRepairItemListAdapter() {
        super(R.layout.item_login_class);
    }

    @Override
    protected void convert(RecyclerViewHolder holder, DataGetRepairItemList.DataBean.RepairItemListBean item) {
        // A missing ri_name is shown using the "" fallback argument.
        holder.setText(R.id.tv_cName, ConvertTools.convertToString(item.ri_name, ""));
    }
}
