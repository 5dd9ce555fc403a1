/*
 * Renders one row per student for recording deduction attendance. Each row shows the name, a label
 * for the student's current work status and six status buttons. convert parses cw_workstatus as an
 * int and chooses the label text and its colour. setColor resets all six buttons to the unselected
 * background on every bind, so a recycled row never keeps an earlier highlight. Clicks on the
 * buttons are registered as child clicks and are told apart by view id.
 */
package com.yq008.partyschool.base.ui.worker.home.attendance.adapter;

import androidx.core.content.ContextCompat;

import com.yq008.basepro.applib.widget.recyclerview.RecyclerAdapter;
import com.yq008.basepro.applib.widget.recyclerview.RecyclerViewHolder;
import com.yq008.partyschool.base.R;
import com.yq008.partyschool.base.databean.tea_home.DataCoursePersonInfo;
import com.yq008.partyschool.base.tools.ConvertTools;

public class HomeAttendanceDeductionAdapter extends RecyclerAdapter<DataCoursePersonInfo.DataBean> {

    public HomeAttendanceDeductionAdapter() {
        super(R.layout.item_tea_home_attendance_deduction);
    }

    @Override
    protected void convert(RecyclerViewHolder helper, DataCoursePersonInfo.DataBean item) {
        helper.setText(R.id.tv_name, mContext.getString(R.string.name2) + ConvertTools.convertToString(item.getS_name(), ""));
        // A missing or non-numeric status falls back to 7, so such a student is shown with the
        // "旷课" label from case 7.
        int status = ConvertTools.convertToInt(item.getCw_workstatus(), 7);

        // The child click ids are registered again on every bind, because a recycled holder may
        // now show a different student.
        helper.addOnClickListener(R.id.tv_courseEarly);
        helper.addOnClickListener(R.id.tv_courseFinish);
        helper.addOnClickListener(R.id.tv_courseLate);
        helper.addOnClickListener(R.id.tv_coursePublic);
        helper.addOnClickListener(R.id.tv_courseSick);
        helper.addOnClickListener(R.id.tv_courseThings);
        // The button's text is set from the same style_course_absenteeism resource that labels
        // status 5.
        helper.setText(R.id.tv_coursePublic, mContext.getString(R.string.style_course_absenteeism));
        // Statuses 0, 1 and 3 to 7 get a black label. Any other value, including 2 and any
        // negative number, goes to default and gets the red not-signed label.
        switch (status) {
            case 0:
                //迟到
                setColor(helper, false);
                helper.setText(R.id.tv_style, mContext.getString(R.string.style_course_late));
                break;
            case 1:
                //早退
                setColor(helper, false);
                helper.setText(R.id.tv_style, mContext.getString(R.string.style_course_early));
                break;
            case 3:
                //事假
                setColor(helper, false);
                helper.setText(R.id.tv_style, mContext.getString(R.string.style_course_things));
                break;
            case 4:
                //病假
                setColor(helper, false);
                helper.setText(R.id.tv_style, mContext.getString(R.string.style_course_sick));
                break;
            case 5:
                //公假
                setColor(helper, false);
                helper.setText(R.id.tv_style, mContext.getString(R.string.style_course_absenteeism));
                break;
            case 6:
                setColor(helper, false);
                helper.setText(R.id.tv_style, mContext.getString(R.string.style_course_finish));
                break;
            // Unlike the other cases, this label is a literal string, not a resource.
            case 7:
                setColor(helper, false);
                helper.setText(R.id.tv_style, "旷课");
                break;

            default:
                setColor(helper, true);
                helper.setText(R.id.tv_style, mContext.getString(R.string.style_course_no_signed));
                break;
        }
    }

    /**
     * Every branch of convert calls this method, so all six button backgrounds are reset on each
     * bind. isRed chooses only the colour of the status label.
     */
    private void setColor(RecyclerViewHolder helper, boolean isRed) {
        helper.setBackgroundRes(R.id.tv_courseEarly, R.drawable.tv_bg_style_course_un);
        helper.setBackgroundRes(R.id.tv_courseFinish, R.drawable.tv_bg_style_course_un);
        helper.setBackgroundRes(R.id.tv_courseLate, R.drawable.tv_bg_style_course_un);
        helper.setBackgroundRes(R.id.tv_coursePublic, R.drawable.tv_bg_style_course_un);
        helper.setBackgroundRes(R.id.tv_courseSick, R.drawable.tv_bg_style_course_un);
        helper.setBackgroundRes(R.id.tv_courseThings, R.drawable.tv_bg_style_course_un);

        if (isRed) {
            helper.setTextColor(R.id.tv_style, ContextCompat.getColor(mContext, R.color.text_red));
        } else {
            helper.setTextColor(R.id.tv_style, ContextCompat.getColor(mContext, R.color.text_black3));
        }

    }
}
