/*
 * Lists classes page by page from the getClassListForHadoop endpoint, optionally filtered by a
 * start time, end time and class name chosen in a search dialog opened from the title bar's right
 * icon. The three filter fields are overwritten together by the dialog callback and read by every
 * request, so each page of a search uses the same filters. Tapping a class opens
 * HomeRecordStudentListAct with that class's id, which leads on to one student's record in
 * HomeRecordAct. A shared reload listener and the binding's loading layout give the request
 * callback its loading and retry states.
 */
package com.yq008.partyschool.base.ui.worker.home.record;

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
import com.yq008.partyschool.base.databinding.TeaHomeRecordClassListBinding;
import com.yq008.partyschool.base.ui.dialog.SearchDialog;
import com.yq008.partyschool.base.ui.worker.home.record.adapter.HomeRecordClassListAdapter;

import java.util.ArrayList;

public class HomeRecordClassListAct extends AbListBindingAct<TeaHomeRecordClassListBinding, DataScoreClassList, DataScoreClassList.DataBean, HomeRecordClassListAdapter> implements SearchDialog.SearchListenerClick {
    SearchDialog dialog;
    /**
     * The filters start empty, so the first request sends all three filter parameters as empty
     * strings.
     */
    String startTime = "";
    String endTime = "";
    String className = "";
    /**
     * Handed to the loading layout as its retry action; retrying reissues getListData with the
     * current page and filters.
     */
    OnReloadListener onReloadListener = new OnReloadListener() {
        @Override
        public void onReload(View view) {
            getListData();
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding.setAct(this);
        settingList();
        titleBar.setRightImageResource(R.mipmap.officefind).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showSearchDialog();
            }
        });
    }

    /**
     * The dialog is built only on first use and this activity is registered as its listener once;
     * later calls reuse the same instance and just show it again, centred over the window's decor
     * view.
     */
    private void showSearchDialog() {
        if (dialog == null) {
            dialog = new SearchDialog(activity);
            dialog.setListener(this);
            dialog.showAtLocation(getWindow().getDecorView(), Gravity.CENTER, 0, 0);
        } else {
            dialog.showAtLocation(getWindow().getDecorView(), Gravity.CENTER, 0, 0);
        }
    }

    public void settingList() {
        // Rows are separated by a divider whose height is 3 scaled by AutoUtils.getWidthSize,
        // drawn in the gray_f2 colour.
        initListView(new HorizontalDividerItemDecoration
                .Builder(this)
                .size(AutoUtils.getWidthSize(3))
                .color(getResources().getColor(R.color.gray_f2))
                .build(), new HomeRecordClassListAdapter(), "暂无数据");
        setLoadMoreEnable();
        // The first page is requested here, before the item click listener is attached.
        getListData();
        setOnItemClickListener(new OnItemClickListener<DataScoreClassList.DataBean, HomeRecordClassListAdapter>() {
            @Override
            public void onItemClick(HomeRecordClassListAdapter adapter, View view, DataScoreClassList.DataBean bean, int position) {
                // Only the class id is passed on; the student list reads it back from
                // Extra.classId.
                openActivity(HomeRecordStudentListAct.class, Extra.classId, bean.c_id);
            }
        });
    }

    @Override
    public void getListData() {
        // Every request sends the current page number as a string together with all three filters,
        // so values set by onClick apply to the refreshed page and to later pages alike.
        sendBeanPost(DataScoreClassList.class, new ParamsString(API.Method.getClassListForHadoop)
                        .add(API.Params.page, getCurrentPage() + "")
                        .add(API.Params.start_time, startTime)
                        .add(API.Params.end_time, endTime)
                        .add(API.Params.c_name, className)
                , new HttpCallBackWithLoadingLayout<DataScoreClassList>() {
                    @Override
                    public void onSucceed(DataScoreClassList data) {
                        if (data.isSuccess()) {
                            setListData(data.data);
                        } else {
                            // On a failed result an empty list is passed to setListData, and the
                            // server message is shown as an error toast.
                            setListData(new ArrayList<DataScoreClassList.DataBean>());
                            MyToast.showError(data.msg);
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
                        // The loading layout is shown only while the adapter holds no rows; if 20
                        // rows are already listed and another page is requested, the request runs
                        // without it.
                        return adapter.getData().size() == 0;
                    }

                    @Override
                    public void onFailed(int what, Exception exception, Response<DataScoreClassList> response) {
                        super.onFailed(what, exception, response);
                        // The default failure handling runs first, and then the recycler view
                        // helper is told that the request failed.
                        getRecyclerViewHelper().onFailed();
                    }
                });
    }

    @Override
    public void onClick(String startTime, String endTime, String className) {
        // The filters are stored before onRefresh, so any request issued after it reads the new
        // values.
        this.startTime = startTime;
        this.endTime = endTime;
        this.className = className;
        onRefresh();
    }

    @Override
    public int setContentView() {
        return R.layout.tea_home_record_class_list;
    }

    @Override
    public boolean isAddBackButton() {
        return true;
    }

    @Override
    public String setTitle() {
        return "班级列表";
    }
}
