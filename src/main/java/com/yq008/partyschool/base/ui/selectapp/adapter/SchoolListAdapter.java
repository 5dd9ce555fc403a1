/*
 * Binds each school row in the school list, showing only the school's name in the tv_cName view of
 * the item_login_class layout.
 */
package com.yq008.partyschool.base.ui.selectapp.adapter;

import com.yq008.basepro.applib.widget.recyclerview.RecyclerAdapter;
import com.yq008.basepro.applib.widget.recyclerview.RecyclerViewHolder;
import com.yq008.partyschool.base.R;
import com.yq008.partyschool.base.databean.common.DataSchool;

public class SchoolListAdapter extends RecyclerAdapter<DataSchool> {

    public SchoolListAdapter() {
        super(R.layout.item_login_class);
    }

    @Override
    protected void convert(RecyclerViewHolder holder, DataSchool data) {
        holder.setText(R.id.tv_cName, data.s_name);

    }
}
