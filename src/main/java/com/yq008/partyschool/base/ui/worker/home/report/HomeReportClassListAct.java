/*
 * Shows a paged list of classes fetched by getClassListForHadoop. Each request carries the current
 * page and the start time, end time and class name filters. The title bar's search icon opens a
 * SearchDialog whose callback stores new filters and refreshes the list. Tapping a row opens
 * HomeReportAct for that class's c_id. Server errors are shown as a toast.
 */
package com.yq008.partyschool.base.ui.worker.home.report;

import android.os.Bundle;
import android.view.Gravity;
import android.view.View;

import com.yq008.basepro.applib.widget.dialog.MyToast;
import com.yq008.basepro.applib.widget.recyclerview.listener.OnItemClickListener;
import com.yq008.basepro.applib.widget.recyclerview.recyclerviewflexibledivider.HorizontalDividerItemDecoration;
import com.yq008.basepro.http.extra.listener.HttpCallBackWithLoadingLayout;
import com.yq008.basepro.http.extra.listener.ILoadingLayout;
import com.yq008.basepro.http.extra.listener.OnReloadListener;
import com.yq008.basepro.http.extra.request.ParamsString;
import com.yq008.basepro.http.rest.Response;
import com.yq008.basepro.util.autolayout.utils.AutoUtils;
import com.yq008.partyschool.base.R;
import com.yq008.partyschool.base.ab.AbListBindingAct;
import com.yq008.partyschool.base.constant.API;
import com.yq008.partyschool.base.constant.Extra;
import com.yq008.partyschool.base.databean.work_score.DataScoreClassList;
import com.yq008.partyschool.base.databinding.TeaHomeReportClassListBinding;
import com.yq008.partyschool.base.ui.dialog.SearchDialog;
import com.yq008.partyschool.base.ui.worker.home.report.adapter.HomeReportClassListAdapter;

import java.util.ArrayList;

/**
 * 班级列表
 */

public class HomeReportClassListAct extends AbListBindingAct<TeaHomeReportClassListBinding, DataScoreClassList, DataScoreClassList.DataBean, HomeReportClassListAdapter> implements SearchDialog.SearchListenerClick {

    /**
     * Created on the first search tap and reused for later ones.
     */
    SearchDialog dialog;
    /**
     * These filters start empty and are sent with every page request until a search replaces them.
     */
    String startTime = "";
    String endTime = "";
    String className = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding.setAct(this);
        // The adapter is set up here before the first request, because isShowLoading reads
        // adapter.getData().
        settingList();
        titleBar.setRightImageResource(R.mipmap.officefind).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showSearchDialog();
            }
        });
    }

    private void showSearchDialog() {
        if (dialog == null) {
            dialog = new SearchDialog(activity);
            dialog.setListener(this);
            dialog.showAtLocation(getWindow().getDecorView(), Gravity.CENTER, 0, 0);
        } else {
            dialog.showAtLocation(getWindow().getDecorView(), Gravity.CENTER, 0, 0);
        }
    }


    @Override
    public int setContentView() {
        return R.layout.tea_home_report_class_list;
    }

    @Override
    public String setTitle() {
        return "班级列表";
    }

    @Override
    public boolean isAddBackButton() {
        return true;
    }

    public void settingList() {
        // The divider is three auto-scaled units thick, and "暂无数据" is the empty-list text.
        initListView(new HorizontalDividerItemDecoration.Builder(this).size(AutoUtils.getWidthSize(3)).color(getResources().getColor(R.color.gray_f2)).build(),
                new HomeReportClassListAdapter(), "暂无数据");
        setLoadMoreEnable();
        getListData();
        setOnItemClickListener(new OnItemClickListener<DataScoreClassList.DataBean, HomeReportClassListAdapter>() {
            @Override
            public void onItemClick(HomeReportClassListAdapter adapter, View view, DataScoreClassList.DataBean item, int position) {
                openActivity(HomeReportAct.class, Extra.classId, item.c_id);
            }
        });
    }

    @Override
    public void getListData() {
        // The page number comes from getCurrentPage, so load-more reuses the same filters with the
        // next page.
        ParamsString map = new ParamsString(API.Method.getClassListForHadoop)
                .add(API.Params.page, "" + getCurrentPage())
                .add(API.Params.start_time, startTime)
                .add(API.Params.end_time, endTime)
                .add(API.Params.c_name, className)
                ;
        sendBeanPost(DataScoreClassList.class, map, new HttpCallBackWithLoadingLayout<DataScoreClassList>() {
            @Override
            public void onSucceed(DataScoreClassList result) {
                if (result.isSuccess()) {
                    setListData(result.data);
                } else {
                    // An unsuccessful result still passes an empty list, so the list receives a
                    // result for this request.
                    setListData( new ArrayList<>());
                    MyToast.showError(result.msg);
                }
            }

            @Override
            public ILoadingLayout getLoadingLayout() {
                return binding.loadingLayout;
            }

            @Override
            public OnReloadListener getOnReloadListener() {
                return onReloadListener;
            }

            @Override
            public boolean isShowLoading() {
                // The loading layout covers the screen only while the adapter holds no rows, so
                // load-more pages leave the existing list visible.
                return adapter.getData().size() == 0;
            }

            @Override
            public void onFailed(int requestCode, Exception exception, Response<DataScoreClassList> response) {
                super.onFailed(requestCode, exception, response);
                // A transport failure is also reported to the list helper after the default
                // failure handling runs.
                getRecyclerViewHelper().onFailed();
            }
        });
    }

    OnReloadListener onReloadListener = new OnReloadListener() {
        @Override
        public void onReload(View v) {
            getListData();
        }
    };

    @Override
    public void onClick(String startTime, String endTime, String className) {
        // The filters are stored before onRefresh, so the refreshed request sends the new values.
        this.startTime = startTime;
        this.endTime = endTime;
        this.className = className;
        onRefresh();
    }

}
