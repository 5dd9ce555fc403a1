/*
 * Pages through a contact list returned by the libraryContact request, using the AbListFragment
 * base class to hold the list. The list view and load-more are set up when the view is created.
 * The first load waits until the fragment is both visible to the user and resumed.
 */
package com.yq008.partyschool.base.ui.worker.home.material;

import android.os.Bundle;
import android.view.View;

import com.yq008.basepro.http.extra.listener.HttpCallBack;
import com.yq008.basepro.http.extra.request.ParamsString;
import com.yq008.partyschool.base.R;
import com.yq008.partyschool.base.ab.AbListFragment;
import com.yq008.partyschool.base.databean.tea_home.DataLibraryContact;
import com.yq008.partyschool.base.ui.worker.home.adapter.HomeMaterialContactInformationAdapter;

public class HomeMaterialContactInformationFragment extends AbListFragment<DataLibraryContact, DataLibraryContact.DataBean, HomeMaterialContactInformationAdapter> {

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        init();
    }

    @Override
    public int setContentView() {
        return R.layout.tea_home_material_teacher_fragment;
    }

    private void init() {
        initListView(0, new HomeMaterialContactInformationAdapter(), getString(R.string.no_data));
        setLoadMoreEnable();
    }

    @Override
    public void getListData() {
        ParamsString paramsString = new ParamsString("libraryContact");
        // bt and szdw are always sent as empty strings, so this request applies no filters. Only
        // page changes, taken from the base class's current page counter.
        paramsString.add("bt", "");
        paramsString.add("szdw", "");
        paramsString.add("page", getCurrentPage() + "");
        activity.sendBeanPost(DataLibraryContact.class, paramsString, getString(R.string.loading), new HttpCallBack<DataLibraryContact>() {
            @Override
            public void onSucceed(int code, DataLibraryContact dataLibraryContact) {
                // Only a successful response reaches setListData; otherwise the callback does
                // nothing here.
                if (dataLibraryContact.isSuccess()) {
                    setListData(dataLibraryContact.data);
                }
            }
        });
    }

    @Override
    protected String setTitle() {
        return null;
    }

    @Override
    public boolean isAddBackButton() {
        return true;
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // isDataLoaded makes this a one-time lazy load. The first time the fragment becomes
        // visible while resumed it fetches, and later visibility changes do not fetch again.
        if (!isDataLoaded && isVisibleToUser && isResumed()) {
            getListData();
            isDataLoaded = true;
        }
    }
}
