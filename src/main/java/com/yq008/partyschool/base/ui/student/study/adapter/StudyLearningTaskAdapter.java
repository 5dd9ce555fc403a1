/*
 * Shows each learning task with its name, its finished count and a sum/total label. It also sizes
 * a bar view so that its width reflects the finished share of the total.
 */
package com.yq008.partyschool.base.ui.student.study.adapter;

import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.yq008.basepro.applib.widget.recyclerview.RecycleBindingHolder;
import com.yq008.basepro.applib.widget.recyclerview.RecyclerBindingAdapter;
import com.yq008.basepro.util.autolayout.config.AutoLayoutConifg;
import com.yq008.basepro.util.autolayout.utils.AutoUtils;
import com.yq008.partyschool.base.R;
import com.yq008.partyschool.base.databean.stu_study.DataLearningTasks;
import com.yq008.partyschool.base.utils.OperationUtil;

public class StudyLearningTaskAdapter extends RecyclerBindingAdapter<DataLearningTasks.DataBean> {
    public StudyLearningTaskAdapter() {
        super(R.layout.item_student_study_learning_tasks);
    }

    @Override
    protected void convert(RecycleBindingHolder helper, ViewDataBinding binding, DataLearningTasks.DataBean item) {
        // sum is an int count and task is a string total. For example, sum 3 and task "10" give
        // the label "3/10".
        String task = item.sum + "/" + item.task;
        helper.setText(R.id.tv_tasks_name, item.name)
                .setText(R.id.tv_tasks_finish_num, "已完成:" + item.sum)
                .setText(R.id.tv_tasks, task);
        // The total arrives as text and is parsed to an int here, before the ratio is taken.
        int tasks = Integer.valueOf(item.task);
        int finished = item.sum;
        TextView textView = helper.getView(R.id.tv_tasks_un_finish_num);
        double rate;
        int finishedMaxWidth;
        try {
            // OperationUtil.div divides finished by total, so 3 of 10 gives 0.3. It declares
            // IllegalAccessException, which is only logged below, and in that case the bar keeps
            // its previous width.
            rate = OperationUtil.div(Integer.valueOf(finished).doubleValue(), Integer.valueOf(tasks).doubleValue(), 2);
            // A completed task fills the whole row instead of using the scaled width.
            if (finished == tasks) {
                textView.getLayoutParams().width = ViewGroup.LayoutParams.MATCH_PARENT;
            } else {
                // progress bar width scales with the finished ratio, leaving room for the "sum/task" label
                finishedMaxWidth = AutoLayoutConifg.getInstance().getScreenWidth() - AutoUtils.getWidthSize(33) - task.length() * 40;
                // The bar width is the ratio times the space left after the margin and the label
                // reserve. For example, a rate of 0.3 with 600 px available gives a bar of 180 px.
                textView.getLayoutParams().width = (int) (rate * finishedMaxWidth);
            }

        } catch (IllegalAccessException e) {
            e.printStackTrace();
        }


    }
}
