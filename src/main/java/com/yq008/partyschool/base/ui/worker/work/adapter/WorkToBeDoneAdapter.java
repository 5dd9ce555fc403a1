/*
 * Binds each to-do entry to a row showing its time, type, content and room name, and exposes a
 * delete button as a child-click target.
 */
package com.yq008.partyschool.base.ui.worker.work.adapter;

import com.yq008.basepro.applib.widget.recyclerview.RecyclerAdapter;
import com.yq008.basepro.applib.widget.recyclerview.RecyclerViewHolder;
import com.yq008.partyschool.base.R;
import com.yq008.partyschool.base.databean.tea_work.DataTodoList;
import com.yq008.partyschool.base.tools.ConvertTools;

/**
 * @Description: 待办事宜适配器
 */

public class WorkToBeDoneAdapter extends RecyclerAdapter<DataTodoList.DataBean.TodoListBean> {
    public WorkToBeDoneAdapter() {
        super(R.layout.item_tea_work_to_be_done);
    }

    @Override
    protected void convert(RecyclerViewHolder helper, DataTodoList.DataBean.TodoListBean item) {
        // Each getter result passes through ConvertTools with an empty fallback before it is
        // shown.
        helper.setText(R.id.tv_timePublish, ConvertTools.convertToString(item.getAdd_time(),""))
                .setText(R.id.tv_type,ConvertTools.convertToString(item.getTodo_type(),""))
                .setText(R.id.tv_title,ConvertTools.convertToString(item.getContent(),""))
                .setText(R.id.tv_address,ConvertTools.convertToString(item.getCr_name(),""));
        // The delete icon's clicks are handled by the child-click listener that the adapter's
        // owner sets.
        helper.addOnClickListener(R.id.iv_delete);
    }
}
