/*
 * Shows the country-level personnel directory as an expandable list, with optional checkboxes for
 * picking people. In onActivityCreated, views are looked up in the host activity, and the
 * directory is loaded by a GET request carrying the user's token unless data is already held. The
 * shared callback stores the result and builds a fresh adapter, whose live selected-count drives
 * the counter label. The OK button walks the tree for checked people, converts them to
 * DataContacts and hands them to the activity, but only if it implements
 * OnGroupPhoneSelectListener. setEnableCheck must be called before onActivityCreated to affect the
 * button bar and the adapter.
 */
package com.yq008.partyschool.base.ui.worker.contact.fragment;

import com.yq008.partyschool.base.constant.WebUrl;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.Nullable;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.yq008.basepro.applib.AppFragment;
import com.yq008.basepro.applib.widget.dialog.MyToast;
import com.yq008.partyschool.base.R;
import com.yq008.partyschool.base.bean.contact.CountryBean;
import com.yq008.partyschool.base.bean.contact.CountrySchoolRequestBean;
import com.yq008.partyschool.base.bean.contact.DepartmentPersonBean;
import com.yq008.partyschool.base.bean.contact.ExpandableBean;
import com.yq008.partyschool.base.constant.country.CountryPersonHeadPicUtils;
import com.yq008.partyschool.base.databean.tea_contacts.DataContacts;
import com.yq008.partyschool.base.ui.worker.contact.ContactsSearchListAct;
import com.yq008.partyschool.base.ui.worker.contact.adapter.ContactCountryPersonAdapter;
import com.yq008.partyschool.base.utils.UserHelper;
import com.yq008.partyschool.base.utils.net.HttpRequestUtils;

import java.util.ArrayList;
import java.util.List;

public class ContactCountryPersonnelFragment extends AppFragment {


    /**
     * Holds the last loaded directory; null means nothing is loaded, which makes onActivityCreated
     * request it again.
     */
    private CountrySchoolRequestBean mCountrySchoolBean;
    private RecyclerView mRecyclerView;
    private SwipeRefreshLayout mSwipeRefreshLayout;
    /**
     * Helper for the most recent request, kept so onDestroyView can cancel it.
     */
    private HttpRequestUtils<CountrySchoolRequestBean> mRequestUtils;
    private TextView et_search;
    private String searchContent;
    private TextView tvSelect;
    private Button btnOk;
    /**
     * When true, the OK bar is shown and the adapter is built in check mode; the flag is also
     * passed to the search screen.
     */
    private boolean enableCheck = false;
    /**
     * This flag is only forwarded to the search screen.
     */
    private boolean fromGroupChat = false;
    /**
     * Set in onAttach only when the host activity implements the interface; otherwise the OK
     * button does nothing.
     */
    private OnGroupPhoneSelectListener mOnGroupPhoneSelectListener;

    /**
     * Every load uses this callback, including pull-to-refresh, and both branches stop the refresh
     * spinner.
     */
    HttpRequestUtils.HttpRequestCallBack mHttpRequestCallBack = new HttpRequestUtils.HttpRequestCallBack<CountrySchoolRequestBean>() {
        @Override
        public void onGetRequestResult(CountrySchoolRequestBean countryPersonBean) {
            // Every top-level entry is marked as level 1 before it is displayed.
            for (int i = 0; i < countryPersonBean.getData().length; i++) {
                countryPersonBean.getData()[i].setLevel(1);
            }
            mCountrySchoolBean = countryPersonBean;
            showData();
            mSwipeRefreshLayout.setRefreshing(false);
        }

        @Override
        public void onRequestFailed(Throwable throwable) {
            Toast.makeText(getContext(), "获取失败...", Toast.LENGTH_SHORT).show();
            mSwipeRefreshLayout.setRefreshing(false);
        }
    };

    @Override
    protected String setTitle() {
        return null;
    }

    @Override
    public int setContentView() {
        return R.layout.country_person_contacts_list_frament;
    }

    @Override
    public boolean isBase() {
        return false;
    }


    public void setEnableCheck(boolean enableCheck) {
        this.enableCheck = enableCheck;
    }

    public void setFromGroupChat(boolean fromGroupChat) {
        this.fromGroupChat = fromGroupChat;
    }

    @Override
    public Class Children() {
        return null;
    }

    @Override
    public boolean isAddBackButton() {
        return false;
    }

    @Override
    public int getTitleBarColor() {
        return 0;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        if (context instanceof OnGroupPhoneSelectListener) {
            mOnGroupPhoneSelectListener = (OnGroupPhoneSelectListener) context;
        }
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        View searchView = getActivity().findViewById(R.id.search_livew_country);

        tvSelect = getActivity().findViewById(R.id.tv_select_user_country);
        // The counter starts at zero; the observer set up in showData replaces the text as
        // selections change.
        tvSelect.setText(getString(R.string.select_count, 0));
        btnOk = getActivity().findViewById(R.id.btn_ok_country);
        View viewButton = getActivity().findViewById(R.id.viewButton_country);
        // The bar stays hidden unless check mode is on.
        viewButton.setVisibility(enableCheck ? View.VISIBLE : View.GONE);
        btnOk.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mOnGroupPhoneSelectListener != null) {
                    List<DepartmentPersonBean> list = getSelectUser();
                    // Each checked person is mapped to a DataContacts: the person id becomes a
                    // string, the department name is set only when a department exists, and the
                    // photo url comes from getHeadUrl().getValue(). The second argument to
                    // onGroupPhoneSelected is always an empty string here.
                    List<DataContacts> selectData = new ArrayList<>();
                    for (DepartmentPersonBean bean : list) {
                        DataContacts dataContacts = new DataContacts();
                        dataContacts.p_id = String.valueOf(bean.getPerson_id());
                        dataContacts.p_name = bean.getName();
                        if (bean.getSchoolDepartment() != null) {
                            dataContacts.de_name = bean.getSchoolDepartment().getName();
                        }
                        dataContacts.p_zw = bean.getDutiesName();
                        dataContacts.p_phone = bean.getPhone();
                        dataContacts.p_tel = bean.getTelephone();
                        dataContacts.p_photourl = bean.getHeadUrl().getValue();
                        dataContacts.chat_id = bean.getChat_id();
                        selectData.add(dataContacts);
                    }
                    mOnGroupPhoneSelectListener.onGroupPhoneSelected(selectData, "");
                }
            }
        });
        et_search = getActivity().findViewById(R.id.et_search_country);
        et_search.setClickable(true);
        et_search.setFocusable(true);
        // If the activity has no search bar view, the search handler is not set at all.
        if (searchView != null) {
            searchView.setVisibility(View.VISIBLE);
            View tvSearch = searchView.findViewById(R.id.tv_search_country);
            tvSearch.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    searchContent = et_search.getText().toString().trim();
                    // An empty or blank query shows an error instead of opening the search screen.
                    if (searchContent.length() > 0) {
                        gotoSearchList();
                    } else {
                        MyToast.showError("请先输入搜索内容");
                    }
                }
            });

        }
        mRecyclerView = getActivity().findViewById(R.id.lsv_country_person);
        mSwipeRefreshLayout = getActivity().findViewById(R.id.swipe_refreshLayout_country_pserson);
        mSwipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                loadData();
            }
        });
        // onDestroyView clears the bean, so a rebuilt view reloads from the server; showData runs
        // only while the bean is still held.
        if (mCountrySchoolBean == null) {
            loadData();
        } else {
            showData();
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Clears the shared head-picture singleton, calls cancel on the last request helper and
        // drops the view references. Clearing the bean forces a fresh load the next time the view
        // is created.
        CountryPersonHeadPicUtils.getInstance().clear();
        if (mRequestUtils != null) {
            mRequestUtils.cancel();
        }
        mRecyclerView = null;
        mSwipeRefreshLayout = null;
        mCountrySchoolBean = null;
        et_search = null;
        tvSelect = null;
        btnOk = null;
    }

    private void loadData() {
        // The user's token is appended as a query parameter to the alllist path under
        // COUNTRY_API_URL.
        String urlPre = WebUrl.COUNTRY_API_URL + "/api/v1/PartyArea/alllist?token=";
        loadDataFromServer(urlPre + UserHelper.getInstance().get().token);
    }

    public void gotoSearchList() {
        Intent intent = new Intent(activity, ContactsSearchListAct.class);
        intent.putExtra("SEARCH_COUNTY_USER_INFO", searchContent);
        intent.putExtra("SEARCH_FROM_GROUP_CHAT", fromGroupChat);
        intent.putExtra("SEARCH_ENABLE_CHECK", enableCheck);
        openActivity(getIntentExtraParmas(intent));
    }

    private void loadDataFromServer(String url) {
        // A new helper is created for each request and replaces the reference that onDestroyView
        // cancels.
        mRequestUtils = new HttpRequestUtils<>(getContext());
        mRequestUtils.loadDataByGet(url, CountrySchoolRequestBean.class, mHttpRequestCallBack);
    }

    private void showData() {
        // With nothing loaded yet, the list is left as it is.
        if (mCountrySchoolBean == null) {
            return;
        }
        // Each call builds a new adapter and adds a new observer. The observer is bound to the
        // fragment's lifecycle (this), not to its view.
        ContactCountryPersonAdapter countryPersonAdapter = new ContactCountryPersonAdapter(getContext(), this, mCountrySchoolBean.getData(), enableCheck);
        countryPersonAdapter.getSelectPersonCountLiveData().observe(this, new Observer<Integer>() {
            @Override
            public void onChanged(Integer integer) {
                tvSelect.setText(getString(R.string.select_count, integer));
            }
        });
        mRecyclerView.setAdapter(countryPersonAdapter);
        LinearLayoutManager linearLayoutManager = new CountryPersonLinearLayoutManager(getContext());

        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        mRecyclerView.setLayoutManager(linearLayoutManager);
    }

    /**
     * Swallows index errors that can occur while laying out children after the data changed.
     */
    private class CountryPersonLinearLayoutManager extends LinearLayoutManager {

        public CountryPersonLinearLayoutManager(Context context) {
            super(context);
        }


        @Override
        public void onLayoutChildren(RecyclerView.Recycler recycler, RecyclerView.State state) {
            try {
                super.onLayoutChildren(recycler, state);
            } catch (IndexOutOfBoundsException e) {
                e.printStackTrace();
            }
        }
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    /**
     * Walks the children of each top-level entry and collects checked people in tree order.
     * Returns an empty list when no data is loaded.
     */
    public List<DepartmentPersonBean> getSelectUser() {
        List<DepartmentPersonBean> uid = new ArrayList<>();
        CountryBean[] numbers = mCountrySchoolBean == null ? null : mCountrySchoolBean.getData();
        if (numbers != null) {
            for (CountryBean departmentBean : numbers) {
                getSelectDepartmentBean(departmentBean.getSubItems(), uid);
            }
        }
        return uid;

    }

    /**
     * A DepartmentPersonBean is a leaf and is added if checked; any other node recurses into its
     * children when it has some. For example, a region holding one department with two people, one
     * of them checked, yields just that person.
     */
    private void getSelectDepartmentBean(ExpandableBean[] expandableBeans, List<DepartmentPersonBean> beans) {
        for (ExpandableBean expandableBean : expandableBeans) {
            if (expandableBean instanceof DepartmentPersonBean) {
                DepartmentPersonBean personBean = (DepartmentPersonBean) expandableBean;
                if (personBean.isChecked()) {
                    beans.add(personBean);
                }
            } else {
                ExpandableBean[] subs = expandableBean.getSubItems();
                if (subs != null) {
                    getSelectDepartmentBean(subs, beans);
                }
            }
        }
    }

    /**
     * Returns the intent unchanged; gotoSearchList passes every search intent through this method,
     * so an override can add extras.
     */
    public Intent getIntentExtraParmas(Intent intent) {
        return intent;
    }

}
