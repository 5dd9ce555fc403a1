/*
 * Binds message-tab entries to rows with title, content, time, an icon loaded by ImageLoader and
 * an unread-count badge.
 */
package com.yq008.partyschool.base.ui.worker.home.adapter;

import android.view.View;

import com.yq008.basepro.applib.widget.recyclerview.RecyclerAdapter;
import com.yq008.basepro.applib.widget.recyclerview.RecyclerViewHolder;
import com.yq008.basepro.util.image.ImageLoader;
import com.yq008.partyschool.base.R;
import com.yq008.partyschool.base.databean.tea_home.DataHomeList;
import com.yq008.partyschool.base.utils.Utils;

public class TabMsgAdapter extends RecyclerAdapter<DataHomeList.DataBean> {
    public TabMsgAdapter() {
        super(R.layout.item_tea_tab_msg);
    }

    @Override
    protected void convert(RecyclerViewHolder holder, DataHomeList.DataBean data) {
        // Badge counts below 99 show as they are, and 99 or above shows "99", so a count of 150
        // reads 99.
        holder.setText(R.id.tv_title, data.name)
                .setText(R.id.tv_content, data.content)
                .setText(R.id.tv_time, data.time)
                .setText(R.id.tv_msg_number, data.num < 99 ? data.num + "" : "99" + "");
        // INVISIBLE rather than GONE keeps the badge's space in the row. A status of 0 hides the
        // badge even when the count is nonzero.
        if (data.status == 0 || data.num == 0) {
            holder.getView(R.id.tv_msg_number).setVisibility(View.INVISIBLE);
        } else {
            holder.getView(R.id.tv_msg_number).setVisibility(View.VISIBLE);
        }
        ImageLoader.showImage(holder.getView(R.id.iv_icon), Utils.getImageUrl(data.head));
    }
}
