/*
 * Shows a department tree of contacts for user.id as one expandable list, with search, dialing and
 * chat shortcuts. initView builds the getDepartmentTreeInfo request parameters, wires the search
 * button and row clicks, then calls getListData, which sends the request through the host
 * activity. The response's department_list is parsed into level-0 departments, level-1
 * sub-departments and DataContacts workers built by getWorker. With only_group set, parsing runs
 * inside the callback and feeds setListData; otherwise it runs on a separate thread and reaches
 * setListData through an RxManager event subscribed just before the request. notOrg and only_group
 * are read while initView runs, so they must be set before it.
 */
package com.yq008.partyschool.base.ui.worker.contact.base;

import android.content.Intent;
import android.net.Uri;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.widget.EditText;

import com.renvovan.rainbowchat.utils.IntentFactory;
import com.yq008.basepro.applib.util.permission.PermissionCallPhone;
import com.yq008.basepro.applib.util.permission.PermissionCallback;
import com.yq008.basepro.applib.widget.dialog.MyToast;
import com.yq008.basepro.applib.widget.recyclerview.RecyclerAdapter;
import com.yq008.basepro.applib.widget.recyclerview.entity.MultiItemEntity;
import com.yq008.basepro.applib.widget.recyclerview.listener.OnItemChildClickListener;
import com.yq008.basepro.http.extra.listener.HttpCallBack;
import com.yq008.basepro.http.extra.request.MyJsonObject;
import com.yq008.basepro.http.extra.request.ParamsString;
import com.yq008.basepro.widget.Toast;
import com.yq008.partyschool.base.R;
import com.yq008.partyschool.base.ab.AbListFragment;
import com.yq008.partyschool.base.databean.tea_contacts.DataContacts;
import com.yq008.partyschool.base.databean.tea_contacts.DataContactsGroupLv0;
import com.yq008.partyschool.base.databean.tea_contacts.DataContactsGroupLv1;
import com.yq008.partyschool.base.ui.pop.BottomPopWindow;
import com.yq008.partyschool.base.ui.worker.contact.ContactClassDetailAct;
import com.yq008.partyschool.base.ui.worker.contact.ContactsSearchListAct;

import io.reactivex.functions.Consumer;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * AD is the adapter type handed to initView; rows are MultiItemEntity so departments,
 * sub-departments and workers share one list.
 */
public class ContactsBaseWorkerListFragment<AD extends RecyclerAdapter<MultiItemEntity>> extends AbListFragment<MyJsonObject,MultiItemEntity,AD> {
    /**
     * Read once in initView; an empty value means no notOrg parameter is sent.
     */
    protected String notOrg="";
    /** This list's own event: the bus is shared, and the contacts tab's list stays open under the un-grouped one. */
    private final String notifi = "Notifi" + System.identityHashCode(this);
    /**
     * Chooses the parsing branch in getListData each time it runs.
     */
    protected boolean only_group;
    /**
     * The tapped contact's numbers are kept in fields because the permission callback reads them
     * later; a second tap before it fires overwrites them.
     */
    private String phoneNum;
    private String phoneTel;
    /**
     * Set by the search button and read by gotoSearchList, so callers that invoke gotoSearchList
     * directly must set it first.
     */
    public String searchContent;
    public EditText et_search;
    public static final String TYPE_COUNTRY_SCHOOL="4";// 区县学校
    /**
     * Decides which single flag the search intent carries: the group-chat flag when true, the SMS
     * flag when false.
     */
    protected boolean fromGroupChat =false ;
    public void setFromGroupChat(boolean fromGroupChat) {
        this.fromGroupChat = fromGroupChat;
    }
    @Override
    public int setContentView() {
        return R.layout.contacts_list_frament;
    }

    @Override
    public String setTitle() {
        return null;
    }

    private ParamsString params;

    /**
     * initView must run before getListData can be used, since it creates params; it also calls
     * getListData itself once.
     */
    public void initView(View view,AD adapter) {
        initListView(0, adapter,getString(R.string.no_data));
        // The same params object is reused by every later getListData call, so a reload repeats
        // the identical request.
        params=new ParamsString("getDepartmentTreeInfo");
        if(!notOrg.isEmpty()){
            params.add("notOrg",notOrg);
        }
        params.add("p_id",user.id);
        et_search = view.findViewById(R.id.et_search);
        view.findViewById(R.id.tv_search).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Trimming makes whitespace-only input count as empty, which shows the error toast
                // instead of opening the search.
                searchContent=et_search.getText().toString().trim();
                if(searchContent.length()>0){
                    gotoSearchList();
                }else {
                    MyToast.showError("请先输入搜索内容");
                }
            }
        });
        getListData();
        setOnItemChildClickListener(new OnItemChildClickListener<MultiItemEntity, AD>() {
            @Override
            public void onItemChildClick(AD adapter, View view, MultiItemEntity multiItemEntity, int i) {
                // Only worker rows react to child clicks; department and sub-department rows are
                // ignored here.
                if(multiItemEntity instanceof  DataContacts){
                    DataContacts obj= (DataContacts) multiItemEntity;
                    int id = view.getId();
                    if (id == R.id.iv_phone) {
                            phoneNum = obj.p_phone;
                            phoneTel = obj.p_tel;
                            // The dial step runs only after the phone permission is granted;
                            // otherwise nothing is dialed from this handler.
                            new PermissionCallPhone(ContactsBaseWorkerListFragment.this, new PermissionCallback(activity) {
                                @Override
                                public void onSucceed(int requestCode, List<String> grantPermissions) {
                                    // A choice popup appears only when phoneNum is non-null and
                                    // phoneTel is non-empty. For example, p_phone "A" with p_tel
                                    // "" from getWorker skips the popup and dials "A" directly.
                                    if (phoneNum!=null&&phoneTel!=null&&!"".equals(phoneTel)){
                                        final BottomPopWindow window = BottomPopWindow.getInstance(getContext());
                                        window.setNum(phoneTel,phoneNum);
                                        window.setOnTypeOnClickListener(new BottomPopWindow.OnTypeOnClickListener() {
                                            @Override
                                            public void clickType(String type) {
                                                // Type "1" picks the mobile number; any other type
                                                // picks the landline.
                                                if ("1".equals(type)){
                                                    callPhone(phoneNum);
                                                }else {
                                                    callPhone(phoneTel);
                                                }
                                                window.dismiss();
                                            }
                                        });
                                        window.showAtLocation(view, Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);
                                    }else {
                                        // Falls back to phoneTel only when phoneNum is null.
                                        callPhone(phoneNum==null?phoneTel:phoneNum);
                                    }
                                }
                            });
                    } else if (id == R.id.iv_msg) {
                            // chat_id is 0 when the contact had no chat_id in the response, and
                            // that 0 is still passed as both chat ids.
                            startActivity(IntentFactory.createChatIntent(activity, Integer.toString(obj.chat_id),String.valueOf(obj.chat_id), obj.p_name, obj.p_photourl));
                            Log.d(getClass().getName(),"openChatActivity4");
                    } else if (id == R.id.rl_item) {
                            ContactClassDetailAct.actionStart(activity, obj.p_id,"2");
                    }
                }

            }
        });
    }

    /**
     * ACTION_DIAL opens the dialer with the number filled in; the user still has to place the
     * call, so no call permission is needed for this intent itself.
     */
    private void callPhone(String phone) {
        Intent intent = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + phone));
        startActivity(intent);
    }

    /**
     * Opens the search screen with the current searchContent; the intent passes through
     * getIntentExtraParmas so subclasses can add extras before it opens.
     */
    public void gotoSearchList() {
        Intent intent = new Intent(activity, ContactsSearchListAct.class);
        intent.putExtra("STRING_Conent", searchContent);
        if (fromGroupChat){
            intent.putExtra("SEARCH_FROM_GROUP_CHAT", fromGroupChat);

        }else {
            intent.putExtra("SEARCH_SEND_SMS", true);
        }
        openActivity(getIntentExtraParmas(intent));
    }

    /**
     * Every field read with getString throws JSONException when missing, which aborts the whole
     * parse in the caller, except p_tel, which becomes an empty string.
     */
    private DataContacts getWorker(JSONObject workerJson) throws JSONException {
        DataContacts worker = new DataContacts();
        worker.p_name = workerJson.getString("p_name");
        worker.p_phone= workerJson.getString("p_phone");
        // The broad catch makes p_tel optional; any failure reading it leaves an empty landline,
        // which later steers dialing straight to p_phone.
        try{
            worker.p_tel= workerJson.getString("p_tel");
        }catch (Exception ex){
            worker.p_tel= "";
        }
        worker.p_id = workerJson.getString("p_id");
        worker.p_photourl = workerJson.getString("p_photourl");
        worker.p_zw = workerJson.getString("p_zw");
        // isNull is true for both an absent key and an explicit JSON null, so either yields
        // chat_id 0.
        if(!workerJson.isNull("chat_id"))
            worker.chat_id=workerJson.getInt("chat_id");
        else worker.chat_id=0;
        return worker;
    }

    @Override
    public void getListData() {
        // In this branch parsing happens directly in the HTTP callback, with no background thread
        // and no RxManager event.
        if (only_group){
            activity.sendJsonObjectPost(params,getString(R.string.loading), new HttpCallBack<MyJsonObject>() {
                @Override
                public void onSucceed(int what, MyJsonObject t) {
                    try {
                        JSONArray jsonArray = t.getJsonDataObject().getJSONArray("department_list");
                        ArrayList<MultiItemEntity> multiItemList=new ArrayList<>();
                        // setListData is called after each department with the list built so far,
                        // so with three departments the list is set three times, growing from one
                        // to three entries.
                        for (int i = 0; i < jsonArray.length(); i++) {
                            JSONObject jsonObject0 = jsonArray.getJSONObject(i);
                            DataContactsGroupLv0 contactsGroup = new DataContactsGroupLv0(0);
                            contactsGroup.de_name=jsonObject0.getString("de_name");
                            contactsGroup.count=jsonObject0.getInt("count");
                            JSONArray personnelList = jsonObject0.getJSONArray("personnel_list");
                            for (int j=0;j<personnelList.length();j++){
                                JSONObject workerJson=personnelList.getJSONObject(j);
                                DataContacts worker = getWorker(workerJson);
                                worker.parentGroup=contactsGroup;
                            }
                            JSONArray arrayLv1 = jsonObject0.getJSONArray("department_list");
                            for (int j = 0; j < arrayLv1.length(); j++) {
                                JSONObject jsonObjectLv1 = arrayLv1.getJSONObject(j);
                                // Level-1 groups are added as sub-items of their level-0
                                // department; their count is not read in this branch.
                                DataContactsGroupLv1 contactsGroupLv1 = new DataContactsGroupLv1(1);
                                contactsGroupLv1.de_name =jsonObjectLv1.getString("de_name");
                                contactsGroup.addSubItem(contactsGroupLv1);
                                JSONArray personnelListLv1 = jsonObjectLv1.getJSONArray("personnel_list");
                                for(int k=0;k<personnelListLv1.length();k++){
                                    JSONObject workerJson=personnelListLv1.getJSONObject(k);
                                    DataContacts worker = getWorker(workerJson);
                                    worker.parentGroup=contactsGroupLv1;
                                    contactsGroupLv1.parentGroup = contactsGroup;
                                }
                            }
                            multiItemList.add(contactsGroup);
                            setListData(multiItemList);
                        }
                    } catch (JSONException e) {
                        Toast.show(getString(R.string.data_error));
                        e.printStackTrace();
                    }
                }
            });
        }else {
            // The subscription is registered before the request is sent so no posted result can
            // arrive before a listener exists.
            getRxManager().add(notifi, new Consumer<ArrayList<MultiItemEntity>>() {
                @Override
                public void accept(ArrayList<MultiItemEntity> multiItemEntities) throws Exception {
                    setListData(multiItemEntities);
                }
            });
            activity.sendJsonObjectPost(params,getString(R.string.loading), new HttpCallBack<MyJsonObject>() {
                @Override
                public void onSucceed(final int what, final MyJsonObject t) {
                    // Parsing runs on a plain background thread. Results come back only through
                    // this list's event, never by calling setListData directly.
                    new Thread(){
                        @Override
                        public void run() {
                            super.run();
                            try {
                                JSONArray jsonArray = t.getJsonDataObject().getJSONArray("department_list");
                                // multiItemList is only touched by the parsing thread; each post
                                // sends a fresh copy, so the subscriber never sees the list while
                                // it is still being appended to.
                                ArrayList<MultiItemEntity> multiItemList=new ArrayList<>();
                                boolean unposted = true;
                                for (int i = 0; i < jsonArray.length(); i++) {
                                    JSONObject jsonObject0 = jsonArray.getJSONObject(i);
                                    DataContactsGroupLv0 contactsGroup = new DataContactsGroupLv0(0);
                                    contactsGroup.de_name=jsonObject0.getString("de_name");
                                    contactsGroup.count=jsonObject0.getInt("count");
                                    JSONArray personnelList = jsonObject0.getJSONArray("personnel_list");
                                    for (int j=0;j<personnelList.length();j++){
                                        JSONObject workerJson=personnelList.getJSONObject(j);
                                        DataContacts worker = getWorker(workerJson);
                                        worker.parentGroup=contactsGroup;
                                        contactsGroup.addSubItem(worker);
                                    }
                                    JSONArray arrayLv1 = jsonObject0.getJSONArray("department_list");
                                    for (int j = 0; j < arrayLv1.length(); j++) {
                                        JSONObject jsonObjectLv1 = arrayLv1.getJSONObject(j);
                                        // Level-1 groups here also receive their own count, and
                                        // each worker below is added as a sub-item, unlike the
                                        // only_group branch.
                                        DataContactsGroupLv1 contactsGroupLv1 = new DataContactsGroupLv1(1);
                                        contactsGroupLv1.de_name =jsonObjectLv1.getString("de_name");
                                        contactsGroupLv1.count=jsonObjectLv1.getInt("count");
                                        contactsGroup.addSubItem(contactsGroupLv1);
                                        JSONArray personnelListLv1 = jsonObjectLv1.getJSONArray("personnel_list");
                                        for(int k=0;k<personnelListLv1.length();k++){
                                            JSONObject workerJson=personnelListLv1.getJSONObject(k);
                                            DataContacts worker = getWorker(workerJson);
                                            worker.parentGroup=contactsGroupLv1;
                                            contactsGroupLv1.parentGroup = contactsGroup;
                                            contactsGroupLv1.addSubItem(worker);
                                        }
                                    }
                                    // A copy of the growing list is posted only after a department
                                    // that has sub-items. A department with none is appended and
                                    // shows up with the next post. Whatever remains is posted once
                                    // the loop ends, if anything does.
                                    multiItemList.add(contactsGroup);
                                    // Trace with departments A (has workers), B (empty), C
                                    // (empty): after A, [A] is posted; B and C leave unposted
                                    // true, so [A, B, C] is posted once after the loop.
                                    unposted = contactsGroup.getSubItems()==null||contactsGroup.getSubItems().isEmpty();
                                    if(!unposted) {
                                        getRxManager().post(notifi, new ArrayList<MultiItemEntity>(multiItemList));
                                    }
                                }
                                // With an empty department_list the loop never runs, unposted
                                // keeps its initial true and a single empty list is posted,
                                // clearing the shown rows.
                                if (unposted) {
                                    getRxManager().post(notifi, new ArrayList<MultiItemEntity>(multiItemList));
                                }
                            } catch (JSONException e) {
                                Toast.show(getString(R.string.data_error));
                                e.printStackTrace();
                            }
                        }
                    }.start();
                }
            });

        }
    }

    /**
     * Returns the given intent unchanged; gotoSearchList routes its intent through here so
     * subclasses can override it to add extras.
     */
    public Intent getIntentExtraParmas(Intent intent) {
        return intent;
    }
}
