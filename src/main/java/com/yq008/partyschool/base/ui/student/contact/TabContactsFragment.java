/*
 * Contacts tab: lists assistant conversations from the nowMessageInfo request and offers entries
 * for head teachers, classmates and the class group chat. classId starts as the student's class
 * and is replaced, together with the student's group id, whenever an ON_USER_SELECT_CLASS event
 * arrives; the buttons read these values at tap time. The conversation list is requested when the
 * view is created, again on every resume, and on each REFRESH_CONVERSATION_ASSISTANT_MESSAGE
 * event.
 */
package com.yq008.partyschool.base.ui.student.contact;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.renvovan.rainbowchat.utils.IntentFactory;
import com.yq008.basepro.applib.widget.recyclerview.listener.OnItemClickListener;
import com.yq008.basepro.applib.widget.recyclerview.util.RecyclerViewHelper;
import com.yq008.basepro.http.extra.listener.HttpCallBack;
import com.yq008.basepro.http.extra.request.ParamsString;
import com.yq008.partyschool.base.R;
import com.yq008.partyschool.base.ab.AbFragment;
import com.yq008.partyschool.base.bean.AppUrl;
import com.yq008.partyschool.base.constant.API;
import com.yq008.partyschool.base.constant.Extra;
import com.yq008.partyschool.base.databean.common.DataAssistantConversationList;
import com.yq008.partyschool.base.databean.stu_contacts.DataContactsSelectClass;
import com.yq008.partyschool.base.ui.common.ui.assistant.AssistantIndexAct;
import com.yq008.partyschool.base.ui.common.ui.assistant.adapter.AssistantConversationListAdapter;

import io.reactivex.functions.Consumer;

public class TabContactsFragment extends AbFragment implements View.OnClickListener {

    /**
     * Stays null for users who are not students until a class is selected through the event.
     */
    String classId;
    private RecyclerViewHelper<DataAssistantConversationList.DataBean, AssistantConversationListAdapter> recyclerAssistantConversationHelper;

    @Override
    protected String setTitle() {
        return null;
    }

    @Override
    public int setContentView() {
        return R.layout.student_tab_contacts_fragment;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Must run before the first request, because the reply callback writes into the recycler
        // helper that initView creates.
        initView(view);
        getAssistantConversationList();
        getPeopleListData();
        getRxManager().add("REFRESH_CONVERSATION_ASSISTANT_MESSAGE", new Consumer() {
            @Override
            public void accept(Object o) throws Exception {
                getAssistantConversationList();
            }
        });
    }

    private void getAssistantConversationList() {
        // u_type is "1" for students and "2" for everyone else; u_id is the logged-in user's id.
        ParamsString param = new ParamsString(API.Method.nowMessageInfo).add(API.Params.u_type, user.isStutent() ? "1" : "2").add(API.Params.u_id, user.id);
        sendBeanPost(AppUrl.getSchoolHomeUrl(), DataAssistantConversationList.class, param, new HttpCallBack<DataAssistantConversationList>() {
            @Override
            public void onSucceed(int successCode, DataAssistantConversationList result) {
                recyclerAssistantConversationHelper.setListData(result.data, false);
            }
        });

    }

    protected void initView(View view) {
        initListView(view);
        view.findViewById(R.id.tv_headteacher).setOnClickListener(this);
        view.findViewById(R.id.tv_classmate).setOnClickListener(this);
        view.findViewById(R.id.tv_classGroup).setOnClickListener(this);
        if (user.isStutent()) {
            // Only students get a default class; other users depend on the class-selection event.
            classId = student.classId;
        }
        getRxManager().add("ON_USER_SELECT_CLASS", new Consumer<DataContactsSelectClass.DataBean>() {
            @Override
            public void accept(DataContactsSelectClass.DataBean dataBean) throws Exception {
                classId = dataBean.c_id;
                // The group id is written onto the shared student object, which is where the group
                // chat button reads it.
                student.groupId=dataBean.c_group_id;
            }
        });
    }

    protected void initListView(View view) {
        recyclerAssistantConversationHelper = new RecyclerViewHelper<>();
        recyclerAssistantConversationHelper.setRecyclerView((RecyclerView) view.findViewById(R.id.rv_assistantMsgList));
        // The helper's own default divider is applied to its list.
        recyclerAssistantConversationHelper.setItemDecoration(recyclerAssistantConversationHelper.getItemDecoration());
        recyclerAssistantConversationHelper.setAdapter(new AssistantConversationListAdapter());
        // Nested scrolling is turned off for this list.
        recyclerAssistantConversationHelper.getRecyclerView().setNestedScrollingEnabled(false);

        recyclerAssistantConversationHelper.setOnItemClickListener(new OnItemClickListener<DataAssistantConversationList.DataBean, AssistantConversationListAdapter>() {
            @Override
            public void onItemClick(AssistantConversationListAdapter adapter, View view, DataAssistantConversationList.DataBean data, int position) {
                // The conversation's type and name are passed on, with the name used as the page
                // title.
                openActivity(AssistantIndexAct.class, Extra.messageType, data.type, Extra.pageTitle, data.name);
            }
        });

    }


    @Override
    public boolean isAddBackButton() {
        return false;
    }

    @Override
    public void onClick(View view) {
        int id = view.getId();
        if (id == R.id.tv_headteacher) {
            // Both contact buttons open ContactsListAct, differing only in style: "1" for head
            // teachers here, "2" for classmates below; classId may still be null.
            Intent i = new Intent(activity, ContactsListAct.class);
            i.putExtra("style", "1");
            i.putExtra("classId", classId);
            openActivity(i);
        } else if (id == R.id.tv_classmate) {
            Intent i = new Intent(activity, ContactsListAct.class);
            i.putExtra("style", "2");
            i.putExtra("classId", classId);
            openActivity(i);
        } else if (id == R.id.tv_classGroup) {
            // The group chat is opened with the group id last stored on the student object.
            startActivity(IntentFactory.createGroupChatIntent(activity, student.groupId, student.name));
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Back from a conversation whose messages were read: the unread counts are asked for again.
        getAssistantConversationList();
    }

    public void getPeopleListData() {

    }
}
