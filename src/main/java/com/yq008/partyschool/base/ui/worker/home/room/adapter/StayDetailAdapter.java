/*
 * Binds each stay-list entry to a row showing the person's avatar, name, sex, duties, unit, stay
 * date and room status. The message icon is shown or hidden from the global office flag. The phone
 * icon, message icon and room label are registered for child clicks, so the hosting screen can
 * react to taps on them.
 */
package com.yq008.partyschool.base.ui.worker.home.room.adapter;

import android.view.View;
import android.widget.TextView;

import com.yq008.basepro.applib.widget.recyclerview.RecyclerAdapter;
import com.yq008.basepro.applib.widget.recyclerview.RecyclerViewHolder;
import com.yq008.basepro.http.extra.ConfigUrl;
import com.yq008.basepro.util.image.ImageLoader;
import com.yq008.partyschool.base.R;
import com.yq008.partyschool.base.constant.MBoolean;
import com.yq008.partyschool.base.databean.tea_room.DataStayDetail;

public class StayDetailAdapter extends RecyclerAdapter<DataStayDetail.DataBean.StayListBean> {


    public StayDetailAdapter() {
        super(R.layout.item_tea_stay_detail);
    }

    @Override
    protected void convert(RecyclerViewHolder holder, DataStayDetail.DataBean.StayListBean item) {
        // The avatar path is appended to the configured domain to form the full image URL, and the
        // image is drawn with corner radius 20.
        ImageLoader.showCornersImage(holder.getView(R.id.iv_avatar),
                ConfigUrl.getDomain() + item.s_pic, 20);
        TextView tv_roomNum = holder.getView(R.id.tv_roomNum);
        // Visibility is set in both branches because holders are reused between rows.
        if (MBoolean.isOffice) {
            holder.getView(R.id.iv_msg).setVisibility(View.GONE);
        } else {
            holder.getView(R.id.iv_msg).setVisibility(View.VISIBLE);
        }
        // Only an exactly empty sr_name counts as unallocated and is shown in red. Any other
        // value, including null, is shown after the room prefix in blue.
        if (!"".equals(item.sr_name)) {
            tv_roomNum.setText(mContext.getString(R.string.room2) + item.sr_name);
            tv_roomNum.setTextColor(mContext.getResources().getColor(R.color.text_blue));

        } else {
            tv_roomNum.setText(mContext.getString(R.string.not_allocation));
            tv_roomNum.setTextColor(mContext.getResources().getColor(R.color.text_red));
        }
        holder.setText(R.id.tv_sex,  mContext.getString(R.string.sex2) + item.s_sex);
        holder.setText(R.id.tv_name, item.s_name);
        holder.setText(R.id.tv_duty,  mContext.getString(R.string.duties2) + item.s_duties);
        holder.setText(R.id.tv_school,  mContext.getString(R.string.unit2) + item.s_unit);
        holder.setText(R.id.tv_stayTime,mContext.getString(R.string.stay_time2) + item.student_orderday);
        holder.addOnClickListener(R.id.iv_phone);
        holder.addOnClickListener(R.id.iv_msg);
        holder.addOnClickListener(R.id.tv_roomNum);
    }


}
