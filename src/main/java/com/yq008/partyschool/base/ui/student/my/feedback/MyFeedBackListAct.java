/*
 * Lists the current user's feedback entries ten per page, filtered by the user's id and the fixed
 * user type "1". A tap on an entry opens its detail screen with that entry's f_id.
 */
package com.yq008.partyschool.base.ui.student.my.feedback;

import android.os.Bundle;
import android.view.View;

import com.yq008.basepro.applib.widget.dialog.MyToast;
import com.yq008.basepro.applib.widget.recyclerview.listener.OnItemClickListener;
import com.yq008.basepro.applib.widget.recyclerview.recyclerviewflexibledivider.HorizontalDividerItemDecoration;
import com.yq008.basepro.http.extra.request.ParamsString;
import com.yq008.partyschool.base.R;
import com.yq008.partyschool.base.ab.AbListActivity;
import com.yq008.partyschool.base.constant.API;
import com.yq008.partyschool.base.databean.stu_feedback.DataFeedBackList;
import com.yq008.partyschool.base.ui.student.my.feedback.adapter.MyFeedBackListAdapter;

import java.util.ArrayList;

public class MyFeedBackListAct extends AbListActivity<DataFeedBackList, DataFeedBackList.DataBean, MyFeedBackListAdapter> {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The divider has size 0, so the rows are drawn with no visible separator.
        initListView(new HorizontalDividerItemDecoration.Builder(this).size(0).build(), new MyFeedBackListAdapter(), "暂无数据");
        setOnItemClickListener(new OnItemClickListener<DataFeedBackList.DataBean, MyFeedBackListAdapter>() {
            @Override
            public void onItemClick(MyFeedBackListAdapter adapter, View view, DataFeedBackList.DataBean item, int position) {
                openActivity(MyFeedBackDetailsAct.class,
                        "f_id", item.f_id);
            }
        });
        // Load-more is enabled before the first refresh so later pages can be fetched as the list
        // scrolls.
        setLoadMoreEnable();
        onRefresh();
    }

    @Override
    public int setContentView() {
        return R.layout.student_my_feed_back_list;
    }

    @Override
    public String setTitle() {
        return "我的意见";
    }

    @Override
    public void getListData() {
        // The page number comes from getCurrentPage, and the page size of 10 matches the details
        // screen's requests.
        sendBeanPost(DataFeedBackList.class,
                new ParamsString(API.Method.Student.getFeedbackList)
                        .add(API.Params.page, getCurrentPage() + "").add(API.Params.pageNum, "10")
                        .add(API.Params.u_id, user.id)
                        .add("u_type", "1"), this);
    }

    @Override
    public void onSucceed(int what, DataFeedBackList result) {
        // On failure the list is emptied and the swipe-refresh indicator is stopped directly in
        // this branch.
        if (result.isSuccess()) {
            setListData(result.data);
        } else {
            MyToast.showError(result.msg);
            setListData(new ArrayList<DataFeedBackList.DataBean>());
            getRecyclerViewHelper().getSwipeRefreshLayout().setRefreshing(false);
        }
    }

}
