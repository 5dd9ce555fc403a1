package com.yq008.partyschool.base.ui.worker.home;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.Nullable;

import com.renvovan.rainbowchat.logic.alarm.AlarmsFragment;
import com.yq008.basepro.applib.widget.recyclerview.listener.OnItemClickListener;
import com.yq008.basepro.http.extra.listener.HttpCallBack;
import com.yq008.basepro.http.extra.request.ParamsString;
import com.yq008.partyschool.base.R;
import com.yq008.partyschool.base.ab.AbListFragment;
import com.yq008.partyschool.base.constant.API;
import com.yq008.partyschool.base.constant.Extra;
import com.yq008.partyschool.base.databean.tea_home.DataHomeList;
import com.yq008.partyschool.base.ui.common.ui.assistant.AssistantIndexAct;
import com.yq008.partyschool.base.ui.worker.home.adapter.TabMsgAdapter;
import com.yq008.partyschool.base.ui.worker.home.adapter.WorkerTabAdapter;

/**
 * 消息: the staff's first tab, the list of their message kinds (homeList) with the unread count of
 * each; a row opens that kind's messages. Unread messages put a dot on the tab. Under them, the chat's
 * conversations (the main screen's message list, AlarmsFragment).
 */
public class TabMsgFragment extends AbListFragment<DataHomeList, DataHomeList.DataBean, TabMsgAdapter> {
    private final WorkerTabAdapter tabAdapter;

    public TabMsgFragment(WorkerTabAdapter tabAdapter) {
        this.tabAdapter = tabAdapter;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initListView(1, new TabMsgAdapter(), getString(R.string.no_data));
        setOnItemClickListener(new OnItemClickListener<DataHomeList.DataBean, TabMsgAdapter>() {
            @Override
            public void onItemClick(TabMsgAdapter adapter, View view, DataHomeList.DataBean data, int position) {
                openActivity(AssistantIndexAct.class, Extra.messageType, data.type, Extra.pageTitle, data.name);
            }
        });
        getChildFragmentManager().beginTransaction().replace(R.id.fl_alarms, new AlarmsFragment()).commit();
    }

    @Override
    public void onResume() {
        super.onResume();
        getListData();
    }

    @Override
    public boolean isAddBackButton() {
        return false;
    }

    @Override
    public int setContentView() {
        return R.layout.tea_tab_msg_fragment;
    }

    @Override
    protected String setTitle() {
        return null;
    }

    @Override
    public void getListData() {
        ParamsString params = new ParamsString(API.Method.Teacher.homeList).add("p_id", user.id);
        activity.sendBeanPost(DataHomeList.class, params, new HttpCallBack<DataHomeList>() {
            @Override
            public void onSucceed(int what, DataHomeList bean) {
                if (bean.isSuccess()) {
                    setListData(bean.data);
                    boolean unread = false;
                    for (DataHomeList.DataBean row : bean.data) {
                        unread |= row.status != 0 && row.num > 0;
                    }
                    if (unread) {
                        tabAdapter.addTag(0, "");
                    } else {
                        tabAdapter.removeTag(0);
                    }
                }
            }
        });
    }
}
