/*
 * Draws each approval stage as a numbered box whose text is the stage name, or a fallback with its
 * position, plus the first entry's name, status and time when the stage has entries. A "more"
 * marker shows when a stage has several entries, and the box is blue with blue text when the stage
 * status is "3", gray otherwise. The Activity passed in supplies the colour resources.
 */
package com.yq008.partyschool.base.ui.worker.office.adapter;

import android.app.Activity;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.yq008.basepro.applib.widget.recyclerview.RecycleBindingHolder;
import com.yq008.basepro.applib.widget.recyclerview.RecyclerBindingAdapter;
import com.yq008.partyschool.base.R;
import com.yq008.partyschool.base.ui.worker.office.bean.Detail_Bean;

import java.text.SimpleDateFormat;
import java.util.Date;

public class StateAdapter extends RecyclerBindingAdapter<Detail_Bean.Data.Rule> {

    /**
     * One formatter serves every row; it has no year, e.g. "03.07 14:05".
     */
    private SimpleDateFormat simpleDateFormat = new SimpleDateFormat("MM.dd HH:mm");
    private Activity context;

    public StateAdapter(Activity context) {
        super(R.layout.item_state);
        this.context = context;
    }

    @Override
    protected void convert(RecycleBindingHolder holder, ViewDataBinding binding, Detail_Bean.Data.Rule item) {
        // getLayoutPosition is zero-based, so the first stage shows 1; the int sum is done before
        // "" turns it into text.
        holder.setText(R.id.postion_tv, holder.getLayoutPosition() + 1 + "");
        TextView textView = holder.getView(R.id.title_tv);
        RelativeLayout relativeLayout = holder.getView(R.id.state_layout);
        String label = item.r_name;
        TextView more = holder.getView(R.id.more);
        if (label == null) {
            // The fallback label uses the same 1-based position as the number view.
            label = "阶段:" + (holder.getLayoutPosition() + 1);
        }
        // The marker appears only with two or more entries; the first is already written into the
        // label.
        if (item.list != null && item.list.size() > 1) {
            more.setVisibility(View.VISIBLE);
        } else {
            more.setVisibility(View.GONE);
        }
        if (item.list != null && item.list.size() > 0) {
            Detail_Bean.Data.Rule.List firstEntry = item.list.get(0);
            // status must be non-null; codes outside 0 to 4 add no status line, though a time may
            // still follow.
            if (firstEntry.status.equals("0")) {
                label += "\n" + firstEntry.p_name + "未查看";
            } else if (firstEntry.status.equals("1")) {
                label += "\n" + firstEntry.p_name + "已查看";
            } else if (firstEntry.status.equals("2")) {
                label += "\n" + firstEntry.p_name + "已驳回";
            } else if (firstEntry.status.equals("3")) {
                label += "\n" + firstEntry.p_name + "已通过";
            } else if (firstEntry.status.equals("4")) {
                label += "\n" + firstEntry.p_name + "暂停操作";
            }
            if (firstEntry.time != null && !firstEntry.time.equals("")) {
                // Seconds are scaled to milliseconds before formatting.
                Date date = new Date(Long.parseLong(firstEntry.time) * 1000);
                label += "\n" + simpleDateFormat.format(date);
            }
        }

        // Text and colours are set for every stage, including one whose list is null or empty.
        textView.setText(label);
        // item.status must be non-null here, even for a stage with no entries.
        if (item.status.equals("3")) {
            relativeLayout.setBackgroundResource(R.drawable.store_blue_fictitious);
            textView.setTextColor(context.getResources().getColor(R.color.text_blue));
        } else {
            relativeLayout.setBackgroundResource(R.drawable.store_fictitious);
            textView.setTextColor(context.getResources().getColor(R.color.text_gray6));
        }
    }
}
