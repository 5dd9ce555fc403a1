/*
 * Renders each StayCalendar as a month block: a year-month header and a day grid built by hand,
 * seven cells per row with a one-pixel divider between rows. Each cell is a checkbox whose initial
 * state shows whether the day already has an arrangement. Tapping a cell has one of three results:
 * a past day is refused, a booked day opens the owning activity's cancel dialog, and a free day
 * toggles its isSelected flag, which the activity reads when confirming.
 */
package com.yq008.partyschool.base.ui.student.home.room.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.yq008.basepro.applib.widget.dialog.MyToast;
import com.yq008.basepro.applib.widget.recyclerview.RecyclerAdapter;
import com.yq008.basepro.applib.widget.recyclerview.RecyclerViewHolder;
import com.yq008.basepro.util.DateHelper;
import com.yq008.basepro.util.autolayout.utils.AutoUtils;
import com.yq008.partyschool.base.R;
import com.yq008.partyschool.base.bean.StayCalendar;
import com.yq008.partyschool.base.databean.stu_room.StayDay;
import com.yq008.partyschool.base.ui.student.home.room.StayIndexAct;

import java.util.ArrayList;
import java.util.Date;

public class StayIndexAdapter extends RecyclerAdapter<StayCalendar> {

    StayIndexAct act;

    LayoutInflater inflater;

    public StayIndexAdapter(StayIndexAct act) {
        super(R.layout.item_student_stay_index);
        this.act = act;
        inflater = LayoutInflater.from(act);
    }

    @Override
    protected void convert(RecyclerViewHolder holder, StayCalendar bean) {
        LinearLayout ll_day = holder.getView(R.id.ll_day);
        // Rows are recycled, so views left from a previously bound month are cleared before the
        // grid is rebuilt.
        ll_day.removeAllViews();
        ArrayList<StayDay> days = bean.days;
        holder.setText(R.id.tv_yearMonth, bean.yearMonthText);
        for (int i = 0, count = days.size(); i < count; i++) {
            StayDay day = days.get(i);
            // Zero-based week index for position i. For example, i = 10 gives 10 / 7 = 1, the
            // second row; the % 7 leaves any index below 49 unchanged.
            int weekCount = i / 7 % 7;
            if (i == 0) {
                LinearLayout ll_week = new LinearLayout(mContext);
                ll_week.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT));
                ll_week.setOrientation(LinearLayout.HORIZONTAL);
                addDay(day, ll_week);
                ll_day.addView(ll_week);
            } else if (i % 7 == 0) {
                View view = new View(mContext);
                view.setBackgroundColor(mContext.getResources().getColor(R.color.gray_line));
                ll_day.addView(view, new ViewGroup.LayoutParams(ViewGroup.MarginLayoutParams.MATCH_PARENT, (int) AutoUtils.getWidth1px()));
                LinearLayout ll_week = new LinearLayout(mContext);
                ll_week.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT));
                ll_week.setOrientation(LinearLayout.HORIZONTAL);
                addDay(day, ll_week);
                ll_day.addView(ll_week);
            } else {
                // week rows alternate with divider lines, so a week's row sits at child index 2 * weekCount
                if (weekCount == 0) {
                    addDay(day, (LinearLayout) ll_day.getChildAt(weekCount));
                } else {
                    addDay(day, (LinearLayout) ll_day.getChildAt(weekCount + weekCount));
                }
            }
        }
    }

    /**
     * Inflates one day cell and appends it to the given week row. Each cell gets width 0 and
     * weight 1, so the seven cells share the row equally.
     */
    private void addDay(StayDay day, LinearLayout ll_week) {
        ViewGroup item_per_day = (ViewGroup) inflater.inflate(R.layout.item_student_stay_day, ll_week, false);
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT);
        params.weight = 1.0f;
        CheckBox cb_day = item_per_day.findViewById(R.id.cb_day);
        TextView tv_roomNum = item_per_day.findViewById(R.id.tv_roomNum);
        // An empty text marks a blank cell, which is only disabled and gets no room number or
        // colour; a listener is still attached below.
        if (!day.text.equals("")) {
            // isAllocate values 0 and 1 both start checked, and 0 also greys the room number. Any
            // other value leaves the box unchecked.
            if (day.isAllocate == 0) {
                tv_roomNum.setTextColor(mContext.getResources().getColor(R.color.gray_9));
                cb_day.setChecked(true);
            } else if (day.isAllocate == 1) {
                cb_day.setChecked(true);
            }
            tv_roomNum.setText(day.roomNum);
            // The row's current child count is this cell's column, so the first and seventh
            // columns get the grey weekend selector.
            if (ll_week.getChildCount() == 0 || ll_week.getChildCount() == 6) {//周六周日
                cb_day.setTextColor(mContext.getResources().getColorStateList(R.color.cb_text_gray_white_selector));
            } else {
                cb_day.setTextColor(mContext.getResources().getColorStateList(R.color.cb_text_black3_white_selector));
            }
        } else {
            cb_day.setEnabled(false);
        }
        cb_day.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                Date date = new Date(day.dayTimestamp);
                // A day earlier than the current time is refused unless it is today: the box is
                // unchecked and an error toast is shown.
                if (date.before(new Date()) && (!new DateHelper().isToday(date))) {
                    cb_day.setChecked(false);
                    MyToast.showError("不能选择今天之前的时间");
                } else if (day.isAllocate == 0 || day.isAllocate == 1) {//已有安排
                    // The listener is detached while the booked day is re-checked, so restoring
                    // the box does not re-fire it.
                    cb_day.setOnCheckedChangeListener(null);
                    cb_day.setChecked(true);
                    cb_day.setOnCheckedChangeListener(this);
                    // Booked days are not toggled here; the box stays checked and the cancel
                    // dialog for that day opens instead.
                    act.stayDialog.showEatingCancle(day);
                } else {
                    // Only free days record the choice; StayIndexAct reads isSelected when its
                    // confirm button is pressed.
                    day.isSelected = isChecked;
                }
            }
        });
        cb_day.setText(day.text);
        ll_week.addView(item_per_day, params);
    }
}
