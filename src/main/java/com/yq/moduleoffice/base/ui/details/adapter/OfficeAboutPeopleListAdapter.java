/*
 * Binds one related person to a row: the name, labelled phone and position texts, and a head image
 * loaded from the URL that Utils.getHeadUrl builds from p_photourl. The phone and message icons
 * are registered as child click targets on the holder, so the code using this adapter handles
 * those taps.
 */
package com.yq.moduleoffice.base.ui.details.adapter;

import com.yq.moduleoffice.base.R;
import com.yq.moduleoffice.base.databean.DataAboutPeopleList;
import com.yq008.basepro.applib.widget.recyclerview.RecyclerAdapter;
import com.yq008.basepro.applib.widget.recyclerview.RecyclerViewHolder;
import com.yq008.basepro.util.image.ImageLoader;
import com.yq008.partyschool.base.utils.Utils;

public class OfficeAboutPeopleListAdapter extends RecyclerAdapter<DataAboutPeopleList.DataBean> {
    public OfficeAboutPeopleListAdapter() {
        super(R.layout.item_office_about_people_list);
    }

    @Override
    protected void convert(RecyclerViewHolder holder, DataAboutPeopleList.DataBean item) {
        holder.addOnClickListener(R.id.iv_phone);
        holder.addOnClickListener(R.id.iv_msg);

        // Phone and position carry fixed prefixes, so p_phone 123 shows as "手机号:123".
        holder.setText(R.id.tv_name,item.p_name)
                .setText(R.id.tv_phone,"手机号:"+item.p_phone)
                .setText(R.id.tv_position,"职位:"+item.p_zw);

        ImageLoader.showImage(holder.getView(R.id.iv_head), Utils.getHeadUrl(item.p_photourl));
    }
}
