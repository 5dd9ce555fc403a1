/*
 * Shows a refreshable list of people linked to an office item, chosen by the injected id_2 and
 * type. onCreate injects those fields, installs the adapter, calls onRefresh and wires the click
 * handlers. getListData posts the "getAboutPerson" request to the office URL, and onSucceed passes
 * the data to the list only when the response reports success. Tapping a row opens a contact
 * detail screen; the phone icon opens the dialer once a permission check passes, and the message
 * icon opens a chat.
 */
package com.yq.moduleoffice.base.ui.details;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;
import android.view.View;

import androidx.annotation.NonNull;

import com.renvovan.rainbowchat.utils.IntentFactory;
import com.yq.moduleoffice.base.R;
import com.yq.moduleoffice.base.databean.DataAboutPeopleList;
import com.yq.moduleoffice.base.ui.details.adapter.OfficeAboutPeopleListAdapter;
import com.yq008.basepro.applib.util.permission.PermissionCallPhone;
import com.yq008.basepro.applib.util.permission.PermissionCallback;
import com.yq008.basepro.applib.widget.recyclerview.listener.OnItemChildClickListener;
import com.yq008.basepro.applib.widget.recyclerview.listener.OnItemClickListener;
import com.yq008.basepro.http.extra.request.ParamsString;
import com.yq008.partyschool.base.ab.AbListActivity;
import com.yq008.partyschool.base.bean.AppUrl;
import com.yq008.partyschool.base.db.bean.Worker;
import com.yq008.partyschool.base.ui.worker.contact.ContactClassDetailAct;
import com.yq008.partyschool.base.utils.ARouterUtils;
import com.yq008.partyschool.base.utils.UserHelper;

import java.util.List;

/**
 * 相关人员
 */
public class OfficeAboutPeopleListAct extends AbListActivity<DataAboutPeopleList, DataAboutPeopleList.DataBean, OfficeAboutPeopleListAdapter> {
    /**
     * Filled from the "id" extra and sent as type_id in the request.
     */
    public String id_2;
    public String type;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Injection runs before super.onCreate so id_2 and type are filled before the base class
        // or onRefresh can use them.
        ARouterUtils.inject(this);
        super.onCreate(savedInstanceState);
        // The adapter is installed before onRefresh starts the first load.
        initListView(new OfficeAboutPeopleListAdapter());
        onRefresh();
        initListener();
    }

    private void initListener() {
        setOnItemClickListener(new OnItemClickListener<DataAboutPeopleList.DataBean, OfficeAboutPeopleListAdapter>() {
            @Override
            public void onItemClick(OfficeAboutPeopleListAdapter adapter, View v, DataAboutPeopleList.DataBean item, int position) {
                ContactClassDetailAct.actionStart(activity, item.p_id, "2");
            }
        });
        setOnItemChildClickListener(new OnItemChildClickListener<DataAboutPeopleList.DataBean, OfficeAboutPeopleListAdapter>() {
            @Override
            public void onItemChildClick(OfficeAboutPeopleListAdapter adapter, View v, DataAboutPeopleList.DataBean item, int position) {
                int viewId = v.getId();
                if (viewId == R.id.iv_phone) {
                    // Only the callback's onSucceed builds the dial intent, so nothing happens
                    // unless the permission is granted.
                    PermissionCallback callback = new PermissionCallback(OfficeAboutPeopleListAct.this) {
                        @Override
                        public void onSucceed(int requestCode, @NonNull List<String> grantPermissions) {
                            // ACTION_DIAL opens the dialer with the number filled in, for example
                            // p_phone "123" gives tel:123; it does not place the call.
                            Intent intent = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + item.p_phone));
                            OfficeAboutPeopleListAct.this.startActivity(intent);
                        }
                    };
                    // Building PermissionCallPhone with the callback starts the request; the
                    // object itself is not kept.
                    new PermissionCallPhone(OfficeAboutPeopleListAct.this, callback);
                } else if (viewId == R.id.iv_msg) {
                    // No chat starts when the row is the current user, compared by id; user.id
                    // must be non-null here.
                    if (!user.id.equals(item.p_id)) {
                        Worker worker = UserHelper.getInstance().getWorker();
                        // With no worker record no chat starts, but the log line below still runs.
                        if (worker != null) {
                            startActivity(IntentFactory.createChatIntent(activity, item.chat_id, String.valueOf(worker.chat_id), item.p_name, item.p_photourl));
                        }
                        Log.d(this.getClass().getName(), "openChatActivity11");
                    }
                }
            }
        });
    }

    @Override
    public void getListData() {
        ParamsString params = new ParamsString("getAboutPerson")
                .add("type_id", id_2)
                .add("type", type)
                ;
        // The activity is its own listener, so the response comes back through onSucceed below.
        sendBeanPost(AppUrl.getOfficeUrl(), DataAboutPeopleList.class, params, this);
    }

    @Override
    public int setContentView() {
        return R.layout.common_refehsh_list;
    }

    @Override
    public void onSucceed(int requestId, DataAboutPeopleList model) {
        // A response that does not report success leaves the current list unchanged.
        if (model.isSuccess()) {
            setListData(model.data);
        }
    }

    @Override
    public String setTitle() {
        return "相关人员";
    }
}
