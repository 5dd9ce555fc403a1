/*
 * Lists the students of one class, loaded by "communClassStudent" using the class id from the
 * fragment arguments. A search field filters the rows in the adapter as the text changes. Tapping
 * a row opens the student detail screen. The row icons either dial the student after the
 * call-phone permission check or open a one-to-one chat. The phone number is kept in a field so
 * the permission callback, which can run later, reads the number of the last icon tapped.
 */
package com.yq008.partyschool.base.ui.worker.contact.fragment;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.View;
import android.widget.EditText;

import com.renvovan.rainbowchat.utils.IntentFactory;
import com.yq008.basepro.applib.util.permission.PermissionCallPhone;
import com.yq008.basepro.applib.util.permission.PermissionCallback;
import com.yq008.basepro.applib.widget.recyclerview.listener.OnItemChildClickListener;
import com.yq008.basepro.applib.widget.recyclerview.listener.OnItemClickListener;
import com.yq008.basepro.http.extra.listener.HttpCallBack;
import com.yq008.basepro.http.extra.request.ParamsString;
import com.yq008.partyschool.base.R;
import com.yq008.partyschool.base.ab.AbListFragment;
import com.yq008.partyschool.base.databean.stu_contacts.DataContacts;
import com.yq008.partyschool.base.db.bean.Worker;
import com.yq008.partyschool.base.ui.student.contact.adapter.ContactsBaseAdapter;
import com.yq008.partyschool.base.ui.student.contact.adapter.ContactsStudentAdapter;
import com.yq008.partyschool.base.ui.worker.contact.ContactClassDetailAct;
import com.yq008.partyschool.base.utils.UserHelper;

import java.util.List;

//切换班级列表fragment
public class ContactsClassStudentListFragment extends AbListFragment<DataContacts, DataContacts.DataBean, ContactsBaseAdapter> {
    /**
     * Read from the arguments in onCreate. It stays null when no arguments were set.
     */
    String classId;
    EditText et_search;

    /**
     * Stores the class id under "EXTRA_STRING_CLASS_ID", the same key that onCreate reads back.
     */
    public static ContactsClassStudentListFragment newInstance(String classId) {
        ContactsClassStudentListFragment classStudentListFragment = new ContactsClassStudentListFragment();
        Bundle bundle = new Bundle();
        bundle.putString("EXTRA_STRING_CLASS_ID", classId);
        classStudentListFragment.setArguments(bundle);
        return classStudentListFragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            classId = getArguments().getString("EXTRA_STRING_CLASS_ID");
        }
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        et_search = view.findViewById(R.id.et_search);
        // The adapter is installed before the first load so setListData has a list to fill.
        initListView(new ContactsStudentAdapter());
        getListData();
        et_search.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Runs after every edit with the full current text, including empty text, so
                // filtering follows each keystroke.
                adapter.showSearchData(s.toString());
            }
        });
        setOnItemClickListener(new OnItemClickListener<DataContacts.DataBean, ContactsBaseAdapter>() {
            @Override
            public void onItemClick(ContactsBaseAdapter adapter, View view, DataContacts.DataBean item, int position) {
                // Opens the detail screen with the student's s_id and the fixed flag "1".
                ContactClassDetailAct.actionStart(activity,item.s_id,"1");
            }
        });

        setOnItemChildClickListener(new OnItemChildClickListener<DataContacts.DataBean, ContactsBaseAdapter>() {
            @Override
            public void onItemChildClick(ContactsBaseAdapter adapter, View view, DataContacts.DataBean item, int position) {
                int id = view.getId();
                if (id == R.id.iv_phone) {
                        // Saved before the permission request because the grant callback runs
                        // afterwards. Each tap overwrites the number.
                        phoneNum = item.s_tel;
                        new PermissionCallPhone(ContactsClassStudentListFragment.this, new PermissionCallback(activity) {
                            @Override
                            public void onSucceed(int code, List<String> grantPermissions) {
                                // ACTION_DIAL opens the dialer with the number filled in. It does
                                // not place the call.
                                Intent intent = new Intent(Intent.ACTION_DIAL,
                                        Uri.parse("tel:" + phoneNum));
                                startActivity(intent);
                            }
                        });
                } else if (id == R.id.iv_msg) {
                        // The chat needs the current worker's own chat id. If no worker is stored,
                        // no chat opens, but the log line still runs.
                        Worker stu = UserHelper.getInstance().getWorker();
                        if (stu != null) {
                            startActivity(IntentFactory.createChatIntent(activity, item.chat_id, String.valueOf(stu.chat_id), item.s_name, item.p_photourl));
                        }
                        Log.d(getClass().getName(), "openChatActivity6");
                }

            }
        });
    }

    @Override
    public int setContentView() {
        return R.layout.contacts_list_frament;
    }

    @Override
    public String setTitle() {
        return null;
    }


    @Override
    public void getListData() {
        ParamsString paramsString = new ParamsString("communClassStudent");
        paramsString.add("c_id", classId);
        activity.sendBeanPost(DataContacts.class, paramsString, getString(R.string.loading), new HttpCallBack<DataContacts>() {
            @Override
            public void onSucceed(int what, DataContacts result) {
                // Only a successful response changes the list. On failure, the rows already shown
                // stay as they are.
                if (result.isSuccess()) {
                    setListData(result.data);
                }
            }
        });
    }

    /**
     * Last number chosen through the phone icon, read by the permission callback.
     */
    private String phoneNum;

}
