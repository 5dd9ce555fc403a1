/*
 * Shows one class per row by handing the bean to the layout's binding and building a two-line
 * student count whose number part is colored.
 */
package com.yq008.partyschool.base.ui.worker.home.record.adapter;

import android.graphics.Color;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;

import androidx.databinding.ViewDataBinding;

import com.yq008.basepro.applib.widget.recyclerview.RecycleBindingHolder;
import com.yq008.basepro.applib.widget.recyclerview.RecyclerBindingAdapter;
import com.yq008.partyschool.base.BR;
import com.yq008.partyschool.base.R;
import com.yq008.partyschool.base.databean.work_score.DataScoreClassList;

/**
 * 学生成绩总览的班级列表
 */

public class HomeRecordClassListAdapter extends RecyclerBindingAdapter<DataScoreClassList.DataBean> {
    public HomeRecordClassListAdapter() {
        super(R.layout.item_score_check_class_list_frgmt);
    }

    @Override
    protected void convert(RecycleBindingHolder holder, ViewDataBinding binding, DataScoreClassList.DataBean item) {
        // Fields other than the count are filled by the layout through its item variable.
        binding.setVariable(BR.item, item);
        String num = "学员\n" + item.student_count + "人";
        SpannableString builder = new SpannableString(num);
        // "学员\n" is three characters, so index 2 is the newline. The color covers the number and
        // "人". For example, a count of 30 gives "学员\n30人" (length 6), colored from 2 to 6.
        builder.setSpan(
                new ForegroundColorSpan(Color.parseColor("#1eb4e9")),
                2,
                num.length(),
                Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        holder.setText(R.id.tv_num, builder);
    }
}
