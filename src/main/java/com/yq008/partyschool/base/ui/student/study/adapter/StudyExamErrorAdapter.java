/*
 * Renders each option of an error-review question as its key text plus a selected or normal image,
 * chosen from the option's is_select string.
 */
package com.yq008.partyschool.base.ui.student.study.adapter;

import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.yq008.basepro.applib.widget.recyclerview.RecyclerAdapter;
import com.yq008.basepro.applib.widget.recyclerview.RecyclerViewHolder;
import com.yq008.partyschool.base.R;
import com.yq008.partyschool.base.ui.student.study.model.StudyExamineModel;

public class StudyExamErrorAdapter extends RecyclerAdapter<StudyExamineModel.Keys> {


    public StudyExamErrorAdapter() {
        super(R.layout.item_student_study_examine);
    }

    @Override
    protected void convert(RecyclerViewHolder helper, StudyExamineModel.Keys item) {
        helper.setText(R.id.tv_content, item.getKey_name());
        // Only the exact string "1" counts as selected, and every other value shows the normal
        // image. Both branches load an image, so a recycled row never keeps the previous option's
        // state.
        if (item.getIs_select().equals("1")) {
            Glide.with(mContext).load(R.mipmap.student_login_sex_selected).into((ImageView) helper.getView(R.id.img_select));
        } else {
            Glide.with(mContext).load(R.mipmap.student_login_sex_normal).into((ImageView) helper.getView(R.id.img_select));
        }

    }

}
