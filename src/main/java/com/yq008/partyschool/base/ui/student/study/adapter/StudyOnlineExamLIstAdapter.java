/*
 * Binds exam list rows in one of two modes set by isFinish. Finished exams show a colored score
 * and a completion time, plus a resit button for exam type "2". Pending exams show only the exam
 * time window in gray. Taps on the resit button are passed to addOnClickListener for the host
 * screen.
 */
package com.yq008.partyschool.base.ui.student.study.adapter;

import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;

import androidx.databinding.ViewDataBinding;

import com.yq008.basepro.applib.widget.recyclerview.RecycleBindingHolder;
import com.yq008.basepro.applib.widget.recyclerview.RecyclerBindingAdapter;
import com.yq008.partyschool.base.R;
import com.yq008.partyschool.base.databean.stu_study.DataExamList;
import com.yq008.partyschool.base.utils.DateUtils;

public class StudyOnlineExamLIstAdapter extends RecyclerBindingAdapter<DataExamList.DataBean> {
    private boolean isFinish = false;

    /**
     * The flag is read only while binding, so rows already on screen keep their old mode until
     * they are bound again.
     */
    public void setIsFinish(boolean isFinish) {
        this.isFinish = isFinish;
    }

    public StudyOnlineExamLIstAdapter() {
        super(R.layout.item_student_study_exam_list);
    }

    @Override
    protected void convert(RecycleBindingHolder helper, ViewDataBinding viewDataBinding, DataExamList.DataBean item) {
        helper.setText(R.id.tv_name, item.qa_name);
        helper.addOnClickListener(R.id.btn_resit);
        if (isFinish) {
            String s = "成绩:" + item.score;
            SpannableString str = new SpannableString(s);
            // The first two characters take black_3, the colon at index 2 keeps the default color,
            // and the score from index 3 to the end takes text_red. For a score of 85 the string
            // has length 5, so red covers indices 3 and 4.
            str.setSpan(new ForegroundColorSpan(mContext.getResources().getColor(R.color.black_3)), 0, 2, Spanned.SPAN_INCLUSIVE_INCLUSIVE);
            str.setSpan(new ForegroundColorSpan(mContext.getResources().getColor(R.color.text_red)), 3, s.length(), Spanned.SPAN_EXCLUSIVE_INCLUSIVE);
            String s1 = "完成时间:" + DateUtils.timesTwo(item.time);
            helper.setText(R.id.tv_score, str)
                    .setText(R.id.tv_time, s1)
                    .setVisible(R.id.tv_score, true)
                    .setVisible(R.id.tv_time, true);
            // qa_type is compared as a string, so only exactly "2" shows the resit button.
            if (item.qa_type.equals("2")) {
                helper.setVisible(R.id.btn_resit, true);
            }else{
                helper.setVisible(R.id.btn_resit, false);
            }
        } else {
            helper.setVisible(R.id.btn_resit, false);
            // Both the start and end times go through DateUtils.timesTwo and are joined with a
            // hyphen after the exam-time label.
            String s1 = "考试时间:" + DateUtils.timesTwo(item.qa_start_time) + "-" + DateUtils.timesTwo(item.qa_end_time);
            helper.setTextColor(R.id.tv_score, mContext.getResources().getColor(R.color.text_gray6));
            helper.setText(R.id.tv_score, s1)
                    .setVisible(R.id.tv_score, true)
                    .setVisible(R.id.tv_time, false);
        }
    }

}
