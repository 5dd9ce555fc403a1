/*
 * Binds leave records to approval rows. Each row shows the leave period as two yyyy-MM-dd dates
 * joined by 至. It also shows the leave kind chosen from kqp_type, with or without the applicant's
 * name depending on the type given at construction.
 */
package com.yq008.partyschool.base.ui.worker.home.adapter;

import com.yq008.basepro.applib.widget.recyclerview.RecyclerAdapter;
import com.yq008.basepro.applib.widget.recyclerview.RecyclerViewHolder;
import com.yq008.basepro.util.DateHelper;
import com.yq008.partyschool.base.R;
import com.yq008.partyschool.base.databean.tea_check.ZGKQRecordBean;

import java.util.Date;

public class ZGKQApprovalAdapter extends RecyclerAdapter<ZGKQRecordBean.ZGKQRecordData.Data> {
    /**
     * A value of 1 shows the leave kind alone; any other value puts the applicant name p_name
     * before it.
     */
    private int type;
    public ZGKQApprovalAdapter(int type){
        super(R.layout.item_zgkqapproval);
        this.type = type;
    }

    @Override
    protected void convert(RecyclerViewHolder helper, ZGKQRecordBean.ZGKQRecordData.Data item) {
        Date startDate = new Date();
        // kqp_stime and kqp_etime hold seconds, hence × 1000. Long.parseLong throws on null or non-numeric
        // text.
        startDate.setTime(Long.parseLong(item.kqp_stime)*1000);
        Date endDate = new Date();
        endDate.setTime(Long.parseLong(item.kqp_etime)*1000);
        helper.setText(R.id.time,new DateHelper().format(startDate,"yyyy-MM-dd")+"至"+new DateHelper().format(endDate,"yyyy-MM-dd"));
        if(type == 1) {
            // Codes "0", "1" and "2" map to personal, sick and official leave. Any other code sets
            // no text, so the type view keeps what it showed before.
            if (item.kqp_type.equals("0")) {
                helper.setText(R.id.type, "事假");
            } else if (item.kqp_type.equals("1")) {
                helper.setText(R.id.type, "病假");
            } else if (item.kqp_type.equals("2")) {
                helper.setText(R.id.type, "公假");
            }
        }else {
            if (item.kqp_type.equals("0")) {
                helper.setText(R.id.type,  item.p_name+"申请事假");
            } else if (item.kqp_type.equals("1")) {
                helper.setText(R.id.type,  item.p_name+"申请病假");
            } else if (item.kqp_type.equals("2")) {
                helper.setText(R.id.type,  item.p_name+"申请公假");
            }
        }
    }


}
