/*
 * Binds each class record to a list row showing the class name, a start-time label with a dotted
 * date and a classroom label, all shown with the item_tea_myclasslist layout.
 */
package com.yq008.partyschool.base.ui.worker.my.adapter;

import com.yq008.basepro.applib.widget.recyclerview.RecyclerAdapter;
import com.yq008.basepro.applib.widget.recyclerview.RecyclerViewHolder;
import com.yq008.partyschool.base.R;
import com.yq008.partyschool.base.databean.tea_my.DataExamClassList;
import com.yq008.partyschool.base.tools.ConvertTools;
import com.yq008.partyschool.base.tools.OtherTools;

public class MyClassListAdapter extends RecyclerAdapter<DataExamClassList.DataBean> {

    public MyClassListAdapter() {
        super(R.layout.item_tea_myclasslist);
    }

    @Override
    protected void convert(RecyclerViewHolder helper, DataExamClassList.DataBean item) {
        // Blank name and classroom fall back to the empty string. The begin time is treated as
        // seconds and multiplied by 1000 for milliseconds, so 1700000000 becomes 1700000000000,
        // and 0 is the fallback when it can't be converted.
        helper.setText(R.id.tv_className, ConvertTools.convertToString(item.getC_name(),""))
                .setText(R.id.tv_date, mContext.getString(R.string.start_time2) + OtherTools.formatTimeForYMDPoint(ConvertTools
                        .convertToLong(item.getC_traintimebegin(), 0) * 1000))
                .setText(R.id.tv_address, mContext.getString(R.string.class_locations) + ConvertTools.convertToString(item.getCr_name(),""));
    }

}
