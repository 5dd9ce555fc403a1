/*
 * Renders one month block of the meal calendar: a year-month heading and a grid of day cells laid
 * out as horizontal week rows of seven, separated by thin divider views. Each cell is a checkbox
 * whose check state is written back into its EatingDay, which the activity reads when the user
 * confirms. Cells for days that already have meals open the activity's dialog to change or remove
 * the booking instead of being selected, and days before today refuse selection.
 */
package com.yq008.partyschool.base.ui.student.home.eating.adapter;

import android.graphics.drawable.BitmapDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.LinearLayout;

import com.yq008.basepro.applib.widget.dialog.MyToast;
import com.yq008.basepro.applib.widget.recyclerview.RecyclerAdapter;
import com.yq008.basepro.applib.widget.recyclerview.RecyclerViewHolder;
import com.yq008.basepro.util.DateHelper;
import com.yq008.basepro.util.autolayout.utils.AutoUtils;
import com.yq008.partyschool.base.R;
import com.yq008.partyschool.base.databean.stu_eating.EatingCalendar;
import com.yq008.partyschool.base.databean.stu_eating.EatingDay;
import com.yq008.partyschool.base.ui.student.home.eating.EatingIndexAct;

import java.util.ArrayList;
import java.util.Date;

public class EatingIndexAdapter extends RecyclerAdapter<EatingCalendar> {
    LayoutInflater inflater;
    EatingIndexAct act;

    public EatingIndexAdapter(EatingIndexAct act) {
        super(R.layout.item_student_eating_index);
        this.act = act;
        inflater = LayoutInflater.from(act);
    }

    @Override
    protected void convert(RecyclerViewHolder helper, EatingCalendar item) {
        LinearLayout ll_day = helper.getView(R.id.ll_day);
        // Clearing first matters because the holder may be recycled from another month and would
        // otherwise keep its old rows.
        ll_day.removeAllViews();
        ArrayList<EatingDay> days = item.days;
        helper.setText(R.id.tv_yearMonth, item.yearMonthText);

        // days is treated as a flat list filled row by row, seven per week; cells with empty text
        // act as blanks.
        int goal = days.size();
        for (int i = 0; i < goal; i++) {
            EatingDay day = days.get(i);
            // remain is the week row of index i. Example: i = 9 gives 9 / 7 = 1, so the day joins
            // row 1.
            int remain = i / 7 % 7;

            // The first cell opens row 0 at child index 0, with no divider above it.
            if (i == 0) {
                LinearLayout eatingWeek = new LinearLayout(mContext);
                LinearLayout.LayoutParams layoutParams = new
                        LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
                eatingWeek.setLayoutParams(layoutParams);
                eatingWeek.setOrientation(LinearLayout.HORIZONTAL);
                addDay(day, eatingWeek);
                ll_day.addView(eatingWeek);

            } else if (i % 7 == 0) {
                // Each later multiple of seven adds a one-pixel divider and then a new row.
                // Example: i = 7 adds the divider at child 1 and row 1 at child 2.
                View view = new View(mContext);
                view.setBackgroundColor(mContext.getResources().getColor(R.color.gray_line));
                ll_day.addView(view, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, (int) AutoUtils.getWidth1px()));
                LinearLayout eatingWeek = new LinearLayout(mContext);
                LinearLayout.LayoutParams layoutParams = new
                        LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
                eatingWeek.setLayoutParams(layoutParams);
                eatingWeek.setOrientation(LinearLayout.HORIZONTAL);
                addDay(day, eatingWeek);
                ll_day.addView(eatingWeek);
            } else if (remain == 0) {
                // Indices 1 to 6 land here and join row 0, which is child 0.
                LinearLayout linearLayout = (LinearLayout) ll_day.getChildAt(remain);
                addDay(day, linearLayout);
            } else {
                // week rows are separated by divider views, so row n sits at child index 2n
                LinearLayout linearLayout = (LinearLayout) ll_day.getChildAt(remain + remain);
                addDay(day, linearLayout);
            }
        }
    }

    private void addDay(EatingDay day, LinearLayout eatingWeek) {
        ViewGroup dayView = (ViewGroup) inflater.inflate(R.layout.item_student_eating_day, eatingWeek, false);
        // Zero width with weight 1 makes the seven cells of a row share its width evenly.
        LinearLayout.LayoutParams layoutParam = new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT);
        layoutParam.weight = 1;
        final CheckBox cb_day = dayView.findViewById(R.id.tv_day);

        // Non-blank cells show the meal markers; blank cells hide them and disable the checkbox.
        if (!day.text.equals("")) {
            dayView.findViewById(R.id.ll_eatingMarker).setVisibility(View.VISIBLE);
            View v_breakfast = dayView.findViewById(R.id.v_breakfast);
            View v_lunch = dayView.findViewById(R.id.v_lunch);
            View v_dinner = dayView.findViewById(R.id.v_dinner);
            View v_eating_icon = dayView.findViewById(R.id.v_eatingIcon);

            if (day.hasEating) {
                v_eating_icon.setBackgroundResource(R.mipmap.eating_icon);
            } else {
                v_eating_icon.setBackgroundDrawable(new BitmapDrawable());
            }

            // Each booked meal colours its own dot; meals not booked keep the layout's default
            // background.
            if (day.hasBreakfast) {
                v_breakfast.setBackgroundResource(R.drawable.img_circle_green_yellow_bg);
            }

            if (day.hasLunch) {
                v_lunch.setBackgroundResource(R.drawable.img_circle_bule_light_bg);
            }

            if (day.hasDinner) {
                v_dinner.setBackgroundResource(R.drawable.img_circle_orange_bg);
            }

            // The current child count is the column this cell will take, so columns 0 and 6, the
            // first and last of a row, get the gray text selector.
            if (eatingWeek.getChildCount() == 0 || eatingWeek.getChildCount() == 6) {
                cb_day.setTextColor(mContext.getResources().getColorStateList(R.color.cb_text_gray_white_selector));
            } else {
                cb_day.setTextColor(mContext.getResources().getColorStateList(R.color.cb_text_black3_white_selector));
            }

        } else {
            dayView.findViewById(R.id.v_eatingIcon).setVisibility(View.GONE);
            dayView.findViewById(R.id.ll_eatingMarker).setVisibility(View.GONE);
            cb_day.setEnabled(false);
        }
        // The saved state is applied before the listener is attached, so restoring it does not run
        // the selection rules below.
        cb_day.setChecked(day.isSelected);
        cb_day.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                Date dateSelected = new Date(day.eatingDayTimestamp);
                Date today = new Date();
                DateHelper dateHelper = new DateHelper();
                // Any day before the current date is refused, and isToday keeps today itself
                // selectable even though its timestamp may lie earlier than now.
                if (dateSelected.before(today) && !dateHelper.isToday(dateSelected)) {
                    cb_day.setChecked(false);
                    MyToast.showError("不能选择今天之前的时间");
                } else if (day.hasDinner || day.hasLunch || day.hasBreakfast) {
                    cb_day.setChecked(false);
                    act.eatingDialog.showEatingCancle(day);
                } else {
                    // Only this branch changes the model, so the activity's confirm button sees
                    // only days that passed both checks above.
                    day.isSelected = isChecked;
                }
            }
        });

        cb_day.setText(day.text);
        eatingWeek.addView(dayView, layoutParam);
    }
}
