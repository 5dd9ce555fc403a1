/*
 * Advanced contact search form. It loads every post ("getAllPost") into a three-column grid and
 * lets the user pick gender and department through two dialogs. On confirm it opens
 * ContactsSearchListAct with the selected duty, department, gender code and optional group id. A
 * flag chosen by whether a group id was passed in tells the results page to either add to a group
 * or send SMS. Dialog choices live in the two labels and departmentId until confirm.
 */
package com.yq008.partyschool.base.ui.worker.contact;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.yq008.basepro.http.extra.listener.HttpCallBack;
import com.yq008.basepro.http.extra.request.ParamsString;
import com.yq008.partyschool.base.R;
import com.yq008.partyschool.base.ab.AbListActivity;
import com.yq008.partyschool.base.databean.tea_contacts.DataContanctsAdvancedSearch;
import com.yq008.partyschool.base.ui.worker.contact.adapter.ContactsAdvanceSearchDutyListAdapter;
import com.yq008.partyschool.base.ui.worker.contact.dialog.DialogContactsSelectDepartment;
import com.yq008.partyschool.base.ui.worker.contact.dialog.DialogContactsSelectSex;

/**
 * 通讯录-高级搜索
 */
// #ifndef TEACHER
public
// #endif
class ContactsAdvanceSearchAct extends AbListActivity<DataContanctsAdvancedSearch,
        DataContanctsAdvancedSearch.DataBean,
        ContactsAdvanceSearchDutyListAdapter>
        implements View.OnClickListener,
        DialogContactsSelectSex.OnClickListener,
        DialogContactsSelectDepartment.OnClickListener {

    /**
     * Holds the displayed gender label, which confirm maps back to a code.
     */
    TextView tv_sex;
    TextView tv_department;
    /**
     * Sent as "0" when the user never picks a department.
     */
    String departmentId = "0";
    /**
     * Null when started without EXTRA_STRING_GROUP_ID, as from the mass-texting page, which
     * selects the SMS flag on confirm.
     */
    String groupId;
    /**
     * Both dialogs are created on first tap and reused afterwards.
     */
    DialogContactsSelectSex            dialogSelectSex;
    DialogContactsSelectDepartment dialogSelectDepartment;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        groupId = getIntent().getStringExtra("EXTRA_STRING_GROUP_ID");
        initView();
        getListData();
    }

    @Override
    public String setTitle() {
        return getString(R.string.advanced_search);
    }

    @Override
    public int setContentView() {
        return R.layout.tea_contacts_advanced_search;
    }

    @Override
    public void getListData() {
        // Sent with no filters; a reply whose isSuccess is false leaves the grid as it was.
        ParamsString params=new ParamsString("getAllPost");
        sendBeanPost(DataContanctsAdvancedSearch.class, params, getString(R.string.loading), new HttpCallBack<DataContanctsAdvancedSearch>() {
            @Override
            public void onSucceed(int responseCode, DataContanctsAdvancedSearch responseParams) {
                if (responseParams.isSuccess()){
                    setListData(responseParams.data);
                }
            }
        });
    }

    private void initView() {
        initListView(0,new ContactsAdvanceSearchDutyListAdapter(),getString(R.string.no_data));
        // Lays the post list out in three columns.
        setGridLayoutCount(3);
        findViewById(R.id.btn_sure).setOnClickListener(this);
        findViewById(R.id.fl_department).setOnClickListener(this);
        findViewById(R.id.fl_gender).setOnClickListener(this);
        tv_sex = findView(R.id.tv_sex);
        tv_department = findView(R.id.tv_department);
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.btn_sure) {
            // "unlimited" maps to "0" and "man" to "1". Any other label text, whatever it is, maps
            // to "2".
            String gender, sex = tv_sex.getText().toString();
            if (sex.equals(getString(R.string.unlimited))) {
                gender = "0";
            } else if (sex.equals(getString(R.string.man))) {
                gender = "1";
            } else {
                gender = "2";
            }
            Intent intent = new Intent(this, ContactsSearchListAct.class);
            intent.putExtra("EXTRA_DUTY_ID", adapter.getSelectId());
            intent.putExtra("EXTRA_DEPARTMENT_ID", departmentId);
            intent.putExtra("EXTRA_STRING_GROUP_ID", groupId);
            intent.putExtra("EXTRA_STRING_SEX", gender);
            // The chosen flag is added to the same intent before it is opened.
            openActivity(getIntentExtraParmas(intent));
        } else if (id == R.id.fl_department) {
            if (dialogSelectDepartment == null)
                dialogSelectDepartment = new DialogContactsSelectDepartment(this, this);
            dialogSelectDepartment.show();
        } else if (id == R.id.fl_gender) {
            if (dialogSelectSex == null) dialogSelectSex = new DialogContactsSelectSex(this, this);
            dialogSelectSex.show();
        }
    }

    /**
     * Exactly one flag is set: SEARCH_ADVANCE_ADD_GROUP when a group id came in,
     * SEARCH_ADVANCE_SEND_SMS otherwise. The same intent is returned for chaining.
     */
    private Intent getIntentExtraParmas(Intent intent) {
        if(groupId!=null){
            return intent.putExtra("SEARCH_ADVANCE_ADD_GROUP",true);
        }else{
            return intent.putExtra("SEARCH_ADVANCE_SEND_SMS",true);
        }
    }

    /**
     * Left empty; the post list reply is handled by the callback inside getListData.
     */
    @Override
    public void onSucceed(int responseCode, DataContanctsAdvancedSearch responseParams) {

    }

    @Override
    public void onDialogClick(String value) {
        tv_sex.setText(value);
        dialogSelectSex.dismiss();
    }

    @Override
    public void onDialogClick(String id, String departmentName) {
        departmentId = id;
        tv_department.setText(departmentName);
    }
}
