/*
 * Reuses the add-to-group search screen but sends an "advancedSearch" request. The duty,
 * department and sex filters come from the fragment arguments.
 */
package com.yq008.partyschool.base.ui.worker.contact.fragment;

import com.yq008.basepro.http.extra.request.ParamsString;

public class ContactsMyGroupAdvanceSearchListFragment extends ContactsMyGroupSearchAddListFragment {

    @Override
    public ParamsString getSearchParams() {
        ParamsString paramsString = new ParamsString("advancedSearch");
        // Without arguments, the request carries no filter parameters at all.
        if(getArguments()!=null){
            String duty = getArguments().getString("EXTRA_DUTY_ID");
            String department = getArguments().getString("EXTRA_DEPARTMENT_ID");
            String sex = getArguments().getString("EXTRA_STRING_SEX");
            paramsString.add("p_zw",duty);
            paramsString.add("de_id",department);
            paramsString.add("sex",sex);
        }
        return paramsString;
    }
}
