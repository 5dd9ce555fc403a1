/*
 * Binds the research results in a teacher's material library details into rows with title, style
 * and job text views. Each is filled from the item's fields through convertToString with an
 * empty-string fallback and no added labels, unlike the examination adapter, which prefixes its
 * lines.
 */
package com.yq008.partyschool.base.ui.worker.home.adapter;

import static com.yq008.partyschool.base.tools.ConvertTools.convertToString;

import com.yq008.basepro.applib.widget.recyclerview.RecyclerAdapter;
import com.yq008.basepro.applib.widget.recyclerview.RecyclerViewHolder;
import com.yq008.partyschool.base.R;
import com.yq008.partyschool.base.databean.tea_home.DataTeacherLibraryInfo;

public class HomeMaterialTeacherGainListAdapter extends RecyclerAdapter<DataTeacherLibraryInfo.DataBean.PersonInfoBean.ResearchesBean> {

    public HomeMaterialTeacherGainListAdapter() {
        super(R.layout.item_home_material_teacher_gain_list);
    }

    @Override
    protected void convert(RecyclerViewHolder viewHolder, DataTeacherLibraryInfo.DataBean.PersonInfoBean.ResearchesBean item) {
        viewHolder.setText(R.id.tv_title, convertToString(item.hjcgmc, ""))
                .setText(R.id.tv_style, convertToString(item.cgxs, ""))
                .setText(R.id.tv_job, convertToString(item.cdgz, ""));
    }
}
