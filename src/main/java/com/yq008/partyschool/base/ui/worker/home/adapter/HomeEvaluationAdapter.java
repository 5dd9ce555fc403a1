/*
 * Fills the rows of a course evaluation list. Each row shows the course, teacher, classroom, start
 * day and comment count after string-resource labels. It also shows praise, general and negative
 * counts and a ratio, each recolored by one of two span helpers. Clicks on the look-all view are
 * registered for every row so the hosting screen can react to them.
 */
package com.yq008.partyschool.base.ui.worker.home.adapter;

import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;

import androidx.core.content.ContextCompat;

import com.yq008.basepro.applib.widget.recyclerview.RecyclerAdapter;
import com.yq008.basepro.applib.widget.recyclerview.RecyclerViewHolder;
import com.yq008.basepro.http.extra.ConfigUrl;
import com.yq008.basepro.util.image.ImageLoader;
import com.yq008.partyschool.base.R;
import com.yq008.partyschool.base.databean.tea_evaluation.DataCourseEvaluateList;

public class HomeEvaluationAdapter extends RecyclerAdapter<DataCourseEvaluateList.DataBean> {
    public HomeEvaluationAdapter() {
        super(R.layout.item_tea_home_evaluation);
    }

    @Override
    protected void convert(RecyclerViewHolder viewHolder, DataCourseEvaluateList.DataBean item) {
        // Each count is wrapped as label(count) and the ratio as label(value%) before coloring,
        // and the text views receive the spanned builders directly.
        viewHolder.setText(R.id.tv_title, item.co_name)
                .setText(R.id.tv_teacher,mContext.getString(R.string.teacher3)+item.teachername)
                .setText(R.id.tv_class,mContext.getString(R.string.classroom)+item.c_name)
                .setText(R.id.tv_date,mContext.getString(R.string.start_time2)+item.lpc_schoolday)
                .setText(R.id.tv_pL,mContext.getString(R.string.pl_count)+item.comments)
                .setText(R.id.tv_nice,changeColor(mContext.getString(R.string.praise)+"(" + item.lpc_haoping + ")"))
                .setText(R.id.tv_normal,changeColor(mContext.getString(R.string.general)+"(" + item.lpc_yibanping + ")"))
                .setText(R.id.tv_bad,changeColor(mContext.getString(R.string.negative_review)+"(" + item.lpc_chaping + ")"))
                .setText(R.id.tv_niceRatio,changeColor2(mContext.getString(R.string.nice_ratio)+"(" + item.checkwork + "%)"));
        ImageLoader.showCircleImage(viewHolder.getView(R.id.img_head), ConfigUrl.getDomain()+item.teacherhead);
        viewHolder.addOnClickListener(R.id.tv_lookAll);
    }
    /**
     * Colors the first two characters black_3 and everything after them red, which suits a
     * two-character label followed by "(n)". For example, in "XY(12)" characters 0–1 stay black_3
     * and 2–5 turn red. The content must have at least two characters, or setSpan rejects the
     * range.
     */
    private SpannableStringBuilder changeColor(String content) {
        SpannableStringBuilder spannableString = new SpannableStringBuilder(content);
        ForegroundColorSpan span1 = new ForegroundColorSpan(ContextCompat.getColor(mContext,R.color.black_3));
        ForegroundColorSpan span2 = new ForegroundColorSpan(ContextCompat.getColor(mContext,R.color.red));
        spannableString.setSpan(span1,0,2,Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        spannableString.setSpan(span2,2,content.length(),Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        return spannableString;
    }
    /**
     * Splits the colors at index three instead of two, for the ratio label. For "XYZ(80%)",
     * characters 0–2 stay black_3 and 3–7 turn red.
     */
    private SpannableStringBuilder changeColor2(String content) {
        SpannableStringBuilder spannableString = new SpannableStringBuilder(content);
        ForegroundColorSpan span1 = new ForegroundColorSpan(ContextCompat.getColor(mContext,R.color.black_3));
        ForegroundColorSpan span2 = new ForegroundColorSpan(ContextCompat.getColor(mContext,R.color.red));
        spannableString.setSpan(span1,0,3,Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        spannableString.setSpan(span2,3,content.length(),Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        return spannableString;
    }
}
