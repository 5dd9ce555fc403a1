/*
 * Binds each receipt row of the sign-detail process list. The row layout gets the receipt through
 * data binding, and the state view shows a fixed label chosen from the receipt's rec_status.
 */
package com.yq.moduleoffice.base.ui.details.sign.adapter;

import androidx.databinding.ViewDataBinding;

import com.yq.moduleoffice.base.BR;
import com.yq.moduleoffice.base.R;
import com.yq.moduleoffice.base.databean.details.DataOfficeSignDetail;
import com.yq008.basepro.applib.widget.recyclerview.RecycleBindingHolder;
import com.yq008.basepro.applib.widget.recyclerview.RecyclerBindingAdapter;

public class ProcessAdapter extends RecyclerBindingAdapter<DataOfficeSignDetail.Data.Receipt> {

    public ProcessAdapter() {
        super(R.layout.item_office_process_head);
    }

    @Override
    protected void convert(RecycleBindingHolder holder, ViewDataBinding binding, DataOfficeSignDetail.Data.Receipt data) {
        // The layout's own binding expressions read the other fields. Only the state text is set
        // by hand below.
        binding.setVariable(BR.data, data);
        // A missing status and an empty status both show "未处理", so a null never reaches equals.
        if (data.rec_status==null){
            holder.setText(R.id.state, "未处理");
        }else if (data.rec_status.equals("")){
            holder.setText(R.id.state, "未处理");
        }else if ( data.rec_status.equals("0")){
            holder.setText(R.id.state, "已回执");
        }else if ( data.rec_status.equals("1")){
            holder.setText(R.id.state, "请假");
        }else if ( data.rec_status.equals("2")){
            // Only "0", "1", "2", null and "" are matched. Any other status sets no text on the
            // state view here.
            holder.setText(R.id.state, "未回执");
        }

    }
}
