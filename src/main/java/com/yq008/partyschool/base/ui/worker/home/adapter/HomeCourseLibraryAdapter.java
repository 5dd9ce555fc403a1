/*
 * Binds each course library entry into a row, filling the title, teacher name and remark text
 * views and loading the photo as a circle image.
 */
package com.yq008.partyschool.base.ui.worker.home.adapter;

import com.yq008.basepro.applib.widget.recyclerview.RecyclerAdapter;
import com.yq008.basepro.applib.widget.recyclerview.RecyclerViewHolder;
import com.yq008.basepro.http.extra.ConfigUrl;
import com.yq008.basepro.util.image.ImageLoader;
import com.yq008.partyschool.base.R;
import com.yq008.partyschool.base.databean.tea_courselibrary.DataLocalCouresLibrary;

public class HomeCourseLibraryAdapter extends RecyclerAdapter<DataLocalCouresLibrary.DataBean> {
    public HomeCourseLibraryAdapter() {
        super(R.layout.item_tea_home_course_library);
    }

    @Override
    protected void convert(RecyclerViewHolder viewHolder, DataLocalCouresLibrary.DataBean item) {
        viewHolder.setText(R.id.tv_title, item.getCo_name())
                .setText(R.id.tv_name, item.getTeacherName())
                .setText(R.id.tv_course, item.getCo_remark());
        // The item's photo path is relative, so the configured domain is put in front of it to
        // form the full image address.
        ImageLoader.showCircleImage(viewHolder.getView(R.id.img_head), ConfigUrl.getDomain()+item.getP_photourl());
    }
}
