/*
 * Renders one card per month and builds a grid of seven-day rows inside ll_day each time a card is
 * bound. Days are placed in order: the first day opens a row, every seventh day adds a thin
 * divider and a new row, and every other day is appended to an existing row found by child index.
 * Each cell shows its label. When people are counted for that day, the cell also shows the
 * allocated and unallocated counts and a status badge, and tapping it opens the stay detail list
 * for that date.
 */
package com.yq008.partyschool.base.ui.worker.home.room.adapter;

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
import com.yq008.partyschool.base.databean.tea_room.StayCalendar;
import com.yq008.partyschool.base.databean.tea_room.StayDay;
import com.yq008.partyschool.base.ui.worker.home.room.StayDetailListAct;
import com.yq008.partyschool.base.ui.worker.home.room.StayIndexAct;

import java.util.ArrayList;

public class StayIndexAdapter extends RecyclerAdapter<StayCalendar> {

    StayIndexAct act;

    public StayIndexAdapter(StayIndexAct act) {
        super(R.layout.item_student_stay_index);
        this.act = act;
    }

    @Override
    protected void convert(final RecyclerViewHolder holder, StayCalendar item) {
        LinearLayout ll_day = holder.getView(R.id.ll_day);
        // Holders are reused across months, so earlier rows and cells must be cleared before
        // rebuilding, or they would stack up.
        ll_day.removeAllViews();
        final ArrayList<StayDay> days=  item.days;
        holder.setText(R.id.tv_yearMonth,item.yearMonthText);
        int dayCount = days.size();
        LinearLayout llDay;
        for (int i = 0; i < dayCount; i++) {
            final StayDay day = days.get(i);
            // row is the week index of day i, and mod equals row while row is below 7.
            int row = i / 7;
            int mod = row % 7;
            if (i == 0) {
                llDay = new LinearLayout(mContext);
                llDay.setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
                llDay.setOrientation(LinearLayout.HORIZONTAL);
                addDay(day, llDay);
                ll_day.addView(llDay);
            } else if (i % 7 == 0) {
                View view = new View(mContext);
                view.setBackgroundColor(mContext.getResources().getColor(R.color.gray_line));
                ll_day.addView(view, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, (int) AutoUtils.getWidth1px()));
                llDay = new LinearLayout(mContext);
                llDay.setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
                llDay.setOrientation(LinearLayout.HORIZONTAL);
                addDay(day, llDay);
                ll_day.addView(llDay);
            } else {
                // week rows and divider lines alternate, so a row sits at twice its index
                if (mod == 0) {
                    llDay = (LinearLayout) ll_day.getChildAt(mod);
                    addDay(day, llDay);
                } else {
                    // Example: i = 9 gives row 1 and mod 1, so child 2 is used, which is the
                    // second row after row 0 and the first divider.
                    llDay = (LinearLayout) ll_day.getChildAt(mod+mod);
                    addDay(day, llDay);
                }
            }
        }
    }

    private void addDay(final StayDay day, LinearLayout llDay) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_tea_stay_day, null);
        // Zero width with weight 1 splits each row equally among its cells.
        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT);
        layoutParams.weight = 1;
        // A cell with empty text is still added as a blank view, so the days after it keep their
        // columns.
        if (!day.text.equals("")) {
            TextView tv_day = view.findViewById(R.id.tv_day);
            // The counts and the click handler are set only when at least one person is allocated
            // or unallocated that day; other days show just their label.
            if(day.allocatedNum!=0||day.notAllocatedNum!=0){
                TextView tv_allocated = view.findViewById(R.id.tv_allocated);
                TextView tv_notAllocated = view.findViewById(R.id.tv_notAllocated);
                final TextView tv_statusText = view.findViewById(R.id.tv_statusText);
                tv_allocated.setText("已:"+day.allocatedNum+"人");
                tv_notAllocated.setText("未:"+day.notAllocatedNum+"人");
                tv_statusText.setVisibility(View.VISIBLE);
                // Days not flagged as new get the badge background and text at once. New days get
                // the same look only after they are tapped.
                if(!day.isNew){
                    tv_statusText.setBackgroundResource(R.drawable.img_circle_green_yellow_bg);
                    tv_statusText.setText("预");
                }
                view.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        Intent intent = new Intent(act, StayDetailListAct.class);
                        intent.putExtra("title", act.getString(R.string.accommodations_statistics));
                        // The day's timestamp is formatted as yyyy-MM-dd and passed under the time
                        // extra.
                        intent.putExtra("time", new DateHelper().format(day.dayTimestamp,"yyyy-MM-dd"));
                        act.openActivity(intent);
                        if (day.isNew){
                            tv_statusText.setBackgroundResource(R.drawable.img_circle_green_yellow_bg);
                            tv_statusText.setText("预");
                        }
                    }
                });
            }
            tv_day.setText(day.text);

        }
        llDay.addView(view, layoutParams);
    }


}
