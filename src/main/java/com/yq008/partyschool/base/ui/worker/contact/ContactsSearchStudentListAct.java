/*
 * Shows a paged, searchable list of class students for a worker, with item taps leading to a
 * student's detail screen and row icons for dialing or chatting. The search button stores the
 * trimmed query in a field and calls onRefresh to reload. getListData posts that query with the
 * current page number and feeds the returned rows to setListData. The phoneNum field carries the
 * tapped number into the permission callback, which dials only once the call permission is
 * granted.
 */
package com.yq008.partyschool.base.ui.worker.contact;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.renvovan.rainbowchat.utils.IntentFactory;
import com.yq008.basepro.applib.util.permission.PermissionCallPhone;
import com.yq008.basepro.applib.util.permission.PermissionCallback;
import com.yq008.basepro.applib.widget.recyclerview.listener.OnItemChildClickListener;
import com.yq008.basepro.applib.widget.recyclerview.listener.OnItemClickListener;
import com.yq008.basepro.http.extra.listener.HttpCallBack;
import com.yq008.basepro.http.extra.request.ParamsString;
import com.yq008.partyschool.base.R;
import com.yq008.partyschool.base.ab.AbListActivity;
import com.yq008.partyschool.base.databean.stu_contacts.DataContacts;
import com.yq008.partyschool.base.db.bean.Worker;
import com.yq008.partyschool.base.ui.student.contact.adapter.ContactsBaseAdapter;
import com.yq008.partyschool.base.ui.student.contact.adapter.ContactsStudentAdapter;
import com.yq008.partyschool.base.utils.UserHelper;

import java.util.ArrayList;
import java.util.List;

/**
 * 类描述：学员通讯录搜索列表
 */

public class ContactsSearchStudentListAct extends AbListActivity<DataContacts, DataContacts.DataBean, ContactsBaseAdapter> {

    EditText et_search;
    TextView tvSearch;

    /**
     * Query sent as the search parameter; it stays null until the search button is pressed, and a
     * blank field is sent as an empty string.
     */
    String search;

    @Override
    public int setContentView() {
        return R.layout.contacts_list_act;
    }

    @Override
    public String setTitle() {
        return "学员搜索";
    }

    private String phoneNum;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        et_search = findViewById(R.id.et_search);
        tvSearch = findViewById(R.id.tv_search);
        initListView(new ContactsStudentAdapter());
        // Enables paging; getListData sends getCurrentPage() so each load asks for the page the
        // list is on.
        setLoadMoreEnable();
        if (search != null && !search.isEmpty()) {
            onRefresh();
        }
        // An empty list is set here so the screen starts blank until a search is run.
        setListData(new ArrayList<DataContacts.DataBean>());
        setOnItemClickListener(new OnItemClickListener<DataContacts.DataBean, ContactsBaseAdapter>() {
            @Override
            public void onItemClick(ContactsBaseAdapter adapter, View view, DataContacts.DataBean bean, int position) {
                ContactClassDetailAct.actionStart(activity, bean.s_id, "1");
            }
        });
        tvSearch.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                search = et_search.getText().toString().trim();
                onRefresh();
            }
        });

        //子view点击监听器
        setOnItemChildClickListener(new OnItemChildClickListener<DataContacts.DataBean, ContactsBaseAdapter>() {
            @Override
            public void onItemChildClick(ContactsBaseAdapter adapter, View view, DataContacts.DataBean bean, int position) {
                int viewId = view.getId();
                if (viewId == R.id.iv_phone) {

                    // Kept in a field because the permission callback runs later and reads it from
                    // there; ACTION_DIAL only opens the dialer with the number filled in.
                    phoneNum = bean.s_tel;
                    PermissionCallback callback = new PermissionCallback(activity) {
                        @Override
                        public void onSucceed(int requestCode, List<String> grantPermissions) {
                            Intent intent = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + phoneNum));
                            ContactsSearchStudentListAct.this.startActivity(intent);
                        }
                    };
                    // Only this object is created here; the dial intent is sent from the
                    // callback's onSucceed, after the permission is granted.
                    new PermissionCallPhone(ContactsSearchStudentListAct.this, callback);
                } else if (viewId == R.id.iv_msg) {

                    Worker info = UserHelper.getInstance().getWorker();
                    // Chat needs the logged-in worker's chat_id as the sender, so with no worker
                    // the tap opens nothing, while the log line below still runs.
                    if (info != null) {
                        startActivity(IntentFactory.createChatIntent(activity, bean.chat_id, String.valueOf(info.chat_id), bean.s_name, bean.p_photourl));
                    }
                    Log.d(getClass().getName(), "openChatActivity5");
                }
            }
        });

    }

    @Override
    public void getListData() {
        ParamsString params = new ParamsString("communClassStudent");
        // The page is sent as a string built from the base class's current page counter.
        params.add("page", getCurrentPage() + "");
        params.add("search", search);
        activity.sendBeanPost(DataContacts.class, params, getString(R.string.loading), new HttpCallBack<DataContacts>() {
            @Override
            public void onSucceed(int what, DataContacts bean) {
                if (bean.isSuccess()) {
                    // Rows reach the list only on success; a failed response leaves the current
                    // list as it was.
                    setListData(bean.data);
                }
            }
        });
    }

    /**
     * Left empty because getListData handles its response in its own anonymous callback.
     */
    @Override
    public void onSucceed(int what, DataContacts bean) {


    }

}
