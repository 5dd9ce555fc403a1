/*
 * Draws one numbered box per stage of the sign flow. A stage's title is its r_name, or a
 * position-based fallback, followed by the first entry's person and status text and that entry's
 * formatted time. The "more" marker appears only when the stage holds several entries. A stage
 * status of "3" selects the blue background and text colour; any other status selects gray.
 */
package com.yq.moduleoffice.base.ui.details.sign.adapter;

import android.app.Activity;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.yq.moduleoffice.base.R;
import com.yq.moduleoffice.base.databean.details.DataOfficeSignDetail;
import com.yq008.basepro.applib.widget.recyclerview.RecycleBindingHolder;
import com.yq008.basepro.applib.widget.recyclerview.RecyclerBindingAdapter;

import java.text.SimpleDateFormat;
import java.util.Date;

public class StateAdapter extends RecyclerBindingAdapter<DataOfficeSignDetail.Data.Rule> {

    /**
     * The activity supplies the resources used to resolve the title text colours.
     */
    private Activity context;

    /**
     * Month.day hour:minute, in the device's default time zone and locale, with no year.
     */
    private SimpleDateFormat simpleDateFormat = new SimpleDateFormat("MM.dd HH:mm");

    public StateAdapter(Activity context) {
        super(R.layout.item_state);
        this.context = context;
    }

    @Override
    protected void convert(RecycleBindingHolder holder, ViewDataBinding binding, DataOfficeSignDetail.Data.Rule data) {
        // Layout positions start at 0, so the first stage is labelled "1".
        holder.setText(R.id.postion_tv, "" + (holder.getLayoutPosition() + 1));
        TextView title_tv = holder.getView(R.id.title_tv);
        RelativeLayout state_layout = holder.getView(R.id.state_layout);
        String title = data.r_name;
        TextView more = holder.getView(R.id.more);

        if (title == null) {
            // The fallback title uses the same 1-based position as the number label.
            title = "阶段:" + (holder.getLayoutPosition() + 1);
        }
        // The marker shows only when entries go unlisted. One entry shows nothing extra; two or
        // more show it.
        if (data.list != null && data.list.size() > 1) {
            more.setVisibility(View.VISIBLE);
        } else {
            more.setVisibility(View.GONE);
        }
        // Only the first entry feeds the title, whatever the size of the list.
        if (data.list != null && data.list.size() > 0) {
            DataOfficeSignDetail.Data.Rule.List list = data.list.get(0);
            // Statuses "0" to "4" each append the person's name and a label on a new line. Any
            // other status adds no name or label line.
            if (list.status.equals("0")) {
                title = title + "\n" + list.p_name + "未查看";
            } else if (list.status.equals("1")) {
                title = title + "\n" + list.p_name + "已查看";
            } else if (list.status.equals("2")) {
                title = title + "\n" + list.p_name + "已驳回";
            } else if (list.status.equals("3")) {
                title = title + "\n" + list.p_name + "已通过";
            } else if (list.status.equals("4")) {
                title = title + "\n" + list.p_name + "暂停操作";
            }
            // A null or empty time adds no time line.
            if (list.time != null && !list.time.equals("")) {
                // The time is read as whole seconds and scaled to milliseconds for Date; for
                // example, "90" becomes 90000.
                Date date = new Date(Long.parseLong(list.time) * 1000);
                title = title + "\n" + simpleDateFormat.format(date);
            }
        }

        // The title text and colours are set for every stage, including one with no entries.
        title_tv.setText(title);

        // Only the stage's own status picks the styling. The first entry's status plays no part.
        if (data.status.equals("3")) {
            state_layout.setBackgroundResource(R.drawable.store_blue_fictitious);
            title_tv.setTextColor(context.getResources().getColor(R.color.text_blue));

        } else {
            state_layout.setBackgroundResource(R.drawable.store_fictitious);
            title_tv.setTextColor(context.getResources().getColor(R.color.text_gray6));

        }

    }
}
