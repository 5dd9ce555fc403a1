/*
 * Binds teaching-material entries to rows with name, time and a preview button. A new marker is
 * shown for entries whose ed_time lies within the last three days.
 */
package com.yq008.partyschool.base.ui.worker.home.adapter;

import android.view.View;

import com.yq008.basepro.applib.widget.recyclerview.RecyclerAdapter;
import com.yq008.basepro.applib.widget.recyclerview.RecyclerViewHolder;
import com.yq008.partyschool.base.R;
import com.yq008.partyschool.base.databean.DataResourcesList;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

public class HomeTeachingMaterialsAdapter extends RecyclerAdapter<DataResourcesList.DataBean> {
    public HomeTeachingMaterialsAdapter() {
        super(R.layout.student_home_teaching_materials_item);
    }

    @Override
    protected void convert(RecyclerViewHolder holder, DataResourcesList.DataBean data) {
        try {
            SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm");
            Date date = format.parse(data.ed_time);
            // Three days in milliseconds is 259,200,000. An entry from two days ago keeps tv_new
            // visible, and one from four days ago hides it.
            long ms = 3 * 24 * 60 * 60 * 1000L;
            if (System.currentTimeMillis() - date.getTime() > ms) {
                holder.getView(R.id.tv_new).setVisibility(View.GONE);
            } else {
                holder.getView(R.id.tv_new).setVisibility(View.VISIBLE);
            }
        } catch (ParseException e) {
            // If ed_time does not match yyyy-MM-dd HH:mm, tv_new keeps the visibility the row
            // already had, but name and time are still set below.
            e.printStackTrace();
        }
        holder.setText(R.id.tv_name, data.ed_name)
                .setText(R.id.tv_time, data.ed_time);
        // Registers tv_preview as a child click target, so the list's child click listener
        // receives preview taps.
        holder.addOnClickListener(R.id.tv_preview);
    }
}
