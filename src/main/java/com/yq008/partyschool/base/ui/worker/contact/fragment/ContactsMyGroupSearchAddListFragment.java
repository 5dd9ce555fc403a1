/*
 * Searchable worker list with selection that sends the chosen workers to one of three places when
 * confirmed. If the host activity's intent carries SEARCH_FROM_GROUP_CHAT, the selection becomes
 * group member entries, is serialized to JSON, and goes to GroupUserSelectAct. Otherwise, if the
 * arguments hold a group id, it posts "addToGroup", and a success posts a refresh event and
 * closes. Without a group id, it posts the ids and a Person as "SELECT_PEOPLE" and
 * "SELECT_PERSON", then closes.
 */
package com.yq008.partyschool.base.ui.worker.contact.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;

import com.alibaba.fastjson.JSON;
import com.renvovan.rainbowchat.http.logic.dto.GroupMemberEntity;
import com.yq008.basepro.applib.listener.HttpBaseBeanCallBack;
import com.yq008.basepro.applib.widget.dialog.MyToast;
import com.yq008.basepro.http.extra.request.BaseBean;
import com.yq008.basepro.http.extra.request.ParamsString;
import com.yq008.partyschool.base.R;
import com.yq008.partyschool.base.databean.tea_contacts.DataContactsWorkerSearchList;
import com.yq008.partyschool.base.ui.worker.contact.GroupUserSelectAct;
import com.yq008.partyschool.base.ui.worker.contact.adapter.ContactsWorkerSearchListAdapter;
import com.yq008.partyschool.base.ui.worker.contact.base.ContactsBaseSearchListFragment;
import com.yq008.partyschool.base.ui.worker.home.apply.Person;

import java.util.ArrayList;
import java.util.List;

public class ContactsMyGroupSearchAddListFragment extends ContactsBaseSearchListFragment implements View.OnClickListener {
    /**
     * Confirm button. This fragment is its click listener.
     */
    protected Button btn_sure;
    /**
     * Comes from "EXTRA_STRING_GROUP_ID" and stays null without arguments. Outside the group-chat
     * path, it decides between the server request and the posted events.
     */
    String groupId;
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if(getArguments()!=null){
            groupId = getArguments().getString("EXTRA_STRING_GROUP_ID");
        }
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        btn_sure = view.findViewById(R.id.btn_sure);
        btn_sure.setOnClickListener(this);
    }

    @Override
    public boolean isSelect() {
        return true;
    }

    @Override
    public int setContentView() {
        return R.layout.tea_contacts_search_worker_add_list;
    }


    @Override
    public void onClick(View v) {
        // Read from the host activity's intent. It defaults to false when the extra is absent.
        boolean isFromGroupChat = getAbActivity().getIntent().getBooleanExtra("SEARCH_FROM_GROUP_CHAT", false);
                String ids = adapter.getSelectWorkerIds();
                // A null id string stops all three paths, shows an error, and leaves the screen
                // open.
                if(ids==null){
                    MyToast.showError("请选中要添加的教职工");
                    return;
                }
                if(isFromGroupChat){
                    List<DataContactsWorkerSearchList.DataBean> dataBeans = adapter.getSelectDataBean();
                    List<GroupMemberEntity> list = new ArrayList<GroupMemberEntity>();
                    // Each selected worker becomes one member entry. p_name fills both the
                    // nickname and the in-group nickname, p_photourl becomes the avatar file name,
                    // and chat_id is turned into a string for the user uid.
                    for (DataContactsWorkerSearchList.DataBean dataBean : dataBeans) {
                        GroupMemberEntity groupMemberEntity = new GroupMemberEntity();
                        groupMemberEntity.setNickname(dataBean.p_name);
                        groupMemberEntity.setUserAvatarFileName(dataBean.p_photourl);
                        groupMemberEntity.setNickname_ingroup(dataBean.p_name);
                        groupMemberEntity.setUser_uid(String.valueOf(dataBean.chat_id));
                        list.add(groupMemberEntity);
                    }
                    // The list is serialized with fastjson and passed as the "selectUser" string
                    // extra.
                    String data = JSON.toJSONString(list);
                    Intent originalIntent = new Intent(getContext(), GroupUserSelectAct.class);
                    originalIntent.putExtra("selectUser",data);
                    // With SINGLE_TOP, a GroupUserSelectAct that is already at the top of the
                    // stack receives this intent instead of a new copy being created.
                    originalIntent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
                    getActivity().finish();
                    startActivity(originalIntent);
                }else{
                    if (groupId != null) {
                        ParamsString paramsString = new ParamsString("addToGroup");
                        paramsString.add("g_id",groupId);
                        paramsString.add("ids",ids);
                        // Sent through the host activity with the loading string. Only the success
                        // callback is handled here.
                        activity.sendBeanPost(BaseBean.class, paramsString, getString(R.string.loading), new HttpBaseBeanCallBack() {
                            @Override
                            public void onSucceed(BaseBean result) {
                                // Posts a refresh so the group lists reload, then closes this
                                // screen.
                                getRxManager().post("REFERSH_MY_CONTACTS_GROUP");
                                activity.closeActivity();
                            }
                        });
                    }else{
                        // Ids are posted first, then the Person. A null Person is replaced by an
                        // empty one, so subscribers never receive null.
                        getRxManager().post("SELECT_PEOPLE",ids);
                        Person selectWorkerPerson = adapter.getSelectPerson();
                        if (selectWorkerPerson == null) {
                            selectWorkerPerson = new Person();
                        }
                        getRxManager().post("SELECT_PERSON",selectWorkerPerson);
                        activity.closeActivity();
                    }
                }
    }


}
