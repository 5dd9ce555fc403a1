/*
 * Binds library contact entries into rows showing name, job and phone text and a rounded-corner
 * photo. Each text field goes through convertToString with an empty-string fallback. The photo
 * path is appended to the configured domain, and a corner radius of 20 is passed to the image
 * loader.
 */
package com.yq008.partyschool.base.ui.worker.home.adapter;

import static com.yq008.partyschool.base.tools.ConvertTools.convertToString;

import com.yq008.basepro.applib.widget.recyclerview.RecyclerAdapter;
import com.yq008.basepro.applib.widget.recyclerview.RecyclerViewHolder;
import com.yq008.basepro.http.extra.ConfigUrl;
import com.yq008.basepro.util.image.ImageLoader;
import com.yq008.partyschool.base.R;
import com.yq008.partyschool.base.databean.tea_home.DataLibraryContact;

public class HomeMaterialContactInformationAdapter extends RecyclerAdapter<DataLibraryContact.DataBean> {
    public HomeMaterialContactInformationAdapter() {
        super(R.layout.item_tea_home_material_contact_infomation);
    }

    @Override
    protected void convert(RecyclerViewHolder viewHolder, DataLibraryContact.DataBean item) {
        viewHolder.setText(R.id.tv_name, convertToString(item.bt, ""))
                .setText(R.id.tv_job, convertToString(item.szdw, ""))
                .setText(R.id.tv_phone, convertToString(item.p_lxfs, ""));
        ImageLoader.showCornersImage(viewHolder.getView(R.id.iv_head),ConfigUrl.getDomain()+item.pic,20);
    }
}
