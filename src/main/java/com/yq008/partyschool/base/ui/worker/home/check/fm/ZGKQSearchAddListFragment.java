/*
 * Shows search results for people matching a name, in a list whose selected ids and users the host
 * can read back. The search text arrives as the "STRING_Conent" argument in onCreate, and
 * getSearchParams wraps it in a "findDealPerson" request. getListData runs once from
 * onActivityCreated, after onViewCreated has set up the list. Tapping a row opens that person's
 * contact detail.
 */
package com.yq008.partyschool.base.ui.worker.home.check.fm;

import android.os.Bundle;
import android.view.View;

import com.yq008.basepro.applib.widget.recyclerview.listener.OnItemClickListener;
import com.yq008.basepro.http.extra.listener.HttpCallBack;
import com.yq008.basepro.http.extra.request.ParamsString;
import com.yq008.partyschool.base.R;
import com.yq008.partyschool.base.ab.AbListFragment;
import com.yq008.partyschool.base.databean.tea_contacts.DataContactsWorkerSearchList;
import com.yq008.partyschool.base.db.bean.LatelyPerson;
import com.yq008.partyschool.base.ui.worker.contact.ContactClassDetailAct;
import com.yq008.partyschool.base.ui.worker.home.check.adapter.ZGKQNameSearchListAdapter;

import java.util.List;

public class ZGKQSearchAddListFragment extends AbListFragment<DataContactsWorkerSearchList, DataContactsWorkerSearchList.DataBean, ZGKQNameSearchListAdapter> {

    String searchContent;
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            // Without arguments searchContent stays null and is still sent as the name.
            searchContent = getArguments().getString("STRING_Conent");
        }

    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The adapter receives the value of isSelect(), so a subclass that overrides that method
        // changes the flag the adapter is built with.
        initListView(getHorizontalDividerItemMarginLeft40(), new ZGKQNameSearchListAdapter(isSelect()), getString(R.string.no_data));

        setOnItemClickListener(new OnItemClickListener<DataContactsWorkerSearchList.DataBean, ZGKQNameSearchListAdapter>() {
            @Override
            public void onItemClick(ZGKQNameSearchListAdapter adapter, View view, DataContactsWorkerSearchList.DataBean contacts, int pos) {
                // Opens the detail screen for the tapped person's p_id, with the fixed argument
                // "2".
                ContactClassDetailAct.actionStart(activity, contacts.p_id, "2");
            }
        });
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Loading only here means the search runs once each time the fragment is created, not on
        // every resume.
        getListData();
    }

    @Override
    public void getListData() {
        activity.sendBeanPost(DataContactsWorkerSearchList.class, getSearchParams(), getString(R.string.loading), new HttpCallBack<DataContactsWorkerSearchList>() {
            @Override
            public void onSucceed(int i, DataContactsWorkerSearchList contactsBean) {
                if (contactsBean.isSuccess()) {
                    setListData(contactsBean.data);
                }
            }
        });
    }

    @Override
    public int setContentView() {
        return R.layout.include_common_refehsh_list;
    }

    public ParamsString getSearchParams() {
        ParamsString params = new ParamsString("findDealPerson");
        params.add("name", searchContent);
        return params;
    }

    @Override
    public String setTitle() {
        return getString(R.string.search_result);
    }

    /**
     * This getter and getUser both delegate to the adapter, so they only make sense after
     * onViewCreated has passed it to initListView.
     */
    public String getWorkId() {
        return adapter.getSelectWorkerIds();
    }

    public List<LatelyPerson> getUser() {
        return adapter.getUser();
    }

    public boolean isSelect() {
        return true;
    }
}
