/*
 * Shows the worker's classes from the paged "communClassList" request. Each row has three actions:
 * open the class group chat, list the class members, or open the group SMS screen. The search box
 * opens a separate student search activity. The first load and every getListData call both go
 * through getData, which sends the worker id and the current page and passes the result to
 * setListData.
 */
package com.yq008.partyschool.base.ui.worker.contact.fragment;

import android.os.Bundle;
import android.util.Log;
import android.view.View;

import com.renvovan.rainbowchat.utils.IntentFactory;
import com.yq008.basepro.applib.widget.recyclerview.listener.OnItemChildClickListener;
import com.yq008.basepro.http.extra.listener.HttpCallBack;
import com.yq008.basepro.http.extra.request.ParamsString;
import com.yq008.partyschool.base.R;
import com.yq008.partyschool.base.ab.AbListFragment;
import com.yq008.partyschool.base.databean.tea_contacts.DataContactsStudentList;
import com.yq008.partyschool.base.ui.worker.contact.ContactsListAct;
import com.yq008.partyschool.base.ui.worker.contact.ContactsSearchStudentListAct;
import com.yq008.partyschool.base.ui.worker.contact.ContactsSendSMSListAct;
import com.yq008.partyschool.base.ui.worker.contact.adapter.ContactsStudentListAdapter;

import java.util.ArrayList;

public class ContactStudentListFragment extends AbListFragment<DataContactsStudentList, DataContactsStudentList.DataBean, ContactsStudentListAdapter> {


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        view.findViewById(R.id.tv_search).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                openActivity(ContactsSearchStudentListAct.class);
            }
        });
        initListView(0, new ContactsStudentListAdapter(), null);
        // The first request uses whatever page getCurrentPage reports when the view is created.
        getData();
        // Load-more is switched on after the first request is sent. Any later call to getListData
        // goes back through getData with the page current at that moment.
        setLoadMoreEnable();

        setOnItemChildClickListener(new OnItemChildClickListener<DataContactsStudentList.DataBean, ContactsStudentListAdapter>() {
            @Override
            public void onItemChildClick(ContactsStudentListAdapter adapter, View view, DataContactsStudentList.DataBean item, int position) {
                int id = view.getId();
                // The child view id is checked against the three action views in turn. A click on
                // any other child view does nothing.
                if (id == R.id.tv_classGroup) {
                        // Opens the class group chat using the class's group id, with the class
                        // name as the chat title.
                        startActivity(IntentFactory.createGroupChatIntent(activity, item.c_group_id, item.c_name));
                        Log.d(getClass().getName(), "openChatActivity7");
                } else if (id == R.id.tv_classStudent) {
                        // Passes the class name as the page title and the class id under
                        // "EXTRA_STRING_CLASS_ID".
                        openActivity(ContactsListAct.class, "EXTRA_STRING_PAGE_TITLE", item.c_name, "EXTRA_STRING_CLASS_ID", item.c_id);
                } else if (id == R.id.tv_sendGroupSms) {
                        // The SMS screen only receives the class id.
                        openActivity(ContactsSendSMSListAct.class, "EXTRA_STRING_CLASS_ID", item.c_id);
                }

            }
        });

    }

    @Override
    public int setContentView() {
        return R.layout.tea_contact_student_list_fragment;
    }

    @Override
    public String setTitle() {
        // No title text. isAddBackButton below still requests a back button.
        return null;
    }

    @Override
    public boolean isAddBackButton() {
        return true;
    }

    /**
     * Sent through the host activity's sendBeanPost together with the loading string, so the
     * loading message is shown while the request runs.
     */
    private void getData() {
        ParamsString paramsString = new ParamsString("communClassList");
        paramsString.add("p_id", worker.id);
        // The page number is sent as a string.
        paramsString.add("page", getCurrentPage() + "");
        activity.sendBeanPost(DataContactsStudentList.class, paramsString, getString(R.string.loading), new HttpCallBack<DataContactsStudentList>() {
            @Override
            public void onSucceed(int what, DataContactsStudentList result) {
                if (result.isSuccess()) {
                    setListData(result.data);
                } else {
                    // An unsuccessful response passes an empty list instead of leaving the old
                    // rows.
                    setListData(new ArrayList<DataContactsStudentList.DataBean>());
                }
            }
        });
    }

    @Override
    public void getListData() {
        getData();
    }
}
