/*
 * Binds meeting rows in one of three modes chosen by type, which applies to every row. Mode 1
 * shows the host, the description and join/call actions, with the join label reflecting
 * attendance. Mode 2 hides those parts, shows a review status in the name field and shows a delete
 * icon only for meetings under review. Mode 3 shows agree/against actions. After the switch, the
 * shared fields, publish time and host photo are filled in and the join, call and delete click
 * targets are registered for the hosting screen.
 */
package com.yq008.partyschool.base.ui.worker.work.adapter;

import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.yq008.basepro.applib.widget.recyclerview.RecyclerAdapter;
import com.yq008.basepro.applib.widget.recyclerview.RecyclerViewHolder;
import com.yq008.basepro.http.extra.ConfigUrl;
import com.yq008.basepro.util.image.ImageLoader;
import com.yq008.partyschool.base.R;
import com.yq008.partyschool.base.databean.tea_work.DataGetMeetingList;
import com.yq008.partyschool.base.tools.ConvertTools;

//老师-工作-会议
public class WorkMeetingMeetAdapter extends RecyclerAdapter<DataGetMeetingList.DataBean.MeetingListBean> {

    /**
     * Defaults to mode 1; a value other than 1, 2 or 3 skips the switch, so visibility is left as
     * the layout or the recycled view had it.
     */
    private int type = 1;

    public WorkMeetingMeetAdapter() {
        super(R.layout.item_fragment_tea_work_meeting_meet);
    }

    /**
     * Only rows bound after this call use the new mode; nothing here asks the list to redraw.
     */
    public void setType(int type) {
        this.type = type;
    }

    @Override
    protected void convert(RecyclerViewHolder holder, DataGetMeetingList.DataBean.MeetingListBean item) {
        TextView tv_name = holder.getView(R.id.tv_name);
        // The name colour is reset on every bind because mode 2 changes it and row views are
        // reused.
        tv_name.setTextColor(mContext.getResources().getColor(R.color.text_blue));
        switch (type) {
            case 1:
                holder.setVisible(R.id.iv_head, true);
                holder.setVisible(R.id.tv_type, true);
                holder.setVisible(R.id.ll_bottom, true);
                holder.setVisible(R.id.tv_describe, true);
                holder.setVisible(R.id.iv_delete, false);
                ImageLoader.showImage(holder.getView(R.id.iv_left), R.mipmap.tea_work_qiqi);
                ImageLoader.showImage(holder.getView(R.id.iv_right), R.mipmap.tea_work_phone);

                // Attendance is read as an int with 0 as the fallback; 0 shows the join label, any
                // other value shows the already-joined label.
                if (ConvertTools.convertToInt(item.getIs_attend(), 0) == 0) {
                    holder.setText(R.id.tv_left, mContext.getString(R.string.meeting_join));
                } else {
                    holder.setText(R.id.tv_left, mContext.getString(R.string.meeting_join_already));
                }
                holder.setText(R.id.tv_right, mContext.getString(R.string.meeting_call));
                holder.setTextColor(R.id.tv_right, ContextCompat.getColor(mContext, R.color.text_gray6));

                holder.setText(R.id.tv_name, item.getP_name());
                break;
            case 2:
                holder.setVisible(R.id.iv_head, false);
                holder.setVisible(R.id.tv_type, false);
                holder.setVisible(R.id.tv_describe, false);
                holder.setVisible(R.id.ll_bottom, false);
                //只有审核中的会议能删除
                if (ConvertTools.convertToInt(item.getM_status(), 1) == 1) {
                    holder.setVisible(R.id.iv_delete, true);
                } else {
                    holder.setVisible(R.id.iv_delete, false);
                }
                // The delete click is registered even when the icon is hidden.
                holder.addOnClickListener(R.id.iv_delete);
                // Here the status is compared as a string: "1" shows in review in blue, "2" shows
                // agreed in black, and anything else, such as "3", shows not passed in red.
                if (ConvertTools.convertToString(item.getM_status(), "1").equals("1")) {
                    tv_name.setTextColor(mContext.getResources().getColor(R.color.text_blue));
                    // In mode 2 the name field carries the progress text instead of the person's
                    // name.
                    tv_name.setText("进度: 审核中");
                } else if (ConvertTools.convertToString(item.getM_status(), "1").equals("2")) {
                    tv_name.setTextColor(mContext.getResources().getColor(R.color.text_black3));
                    tv_name.setText("进度: 同意");
                } else {
                    tv_name.setTextColor(mContext.getResources().getColor(R.color.text_red));
                    tv_name.setText("进度: 未通过");
                }

                break;
            case 3:
                holder.setVisible(R.id.iv_head, true);
                holder.setVisible(R.id.tv_type, true);
                holder.setVisible(R.id.ll_bottom, true);
                holder.setVisible(R.id.tv_describe, true);
                holder.setVisible(R.id.iv_delete, false);
                ImageLoader.showImage(holder.getView(R.id.iv_left), R.mipmap.tea_work_laugh);
                ImageLoader.showImage(holder.getView(R.id.iv_right), R.mipmap.tea_work_cry);
                holder.setText(R.id.tv_left, mContext.getString(R.string.meeting_agree)).setText(R.id.tv_right, mContext.getString(R.string.meeting_against));
                holder.setTextColor(R.id.tv_right, ContextCompat.getColor(mContext, R.color.text_red));

                holder.setText(R.id.tv_name, item.getP_name());
                break;
        }

        // These fields are set in every mode, including ones that mode 2 has hidden.
        holder.setText(R.id.tv_type, ConvertTools.convertToString(item.getP_zw(), ""))
                .setText(R.id.tv_meetTime, ConvertTools.convertToString(item.getM_time(), ""))
                .setText(R.id.tv_address, ConvertTools.convertToString(item.getCr_name(), ""))
                .setText(R.id.tv_title, ConvertTools.convertToString(item.getM_title(), ""))
                .setText(R.id.tv_describe, ConvertTools.convertToString(item.getM_content(), ""));
        // The verify time is preferred; when it is empty or missing, the add time is shown
        // instead.
        if (ConvertTools.convertToString(item.getM_verify_time(), "").equals("")) {
            holder.setText(R.id.tv_timePublish, ConvertTools.convertToString(item.getM_add_time(), ""));
        } else {
            holder.setText(R.id.tv_timePublish, ConvertTools.convertToString(item.getM_verify_time(), ""));
        }
        // The photo URL is built by prefixing the configured domain to the relative photo path.
        ImageLoader.showCircleImage(holder.getView(R.id.iv_head), ConfigUrl.getDomain() + item.getP_photourl());

        // Join and call clicks are registered in every mode, so the hosting screen decides what
        // each means for the current type.
        holder.addOnClickListener(R.id.ll_join);
        holder.addOnClickListener(R.id.ll_call);
    }

}
