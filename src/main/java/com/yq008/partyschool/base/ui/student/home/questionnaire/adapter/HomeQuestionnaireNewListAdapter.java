/*
 * Binds each questionnaire entry to a row with its title and one time line, whose wording depends
 * on a flag set by the caller: finished entries show a completion time, and unfinished ones show
 * the survey start-to-end period.
 */
package com.yq008.partyschool.base.ui.student.home.questionnaire.adapter;

import androidx.databinding.ViewDataBinding;

import com.yq008.basepro.applib.widget.recyclerview.RecycleBindingHolder;
import com.yq008.basepro.applib.widget.recyclerview.RecyclerBindingAdapter;
import com.yq008.partyschool.base.R;
import com.yq008.partyschool.base.databean.stu_questionnaire.DataQuestionnaireIndex;
import com.yq008.partyschool.base.utils.DateUtils;

/**
 * description：学员-主页-调查问卷
 */
public class HomeQuestionnaireNewListAdapter extends RecyclerBindingAdapter<DataQuestionnaireIndex.DataBean> {

    /**
     * Starts in unfinished mode. setFinish does not refresh rows that are already bound, so a
     * change applies on the next bind.
     */
    private boolean isFinish = false;

    public HomeQuestionnaireNewListAdapter() {
        super(R.layout.item_student_home_questionnaire_new_list);
    }

    /**
     * 设置是否是已完成/未完成
     */
    public void setFinish(boolean isFinish) {
        this.isFinish = isFinish;
    }

    @Override
    protected void convert(RecycleBindingHolder holder, ViewDataBinding binding, DataQuestionnaireIndex.DataBean dataBean) {
        holder.setText(R.id.tv_title, dataBean.su_title);
        if (isFinish){
            // When spo_endtime is null, the su_endtime string is shown as received; otherwise
            // spo_endtime is formatted through DateUtils.timesTwo.
            holder.setText(R.id.tv_time,"完成时间:"+(dataBean.spo_endtime==null?dataBean.su_endtime : DateUtils.timesTwo(dataBean.spo_endtime)));
        }else{
            holder.setText(R.id.tv_time,"调查时间:"+dataBean.su_statime+"-"+dataBean.su_endtime);
        }

    }
}
