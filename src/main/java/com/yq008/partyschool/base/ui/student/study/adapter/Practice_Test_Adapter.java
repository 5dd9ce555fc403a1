/*
 * Binds each practice test entry to its row. The item is exposed to the layout as the data
 * variable, and the question total and answered count are filled as labelled text.
 */
package com.yq008.partyschool.base.ui.student.study.adapter;

import androidx.databinding.ViewDataBinding;

import com.yq008.basepro.applib.widget.recyclerview.RecycleBindingHolder;
import com.yq008.basepro.applib.widget.recyclerview.RecyclerBindingAdapter;
import com.yq008.partyschool.base.BR;
import com.yq008.partyschool.base.R;
import com.yq008.partyschool.base.ui.student.study.model.Practice_Test_Bean;

public class Practice_Test_Adapter extends RecyclerBindingAdapter<Practice_Test_Bean.Data> {
    public Practice_Test_Adapter() {
        super(R.layout.item_practice_test);
    }

    @Override
    protected void convert(RecycleBindingHolder helper, ViewDataBinding binding, Practice_Test_Bean.Data item) {
        binding.setVariable(BR.data, item);
        helper.setText(R.id.count, "试题总数：" + item.count);
        helper.setText(R.id.usercount, "已答题数：" + item.useCount);
        // Registers both the continue button and the restart button as child clicks, so the screen
        // that owns this adapter can tell which one was tapped.
        helper.addOnClickListener(R.id.Continue);
        helper.addOnClickListener(R.id.restart);
    }
}
