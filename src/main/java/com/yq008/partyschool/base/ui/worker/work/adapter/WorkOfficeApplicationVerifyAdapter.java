/*
 * Binds one office-supply request per row for a reviewer: applicant, date, amount, department,
 * item, reason and a round avatar, plus the two areas used to approve or reject it. Each text
 * field goes through ConvertTools.convertToString with "" as its fallback argument.
 */
package com.yq008.partyschool.base.ui.worker.work.adapter;

import com.yq008.basepro.applib.widget.recyclerview.RecyclerAdapter;
import com.yq008.basepro.applib.widget.recyclerview.RecyclerViewHolder;
import com.yq008.basepro.http.extra.ConfigUrl;
import com.yq008.basepro.util.image.ImageLoader;
import com.yq008.partyschool.base.R;
import com.yq008.partyschool.base.databean.tea_work.DataGetMyApplyList;
import com.yq008.partyschool.base.tools.ConvertTools;

public class WorkOfficeApplicationVerifyAdapter extends RecyclerAdapter<DataGetMyApplyList.DataBean.ApplyListBean> {


    public WorkOfficeApplicationVerifyAdapter() {
        super(R.layout.item_tea_work_office_application_verify);
    }

    @Override
    protected void convert(RecyclerViewHolder holder, DataGetMyApplyList.DataBean.ApplyListBean item) {
        holder.setText(R.id.tv_name, ConvertTools.convertToString(item.p_name, ""))
                .setText(R.id.tv_date, ConvertTools.convertToString(item.osa_add_time, ""))
                .setText(R.id.tv_applicationVerifyCount, mContext.getString(R.string.amounts) + ConvertTools.convertToString(item.osa_number, ""))
                .setText(R.id.tv_department, ConvertTools.convertToString(item.de_name, ""))
                .setText(R.id.tv_applicationVerifyOffice, ConvertTools.convertToString(item.os_name, ""))
                .setText(R.id.tv_applicationVerifyReason, ConvertTools.convertToString(item.osa_content, ""));
        // The avatar URL is the configured domain with p_photourl appended, so the stored value is
        // treated as a path under that domain.
        ImageLoader.showCircleImage(holder.getView(R.id.iv_head), ConfigUrl.getDomain() + item.p_photourl);
        // Sends taps on the approve and reject areas to the base adapter's child-click callback
        // instead of the row click.
        holder.addOnClickListener(R.id.ll_pass);
        holder.addOnClickListener(R.id.ll_passNo);
    }
}
