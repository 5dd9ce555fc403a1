/*
 * Lists seal types as rows that toggle a selected state when tapped; every row except those with
 * p_id "0" shows a close icon, whose clicks go to the adapter's child-click listener.
 */
package com.yq.moduleoffice.base.ui.home.adapter;

import android.view.View;
import android.widget.LinearLayout;

import com.yq.moduleoffice.base.R;
import com.yq.moduleoffice.base.databean.DataSealTypeList;
import com.yq008.basepro.applib.widget.recyclerview.RecyclerAdapter;
import com.yq008.basepro.applib.widget.recyclerview.RecyclerViewHolder;

/**
 * 印章类型列表适配器
 */

public class SealTypeListAdapter extends RecyclerAdapter<DataSealTypeList.DataBean> {

    public SealTypeListAdapter() {
        super(R.layout.item_office_home_seal_type_list);
    }

    @Override
    protected void convert(RecyclerViewHolder holder, final DataSealTypeList.DataBean item) {
        holder.addOnClickListener(R.id.iv_close);
        holder.setText(R.id.tv_seal_name, item.st_name);

        // Rows with p_id "0" get no close icon; p_id must not be null, since equals is called on
        // it.
        if (item.p_id.equals("0")) {
            holder.setVisible(R.id.iv_close, false);
        } else {
            holder.setVisible(R.id.iv_close, true);
        }

        final LinearLayout ll_parent = holder.getView(R.id.ll_parent);
        // Selection lives on the item rather than the view, so recycled rows redraw with the right
        // state each time they are bound.
        ll_parent.setSelected(item.isCheck);

        ll_parent.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Flips only this item's flag and never clears the others, so several seal types
                // can be selected at once; notifyDataSetChanged then rebinds every row so
                // setSelected picks up the change.
                if (item.isCheck) {
                    item.isCheck = false;

                } else {
                    item.isCheck = true;
                }
                notifyDataSetChanged();
            }
        });
    }
}
