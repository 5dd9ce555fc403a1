/*
 * Shows the signed-in user's contact groups as expandable rows, with each group's members as
 * sub-items, and lets the user call, chat with, add or delete entries. A subclass supplies the
 * adapter through initView, which also builds the shared groupList request params. getListData
 * posts those params, parses the JSON into DataContactsMyGroup rows with DataContacts children and
 * hands them to setListData. The list reloads in onActivityCreated, on the
 * REFERSH_MY_CONTACTS_GROUP event and when the add-group dialog reports a click. Long-press
 * deletions go through requestDelete, which changes the adapter only after the server call
 * succeeds.
 */
package com.yq008.partyschool.base.ui.worker.contact.base;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;
import android.view.View;

import com.renvovan.rainbowchat.utils.IntentFactory;
import com.yq008.basepro.applib.listener.HttpBaseBeanCallBack;
import com.yq008.basepro.applib.util.permission.PermissionCallPhone;
import com.yq008.basepro.applib.util.permission.PermissionCallback;
import com.yq008.basepro.applib.widget.recyclerview.RecyclerAdapter;
import com.yq008.basepro.applib.widget.recyclerview.entity.MultiItemEntity;
import com.yq008.basepro.applib.widget.recyclerview.listener.OnItemChildClickListener;
import com.yq008.basepro.applib.widget.recyclerview.listener.OnItemLongClickListener;
import com.yq008.basepro.http.extra.listener.HttpCallBack;
import com.yq008.basepro.http.extra.request.BaseBean;
import com.yq008.basepro.http.extra.request.MyJsonObject;
import com.yq008.basepro.http.extra.request.ParamsString;
import com.yq008.basepro.widget.Toast;
import com.yq008.basepro.widget.dialog.DialogClickListener;
import com.yq008.partyschool.base.R;
import com.yq008.partyschool.base.ab.AbListFragment;
import com.yq008.partyschool.base.databean.tea_contacts.DataContacts;
import com.yq008.partyschool.base.databean.tea_contacts.DataContactsGroupLv1;
import com.yq008.partyschool.base.databean.tea_contacts.DataContactsMyGroup;
import com.yq008.partyschool.base.db.bean.Worker;
import com.yq008.partyschool.base.ui.worker.contact.ContactsWorkerSelectListAct;
import com.yq008.partyschool.base.ui.worker.contact.dialog.DialogContactsMyGroupAdd;
import com.yq008.partyschool.base.utils.UserHelper;

import io.reactivex.functions.Consumer;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class ContactsBaseMyGroupListFragment<AD extends RecyclerAdapter<MultiItemEntity>> extends AbListFragment<MyJsonObject, MultiItemEntity, AD> implements DialogContactsMyGroupAdd.OnClickListener {


    /**
     * Created on the first tap of tv_addGroup and reused after that; it reports back through
     * onDialogClick.
     */
    DialogContactsMyGroupAdd addtDialog;

    /**
     * Built in initView and reused by every getListData call, so initView must run before the
     * first load in onActivityCreated.
     */
    private ParamsString params;

    /**
     * Kept in a field so the permission callback, which can run some time after the tap, dials the
     * number of the row tapped last.
     */
    private String phoneNum;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    /**
     * The subclass must call this with its adapter. It binds the list, wires the add-group button
     * if the layout has one, and registers the refresh event and the click handlers.
     */
    public void initView(View view, AD adapter) {


        initListView(0, adapter, getString(R.string.no_data));

        View addGroupView = view.findViewById(R.id.tv_addGroup);
        // The button is optional, so a layout without tv_addGroup just gets no add action.
        if (addGroupView != null) {

            addGroupView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (addtDialog == null) {
                        addtDialog = new DialogContactsMyGroupAdd(activity, ContactsBaseMyGroupListFragment.this);
                    }
                    addtDialog.show();
                }
            });
        }

        /** 获取分组列表 */
        params = new ParamsString("groupList");
        params.add("p_id", user.id);

        // Any post on this event key reloads the whole list, so other screens can refresh it after
        // changing members.
        getRxManager().add("REFERSH_MY_CONTACTS_GROUP", new Consumer<Object>() {
            @Override
            public void accept(Object o) throws Exception {
                getListData();
            }
        });
        setOnItemChildClickListener(new OnItemChildClickListener<MultiItemEntity, AD>() {
            @Override
            public void onItemChildClick(AD adapter, View view, final MultiItemEntity entity, final int position) {
                int viewId = view.getId();
                // Member rows handle the phone and message icons; every other row is treated as a
                // group.
                if (entity instanceof DataContacts) {
                    final DataContacts dataContacts = (DataContacts) entity;
                    if (viewId == R.id.iv_phone) {
                        phoneNum = dataContacts.p_phone;
                        // Dialing starts only after the call-phone permission is granted, and
                        // ACTION_DIAL opens the dialer with the number filled in rather than
                        // placing the call.
                        new PermissionCallPhone(ContactsBaseMyGroupListFragment.this, new PermissionCallback(activity) {

                            @Override
                            public void onSucceed(int requestCode, List<String> grantPermissions) {
                                Intent intent = new Intent(
                                        "android.intent.action.DIAL",
                                        Uri
                                                .parse("tel:"
                                                        + phoneNum));
                                startActivity(intent);
                            }
                        });

                    } else if (viewId == R.id.iv_msg) {


                        Log.d(getClass().getName(), "openChatActivity2");
                        Worker worker = UserHelper.getInstance().getWorker();
                        // Without a stored worker there is no own chat id, so the tap does
                        // nothing.
                        if (worker != null) {
                            startActivity(IntentFactory.createChatIntent(activity, String.valueOf(dataContacts.chat_id), String.valueOf(worker.chat_id), dataContacts.p_name, dataContacts.p_photourl));
                        }
                    }

                } else if (viewId == R.id.iv_addIcon) {
                    // 添加分组成员
                    openActivity(ContactsWorkerSelectListAct.class, "EXTRA_STRING_GROUP_ID", ((DataContactsMyGroup) entity).g_id);
                }
            }
        });
        setOnItemLongClickListener(new OnItemLongClickListener<MultiItemEntity, AD>() {
            @Override
            public boolean onItemLongClick(AD adapter, View view, final MultiItemEntity entity, final int position) {

                String message;
                // The prompt depends on the row type; every row that is not a group is deleted as
                // a member.
                if (entity instanceof DataContactsMyGroup) {
                    message = "确定要删除该分组吗?";
                } else {
                    message = "确定要删除该成员吗?";
                }

                activity.getMyDialog().showCancleAndSure(message, "取消", "删除", new DialogClickListener() {
                    @Override
                    public void onClick(View v) {
                        requestDelete(position, entity);
                    }
                });


                // Returning true consumes the long press, so no normal click follows it.
                return true;
            }
        });

    }


    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        getListData();
    }

    @Override
    public int setContentView() {
        return R.layout.tea_contacts_my_group_list_frament;
    }


    @Override
    public String setTitle() {
        return null;
    }

    /**
     * Maps one member JSON object. Every field is read with getString, so a missing key throws
     * JSONException and fails the whole parse. A JSON null chat_id arrives as the string "null"
     * and leaves chat_id at its default.
     */
    private DataContacts getWorker(JSONObject jsObject) throws JSONException {
        DataContacts data = new DataContacts();
        data.p_name = jsObject.getString("p_name");
        data.gp_id = jsObject.getString("gp_id");
        data.de_name = jsObject.getString("de_name");
        data.p_phone = jsObject.getString("p_phone");
        data.p_id = jsObject.getString("p_id");
        if (!jsObject.getString("chat_id").equals("null")) {
            data.chat_id = Integer.parseInt(jsObject.getString("chat_id"));
        }
        data.p_photourl = jsObject.getString("p_photourl");
        return data;
    }


    @Override
    public void getListData() {
        // Rebuilds the list from scratch on each call. For example, two groups with 3 and 0
        // members give two group items whose count fields are 3 and 0.
        activity.sendJsonObjectPost(params, getString(R.string.loading), new HttpCallBack<MyJsonObject>() {
            @Override
            public void onSucceed(int code, MyJsonObject result) {

                try {
                    ArrayList<MultiItemEntity> items = new ArrayList<>();
                    JSONArray array = result.getJsonDataArray();
                    for (int i = 0; i < array.length(); i++) {
                        JSONObject jsObject = array.getJSONObject(i);
                        DataContactsMyGroup data = new DataContactsMyGroup(0);
                        data.g_name = jsObject.getString("g_name");
                        data.g_id = jsObject.getString("g_id");
                        data.g_add_time = jsObject.getString("g_add_time");
                        // personnelList is required. Each member keeps a back-reference to its
                        // group and is added as a sub-item of that group, not as a top-level item.
                        JSONArray workerArray = jsObject.getJSONArray("personnelList");
                        data.count = workerArray.length();
                        for (int j = 0; j < workerArray.length(); j++) {
                            jsObject = workerArray.getJSONObject(j);
                            DataContacts workers = getWorker(jsObject);
                            workers.parentGroup = data;
                            data.addSubItem(workers);

                        }
                        items.add(data);
                    }
                    setListData(items);
                } catch (JSONException e) {
                    Toast.show(getString(R.string.data_error));
                    e.printStackTrace();
                }
            }
        });
    }

    /**
     * Sends the delete request that matches the row type and changes the adapter only in the
     * success callback, so a failed request leaves the list as it is.
     */
    private void requestDelete(final int position, final MultiItemEntity entity) {

        ParamsString params;
        if (entity instanceof DataContactsMyGroup) {
            params = new ParamsString("delOneGroup");
            params.add("g_id", ((DataContactsMyGroup) entity).g_id);
            activity.sendBeanPost(BaseBean.class, params, getString(R.string.loading), new HttpBaseBeanCallBack() {
                @Override
                public void onSucceed(BaseBean result) {
                    // The group's member rows are removed by object first, then the group row by
                    // its position, so no child rows stay behind after the group is removed.
                    List<DataContactsGroupLv1> list = ((DataContactsMyGroup) entity).getSubItems();
                    if (list != null) {
                        for (DataContactsGroupLv1 groupLv1 : list) {
                            adapter.remove(groupLv1);
                        }
                    }
                    adapter.remove(position);
                    adapter.notifyDataSetChanged();
                }
            });
        } else {
            params = new ParamsString("delPersonFromGroup");
            params.add("gp_id", ((DataContacts) entity).gp_id);
            activity.sendBeanPost(BaseBean.class, params, getString(R.string.loading), new HttpBaseBeanCallBack() {
                @Override
                public void onSucceed(BaseBean result) {
                    // Notifies only when the adapter reports that a row was actually removed.
                    if (adapter.remove(position)) {
                        adapter.notifyDataSetChanged();
                    }
                }
            });
        }
    }

    @Override
    public void onDialogClick() {
        // Called by the add-group dialog; reloads the list so the new group appears.
        getListData();
    }
}
