/*
 * Shows one receipt row per entry, passing the entry to the layout and writing a Chinese status
 * word chosen from rec_status.
 */
package com.yq008.partyschool.base.ui.worker.office.adapter;

import androidx.databinding.ViewDataBinding;

import com.yq008.basepro.applib.widget.recyclerview.RecycleBindingHolder;
import com.yq008.basepro.applib.widget.recyclerview.RecyclerBindingAdapter;
import com.yq008.partyschool.base.BR;
import com.yq008.partyschool.base.R;
import com.yq008.partyschool.base.ui.worker.office.bean.Detail_Bean;

public class Process_Adapter extends RecyclerBindingAdapter<Detail_Bean.Data.ReceiptBase> {


    public Process_Adapter() {
        super(R.layout.item_process_head);
    }

    @Override
    protected void convert(RecycleBindingHolder holder, ViewDataBinding binding, Detail_Bean.Data.ReceiptBase item) {

        binding.setVariable(BR.data, item);
        // Null and empty both give 未处理; "0" gives 请假 and "1" gives 出席. Any other value sets no
        // text, so the view keeps what it last held.
        if (item.rec_status == null) {
            holder.setText(R.id.state, "未处理");
        } else if (item.rec_status.equals("")) {
            holder.setText(R.id.state, "未处理");
        } else if (item.rec_status.equals("0")) {
            holder.setText(R.id.state, "请假");
        } else if (item.rec_status.equals("1")) {
            holder.setText(R.id.state, "出席");
        }
    }
}
