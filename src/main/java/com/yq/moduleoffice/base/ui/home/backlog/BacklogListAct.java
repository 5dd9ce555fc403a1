/*
 * Shows the user's pending-work categories as a list fetched from the office endpoint. Tapping a
 * category opens the /office/OfficeWaitList route with that category's name, type and kind. An
 * "ON_CHECKED" event on the Rx manager fetches the categories again.
 */
package com.yq.moduleoffice.base.ui.home.backlog;

import android.os.Bundle;
import android.view.View;

import com.yq.moduleoffice.base.R;
import com.yq.moduleoffice.base.constant.API;
import com.yq.moduleoffice.base.databean.DataUpcomingItem;
import com.yq.moduleoffice.base.ui.home.adapter.BacklogListAdapter;
import com.yq008.basepro.applib.widget.recyclerview.listener.OnItemClickListener;
import com.yq008.basepro.applib.widget.recyclerview.recyclerviewflexibledivider.HorizontalDividerItemDecoration;
import com.yq008.basepro.http.extra.request.ParamsString;
import com.yq008.partyschool.base.ab.AbListActivity;
import com.yq008.partyschool.base.bean.AppUrl;
import com.yq008.partyschool.base.utils.ARouterUtils;

import io.reactivex.functions.Consumer;

public class BacklogListAct extends AbListActivity<DataUpcomingItem, DataUpcomingItem.DataBean, BacklogListAdapter> {


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        init();
        // When another screen posts "ON_CHECKED", the categories are requested again and the
        // adapter redrawn; the null check skips this if no adapter has been created.
        getRxManager().add("ON_CHECKED", new Consumer<Object>() {
            @Override
            public void accept(Object o) throws Exception {
                if (adapter != null) {
                    getListData();
                    adapter.notifyDataSetChanged();
                }
            }
        });
    }

    private void init() {
        // Each row gets a 1-pixel gray divider, and "暂无数据" ("no data yet") is the empty-list text.
        initListView(new HorizontalDividerItemDecoration.Builder(this).size(1).color(getResources().getColor(R.color.gray_line)).build(), new BacklogListAdapter(), "暂无数据");
        setOnItemClickListener(new OnItemClickListener<DataUpcomingItem.DataBean, BacklogListAdapter>() {
            @Override
            public void onItemClick(BacklogListAdapter baseBindingAdapter, View view, DataUpcomingItem.DataBean data, int i) {
                // OfficeWaitListAct injects title, type and kind from these extras, and reads the
                // "HOME" extra into its HOME field.
                ARouterUtils.startActivity("/office/OfficeWaitList", "title", data.name, "type", data.type, "kind", data.kind,
                        "need_fy", true, "HOME", "HOME");
            }
        });

        // Starts the first load only after the adapter and the click listener are in place.
        onRefresh();
    }

    @Override
    public int setContentView() {
        return R.layout.office_home_backlog_list_act;
    }

    @Override
    public void getListData() {
        // Posts the upcomingClassList method with the current user's id as p_id, shows "请稍后" while
        // waiting, and passes this activity as the callback so the reply reaches onSucceed.
        sendBeanPost(AppUrl.getOfficeUrl(), DataUpcomingItem.class, new ParamsString(API.Method.upcomingClassList)
                .add("p_id", user.id), "请稍后", this);
    }

    @Override
    public void onSucceed(int what, DataUpcomingItem response) {
        // A reply that is not successful leaves the current list as it was.
        if (response.isSuccess()) {
            setListData(response.data);
        }
    }

    @Override
    public String setTitle() {
        return "待办事项";
    }

}
