/*
 * Shows the user's own repair requests: status, date, item, reason and repair person, with remind
 * and call buttons. The status code decides both the status colour and whether the repair-person
 * line is visible.
 */
package com.yq008.partyschool.base.ui.worker.work.adapter;

import androidx.core.content.ContextCompat;

import com.yq008.basepro.applib.widget.recyclerview.RecyclerAdapter;
import com.yq008.basepro.applib.widget.recyclerview.RecyclerViewHolder;
import com.yq008.partyschool.base.R;
import com.yq008.partyschool.base.databean.tea_work.DataGetMyRepairList;
import com.yq008.partyschool.base.tools.ConvertTools;

public class WorkRepairMineAdapter extends RecyclerAdapter<DataGetMyRepairList.DataBean.ApplyListBean> {

    /**
     * Values of ra_status that choose visibility and colour in convert.
     */
    private final int VERIFY_ING = 1;
    private final int VERIFY_PASS = 2;
    private final int VERIFY_PASS_NO = 3;

    public WorkRepairMineAdapter() {
        super(R.layout.item_tea_work_repair_mine);
    }

    @Override
    protected void convert(RecyclerViewHolder holder, DataGetMyRepairList.DataBean.ApplyListBean item) {
        // Status 1 hides the repair-person line; 2 and 3 show it and share one colour. A fallback
        // 0, or any other code, changes neither the visibility nor the colour.
        switch (ConvertTools.convertToInt(item.ra_status, 0)) {
            case VERIFY_ING:
                holder.setVisible(R.id.tv_repairPeople, false);
                holder.setTextColor(R.id.tv_repairStyle, ContextCompat.getColor(mContext, R.color.text_green_yelow));
                break;
            case VERIFY_PASS:
                holder.setVisible(R.id.tv_repairPeople, true);
                holder.setTextColor(R.id.tv_repairStyle, ContextCompat.getColor(mContext, R.color.text_black3));
                break;
            case VERIFY_PASS_NO:
                holder.setVisible(R.id.tv_repairPeople, true);
                holder.setTextColor(R.id.tv_repairStyle, ContextCompat.getColor(mContext, R.color.text_black3));
                break;
        }
        holder.setText(R.id.tv_repairStyle, ConvertTools.convertToString(item.ra_status_visible, ""))
                .setText(R.id.tv_repairDate, ConvertTools.convertToString(item.ra_add_time, ""))
                .setText(R.id.tv_repairTitle, "报修项：" + ConvertTools.convertToString(item.ri_name, ""))
                .setText(R.id.tv_repairReason, "报修原因：" + ConvertTools.convertToString(item.ra_content, ""))
                .setText(R.id.tv_repairPeople, "维修人员：" + ConvertTools.convertToString(item.repair_name, ""));
        // Both buttons report through the base adapter's child-click callback, not the row click.
        holder.addOnClickListener(R.id.ll_remind);
        holder.addOnClickListener(R.id.ll_call);
    }
}
