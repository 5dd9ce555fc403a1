/*
 * Search screen for picking staff. The picks either start a text message or return to a group
 * chat. The sure button reads the selected phones. If the host activity's intent carries
 * SEARCH_FROM_GROUP_CHAT, the selected entries become GroupMemberEntity objects, serialized to
 * JSON for GroupUserSelectAct. Otherwise the phones go to ContactsSMSSendAct.
 */
package com.yq008.partyschool.base.ui.worker.contact.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.alibaba.fastjson.JSON;
import com.renvovan.rainbowchat.http.logic.dto.GroupMemberEntity;
import com.yq008.basepro.applib.widget.dialog.MyToast;
import com.yq008.partyschool.base.R;
import com.yq008.partyschool.base.databean.tea_contacts.DataContactsWorkerSearchList;
import com.yq008.partyschool.base.ui.worker.contact.ContactsSMSSendAct;
import com.yq008.partyschool.base.ui.worker.contact.GroupUserSelectAct;

import java.util.ArrayList;
import java.util.List;

/**
 * 短信发送 搜索添加
 *
 */
public class ContactsSearchSMSSendListFragment extends ContactsMyGroupSearchAddListFragment {

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        btn_sure.setText(getString(R.string.sure));
    }

    @Override
    public void onClick(View v) {
        String selectContent = adapter.getSelectWorkerPhones();
        // Null means nothing is selected; both branches below need a selection.
        if (selectContent == null) {
            MyToast.showError("请选中要发送的教职工");
            return;
        } else {
            if (getAbActivity().getIntent().getBooleanExtra("SEARCH_FROM_GROUP_CHAT", false)) {
                List<DataContactsWorkerSearchList.DataBean> selects = adapter.getSelectDataBean();
                List<GroupMemberEntity> groupMemberEntities = new ArrayList<>();
                // Each search result becomes one member: p_name fills both nickname fields, and
                // chat_id becomes the uid string.
                for (DataContactsWorkerSearchList.DataBean select : selects) {
                    GroupMemberEntity memberEntity = new GroupMemberEntity();
                    memberEntity.setNickname(select.p_name);
                    memberEntity.setUserAvatarFileName(select.p_photourl);
                    memberEntity.setNickname_ingroup(select.p_name);
                    memberEntity.setUser_uid(String.valueOf(select.chat_id));
                    groupMemberEntities.add(memberEntity);
                }
                String seletParams = JSON.toJSONString(groupMemberEntities);
                Intent intent = new Intent(getContext(), GroupUserSelectAct.class);
                intent.putExtra("selectUser", seletParams);
                // The current activity finishes before GroupUserSelectAct starts. SINGLE_TOP
                // reuses that activity if it is already at the top of the task and delivers this
                // intent to its onNewIntent.
                intent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
                getActivity().finish();
                startActivity(intent);
            } else {
                //发送短信
                openActivity(ContactsSMSSendAct.class, "STRING_Conent", selectContent);
            }
        }
    }

    @Override
    public boolean isSelect() {
        return true;
    }


}
