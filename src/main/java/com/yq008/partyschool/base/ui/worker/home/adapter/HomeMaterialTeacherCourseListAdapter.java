/*
 * Binds the courses listed in a teacher's material library details into rows of title and style
 * text. Each field passes through convertToString with an empty fallback, so the views receive the
 * helper's result rather than the raw field.
 */
package com.yq008.partyschool.base.ui.worker.home.adapter;

import static com.yq008.partyschool.base.tools.ConvertTools.convertToString;

import com.yq008.basepro.applib.widget.recyclerview.RecyclerAdapter;
import com.yq008.basepro.applib.widget.recyclerview.RecyclerViewHolder;
import com.yq008.partyschool.base.R;
import com.yq008.partyschool.base.databean.tea_home.DataTeacherLibraryInfo;

/**
 * 教材中心教师课程列表
 */
public class HomeMaterialTeacherCourseListAdapter extends RecyclerAdapter<DataTeacherLibraryInfo.DataBean.PersonInfoBean.CoursesBean> {

    public HomeMaterialTeacherCourseListAdapter() {
        super(R.layout.item_tea_homematerialteachercourselist);
    }

    @Override
    protected void convert(RecyclerViewHolder viewHolder, DataTeacherLibraryInfo.DataBean.PersonInfoBean.CoursesBean item) {
        viewHolder.setText(R.id.tv_title, convertToString(item.bt, ""))
        .setText(R.id.tv_style, convertToString(item.jxxs, ""));
    }
}
