/*
 * Binds one booked diner per row: avatar, name, duties, unit and meal info. It registers the phone
 * and message icons as child click targets, which `EatingDetailListAct` handles. The message icon
 * is hidden when `MBoolean.isOffice` is set.
 */
package com.yq008.partyschool.base.ui.worker.home.eating.adapter;

import android.view.View;

import com.yq008.basepro.applib.widget.recyclerview.RecyclerAdapter;
import com.yq008.basepro.applib.widget.recyclerview.RecyclerViewHolder;
import com.yq008.basepro.http.extra.ConfigUrl;
import com.yq008.basepro.util.image.ImageLoader;
import com.yq008.partyschool.base.R;
import com.yq008.partyschool.base.constant.MBoolean;
import com.yq008.partyschool.base.databean.tea_eating.DataEatingDetail;

public class EatingDetailAdapter extends RecyclerAdapter<DataEatingDetail.DataBean.MealListBean> {
    public EatingDetailAdapter() {
        super(R.layout.item_tea_eating_detail);
    }

    @Override
    protected void convert(RecyclerViewHolder holder, DataEatingDetail.DataBean.MealListBean bean) {
        // The avatar path is relative, so it is prefixed with the configured domain; 20 is the
        // corner radius passed to the loader.
        ImageLoader.showCornersImage(holder.getView(R.id.iv_avatar), ConfigUrl.getDomain() + bean.s_pic, 20);
        holder.setText(R.id.tv_name, "姓名："+bean.s_name);
        holder.setText(R.id.tv_duty,  "职务："+bean.s_duties);
        holder.setText(R.id.tv_school,"单位：" + bean.s_unit );
        holder.setText(R.id.tv_eatingTime, "用餐：" + bean.meal_info);
        holder.addOnClickListener(R.id.iv_phone);
        holder.addOnClickListener(R.id.iv_msg);
        // Both branches set the visibility because row views are recycled and may still carry the
        // state of an earlier item.
        if (MBoolean.isOffice){
            holder.getView(R.id.iv_msg).setVisibility(View.GONE);
        }else{
            holder.getView(R.id.iv_msg).setVisibility(View.VISIBLE);
        }
    }
}
