/*
 * Shows each model's text in a one-line row using the item_tea_my_system_only_text layout.
 */
package com.yq008.partyschool.base.ui.worker.my.adapter;

import com.yq008.basepro.applib.widget.recyclerview.RecyclerAdapter;
import com.yq008.basepro.applib.widget.recyclerview.RecyclerViewHolder;
import com.yq008.partyschool.base.R;
import com.yq008.partyschool.base.ui.worker.my.model.MySystemOnlyTextModel;

public class MySystemOnlyTextAdapter extends RecyclerAdapter<MySystemOnlyTextModel> {

    public MySystemOnlyTextAdapter() {
        super(R.layout.item_tea_my_system_only_text);
    }

    @Override
    protected void convert(RecyclerViewHolder helper, MySystemOnlyTextModel item) {
        // Only the text field is read; nothing else in the model is bound.
        helper.setText(R.id.tv_text, item.text);
    }

}
