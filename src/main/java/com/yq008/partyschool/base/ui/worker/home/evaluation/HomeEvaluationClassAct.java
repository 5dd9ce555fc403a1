/*
 * Lists classes for evaluation from the getClassListForEvaluate endpoint, page by page. The list
 * is filtered by a start time, an end time and a class name that come from a search dialog opened
 * by the title bar's right icon. Tapping a class opens HomeEvaluationNewAct with that class's c_id
 * under Extra.classId. Requests report into the binding's loading layout, which can reload after a
 * failure through onReloadListener.
 */
package com.yq008.partyschool.base.ui.worker.home.evaluation;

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
import com.yq008.partyschool.base.databinding.TeaHomeEvaluationClassListBinding;
import com.yq008.partyschool.base.ui.dialog.SearchDialog;
import com.yq008.partyschool.base.ui.worker.home.evaluation.adapter.HomeEvaluationClassListAdapter;

import java.util.ArrayList;

public class HomeEvaluationClassAct extends AbListBindingAct<TeaHomeEvaluationClassListBinding,
        DataScoreClassList, DataScoreClassList.DataBean, HomeEvaluationClassListAdapter> implements SearchDialog.SearchListenerClick {

    /**
     * Created on first use and kept, so its listener is set only once.
     */
    SearchDialog dialog;

    /**
     * The three filters start empty, so the first request is unfiltered. onClick from the dialog
     * replaces all three together.
     */
    String startTime = "";
    String endTime = "";
    String className = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // settingList already sends the first request, so the title-bar search icon is wired after
        // loading has started.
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
            // On first use the dialog is built and given this activity as listener. In both
            // branches it is shown centred over the window's decor view.
            dialog.showAtLocation(getWindow().getDecorView(), Gravity.CENTER, 0, 0);
        } else {
            dialog.showAtLocation(getWindow().getDecorView(), Gravity.CENTER, 0, 0);
        }
    }

    @Override
    public boolean isAddBackButton() {
        return true;
    }

    @Override
    public String setTitle() {
        return "班级列表";
    }

    @Override
    public int setContentView() {
        return R.layout.tea_home_evaluation_class_list;
    }

    public void settingList() {
        // Rows are separated by a divider 3 units wide, scaled by AutoUtils, in the gray_f2
        // colour.
        initListView(new HorizontalDividerItemDecoration.Builder(this)
                        .size(AutoUtils.getWidthSize(3))
                        .color(getResources().getColor(R.color.gray_f2))
                        .build(),
                new HomeEvaluationClassListAdapter(), "暂无数据");
        setLoadMoreEnable();
        getListData();
        setOnItemClickListener(new OnItemClickListener<DataScoreClassList.DataBean, HomeEvaluationClassListAdapter>() {
            @Override
            public void onItemClick(HomeEvaluationClassListAdapter adapter, View view, DataScoreClassList.DataBean dataBean, int position) {
                // The id travels as the Extra.classId extra, which HomeEvaluationNewAct reads in
                // onCreate before its first request.
                openActivity(HomeEvaluationNewAct.class, Extra.classId, dataBean.c_id);
            }
        });
    }

    @Override
    public void getListData() {
        ParamsString paramsString = new ParamsString("getClassListForEvaluate");
        paramsString.add(API.Params.page, getCurrentPage() + "");
        // Empty strings are sent as they are when no filter has been chosen.
        paramsString.add(API.Params.start_time, startTime)
                .add(API.Params.end_time, endTime)
                .add(API.Params.c_name, className);
        sendBeanPost(DataScoreClassList.class, paramsString, new HttpCallBackWithLoadingLayout<DataScoreClassList>() {
            @Override
            public void onSucceed(DataScoreClassList dataClassList) {
                if (dataClassList.isSuccess()) {
                    setListData(dataClassList.data);
                } else {
                    // A failed response clears the list instead of keeping old rows, then shows
                    // the server message.
                    setListData(new ArrayList<DataScoreClassList.DataBean>());
                    MyToast.showError(dataClassList.msg);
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
                // The full loading layout appears only while the adapter holds no rows. Loads made
                // while rows are showing, such as load-more, use no overlay.
                return adapter.getData().size() == 0;
            }

            @Override
            public void onFailed(int requestCode, Exception e, Response<DataScoreClassList> response) {
                super.onFailed(requestCode, e, response);
                // Besides the base handling, this tells the list helper that the request failed,
                // ending its refresh or load-more state.
                getRecyclerViewHelper().onFailed();
            }
        });
    }


    /**
     * The field is set when the instance is built, so it is already non-null when the first
     * request in onCreate asks for it. A reload repeats getListData with the current page and
     * filters.
     */
    OnReloadListener onReloadListener = new OnReloadListener() {
        @Override
        public void onReload(View v) {
            getListData();
        }
    };

    @Override
    public void onClick(String st, String et, String cn) {
        startTime = st;
        endTime = et;
        className = cn;
        onRefresh();
    }
}
