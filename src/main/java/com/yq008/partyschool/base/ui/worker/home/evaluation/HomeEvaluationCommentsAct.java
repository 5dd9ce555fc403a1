/*
 * Shows the paged comments for one evaluated item named by lpc_id, posting CourseEvaluateInfo with
 * that id and the page number. The id must arrive as the "lpc_id" string extra, which actionStart
 * supplies. onRefresh shows the swipe spinner, resets to page 1 and reloads, while load-more
 * reuses getListData with the current page.
 */
package com.yq008.partyschool.base.ui.worker.home.evaluation;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.yq008.basepro.http.extra.request.ParamsString;
import com.yq008.partyschool.base.R;
import com.yq008.partyschool.base.ab.AbListActivity;
import com.yq008.partyschool.base.databean.tea_evaluation.DataCourseEvaluateInfo;
import com.yq008.partyschool.base.ui.worker.home.adapter.HomeEvaluationCommentsAdapter;

// 查看评论
public class HomeEvaluationCommentsAct extends AbListActivity<DataCourseEvaluateInfo, DataCourseEvaluateInfo.DataBean, HomeEvaluationCommentsAdapter> {

    /**
     * Read once in init. If the extra is missing, the value stays null and is passed to the
     * request as it is.
     */
    private String lpc_id;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        init();
    }

    private void init() {
        lpc_id = getIntent().getStringExtra("lpc_id");
        initListView(new HomeEvaluationCommentsAdapter(), getString(R.string.no_data));
        setLoadMoreEnable();
        getListData();
    }

    @Override
    public int setContentView() {
        return R.layout.tea_home_teaching_comments;
    }

    @Override
    public String setTitle() {
        return getString(R.string.to_view_comments);
    }

    @Override
    public void onRefresh() {
        // The spinner is turned on explicitly so that any refresh shows it. The page is reset to 1
        // before the request so the first page is fetched.
        getRecyclerViewHelper().getSwipeRefreshLayout().setRefreshing(true);
        setCurrentPage(1);
        getListData();
    }

    @Override
    public void getListData() {
        ParamsString json = new ParamsString("CourseEvaluateInfo");
        json.add("lpc_id", lpc_id);
        json.add("page", getCurrentPage() + "");
        sendBeanPost(DataCourseEvaluateInfo.class, json, getString(R.string.loading), this);
    }

    @Override
    public void onSucceed(int requestCode, DataCourseEvaluateInfo response) {
        // An unsuccessful response leaves the list as it was and shows no message; it ends the refresh or
        // load-more state.
        if (response.isSuccess()) {
            setListData(response.getData());
        } else {
            getRecyclerViewHelper().onFailed();
        }
    }

    /**
     * The extra key "lpc_id" must match the one read in init.
     */
    public static void actionStart(Context context, String lpc_id) {
        Intent intent = new Intent(context, HomeEvaluationCommentsAct.class);
        intent.putExtra("lpc_id", lpc_id);
        context.startActivity(intent);
    }
}
