/*
 * Binds each class row through data binding, then overrides the tv_num text with a two-line
 * average-score label whose value part is colored.
 */
package com.yq008.partyschool.base.ui.worker.home.course.adapter;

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

public class ScoreCheckClassListFrgmtAdapter extends RecyclerBindingAdapter<DataScoreClassList.DataBean>{

    public ScoreCheckClassListFrgmtAdapter() {
        super(R.layout.item_score_check_class_list_frgmt);
    }

    @Override
    protected void convert(RecycleBindingHolder helper, ViewDataBinding binding, DataScoreClassList.DataBean item) {
        binding.setVariable(BR.item,item);
        String result = "平均分\n"+item.average;
        SpannableString spanText = new SpannableString(result);
        // The three-character label and the line break take indices 0 to 3, so the span from 3 to
        // the end colors the line break and the entire average, whatever its length.
        spanText.setSpan(new ForegroundColorSpan(Color.parseColor("#1eb4e9")),3, result.length(),Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        helper.setText(R.id.tv_num,spanText);
    }
}
