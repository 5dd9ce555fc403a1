/*
 * Binds each repair request in a list to a row of the office-application-verify layout, and
 * relabels that layout's two action buttons for repair handling.
 */
package com.yq008.partyschool.base.ui.worker.work.adapter;

import com.yq008.basepro.applib.widget.recyclerview.RecyclerAdapter;
import com.yq008.basepro.applib.widget.recyclerview.RecyclerViewHolder;
import com.yq008.basepro.http.extra.ConfigUrl;
import com.yq008.basepro.util.image.ImageLoader;
import com.yq008.partyschool.base.R;
import com.yq008.partyschool.base.databean.tea_work.DataGetMyRepairList;
import com.yq008.partyschool.base.tools.ConvertTools;

/**
 * @Description:通知
 */

public class WorkRepairNoticeAdapter extends RecyclerAdapter<DataGetMyRepairList.DataBean.ApplyListBean> {

    public WorkRepairNoticeAdapter() {
        super(R.layout.item_tea_work_office_application_verify);
    }

    @Override
    protected void convert(RecyclerViewHolder helper, DataGetMyRepairList.DataBean.ApplyListBean item) {

        // The count badge and the pass/reject icons of this layout are hidden, so only the two
        // action labels remain visible.
        helper.setVisible(R.id.tv_applicationVerifyCount,false);
        helper.setVisible(R.id.iv_pass,false);
        helper.setVisible(R.id.iv_passNo,false);
        // Both action labels are overwritten on every bind, because rows are recycled.
        helper.setText(R.id.tv_pass,"接到报修").setText(R.id.tv_passNo,"报修完成");

        // Every field goes through ConvertTools with an empty fallback. The reason and repair-item
        // fields also get fixed prefixes.
        helper.setText(R.id.tv_name, ConvertTools.convertToString(item.p_name,""))
                .setText(R.id.tv_date,ConvertTools.convertToString(item.ra_add_time,""))
                .setText(R.id.tv_applicationVerifyReason,"报修原因："+ConvertTools.convertToString(item.ra_content,""))
                .setText(R.id.tv_department,ConvertTools.convertToString(item.de_name,""))
                .setText(R.id.tv_applicationVerifyOffice,"报修项："+ConvertTools.convertToString(item.ri_name,""));

        // The image URL is the configured domain followed by the item's photo path, joined as
        // given.
        ImageLoader.showCircleImage(helper.getView(R.id.iv_head), ConfigUrl.getDomain() + item.p_photourl);


        // Clicks on either action container go to the child-click listener set on this adapter.
        helper.addOnClickListener(R.id.ll_pass);
        helper.addOnClickListener(R.id.ll_passNo);

    }
}
