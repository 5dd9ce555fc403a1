/*
 * Binds each string of the popup list to the tv_type text view of an item_type_str row, one row
 * per string, in list order.
 */
package com.yq008.partyschool.base.view.adapter;

import com.yq008.basepro.applib.widget.recyclerview.RecyclerAdapter;
import com.yq008.basepro.applib.widget.recyclerview.RecyclerViewHolder;
import com.yq008.partyschool.base.R;

public class PopupAdapter extends RecyclerAdapter<String> {

    public PopupAdapter() {
        super(R.layout.item_type_str);
    }

    @Override
    protected void convert(RecyclerViewHolder helper, String item) {

        helper.setText(R.id.tv_type, item);
    }
}
