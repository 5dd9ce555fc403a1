/*
 * Binds one student's row in the learning list: the whole bean goes to the layout's item variable,
 * while duties, unit, a task count and a circular avatar are set on views directly. Each row also
 * shows a 1-based position number cut to at most two digits.
 */
package com.yq008.partyschool.base.ui.common.ui.learning.adapter;

import androidx.databinding.ViewDataBinding;

import com.yq008.basepro.applib.widget.recyclerview.RecycleBindingHolder;
import com.yq008.basepro.applib.widget.recyclerview.RecyclerBindingAdapter;
import com.yq008.basepro.util.image.ImageLoader;
import com.yq008.partyschool.base.BR;
import com.yq008.partyschool.base.R;
import com.yq008.partyschool.base.databean.common.DataLearningStudentList;
import com.yq008.partyschool.base.utils.Utils;

public class LearningStudentListAdapter extends RecyclerBindingAdapter<DataLearningStudentList.DataBean> {

    public LearningStudentListAdapter() {
        super(R.layout.item_common_learning_student_list);
    }

    @Override
    protected void convert(RecycleBindingHolder holder, ViewDataBinding binding, DataLearningStudentList.DataBean data) {
        binding.setVariable(BR.item, data);
        // The task view joins sum and task with a slash after the "职务:" prefix, e.g. sum 3 and
        // task 5 give "职务:3/5".
        holder.setText(R.id.tv_duties, data.s_duties).setText(R.id.tv_unit, "单位:" + data.s_unit).setText(R.id.tv_task, "职务:" + data.sum + "/"+data.task);
        // The avatar URL is built from s_pic by Utils.getHeadUrl.
        ImageLoader.showCircleImage(holder.getView(R.id.iv_avatar), Utils.getHeadUrl(data.s_pic));
        // Layout position is zero-based, so the first row shows 1.
        int layoutPosition = holder.getLayoutPosition()+1;
        int length = (layoutPosition+"").length();
        // Numbers below 100 show in full; from 100 on only the last two digits remain, e.g. 125
        // shows "25" and 100 shows "00".
        if (layoutPosition<100){
            holder.setText(R.id.tv_num, (layoutPosition+""));
        }else {
            // only the last two digits fit the number badge
            String substring = (layoutPosition+"").substring(length - 2, length);
            holder.setText(R.id.tv_num, substring);
        }
    }

}
