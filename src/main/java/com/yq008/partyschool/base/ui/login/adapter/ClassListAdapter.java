/*
 * Binds each class entry of the login class list to an item_login_class row, showing only its
 * c_name.
 */
package com.yq008.partyschool.base.ui.login.adapter;

import com.yq008.basepro.applib.widget.recyclerview.RecyclerAdapter;
import com.yq008.basepro.applib.widget.recyclerview.RecyclerViewHolder;
import com.yq008.partyschool.base.R;
import com.yq008.partyschool.base.databean.DataClassList;

public class ClassListAdapter extends RecyclerAdapter<DataClassList.DataBean> {

    public ClassListAdapter(){
        // The layout is shared with LoginInfomationEthnicGroupAdapter, so both lists render their
        // rows the same way.
        super(R.layout.item_login_class);
    }

    @Override
    protected void convert(RecyclerViewHolder helper, DataClassList.DataBean item) {
        helper.setText(R.id.tv_cName,item.c_name);
    }
}
