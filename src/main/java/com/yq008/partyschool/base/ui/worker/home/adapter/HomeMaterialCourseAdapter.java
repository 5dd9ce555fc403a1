/*
 * Binds class library entries into the shared material course row layout, using it without its
 * gain and job lines.
 */
package com.yq008.partyschool.base.ui.worker.home.adapter;

import static com.yq008.partyschool.base.tools.ConvertTools.convertToString;

import com.yq008.basepro.applib.widget.recyclerview.RecyclerAdapter;
import com.yq008.basepro.applib.widget.recyclerview.RecyclerViewHolder;
import com.yq008.partyschool.base.R;
import com.yq008.partyschool.base.databean.tea_home.DataClassLibrary;

public class HomeMaterialCourseAdapter extends RecyclerAdapter<DataClassLibrary.DataBean> {
    public HomeMaterialCourseAdapter() {
        super(R.layout.item_tea_home_material_course_fragment);
    }

    @Override
    protected void convert(RecyclerViewHolder viewHolder, DataClassLibrary.DataBean item) {
        // Both lines are hidden on every bind. Only the title, the fixed-labeled form line and the
        // fixed-labeled teacher line are filled, each through convertToString with an empty
        // fallback.
        viewHolder.setVisible(R.id.tv_gain,false);
        viewHolder.setVisible(R.id.tv_job,false);
        viewHolder.setText(R.id.tv_title, convertToString(item.getBt(), ""))
                .setText(R.id.tv_department, "专题形式："+convertToString(item.getJxxs(),""))
                .setText(R.id.tv_name, "教师姓名："+convertToString(item.getJsxm(),""));
    }
}
