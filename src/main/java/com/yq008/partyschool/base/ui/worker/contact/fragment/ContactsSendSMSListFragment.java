/*
 * Loads the students and teachers of one class for texting and shows them all checked.
 * onViewCreated takes the host ContactsSendSMSListAct, creates the adapter and stores it on that
 * activity, then requests the list with the activity's classid. The response items are prepared
 * for an all-selected state before setListData. The binding's loading layout and the reload
 * listener handle the empty and error states.
 */
package com.yq008.partyschool.base.ui.worker.contact.fragment;

import android.os.Bundle;
import android.view.View;

import com.yq008.basepro.applib.widget.dialog.MyToast;
import com.yq008.basepro.http.extra.listener.HttpCallBackWithLoadingLayout;
import com.yq008.basepro.http.extra.listener.ILoadingLayout;
import com.yq008.basepro.http.extra.listener.OnReloadListener;
import com.yq008.basepro.http.extra.request.ParamsString;
import com.yq008.basepro.http.rest.Response;
import com.yq008.partyschool.base.R;
import com.yq008.partyschool.base.ab.AbListBindingFragment;
import com.yq008.partyschool.base.constant.API;
import com.yq008.partyschool.base.databean.tea_contacts.DataClassGroup;
import com.yq008.partyschool.base.databinding.ContactssendsmslistfragmentBinding;
import com.yq008.partyschool.base.ui.worker.contact.ContactsSendSMSListAct;
import com.yq008.partyschool.base.ui.worker.contact.adapter.ContactsSendSMSListAdapter;

import java.util.List;

/**
 * 班级通信选择
 */
public class ContactsSendSMSListFragment extends AbListBindingFragment<ContactssendsmslistfragmentBinding, DataClassGroup, DataClassGroup.Data, ContactsSendSMSListAdapter> {


    /**
     * The host activity, which also holds the adapter and class id this fragment uses.
     */
    private ContactsSendSMSListAct act;

    @Override
    protected String setTitle() {
        return null;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The cast throws ClassCastException under any other host. The adapter lives on the
        // activity, and this fragment reaches it only through act.adapter.
        act = (ContactsSendSMSListAct) getActivity();
        act.adapter = new ContactsSendSMSListAdapter();

        initListView(1, act.adapter);
        // The first request is made only after the view and the adapter exist.
        getListData();
    }

    @Override
    public int setContentView() {
        return R.layout.contactssendsmslistfragment;
    }

    @Override
    public void getListData() {
        ParamsString paramsString = new ParamsString(API.Method.ClassStudentAndTeacher);
        paramsString.add("c_id", act.classid);
        sendBeanPost(DataClassGroup.class, paramsString, new HttpCallBackWithLoadingLayout<DataClassGroup>() {

            @Override
            public void onSucceed(DataClassGroup bean) {

                // Status 1 is the success case. Any other status shows the server message and
                // leaves the list as it was.
                if (bean.getStatus() == 1) {
                    List<DataClassGroup.Data> data = bean.getData();
                    // Every item is checked and given the list size and its own index. Only item 0
                    // is visible, with the select-all flag and the "全部取消" label. With 3 items,
                    // each gets size 3 and positions 0, 1 and 2, and items 1 and 2 are GONE. An
                    // empty list skips the loop and sets an empty list.
                    for (int i = 0; i < data.size(); i++) {
                        data.get(i).setChage_size(data.size());
                        data.get(i).setPostion(i);
                        data.get(i).setChecked(true);
                        data.get(0).setAll_string("全部取消");
                        if (i == 0) {
                            data.get(i).setAll_check(true);
                            data.get(i).setVisibility(View.VISIBLE);
                        } else {
                            data.get(i).setVisibility(View.GONE);
                        }
                    }
                    setListData(data);
                } else {
                    MyToast.showError(bean.getMsg());
                }

            }

            @Override
            public ILoadingLayout getLoadingLayout() {
                return binding.loadingLayout;
            }

            @Override
            public OnReloadListener getOnReloadListener() {
                return onReloadListener;
            }

            @Override
            public boolean isShowLoading() {
                // The full loading layout appears only while the adapter has no data, so a reload
                // does not cover rows already shown.
                return act.adapter.getData().size() == 0;
            }

            @Override
            public void onFailed(int code, Exception ext, Response<DataClassGroup> response) {
                super.onFailed(code, ext, response);
                // After the default failure handling, the recycler helper is also told the load
                // failed.
                getRecyclerViewHelper().onFailed();
            }
        });
    }

    /**
     * Retrying from the loading layout repeats the same request for the same class id.
     */
    OnReloadListener onReloadListener = new OnReloadListener() {
        @Override
        public void onReload(View v) {
            getListData();
        }
    };

    @Override
    public boolean isAddBackButton() {
        return false;
    }
}
