/*
 * Draws each `EatingCalendar` month as rows of seven day cells, with a thin divider between rows.
 * Each cell shows its breakfast, lunch and dinner counts. Cells with any bookings open
 * `EatingDetailListAct` for that date when tapped. The owning `EatingIndexAct` supplies string
 * resources and starts the detail screen.
 */
package com.yq008.partyschool.base.ui.worker.home.eating.adapter;

import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.yq008.basepro.applib.widget.recyclerview.RecyclerAdapter;
import com.yq008.basepro.applib.widget.recyclerview.RecyclerViewHolder;
import com.yq008.basepro.util.DateHelper;
import com.yq008.basepro.util.autolayout.utils.AutoUtils;
import com.yq008.partyschool.base.R;
import com.yq008.partyschool.base.databean.tea_eating.EatingCalendar;
import com.yq008.partyschool.base.databean.tea_eating.EatingDay;
import com.yq008.partyschool.base.ui.worker.home.eating.EatingDetailListAct;
import com.yq008.partyschool.base.ui.worker.home.eating.EatingIndexAct;

import java.util.ArrayList;

public class EatingIndexAdapter extends RecyclerAdapter<EatingCalendar> {

    EatingIndexAct act;

    public EatingIndexAdapter(EatingIndexAct act) {
        super(R.layout.item_tea_eating_index);
        this.act = act;
    }

    @Override
    protected void convert(RecyclerViewHolder holder, EatingCalendar bean) {
        LinearLayout contaner = holder.getView(R.id.ll_day);
        // Month views are recycled, so the rows from the previously bound month are cleared before
        // the new ones are built.
        contaner.removeAllViews();

        ArrayList<EatingDay> day = bean.days;
        holder.setText(R.id.tv_yearMonth, bean.yearMonthText);
        int count = day.size();

        for (int i = 0; i < count; i++) {
            EatingDay eatingDay = day.get(i);
            // Despite its name, this is the week row of day i. For example, i = 9 gives 9 / 7 = 1,
            // which is the second row.
            int column = i / 7 % 7;

            // The first day starts the first row with no divider above it.
            if (i == 0) {
                LinearLayout ll = new LinearLayout(mContext);
                ll.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT));
                ll.setOrientation(LinearLayout.HORIZONTAL);
                addDay(eatingDay, ll);
                contaner.addView(ll);
            } else if (i % 7 == 0) {
                View divider = new View(mContext);
                divider.setBackgroundColor(mContext.getResources().getColor(R.color.gray_line));
                contaner.addView(divider, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, (int) AutoUtils.getWidth1px()));
                LinearLayout ll = new LinearLayout(mContext);
                ll.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT));
                ll.setOrientation(LinearLayout.HORIZONTAL);
                addDay(eatingDay, ll);
                contaner.addView(ll);
            } else {
                // week rows alternate with dividers, so row n is child 2n
                if (column == 0) {
                    // The remaining days join the row already created for their week; when column
                    // is 0, that row is child 0 of the container.
                    addDay(eatingDay, (LinearLayout) contaner.getChildAt(column));
                } else {
                    addDay(eatingDay, (LinearLayout) contaner.getChildAt(column + column));
                }
            }

        }
    }

    private void addDay(EatingDay day, LinearLayout ll) {
        // Each cell has width 0 and weight 1, so the seven cells in a row split the width evenly.
        View v = LayoutInflater.from(mContext).inflate(R.layout.item_tea_eating_day, null);
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT);
        params.weight = 1;
        // Cells with empty text are added blank, so later days stay in their correct columns.
        if (!day.text.equals("")) {
            TextView tv_day = v.findViewById(R.id.tv_day);

            // Meal counts, the status badge and the click handler are set up only when at least
            // one meal count is nonzero. Days with no bookings show just the day number.
            if (day.breakfastNum != 0 || day.lunchNum != 0 || day.dinnerNum != 0) {
                TextView tv_breakfast = v.findViewById(R.id.tv_breakfast);
                TextView tv_lunch = v.findViewById(R.id.tv_lunch);
                TextView tv_dinner = v.findViewById(R.id.tv_dinner);
                TextView tv_statusText = v.findViewById(R.id.tv_statusText);
                tv_breakfast.setText(String.format(act.getResources().getString(R.string.breakfast_count), day.breakfastNum));
                tv_lunch.setText(String.format(act.getResources().getString(R.string.lunch_count), day.lunchNum));
                tv_dinner.setText(String.format(act.getResources().getString(R.string.dinner_count), day.dinnerNum));
                tv_statusText.setVisibility(View.VISIBLE);
                // Days that are not new get the green-yellow badge right away. New days receive
                // the same badge only after their cell is first tapped.
                if (!day.isNew) {
                    tv_statusText.setBackgroundResource(R.drawable.img_circle_green_yellow_bg);
                    tv_statusText.setText("预");
                }
                v.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Intent intent = new Intent(act, EatingDetailListAct.class);
                        DateHelper dateHelper = new DateHelper();
                        // The title uses dotted formatting for display. The "time" extra uses
                        // yyyy-MM-dd, which `EatingDetailListAct` sends as `meal_eatday`.
                        intent.putExtra("title", dateHelper.format(day.eatingDayTimestamp, "yyyy.MM.dd"));
                        intent.putExtra("time", dateHelper.format(day.eatingDayTimestamp, "yyyy-MM-dd"));
                        act.openActivity(intent);
                        if (day.isNew) {
                            tv_statusText.setBackgroundResource(R.drawable.img_circle_green_yellow_bg);
                            tv_statusText.setText("预");
                        }

                    }
                });
            }
            // The child count is read before this cell is added, so 0 and 6 mean the first and
            // seventh cells of the row; those cells get the gray text selector and the others get
            // the black one.
            if ((ll.getChildCount() == 0 || ll.getChildCount() == 6)) {
                tv_day.setTextColor(mContext.getResources().getColorStateList(R.color.cb_text_gray_white_selector));
            } else {
                tv_day.setTextColor(mContext.getResources().getColorStateList(R.color.cb_text_black3_white_selector));
            }
            tv_day.setText(day.text);

        }
        ll.addView(v, params);

    }
}
