/*
 * Lists the current user's group chats from the "hxGetGroupsForUser" request and lets the user
 * create a new group. Tapping a row opens that group's chat. The title bar's add button shows a
 * dialog for the group name, then opens a people picker and waits for its result. When the picker
 * returns OK, the saved name and the returned member ids are posted to "createHxGroup", and a
 * success reloads the list. The typed name waits in a field between the dialog confirm and
 * onActivityResult, so those two steps must happen in that order.
 */
package com.yq008.partyschool.base.ui.worker.contact.fragment;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.renvovan.rainbowchat.utils.IntentFactory;
import com.yq008.basepro.applib.widget.dialog.MyToast;
import com.yq008.basepro.applib.widget.recyclerview.listener.OnItemChildClickListener;
import com.yq008.basepro.applib.widget.recyclerview.listener.OnItemClickListener;
import com.yq008.basepro.applib.widget.recyclerview.listener.OnItemDragListener;
import com.yq008.basepro.applib.widget.recyclerview.recyclerviewflexibledivider.HorizontalDividerItemDecoration;
import com.yq008.basepro.http.extra.listener.HttpCallBack;
import com.yq008.basepro.http.extra.request.MyJsonObject;
import com.yq008.basepro.http.extra.request.ParamsString;
import com.yq008.partyschool.base.R;
import com.yq008.partyschool.base.ab.AbListFragment;
import com.yq008.partyschool.base.constant.Extra;
import com.yq008.partyschool.base.databean.tea_contacts.DataGroupChat;
import com.yq008.partyschool.base.ui.common.ui.dialog.CommonAddContentDialog;
import com.yq008.partyschool.base.ui.worker.contact.ContactSelectPeopleAct;
import com.yq008.partyschool.base.ui.worker.contact.adapter.ContactGroupChatAdapter;

import java.util.ArrayList;

import org.json.JSONException;

public class ContactGroupChatFragment extends AbListFragment<DataGroupChat, DataGroupChat.DataBean, ContactGroupChatAdapter> {
    /**
     * Request code for the people picker. onActivityResult only acts when the returned request
     * code equals this value.
     */
    private final int SELECT_PEOPLE = 0xff01;
    /**
     * Built on the first tap and then kept, so later taps reuse the same dialog and its confirm
     * listener.
     */
    CommonAddContentDialog dialog;

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Divider of one unit in the gray line colour between rows.
        RecyclerView.ItemDecoration build = new HorizontalDividerItemDecoration.Builder(activity).color(getResources().getColor(R.color.gray_line)).size(1).build();
        initListView(build,new ContactGroupChatAdapter(),"暂无数据");
        // Starts the first load as soon as the list and adapter are in place.
        onRefresh();
        setOnItemClickListener(new OnItemClickListener<DataGroupChat.DataBean, ContactGroupChatAdapter>() {
            @Override
            public void onItemClick(ContactGroupChatAdapter adapter, View view, DataGroupChat.DataBean item, int position) {
                // Opens the chat for the tapped group, passing its group id and its name.
                startActivity(IntentFactory.createGroupChatIntent(activity, item.groupid, item.groupname));
            }
        });
        setOnItemChildClickListener(new OnItemChildClickListener<DataGroupChat.DataBean, ContactGroupChatAdapter>() {
            @Override
            public void onItemChildClick(ContactGroupChatAdapter adapter, View view, DataGroupChat.DataBean item, int position) {

            }
        });
        titleBar.setRightImageResource(R.mipmap.add_white).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showDialog();
            }
        });

        new OnItemDragListener() {
            @Override
            public void onItemDragStart(RecyclerView.ViewHolder viewHolder, int pos) {

            }

            @Override
            public void onItemDragMoving(RecyclerView.ViewHolder source, int from, RecyclerView.ViewHolder target, int to) {

            }

            @Override
            public void onItemDragEnd(RecyclerView.ViewHolder viewHolder, int pos) {

            }
        };
    }

    /**
     * Both branches end in show(), so the dialog is only built once and each later tap shows it
     * again.
     */
    private void showDialog() {
        if (dialog == null) {
            dialog = new CommonAddContentDialog(activity).setTitle("添加群聊").setListener(new CommonAddContentDialog.OnClickListener() {
                @Override
                public void onClickConfirm(String content) {
                    // The picker result arrives later, in onActivityResult, and the name is
                    // already stored by then.
                    startActivityForResult(new Intent(getActivity(), ContactSelectPeopleAct.class), SELECT_PEOPLE);
                    ContactGroupChatFragment.this.content = content;
                }
            });
            dialog.show();
        } else {
            dialog.show();
        }
    }

    /**
     * Holds the group name from the dialog until the picker returns. It is set on each confirm, so
     * the newest name wins.
     */
    private String content;

    /**
     * Sends the current user's id as creator, the group name, the selected member ids and an empty
     * remark. On success it shows the server message and calls getListData so the new group
     * appears; otherwise it shows the server's error message. A JSONException while reading the
     * result is only printed, and no toast or reload follows.
     */
    private void addGroupChat(final String content, String selectedId) {
        ParamsString paramsString = new ParamsString("createHxGroup").add("p_id", user.id).add("name", content).add("p_ids", selectedId).add("remark", "");
        sendJsonObjectPost(paramsString, new HttpCallBack<MyJsonObject>() {
            @Override
            public void onSucceed(int id, MyJsonObject result) {
                try {
                    if (result.isSuccess()) {
                        MyToast.showOk(result.getMsg());
                        getListData();
                    } else {
                        MyToast.showError(result.getMsg());
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        });
    }

    public ContactGroupChatFragment() {
    }

    @Override
    public int setContentView() {
        return R.layout.common_refehsh_list;
    }

    @Override
    protected String setTitle() {
        return "群聊";
    }

    @Override
    public void getListData() {
        ParamsString paramsString = new ParamsString("hxGetGroupsForUser").add("p_id", user.id);
        sendBeanPost(DataGroupChat.class, paramsString, new HttpCallBack<DataGroupChat>() {
            @Override
            public void onSucceed(int what, DataGroupChat result) {
                // An unsuccessful response sets an empty list, so rows from an earlier load are
                // cleared.
                if (result.isSuccess()) {
                    setListData(result.data);
                } else {
                    setListData(new ArrayList<DataGroupChat.DataBean>());
                }
            }
        });
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent intent) {
        super.onActivityResult(requestCode, resultCode, intent);
        // A cancelled picker, or a result for any other request code, leaves everything unchanged.
        if (resultCode == Activity.RESULT_OK && requestCode == SELECT_PEOPLE) {
            String selectedId = intent.getStringExtra(Extra.selectedId);
            addGroupChat(content, selectedId);
        }
    }
}
