/*
 * Binds a learning-task row showing the task's name, its completed count and a sum/task label. It
 * also sizes a bar view whose width reflects the completed share.
 */
package com.yq008.partyschool.base.ui.worker.home.newOnlineClass.adapter;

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

public class TeaLearningTaskAdapter extends RecyclerBindingAdapter<DataLearningTasks.DataBean> {
    public TeaLearningTaskAdapter() {
        super(R.layout.item_tea_study_learning_tasks);
    }

    @Override
    protected void convert(RecycleBindingHolder holder, ViewDataBinding binding, DataLearningTasks.DataBean item) {
        String satisfactotyDegree = item.sum+"/"+item.task;
        holder.setText(R.id.tv_tasks_name, item.name)
                .setText(R.id.tv_tasks_finish_num, "已完成:" + item.sum)
                .setText(R.id.tv_tasks, satisfactotyDegree);

        // task arrives as a string and is parsed here; a non-numeric value throws
        // NumberFormatException, which the catch below does not cover.
        int tasks = Integer.valueOf(item.task);
        int sum = item.sum;
        TextView tvTasksUnFinishNum = holder.getView(R.id.tv_tasks_un_finish_num);

        try{
            // Ratio of completed to total tasks, rounded to two decimal places by
            // OperationUtil.div.
            double satisfactoryRate = OperationUtil.div(Integer.valueOf(sum).doubleValue(), Integer.valueOf(tasks).doubleValue(), 2);
            if (sum == tasks) {
                tvTasksUnFinishNum.getLayoutParams().width = ViewGroup.LayoutParams.MATCH_PARENT;
            } else {
                // The bar spans the screen width minus a scaled 33-unit margin and 40 px per label
                // character, times the ratio: with sum 3 and task 10, label 3/10 removes 160 px
                // and the rest is multiplied by 0.3.
                tvTasksUnFinishNum.getLayoutParams().width = (int) ((AutoLayoutConifg.getInstance().getScreenWidth() - AutoUtils.getWidthSize(33) - satisfactotyDegree.length() * 40) * satisfactoryRate);
            }

        }catch (IllegalAccessException e){
            e.printStackTrace();
        }
    }
}
