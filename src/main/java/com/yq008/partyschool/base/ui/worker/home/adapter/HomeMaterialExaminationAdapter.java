/*
 * Binds research library entries into the same material course row layout used for class library
 * entries, with title, department and name lines carrying fixed label prefixes.
 */
package com.yq008.partyschool.base.ui.worker.home.adapter;

import static com.yq008.partyschool.base.tools.ConvertTools.convertToString;

import com.yq008.basepro.applib.widget.recyclerview.RecyclerAdapter;
import com.yq008.basepro.applib.widget.recyclerview.RecyclerViewHolder;
import com.yq008.partyschool.base.R;
import com.yq008.partyschool.base.databean.tea_home.DataResearchesLibrary;

public class HomeMaterialExaminationAdapter extends RecyclerAdapter<DataResearchesLibrary.DataBean> {
    public HomeMaterialExaminationAdapter() {
        super(R.layout.item_tea_home_material_course_fragment);
    }

    @Override
    protected void convert(RecyclerViewHolder viewHolder, DataResearchesLibrary.DataBean item) {
        // The gain and job lines are hidden before their text is filled, so only the title,
        // department and name lines show even though all five views receive text.
        viewHolder.setVisible(R.id.tv_gain,false);
        viewHolder.setVisible(R.id.tv_job,false);
        viewHolder.setText(R.id.tv_title, convertToString(item.getHjcgmc(), ""))
                .setText(R.id.tv_gain, "成果形式"+convertToString(item.getCgxs(),""))
                .setText(R.id.tv_department, "部门："+convertToString(item.getBm(),""))
                .setText(R.id.tv_job, "承担工作"+convertToString(item.getCdgz(),""))
                .setText(R.id.tv_name, "姓名："+convertToString(item.getXm(),""));
    }
}
