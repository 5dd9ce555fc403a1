/*
 * Shows the current user's paged notice list from the office service and reacts to taps on row
 * children. getListData posts the page number and user id, and onSucceed feeds the result into the
 * base list. A tap either opens the item's officeSignH5 link in WebJsAct, or marks the item read
 * locally, reloads the list and routes by typeFlag to a detail screen. An "ON_CHECKED" event from
 * the Rx manager also triggers a reload.
 */
package com.yq.moduleoffice.base.ui.home.notice;

import android.os.Bundle;
import android.view.View;

import com.yq.moduleoffice.base.R;
import com.yq.moduleoffice.base.constant.API;
import com.yq.moduleoffice.base.databean.notice.DataNoticeList;
import com.yq.moduleoffice.base.ui.home.notice.adapter.NoticeListAdapter;
import com.yq008.basepro.applib.widget.dialog.MyToast;
import com.yq008.basepro.applib.widget.recyclerview.listener.OnItemChildClickListener;
import com.yq008.basepro.http.extra.request.ParamsString;
import com.yq008.partyschool.base.ab.AbListActivity;
import com.yq008.partyschool.base.bean.AppUrl;
import com.yq008.partyschool.base.ui.common.ui.web.WebJsAct;
import com.yq008.partyschool.base.utils.ARouterUtils;

import io.reactivex.functions.Consumer;

/**
 * 行政系统
 */

public class NoticeListAct extends AbListActivity<DataNoticeList, DataNoticeList.DataBean, NoticeListAdapter> {

    public NoticeListAct thisAct;
    String title;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Injection and the title extra are handled before super.onCreate, so both are in place
        // before base-class setup runs.
        ARouterUtils.inject(this);
        thisAct = this;
        title = getIntent().getStringExtra("title");
        super.onCreate(savedInstanceState);
        init();

        // Whenever an ON_CHECKED event is posted, this reloads the current page and redraws the
        // list.
        getRxManager().add("ON_CHECKED", new Consumer<Object>() {
            @Override
            public void accept(Object o) throws Exception {
                if (adapter != null){
                    getListData();
                    adapter.notifyDataSetChanged();
                }
            }
        });

        getListData();
    }

    private void init() {
        initListView(new NoticeListAdapter(), "暂无数据");
        setLoadMoreEnable();
        setOnItemChildClickListener(new OnItemChildClickListener<DataNoticeList.DataBean, NoticeListAdapter>() {
            @Override
            public void onItemChildClick(NoticeListAdapter adapter, View child, DataNoticeList.DataBean item, int position) {

                // 内容里的链接
                if(item.officeSignH5 != null && item.officeSignH5.length() > 0){

                    String url = item.officeSignH5;
                    // The millisecond timestamp changes on each tap, so each opened URL differs.
                    String time = System.currentTimeMillis() + "";

                    if(url.indexOf("?") > 0){
                        url += "&nowuser_id=" + user.id+"&time="+time;
                    } else {
                        url += "?nowuser_id=" + user.id+"&time="+time;
                    }

                    WebJsAct.actionStart(thisAct.activity, item.content, url, false);
                    // Link items stop here, so they are neither marked read nor routed by
                    // typeFlag.
                    return;
                }

                // 已读
                item.view = "1";
                // Redraws so the local read flag shows without waiting for the reload.
                if (adapter != null){
                    adapter.notifyDataSetChanged();
                }

                // typeFlag 1 opens the sign detail, 2 opens the notice detail as the user's own
                // item, and 102 opens the notice detail with typeFlag "2" and isMyOffice false.
                // Other values only mark the item read. Each case reloads the list before
                // navigating.
                switch (item.typeFlag){
                    case 1:
                        getListData();
                        ARouterUtils.startActivity("/office/OfficeSignDetail",
                                "id", item.id,
                                "type", item.type,
                                "typeFlag", "" + item.typeFlag,
                                "isMyOffice", true,
                                "location", "/office/OfficeSignDetail");
                        break;
                    case 2:
                        getListData();
                        ARouterUtils.startActivity("/office/OfficeNoticeDetail",
                                "id", item.id,
                                "type", item.type,
                                "typeFlag", "" + item.typeFlag,
                                "isMyOffice", true,
                                "need_fy", true);
                        break;
                    case 102:
                        getListData();
                        // Rewriting the flag makes later taps on this same item object take case
                        // 2.
                        item.typeFlag = 2;
                        ARouterUtils.startActivity("/office/OfficeNoticeDetail",
                                "id", item.id,
                                "type", item.type,
                                "typeFlag", "2",
                                "isMyOffice", false,
                                "need_fy", true);
                        break;
                }
            }
        });

        onRefresh();
    }

    @Override
    public int setContentView() {
        return R.layout.office_home_notice_list_act;
    }

    @Override
    public String setTitle() {
        // Falls back to "系统提醒" when no title extra was passed or when it is empty.
        return (title != null && ! "".equals(title)) ? title : "系统提醒";
    }

    @Override
    public void getListData() {

        String officeUrl = AppUrl.getOfficeUrl();

        ParamsString params = new ParamsString(API.Method.noticeList);

        // Requests whichever page the base list reports as current.
        int _page = getCurrentPage();

        params.add("page", _page + "");
        params.add("p_id", user.id);

        sendBeanPost(officeUrl, DataNoticeList.class, params, "请稍后", this);
    }

    @Override
    public void onSucceed(int what, DataNoticeList data) {

        // A null response is ignored without any message.
        if (data == null) return;

        // A failed response leaves the list unchanged and shows the server's message.
        if (data.isSuccess()) {

            setListData(data.data);
            adapter.notifyDataSetChanged();

        } else {
            MyToast.showError(data.msg);
        }
    }
}
