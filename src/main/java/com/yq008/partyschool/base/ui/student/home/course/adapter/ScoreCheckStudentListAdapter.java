/*
 * Lists students for score checking. Each row binds the student entry to the layout's item
 * variable and loads a circular avatar from the configured domain joined with the student's
 * picture path. It also writes a 1-based position number that keeps only the last two digits once
 * it reaches 100.
 */
package com.yq008.partyschool.base.ui.student.home.course.adapter;

import androidx.databinding.ViewDataBinding;

import com.yq008.basepro.applib.widget.recyclerview.RecycleBindingHolder;
import com.yq008.basepro.applib.widget.recyclerview.RecyclerBindingAdapter;
import com.yq008.basepro.http.extra.ConfigUrl;
import com.yq008.basepro.util.image.ImageLoader;
import com.yq008.partyschool.base.BR;
import com.yq008.partyschool.base.R;
import com.yq008.partyschool.base.databean.work_score.DataScoreStudentList;

public class ScoreCheckStudentListAdapter extends RecyclerBindingAdapter<DataScoreStudentList.DataBean.StudentBean> {

    public ScoreCheckStudentListAdapter() {
        super(R.layout.item_score_check_student_list_frgmt);
    }

    @Override
    protected void convert(RecycleBindingHolder holder, ViewDataBinding binding, DataScoreStudentList.DataBean.StudentBean item) {
        binding.setVariable(BR.item, item);
        // The avatar is set directly rather than through the binding, using the avatar view from
        // the holder.
        ImageLoader.showCircleImage(holder.getView(R.id.iv_avatar), ConfigUrl.getDomain() + item.s_pic);
        // Position 105 shows "05" and position 99 shows "99".
        int i = holder.getLayoutPosition() + 1;
        if (i >= 100) {
            String s = i + "";
            s = s.substring(s.length() - 2, s.length());
            holder.setText(R.id.tv_num, s);
        } else holder.setText(R.id.tv_num, i + "");
    }
}
