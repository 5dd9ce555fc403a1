/*
 * Binds practice test answer options, each row showing the option text and a selected or
 * unselected indicator loaded through Glide.
 */
package com.yq008.partyschool.base.ui.student.study.adapter;

import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.yq008.basepro.applib.widget.recyclerview.RecyclerAdapter;
import com.yq008.basepro.applib.widget.recyclerview.RecyclerViewHolder;
import com.yq008.partyschool.base.R;
import com.yq008.partyschool.base.databean.stu_study.Practice_Test_Detail_Bean;

public class StudyPraticeAdapter extends RecyclerAdapter<Practice_Test_Detail_Bean.Data.Q_keys> {
    public StudyPraticeAdapter() {
        super(R.layout.item_student_study_examine);
    }

    @Override
    protected void convert(RecyclerViewHolder helper, Practice_Test_Detail_Bean.Data.Q_keys item) {
        helper.setText(R.id.tv_content, item.key_name);
        // Only an is_select of exactly "1" counts as selected; any other string gets the normal
        // icon. Glide loads into the same ImageView on every bind, replacing the previous row's
        // icon.
        if (item.is_select.equals("1")) {
            Glide.with(mContext).load(R.mipmap.student_login_sex_selected)
                    .into((ImageView) helper.getView(R.id.img_select));
        } else {
            Glide.with(mContext).load(R.mipmap.student_login_sex_normal)
                    .into((ImageView) helper.getView(R.id.img_select));
        }
    }
}
