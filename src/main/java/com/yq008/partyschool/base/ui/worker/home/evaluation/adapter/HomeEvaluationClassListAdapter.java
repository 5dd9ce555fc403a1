/*
 * Binds one class row of a RecyclerView list: the row item goes to the layout's data-binding
 * variable, and the student count is drawn in the tv_num view as a two-line label whose count part
 * is colored.
 */
package com.yq008.partyschool.base.ui.worker.home.evaluation.adapter;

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

public class HomeEvaluationClassListAdapter extends RecyclerBindingAdapter<DataScoreClassList.DataBean> {

    public HomeEvaluationClassListAdapter() {
        super(R.layout.item_score_check_class_list_frgmt);
    }

    @Override
    protected void convert(RecycleBindingHolder helper, ViewDataBinding dataBinding, DataScoreClassList.DataBean item) {
        dataBinding.setVariable(BR.item, item);
        String str="学员\n"+item.student_count+"人";
        SpannableString strBuilder = new SpannableString(str);
        ForegroundColorSpan colorFontBlue = new ForegroundColorSpan(Color.parseColor("#1eb4e9"));
        // The span starts at index 2, which is the newline after the two-character prefix, so only
        // the count and the unit are colored; e.g. student_count 30 gives a length of 6 and a span
        // from 2 to 6.
        strBuilder.setSpan(colorFontBlue, 2, str.length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        helper.setText(R.id.tv_num,strBuilder);
    }
}
