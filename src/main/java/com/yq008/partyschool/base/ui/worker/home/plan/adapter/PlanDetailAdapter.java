/*
 * Feeds an AdapterView through BaseAdapter, one row per WorkTabBean.WeekBeanBean, filling the
 * leader, work, time and location text views of item_work_plan. The constructor and refreshData
 * keep the caller's list by reference rather than copying it. refreshData swaps that list and
 * calls notifyDataSetChanged so the widget asks getCount and getView again. getView reuses
 * recycled rows through a ViewHolder stored as the view's tag.
 */
package com.yq008.partyschool.base.ui.worker.home.plan.adapter;

import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.yq008.partyschool.base.R;
import com.yq008.partyschool.base.ui.worker.home.plan.bean.WorkTabBean;

import java.util.List;

public class PlanDetailAdapter extends BaseAdapter {
    private Activity mActivity;
    private LayoutInflater mInflater;

    /**
     * Held by reference and may be null, in which case getCount reports 0 and getItem returns
     * null.
     */
    private List<WorkTabBean.WeekBeanBean> list;

    public PlanDetailAdapter(Activity activity, List<WorkTabBean.WeekBeanBean> list) {
        mActivity = activity;
        this.list = list;
        mInflater = (LayoutInflater) activity.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
    }

    /**
     * Replaces the rows only when the new list is non-empty; a null or empty argument keeps the
     * current rows but still triggers a redraw. When the new list is a different object, the old
     * one is cleared first, so any other code still holding that old list sees it emptied.
     */
    public void refreshData(List<WorkTabBean.WeekBeanBean> list) {
        if (list != null && list.size() > 0) {
            if (this.list != null && this.list != list) {
                this.list.clear();
            }
            this.list = list;
        }
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return list != null ? list.size() : 0;
    }

    @Override
    public Object getItem(int i) {
        // A position out of range throws from List.get; only a null list yields null.
        return list != null ? list.get(i) : null;
    }

    @Override
    public long getItemId(int i) {
        return i;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder viewHolder = null;
        // A null convertView means no recycled row exists, so a new one is inflated and given a
        // ViewHolder; otherwise the holder saved in the tag is reused.
        if (convertView == null) {
            convertView = mInflater.inflate(R.layout.item_work_plan, parent, false);
            viewHolder = new ViewHolder(convertView);
        } else {
            viewHolder = (ViewHolder) convertView.getTag();
        }

        viewHolder.tv_leader.setText(list.get(position).leader);
        viewHolder.tv_work.setText(list.get(position).plan);
        viewHolder.tv_time.setText(list.get(position).worktime);
        viewHolder.tv_location.setText(list.get(position).address);


        return convertView;
    }

    private class ViewHolder {
        TextView tv_leader;
        TextView tv_work;
        TextView tv_time;
        TextView tv_location;

        public ViewHolder(View view) {
            tv_leader = view.findViewById(R.id.tv_leader);
            tv_work = view.findViewById(R.id.tv_work);
            tv_time = view.findViewById(R.id.tv_time);
            tv_location = view.findViewById(R.id.tv_location);
            // Storing the holder as the tag is what lets getView recover it when this row comes
            // back as convertView.
            view.setTag(this);
        }
    }
}
