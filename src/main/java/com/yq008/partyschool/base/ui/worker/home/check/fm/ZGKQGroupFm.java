/*
 * Department list fragment that uses ZGKQSelectListAdapter, so its rows carry checkboxes, and
 * passes the selected ids and users on to its host. It resets the adapter's selectCount before
 * each reload and, when created with arguments, reads a group id and closes its activity on the
 * REFERSH_MY_CONTACTS_GROUP event.
 */
package com.yq008.partyschool.base.ui.worker.home.check.fm;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.yq008.partyschool.base.R;
import com.yq008.partyschool.base.db.bean.LatelyPerson;
import com.yq008.partyschool.base.ui.worker.home.check.adapter.ZGKQSelectListAdapter;

import io.reactivex.functions.Consumer;

import java.util.List;

/**
 * 部门列表
 */

public class ZGKQGroupFm extends ZGKQBaseFragment<ZGKQSelectListAdapter> {

    private String groupId;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The group id and the close-on-event subscription exist only when arguments were passed;
        // without them groupId stays null.
        if (getArguments() != null) {
            groupId = getArguments().getString("EXTRA_STRING_GROUP_ID");
            getRxManager().add("REFERSH_MY_CONTACTS_GROUP", new Consumer<Object>() {
                @Override
                public void accept(Object o) throws Exception {
                    activity.closeActivity();//关闭页面
                }
            });
        }
    }


    @Override
    public Intent getIntentExtraParmas(Intent intent) {
        // Search extras mark the search as adding to a group and carry the group id, which is null
        // if no arguments were given.
        return intent.putExtra("SEARCH_ADD_GROUP", true).putExtra("EXTRA_STRING_GROUP_ID", groupId);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        //初始化adapter
        ZGKQSelectListAdapter adapter = new ZGKQSelectListAdapter();

        initView(view, adapter);


    }

    @Override
    public int setContentView() {
        return R.layout.tea_contacts_select_worker_list_frament;
    }


    @Override
    public void getListData() {
        // A reload rebuilds every item, so the count of selections made through the adapter starts
        // over.
        adapter.selectCount = 0;
        super.getListData();
    }

    public String getWorkId() {
        // Comma-joined distinct p_ids, or null when nothing is selected.
        return adapter.getSelectWorkerIds();
    }

    public List<LatelyPerson> getUser(){
        return  adapter.getUser();
    }


}
