/*
 * Lets the user pick staff from the worker list and add them to the group whose id arrives in the
 * arguments. newInstance stores the group id. onCreate reads it and subscribes to the
 * "REFERSH_MY_CONTACTS_GROUP" event. The sure button sends an addToGroup request with the selected
 * ids. When that request succeeds the event is posted and the subscriber closes the host activity,
 * so a successful add ends the screen. Selection changes from the adapter come back through
 * onSelectChange, which keeps the count label in step.
 */
package com.yq008.partyschool.base.ui.worker.contact.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.yq008.basepro.applib.listener.HttpBaseBeanCallBack;
import com.yq008.basepro.applib.widget.dialog.MyToast;
import com.yq008.basepro.http.extra.request.BaseBean;
import com.yq008.basepro.http.extra.request.ParamsString;
import com.yq008.partyschool.base.R;
import com.yq008.partyschool.base.ui.worker.contact.adapter.ContactsWorkerSelectListAdapter;
import com.yq008.partyschool.base.ui.worker.contact.base.ContactsBaseWorkerListFragment;

import io.reactivex.functions.Consumer;

public class ContactsMyGroupSelectWorkerListFragment extends ContactsBaseWorkerListFragment<ContactsWorkerSelectListAdapter> implements ContactsWorkerSelectListAdapter.OnSelectChangeListener, View.OnClickListener {

    TextView tv_selectCount;
    public RelativeLayout rl_search_title;
    Button btn_sure;
    private String groupId;

    public ContactsMyGroupSelectWorkerListFragment() {
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Without arguments groupId stays null and no close subscription is registered, so only
        // instances that were given arguments, as newInstance does, close after a successful add.
        if (getArguments() != null){
            groupId = getArguments().getString("EXTRA_STRING_GROUP_ID");
             //刷新添加联系人的结果
            getRxManager().add("REFERSH_MY_CONTACTS_GROUP", new Consumer<Object>() {
                @Override
                public void accept(Object s) throws Exception {
                    activity.closeActivity();
                }
            });
        }
    }

    @Override
    public Intent getIntentExtraParmas(Intent intent) {
        // Both extras are added to the intent the base class passes in; a subclass that overrides
        // this without calling super sends neither.
        intent.putExtra("SEARCH_ADD_GROUP", true);
        intent.putExtra("EXTRA_STRING_GROUP_ID", groupId);
        return intent;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        // notOrg is filled before the base onViewCreated runs, so that call already sees it. A
        // subclass that sets it first keeps its own value: ContactsSMSWorkerSelectListFragment
        // sets "2", and this check leaves it unchanged.
        if (notOrg.isEmpty()) {
            notOrg = "3";
        }
        super.onViewCreated(view, savedInstanceState);
        btn_sure = view.findViewById(R.id.btn_sure);
        tv_selectCount = view.findViewById(R.id.tv_selectCount);
        rl_search_title = view.findViewById(R.id.rl_search_title);
        // The fragment implements the adapter's OnSelectChangeListener and is passed in here, so
        // selection changes reach onSelectChange.
        initView(view, new ContactsWorkerSelectListAdapter(this, only_group));
        tv_selectCount.setText(String.format(getString(R.string.select_count, adapter.selectCount)));
        // In only_group mode the count label and the search bar are both hidden.
        if (only_group) {
            tv_selectCount.setVisibility(View.GONE);
            rl_search_title.setVisibility(View.GONE);
        }
        btn_sure.setOnClickListener(this);
    }

    public static ContactsMyGroupSelectWorkerListFragment newInstance(String groupId) {

        Bundle args = new Bundle();
        args.putString("EXTRA_STRING_GROUP_ID", groupId);
        ContactsMyGroupSelectWorkerListFragment fragment = new ContactsMyGroupSelectWorkerListFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public int setContentView() {
        return R.layout.tea_contacts_select_worker_list_frament;
    }


    @Override
    public void onSelectChange(int count) {
        tv_selectCount.setText(String.format(getString(R.string.select_count, count)));
    }

    @Override
    public void getListData() {
        // Each reload sets the count and its label back to zero before the base class fetches the
        // new list, so a count from the old list is not shown.
        adapter.selectCount = 0;
        tv_selectCount.setText(String.format(getString(R.string.select_count, adapter.selectCount)));
        super.getListData();
    }

    @Override
    public void onClick(View v) {

        String s = adapter.getSelectWorkerIds();
        // A null id string counts as nothing selected, and no request is sent.
        if (s == null) {
            MyToast.showError("请选中要添加的教职工");
            return;
        }
        ParamsString paramsString = new ParamsString("addToGroup");
        paramsString.add("g_id", groupId);
        paramsString.add("ids", s);
        activity.sendBeanPost(BaseBean.class, paramsString, getString(R.string.loading), new HttpBaseBeanCallBack() {
            @Override
            public void onSucceed(BaseBean bean) {
                // Posting this fires the subscriber registered in onCreate, which closes the
                // activity.
                getRxManager().post("REFERSH_MY_CONTACTS_GROUP");
            }
        });
    }
}
