/*
 * Renders support categories, each as a row with an icon picked by position and an inner
 * three-column grid of its items. Tapping an inner item flips its select flag on the outer data
 * and redraws that grid, whose adapter paints selected items with a blue stroke. Rows are made
 * non-recyclable and the inner list is tagged on first setup, so each category's grid, decoration
 * and click listener are attached once and stay with that row.
 */
package com.yq008.partyschool.base.ui.worker.work.adapter;

import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.yq008.basepro.applib.widget.recyclerview.RecyclerAdapter;
import com.yq008.basepro.applib.widget.recyclerview.RecyclerBaseAdapter;
import com.yq008.basepro.applib.widget.recyclerview.RecyclerViewHolder;
import com.yq008.basepro.applib.widget.recyclerview.recyclerviewflexibledivider.GridSpacingItemDecoration;
import com.yq008.basepro.util.autolayout.utils.AutoUtils;
import com.yq008.basepro.util.image.ImageLoader;
import com.yq008.partyschool.base.R;
import com.yq008.partyschool.base.databean.tea_work.DataGetSupportList;
import com.yq008.partyschool.base.tools.ConvertTools;

public class WorkMeetingLogisticsAdapter extends RecyclerAdapter<DataGetSupportList.DataBean.SupportListBean> {

    /**
     * Reassigned on every bind, so it only holds the most recently created inner adapter.
     */
    private WorkMeetingLogisticsToolsAdapter adapter;

    public WorkMeetingLogisticsAdapter() {
        super(R.layout.item_tea_work_meeting_logistics);
    }

    @Override
    protected void convert(RecyclerViewHolder holder, DataGetSupportList.DataBean.SupportListBean item) {
        // Keeping the holder out of recycling stops a row's tagged, already configured inner list
        // from being reused for another category.
        holder.setIsRecyclable(false);
        holder.setText(R.id.tv_style, ConvertTools.convertToString(item.sc_name, ""));
        // Only the first three positions get an icon; rows from position 3 on keep whatever the
        // layout shows.
        switch (holder.getLayoutPosition()) {
            case 0:
                ImageLoader.showImage(holder.getView(R.id.iv_style), R.mipmap.tea_work_meeting_logistics_djsb);
                break;
            case 1:
                ImageLoader.showImage(holder.getView(R.id.iv_style), R.mipmap.tea_work_meeting_logistics_hqbz);
                break;
            case 2:
                ImageLoader.showImage(holder.getView(R.id.iv_style), R.mipmap.tea_work_meeting_logistics_office);
                break;
        }
        RecyclerView rv_tools = holder.getView(R.id.rv_tools);
        // A new inner adapter is built on every bind, but it is only attached when the inner list
        // has not been set up yet.
        adapter = new WorkMeetingLogisticsToolsAdapter();
        // The tag marks the inner list as configured, so a second bind does not add another item
        // decoration or click listener.
        if (rv_tools.getTag() == null) {
            rv_tools.setTag(item.sc_name);
            rv_tools.setLayoutManager(new GridLayoutManager(mContext, 3));
            rv_tools.addItemDecoration(new GridSpacingItemDecoration(3, AutoUtils.getWidthSize(5), false));
            adapter.setNewData(item.support_item_list);
            rv_tools.setAdapter(adapter);
            adapter.setOnItemClickListener(new RecyclerBaseAdapter.OnItemClickListener<WorkMeetingLogisticsToolsAdapter>() {
                @Override
                public void onItemClick(WorkMeetingLogisticsToolsAdapter adapter, View view, int position) {
                    // A null select counts as unselected: null or false becomes true, and true
                    // becomes false. The item is looked up in the outer data at the row's current
                    // position rather than through the captured item.
                    if (getData().get(holder.getLayoutPosition()).support_item_list.get(position).select != null &&
                            getData().get(holder.getLayoutPosition()).support_item_list.get(position).select) {
                        getData().get(holder.getLayoutPosition()).support_item_list.get(position).select = false;
                    } else {
                        getData().get(holder.getLayoutPosition()).support_item_list.get(position).select = true;
                    }
                    // Only the inner grid is redrawn; the outer row is not rebound.
                    rv_tools.getAdapter().notifyDataSetChanged();
                }
            });
        }
    }

    /**
     * Adapter for one category's support items; its rows are painted from each item's select flag.
     */
    private class WorkMeetingLogisticsToolsAdapter extends RecyclerAdapter<DataGetSupportList.DataBean.SupportListBean.SupportItemListBean> {
        public WorkMeetingLogisticsToolsAdapter() {
            super(R.layout.item_tea_work_meeting_logistics_tool);
        }

        @Override
        protected void convert(RecyclerViewHolder holder, DataGetSupportList.DataBean.SupportListBean.SupportItemListBean item) {
            holder.setText(R.id.tv_toolName, ConvertTools.convertToString(item.si_name, ""));
            // A null select is drawn as unselected, with a white background.
            if (item.select != null && item.select) {
                holder.getView(R.id.tv_toolName).setBackgroundResource(R.drawable.tv_stroke_blue);
            } else {
                holder.getView(R.id.tv_toolName).setBackgroundResource(R.color.white);
            }
        }
    }
}
