/*
 * Lists feedback entries for the current user, 10 per page with load-more. Tapping a row opens its
 * detail screen by f_id. Tapping the avatar opens the author's contact page. Tapping the reply
 * button opens the reply screen. Pages are requested in getListData and applied in onSucceed.
 */
package com.yq008.partyschool.base.ui.worker.my.feedback;

import android.os.Bundle;
import android.view.View;

import com.yq008.basepro.applib.widget.dialog.MyToast;
import com.yq008.basepro.applib.widget.recyclerview.listener.OnItemChildClickListener;
import com.yq008.basepro.applib.widget.recyclerview.listener.OnItemClickListener;
import com.yq008.basepro.applib.widget.recyclerview.recyclerviewflexibledivider.HorizontalDividerItemDecoration;
import com.yq008.basepro.http.extra.request.ParamsString;
import com.yq008.partyschool.base.R;
import com.yq008.partyschool.base.ab.AbListActivity;
import com.yq008.partyschool.base.constant.API;
import com.yq008.partyschool.base.databean.stu_feedback.DataFeedBackList;
import com.yq008.partyschool.base.ui.student.my.feedback.MyFeedBackReplyAct;
import com.yq008.partyschool.base.ui.worker.contact.ContactClassDetailAct;
import com.yq008.partyschool.base.ui.worker.my.feedback.adapter.MyFeedBackListAdapter;

import java.util.ArrayList;

public class MyFeedBackListAct extends AbListActivity<DataFeedBackList, DataFeedBackList.DataBean, MyFeedBackListAdapter> {


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // A divider of size 0 gives no visible line between rows.
        initListView(new HorizontalDividerItemDecoration.Builder(this).size(0).build(),
                new MyFeedBackListAdapter(), "暂无数据");


        setOnItemChildClickListener(new OnItemChildClickListener<DataFeedBackList.DataBean, MyFeedBackListAdapter>() {
            @Override
            public void onItemChildClick(MyFeedBackListAdapter adapter, View view, DataFeedBackList.DataBean item, int position) {
                // Child clicks are dispatched by view id. Clicks on other child views are ignored.
                if (view.getId() == R.id.iv_head) {
                    ContactClassDetailAct.actionStart(MyFeedBackListAct.this, item.user_id, item.user_type);
                } else if (view.getId() == R.id.tv_reply_click) {
                    // fr_id "0" is sent here, while the detail screen sends a specific reply's
                    // fr_id. The screen is opened without a result, so this list is not reloaded
                    // afterwards.
                    openActivity(MyFeedBackReplyAct.class, "f_id", item.f_id, "fr_id", "0",
                            "user_id", user.id, "user_type", "2");
                }
            }
        });

        setOnItemClickListener(new OnItemClickListener<DataFeedBackList.DataBean, MyFeedBackListAdapter>() {
            @Override
            public void onItemClick(MyFeedBackListAdapter adapter, View view, DataFeedBackList.DataBean item, int position) {
                // Only the feedback id is passed. The detail screen loads everything else itself.
                openActivity(MyFeedBackDetailsAct.class, "f_id", item.f_id);
            }
        });

        setLoadMoreEnable();
        // The first load runs after both listeners are set.
        onRefresh();
    }

    @Override
    public int setContentView() {
        return R.layout.tea_my_feedback_list;
    }

    @Override
    public void getListData() {
        ParamsString paramsString = new ParamsString(API.Method.Student.getFeedbackList);
        // The request sends the current user's id with u_type "1", and pages hold 10 entries.
        sendBeanPost(DataFeedBackList.class, paramsString.add(API.Params.page, "" + getCurrentPage()).add(API.Params.pageNum, "10")
                .add(API.Params.u_id, user.id).add("u_type", "1"), this);
    }


    @Override
    public void onSucceed(int what, DataFeedBackList response) {
        if (response.isSuccess()) {
            // response.data is the row list itself.
            setListData(response.data);
        } else {
            MyToast.showError(response.msg);
            setListData(new ArrayList<>());
            // On failure, the list is emptied and this branch also stops the pull-to-refresh
            // spinner.
            getRecyclerViewHelper().getSwipeRefreshLayout().setRefreshing(false);
        }
    }

    @Override
    public String setTitle() {
        return "意见建议";
    }

}
