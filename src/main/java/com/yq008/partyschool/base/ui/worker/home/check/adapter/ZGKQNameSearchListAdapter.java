/*
 * Shows worker search results as person rows and, when built with isSelect true, lets each row be
 * ticked. The tick state is stored in each data item's isSelect field rather than in the views,
 * and all three getters read it. getSelectWorkerIds and getSelectWorkerPhones join the ticked
 * items' ids or phones with commas in list order, and return null when nothing is ticked. getUser
 * turns the ticked items into LatelyPerson objects and returns an empty list when nothing is
 * ticked.
 */
package com.yq008.partyschool.base.ui.worker.home.check.adapter;

import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;

import com.yq008.basepro.applib.widget.recyclerview.RecyclerAdapter;
import com.yq008.basepro.applib.widget.recyclerview.RecyclerViewHolder;
import com.yq008.basepro.http.extra.ConfigUrl;
import com.yq008.basepro.util.autolayout.utils.AutoUtils;
import com.yq008.basepro.util.image.ImageLoader;
import com.yq008.basepro.util.log.Log;
import com.yq008.partyschool.base.R;
import com.yq008.partyschool.base.databean.tea_contacts.DataContactsWorkerSearchList;
import com.yq008.partyschool.base.db.bean.LatelyPerson;

import java.util.ArrayList;
import java.util.List;

/**
 * Description:搜索的时候会存在勾选的情况
 */
public class ZGKQNameSearchListAdapter extends RecyclerAdapter<DataContactsWorkerSearchList.DataBean> {
    /**
     * Set once in the constructor: false leaves the check box as the layout has it and pads the
     * row; true shows the check box.
     */
    boolean isSelect ;
    public ZGKQNameSearchListAdapter(boolean isSelect) {
        super(R.layout.item_zgkq_person);
        this.isSelect = isSelect;
    }

    @Override
    protected void convert(RecyclerViewHolder holder, DataContactsWorkerSearchList.DataBean item) {
        // The photo path is appended to ConfigUrl's domain.
        ImageLoader.showCircleImage(holder.getView(R.id.iv_avatar), ConfigUrl.getDomain()+item.p_photourl);
        holder.setText(R.id.tv_name, item.p_name);
        holder.setText(R.id.tv_duty, item.p_zw);
        holder.setText(R.id.tv_phone, item.p_phone);
        if (!isSelect){
            holder.itemView.setPadding(AutoUtils.getWidthSize(40), AutoUtils.getWidthSize(40), 0, AutoUtils.getWidthSize(40));
        }else {
            CheckBox checkBox  = holder.getView(R.id.cb_check);
            checkBox.setVisibility(View.VISIBLE);
            // The old listener is cleared before setChecked, so restoring this item's state on a
            // recycled view does not fire the listener left by the row the view showed before.
            checkBox.setOnCheckedChangeListener(null);
            checkBox.setChecked(item.isSelect);
            // The listener keeps the adapter position at bind time and writes ticks to the item at
            // that index.
            checkBox.setOnCheckedChangeListener(new RadioListener(holder.getAdapterPosition()));
        }

    }

    private class RadioListener implements CompoundButton.OnCheckedChangeListener{
        private int position;
        public RadioListener(int position) {
            Log.e("----------"+position);
            this.position = position;
        }

        @Override
        public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
            // Ticks go into the data item, so the state comes back when the row is bound again.
            DataContactsWorkerSearchList.DataBean dataBean = mData.get(position);
            dataBean.isSelect=isChecked;
        }
    }

    /**
     * 获取选中的人员信息
     * @return
     */
    public String getSelectWorkerIds(){
        // Each id is preceded by a comma and the first comma is dropped at the end: ticked ids 3
        // and 7 give ",3,7" and then "3,7".
        StringBuilder builder = new StringBuilder();
        for (int i=0;i<mData.size();i++){
            DataContactsWorkerSearchList.DataBean dataBean = mData.get(i);
            if (dataBean.isSelect){
                builder.append(",");
                builder.append(dataBean.p_id);
            }
        }
        // An empty builder means nothing is ticked, and the result is null rather than an empty
        // string.
        if(builder.length() == 0){
            return null;
        }
        return builder.deleteCharAt(0).toString();
    }

    public String getSelectWorkerPhones(){
        StringBuilder builder = new StringBuilder();
        // Same comma-joining as the ids, applied to phone numbers.
        for (DataContactsWorkerSearchList.DataBean team : mData) {
            if(team.isSelect){
                builder.append(",");
                builder.append(team.p_phone);
            }
        }
        if(builder.length() == 0){
            return null;
        }
        return builder.deleteCharAt(0).toString();
    }

    /**
     * 获取选中的人员列表
     * @return
     */
    public List<LatelyPerson> getUser(){
        List<LatelyPerson> list = new ArrayList<>();

        for (int i=0;i<mData.size();i++){
            DataContactsWorkerSearchList.DataBean dataBean = mData.get(i);
            if (dataBean.isSelect){
                // Arguments passed in the order id, photo path, name, duty, phone.
                LatelyPerson latelyPerson = new LatelyPerson(dataBean.p_id,dataBean.p_photourl,dataBean.p_name,dataBean.p_zw,dataBean.p_phone);
                list.add(latelyPerson);
            }
        }
        return list;
   }
}
