/*
 * Lists the people of one class for the logged-in student: head teachers when style is "1",
 * classmates otherwise, both from the "getClassPersons" request. The adapter, title and search box
 * all follow the style chosen by the caller. Tapping a row opens the contact detail screen; the
 * phone icon opens the dialer once call permission is granted, and the message icon opens a
 * one-to-one chat. Typing in the search box filters the classmate list through the adapter.
 */
package com.yq008.partyschool.base.ui.student.contact;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.renvovan.rainbowchat.utils.IntentFactory;
import com.yq008.basepro.applib.util.permission.PermissionCallPhone;
import com.yq008.basepro.applib.util.permission.PermissionCallback;
import com.yq008.basepro.applib.widget.recyclerview.listener.OnItemChildClickListener;
import com.yq008.basepro.applib.widget.recyclerview.listener.OnItemClickListener;
import com.yq008.basepro.http.extra.request.ParamsString;
import com.yq008.partyschool.base.R;
import com.yq008.partyschool.base.ab.AbListActivity;
import com.yq008.partyschool.base.databean.stu_contacts.DataContacts;
import com.yq008.partyschool.base.db.bean.User;
import com.yq008.partyschool.base.db.bean.Worker;
import com.yq008.partyschool.base.ui.student.contact.adapter.ContactsBaseAdapter;
import com.yq008.partyschool.base.ui.student.contact.adapter.ContactsHeadteacherAdapter;
import com.yq008.partyschool.base.ui.student.contact.adapter.ContactsStudentAdapter;
import com.yq008.partyschool.base.ui.worker.contact.ContactClassDetailAct;
import com.yq008.partyschool.base.utils.UserHelper;

import java.util.List;

public class ContactsListAct extends AbListActivity<DataContacts, DataContacts.DataBean, ContactsBaseAdapter> {
    private EditText et_search;
    public String classId;
    // 1 老师 2 同学
    public String style;
    String phoneNum;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Both extras are read before super.onCreate, since setTitle and initView dereference
        // style; callers must always supply it.
        style = getIntent().getStringExtra("style");
        classId = getIntent().getStringExtra("classId");
        super.onCreate(savedInstanceState);
        initView();
        getListData();
    }


    @Override
    public void getListData() {
        ParamsString param = new ParamsString("getClassPersons");
        param.add("c_id", classId);
        // s_id is the logged-in user's id, sent together with the class id.
        param.add("s_id", user.id);
        param.add("style", style);  //style 1 班主任   2   同学

        sendBeanPost(DataContacts.class, param, getString(R.string.loading), this);
    }


    @Override
    public int setContentView() {
        return R.layout.student_contacts_list;
    }

    @Override
    public String setTitle() {
        // Any style other than "1" gets the classmate title.
        if (style.equals("1")) {
            return getResources().getString(R.string.headteacher);
        } else {
            return getResources().getString(R.string.classmate);
        }
    }


    private void initView() {
        et_search = findView(R.id.et_search);
        if (style.equals("1")) {
            adapter = new ContactsHeadteacherAdapter(); //班主任
            // Head teachers get no search box; filtering is offered only for classmates.
            et_search.setVisibility(View.GONE);
        } else {
            adapter = new ContactsStudentAdapter(); //同学
        }
        initListView(getHorizontalDividerItemMarginLeft40(), adapter, getString(R.string.no_data));


        et_search.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Returning false leaves the editor action to its default handling; filtering is
                // driven by the text watcher instead.
                return false;
            }
        });


        et_search.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Every edit refilters using the whole current text, so clearing the box passes an
                // empty string.
                adapter.showSearchData(s.toString());
            }

        });

        setOnItemClickListener(new OnItemClickListener<DataContacts.DataBean, ContactsBaseAdapter>() {
            @Override
            public void onItemClick(ContactsBaseAdapter adapter, View view, DataContacts.DataBean data, int position) {
                // Teacher rows carry p_id and student rows s_id; the type passed is the reverse of
                // style, so the teacher list ("1") sends "2" and the classmate list sends "1".
                ContactClassDetailAct.actionStart(activity, data.p_id != null ? data.p_id : data.s_id, style.equals("1")?"2":"1");
            }
        });

        setOnItemChildClickListener(new OnItemChildClickListener<DataContacts.DataBean, ContactsBaseAdapter>() {
            @Override
            public void onItemChildClick(ContactsBaseAdapter adapter, View view, DataContacts.DataBean data, int position) {
                int id = view.getId();
                if (id == R.id.iv_phone) {
                    // Kept in a field so the permission callback can read it once permission is
                    // granted; teachers use p_phone, students s_tel.
                    phoneNum = data.p_phone != null ? data.p_phone : data.s_tel;
                    new PermissionCallPhone(activity, new PermissionCallback(activity) {
                        @Override
                        public void onSucceed(int requestCode, List<String> grantedPermissions) {
                            // ACTION_DIAL opens the dialer with the number filled in; the user
                            // still has to place the call.
                            Intent intent = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + phoneNum));
                            startActivity(intent);
                        }
                    });
                } else if (id == R.id.iv_msg) {
                    // The logged-in user (a student here) chats under their own chat id.
                    User worker = UserHelper.getInstance().get();
                    // If no logged-in user is stored, tapping the message icon does nothing.
                    if (worker != null)
                        startActivity(IntentFactory.createChatIntent(activity, data.chat_id, String.valueOf(worker.chat_id), data.p_name != null ? data.p_name : data.s_name, data.p_photourl));
                }
            }
        });

    }

    @Override
    public void onSucceed(int successCode, DataContacts result) {
        // A failed reply leaves the list as it was.
        if (result.isSuccess())
            setListData(result.data);
    }
}
