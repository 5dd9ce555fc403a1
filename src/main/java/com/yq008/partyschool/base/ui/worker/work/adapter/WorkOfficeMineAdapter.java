/*
 * Shows the user's own supply requests. The status text is coloured by status code, and the date
 * shows the review time once there is one, otherwise the submit time.
 */
package com.yq008.partyschool.base.ui.worker.work.adapter;

import android.text.TextUtils;

import androidx.core.content.ContextCompat;

import com.yq008.basepro.applib.widget.recyclerview.RecyclerAdapter;
import com.yq008.basepro.applib.widget.recyclerview.RecyclerViewHolder;
import com.yq008.partyschool.base.R;
import com.yq008.partyschool.base.databean.tea_work.DataGetMyApplyList;
import com.yq008.partyschool.base.tools.ConvertTools;

public class WorkOfficeMineAdapter extends RecyclerAdapter<DataGetMyApplyList.DataBean.ApplyListBean> {

    /**
     * Values of osa_status that choose the status text colour in convert.
     */
    private final int VERIFY_ING = 1;
    private final int VERIFY_PASS = 2;
    private final int VERIFY_PASS_NO = 3;

    public WorkOfficeMineAdapter() {
        super(R.layout.item_tea_work_office_mine);
    }

    @Override
    protected void convert(RecyclerViewHolder holder, DataGetMyApplyList.DataBean.ApplyListBean item) {
        // The status is parsed to an int with 0 as the fallback; 0, or any code other than 1, 2 or
        // 3, matches no case and leaves the text colour as it was.
        switch (ConvertTools.convertToInt(item.osa_status, 0)) {
            case VERIFY_ING:
                holder.setTextColor(R.id.tv_applicationMineStyle, ContextCompat.getColor(mContext, R.color.text_green_yelow));
                break;
            case VERIFY_PASS:
                holder.setTextColor(R.id.tv_applicationMineStyle, ContextCompat.getColor(mContext, R.color.text_black3));
                break;
            case VERIFY_PASS_NO:
                holder.setTextColor(R.id.tv_applicationMineStyle, ContextCompat.getColor(mContext, R.color.text_red));
                break;
        }
        holder.setText(R.id.tv_applicationMineOffice, ConvertTools.convertToString(item.os_name, ""))
                .setText(R.id.tv_applicationMineStyle, ConvertTools.convertToString(item.osa_status_visible, ""))
                .setText(R.id.tv_applicationCount, mContext.getString(R.string.amounts) + ConvertTools.convertToString(item.osa_number, "0"))
                .setText(R.id.tv_applicationMineReason, ConvertTools.convertToString(item.osa_content, ""));
        // TextUtils.isEmpty is true for both null and "", so a request with no osa_verify_time
        // shows its osa_add_time instead.
        if (TextUtils.isEmpty(item.osa_verify_time)) {
            holder.setText(R.id.tv_applicationMineDate, item.osa_add_time);
        } else {
            holder.setText(R.id.tv_applicationMineDate, item.osa_verify_time);
        }
        // Sends taps on the remind button to the base adapter's child-click callback.
        holder.addOnClickListener(R.id.tv_applicationMineRemind);
    }
}
