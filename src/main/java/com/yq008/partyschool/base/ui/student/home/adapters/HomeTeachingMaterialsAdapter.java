/*
 * Binds one teaching-material row with its name, its ed_time formatted as year-month-day, and a
 * "new" marker for items up to three days old. The preview button is registered as a clickable
 * child for the host screen.
 */
package com.yq008.partyschool.base.ui.student.home.adapters;

import android.view.View;

import com.yq008.basepro.applib.widget.recyclerview.RecyclerAdapter;
import com.yq008.basepro.applib.widget.recyclerview.RecyclerViewHolder;
import com.yq008.partyschool.base.R;
import com.yq008.partyschool.base.databean.DataResourcesList;
import com.yq008.partyschool.base.tools.ConvertTools;
import com.yq008.partyschool.base.tools.OtherTools;

public class HomeTeachingMaterialsAdapter extends RecyclerAdapter<DataResourcesList.DataBean> {
    public HomeTeachingMaterialsAdapter() {
        super(R.layout.student_home_teaching_materials_item);
    }

    @Override
    protected void convert(RecyclerViewHolder holder, DataResourcesList.DataBean bean) {
        // ed_time is in seconds, so it is multiplied by 1000 to compare with
        // System.currentTimeMillis(). For example, 86400 seconds becomes 86,400,000 ms.
        long edTime = ConvertTools.convertToLong(bean.ed_time,0) * 1000;
        // Items older than three days lose the "new" marker
        if(System.currentTimeMillis() - edTime>1000*60*60*24*3){
            holder.getView(R.id.tv_new).setVisibility(View.GONE);
        }else{
            holder.getView(R.id.tv_new).setVisibility(View.VISIBLE);
        }
        holder.setText(R.id.tv_name, bean.ed_name)
                .setText(R.id.tv_time,
                        OtherTools.formatTimeForYMD(edTime));
        holder.addOnClickListener(R.id.tv_preview);
    }
}
