/*
 * Fills the same item_login_class row used for the class list with an ethnic group name, so both
 * pickers look alike.
 */
package com.yq008.partyschool.base.ui.login.adapter;

import com.yq008.basepro.applib.widget.recyclerview.RecyclerAdapter;
import com.yq008.basepro.applib.widget.recyclerview.RecyclerViewHolder;
import com.yq008.partyschool.base.R;
import com.yq008.partyschool.base.bean.EthnicGroupModel;

public class LoginInfomationEthnicGroupAdapter extends RecyclerAdapter<EthnicGroupModel> {

    public LoginInfomationEthnicGroupAdapter() {
        super(R.layout.item_login_class);
    }

    @Override
    protected void convert(RecyclerViewHolder helper, EthnicGroupModel item) {
        // The tv_cName view id is reused here, even though the value is an ethnic group.
        helper.setText(R.id.tv_cName,item.getEthnic_group());
    }
}
