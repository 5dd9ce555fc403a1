/*
 * Lists people who match a search term and lets the user open a person's detail, dial them or chat
 * with them from each row. The term comes from the fragment arguments in onCreate. getSearchParams
 * wraps it in a searchPersonInfo request, and getListData posts that request once the activity
 * exists and fills the list only when the response reports success. getSearchParams and isSelect
 * are public hooks that subclasses can override to change the request or the adapter's constructor
 * flag.
 */
package com.yq008.partyschool.base.ui.worker.contact.base;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;
import android.view.View;

import com.renvovan.rainbowchat.utils.IntentFactory;
import com.yq008.basepro.applib.util.permission.PermissionCallPhone;
import com.yq008.basepro.applib.util.permission.PermissionCallback;
import com.yq008.basepro.applib.widget.recyclerview.listener.OnItemChildClickListener;
import com.yq008.basepro.applib.widget.recyclerview.listener.OnItemClickListener;
import com.yq008.basepro.http.extra.listener.HttpCallBack;
import com.yq008.basepro.http.extra.request.ParamsString;
import com.yq008.partyschool.base.R;
import com.yq008.partyschool.base.ab.AbListFragment;
import com.yq008.partyschool.base.databean.tea_contacts.DataContactsWorkerSearchList;
import com.yq008.partyschool.base.db.bean.Worker;
import com.yq008.partyschool.base.ui.worker.contact.ContactClassDetailAct;
import com.yq008.partyschool.base.ui.worker.contact.adapter.ContactsWorkerSearchListAdapter;
import com.yq008.partyschool.base.utils.UserHelper;

import java.util.List;

public class ContactsBaseSearchListFragment extends AbListFragment<DataContactsWorkerSearchList, DataContactsWorkerSearchList.DataBean, ContactsWorkerSearchListAdapter> {

    /**
     * Stays null when the fragment was created without arguments.
     */
    String searchContent;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            searchContent = getArguments().getString("STRING_Conent");
        }
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The adapter reads isSelect() only once, here at construction.
        initListView(getHorizontalDividerItemMarginLeft40(),new ContactsWorkerSearchListAdapter(isSelect()),getString(R.string.no_data));
        setOnItemClickListener(new OnItemClickListener<DataContactsWorkerSearchList.DataBean, ContactsWorkerSearchListAdapter>() {
            @Override
            public void onItemClick(ContactsWorkerSearchListAdapter adapter, View view, DataContactsWorkerSearchList.DataBean item, int position) {
                // Opens the detail screen for the tapped person by p_id.
                ContactClassDetailAct.actionStart(activity,item.p_id,"2");
            }
        });

        setOnItemChildClickListener(new OnItemChildClickListener<DataContactsWorkerSearchList.DataBean, ContactsWorkerSearchListAdapter>() {
            @Override
            public void onItemChildClick(ContactsWorkerSearchListAdapter adapter, View view, DataContactsWorkerSearchList.DataBean bean,
                                         int position) {
                int viewId = view.getId();

                if (viewId == R.id.iv_phone) {
                    // Stored in the field so the permission callback dials the row tapped last.
                    // The dialer opens with the number filled in and does not place the call
                    // itself.
                    phoneNum = bean.p_phone;
                    new PermissionCallPhone(ContactsBaseSearchListFragment.this,
                            new PermissionCallback(activity) {

                                @Override
                                public void onSucceed(int requestCode,
                                                      List<String> grantPermissions) {
                                    Intent intent = new Intent(
                                            "android.intent.action.DIAL",
                                            Uri
                                                    .parse("tel:"
                                                            + phoneNum));
                                    startActivity(intent);
                                }
                            });
                } else if (viewId == R.id.iv_msg) {
                    // Chat needs the local worker's own chat id; without a stored worker the tap
                    // only logs.
                    Worker worker = UserHelper.getInstance().getWorker();
                    if (worker != null) {
                        startActivity(IntentFactory.createChatIntent(activity, String.valueOf(bean.chat_id), String.valueOf(worker.chat_id), bean.p_name, bean.p_photourl));
                    }
                    Log.d(getClass().getName(), "openChatActivity3");
                }
            }
        });
    }

    String phoneNum;

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Loads once, after the activity is attached, because the request is sent through the
        // activity.
        getListData();
    }

    @Override
    public void getListData() {
        activity.sendBeanPost(DataContactsWorkerSearchList.class, getSearchParams(), getString(R.string.loading), new
                HttpCallBack<DataContactsWorkerSearchList>() {


                    @Override
                    public void onSucceed(int code, DataContactsWorkerSearchList result) {
                        // A response that does not report success is ignored, and the list keeps
                        // its previous content.
                        if (result.isSuccess()){
                            setListData(result.data);
                        }

                    }
                });
    }

    @Override
    public int setContentView() {
        return R.layout.include_common_refehsh_list;
    }


    /**
     * Builds a new request on every call from the current searchContent.
     */
    public ParamsString getSearchParams() {
        ParamsString params = new ParamsString("searchPersonInfo");
        params.add("p_name", searchContent);
        return params;
    }

    @Override
    public String setTitle() {
        return getString(R.string.search_result);
    }

    /**
     * Returns false here; a subclass can override it to pass true to the adapter's constructor.
     */
    public boolean isSelect() {
        return false;
    }
}
