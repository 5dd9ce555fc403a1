/*
 * Binds each class-list item to the score-check class row layout. It writes the student count into
 * tv_num on two lines, with everything after the first two characters drawn in a fixed colour.
 */
package com.yq008.partyschool.base.ui.worker.home.report.adapter;

import android.graphics.Color;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;

import androidx.databinding.ViewDataBinding;

import com.yq008.basepro.applib.widget.recyclerview.RecycleBindingHolder;
import com.yq008.basepro.applib.widget.recyclerview.RecyclerBindingAdapter;
import com.yq008.partyschool.base.BR;
import com.yq008.partyschool.base.R;
import com.yq008.partyschool.base.databean.work_score.DataScoreClassList;

public class HomeReportClassListAdapter extends RecyclerBindingAdapter<DataScoreClassList.DataBean> {
    public HomeReportClassListAdapter() {
        super(R.layout.item_score_check_class_list_frgmt);
    }

    @Override
    protected void convert(RecycleBindingHolder helper, ViewDataBinding db, DataScoreClassList.DataBean item) {
        db.setVariable(BR.item, item);

        // For student_count 35 the text is "学员\n35人", six characters long. The span from index 2
        // to 6 colours the line break, "35" and "人", leaving the leading label in the default
        // colour.
        String numText = "学员\n" + item.student_count + "人";
        SpannableString ss = new SpannableString(numText);
        ForegroundColorSpan placeForegroundColorSpan = new ForegroundColorSpan(Color.parseColor("#1eb4e9"));
        ss.setSpan(placeForegroundColorSpan, 2, numText.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        helper.setText(R.id.tv_num, ss);
    }
}
