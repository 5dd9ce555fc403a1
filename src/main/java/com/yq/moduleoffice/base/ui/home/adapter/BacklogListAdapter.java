/*
 * Binds each to-do row with its title, content, time and unread-count badge, and loads its icon
 * from the head path through Utils.getImageUrl.
 */
package com.yq.moduleoffice.base.ui.home.adapter;

import android.view.View;
import android.widget.ImageView;

import com.yq.moduleoffice.base.R;
import com.yq.moduleoffice.base.databean.DataUpcomingItem;
import com.yq008.basepro.applib.widget.recyclerview.RecyclerAdapter;
import com.yq008.basepro.applib.widget.recyclerview.RecyclerViewHolder;
import com.yq008.basepro.util.image.ImageLoader;
import com.yq008.partyschool.base.utils.Utils;

/**
 * 待办事项
 */

public class BacklogListAdapter extends RecyclerAdapter<DataUpcomingItem.DataBean> {

    public BacklogListAdapter() {
        super(R.layout.item_office_home_backlog_list);
    }

    @Override
    protected void convert(RecyclerViewHolder holder, DataUpcomingItem.DataBean dataBean) {
        // The badge is capped at 99, so a count of 150 shows as "99" and 42 shows as "42".
        holder.setText(R.id.tv_title, dataBean.name).setText(R.id.tv_content, dataBean.content)
                .setText(R.id.tv_time, dataBean.time).setText(R.id.tv_msg_number, dataBean.num > 99 ? 99 + "" : dataBean.num + "");

        // The badge is hidden when status is 0 or the count is 0; INVISIBLE keeps its space so row
        // layouts stay aligned.
        if (dataBean.status == 0 || dataBean.num == 0) {
            holder.getView(R.id.tv_msg_number).setVisibility(View.INVISIBLE);
        } else {
            holder.getView(R.id.tv_msg_number).setVisibility(View.VISIBLE);
        }

        ImageLoader.showImage((ImageView) holder.getView(R.id.iv_icon), Utils.getImageUrl(dataBean.head));
    }
}
