/*
 * Shows a paged list of classes with their appraisal data, which can be filtered from a search
 * dialog. onViewCreated sets up the list, starts the first load and puts a search icon in the
 * title bar. The dialog reports a start time, end time and class name through onClick, which
 * stores them and refreshes. getListData posts getClassAppraise with the worker id, the current
 * page and those three filters. Tapping a class opens the student list fragment for that class.
 */
package com.yq008.partyschool.base.ui.worker.home.course;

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
import com.yq008.partyschool.base.ab.AbListBindingFragment;
import com.yq008.partyschool.base.constant.API;
import com.yq008.partyschool.base.constant.Extra;
import com.yq008.partyschool.base.databean.work_score.DataScoreClassList;
import com.yq008.partyschool.base.databinding.ScoreCheckClassListFrgmtBinding;
import com.yq008.partyschool.base.ui.dialog.SearchDialog;
import com.yq008.partyschool.base.ui.worker.home.course.adapter.ScoreCheckClassListFrgmtAdapter;

import java.util.ArrayList;

public class ScoreCheckClassListFrgmt extends AbListBindingFragment<ScoreCheckClassListFrgmtBinding, DataScoreClassList, DataScoreClassList.DataBean, ScoreCheckClassListFrgmtAdapter> implements SearchDialog.SearchListenerClick {
    /**
     * The dialog is created on the first search tap and reused after that.
     */
    SearchDialog dialog;

    /**
     * The three filters start empty, so the first request sends empty values for start time, end
     * time and class name.
     */
    String startTime = "";
    String endTime = "";
    String className = "";

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        settingList();
        titleBar.setRightImageResource(R.mipmap.officefind).setOnClickListener((v) -> {
            showSearchDialog();
        });
    }

    private void showSearchDialog() {
        // Only the first call creates the dialog and sets the listener. Both branches show it
        // centred over this fragment's view.
        if (dialog == null) {
            dialog = new SearchDialog(activity);
            dialog.setListener(this);
            dialog.showAtLocation(getView(), Gravity.CENTER, 0, 0);
        } else
            dialog.showAtLocation(getView(), Gravity.CENTER, 0, 0);


    }

    @Override
    public int setContentView() {
        return R.layout.score_check_class_list_frgmt;
    }

    public void settingList() {
        // The divider is three AutoUtils width units thick, and "暂无数据" is the text shown when the
        // list is empty.
        initListView(new HorizontalDividerItemDecoration.Builder(activity).size(AutoUtils.getWidthSize(3)).color(getResources().getColor(R.color.gray_f2))
                .build(), new ScoreCheckClassListFrgmtAdapter(),"暂无数据");
        // The first load is sent right after the list and adapter exist.
        getListData();
        setOnItemClickListener(new OnItemClickListener<DataScoreClassList.DataBean, ScoreCheckClassListFrgmtAdapter>() {

            @Override
            public void onItemClick(ScoreCheckClassListFrgmtAdapter adapter, View view, DataScoreClassList.DataBean bean, int position) {

                // The tapped class's c_id is passed under Extra.classId.
                openFragment(ScoreCheckStudentListFrgmt.class, Extra.classId, bean.c_id);
            }
        });
    }

    @Override
    public void getListData() {


        // Each request carries the current page number along with whatever filters onClick last
        // stored.
        sendBeanPost(DataScoreClassList.class,
            new ParamsString(API.Method.getClassAppraise).add(API.Params.p_id, worker.id).
                        add(API.Params.page, getCurrentPage() + "").
                        add(API.Params.start_time, startTime).
                        add(API.Params.end_time, endTime)
                        .add(API.Params.c_name, className),
                    new HttpCallBackWithLoadingLayout<DataScoreClassList>() {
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
                        // The loading layout is shown only while the list is empty, so loads made
                        // when rows already exist keep those rows on screen.
                        return adapter.getData().size() == 0;
                    }

                    @Override
                        public void onSucceed(DataScoreClassList result) {
                        // When the server reports failure, the list is emptied and the server's
                        // message is shown as an error toast.
                        if (result.isSuccess()) {
                            setListData(result.data);
                        } else {
                            setListData(new ArrayList());
                            MyToast.showError(result.msg);
                        }
                    }

                    @Override
                        public void onFailed(int what, Exception e, Response<DataScoreClassList> response) {
                        super.onFailed(what, e, response);
                        // After the base callback's handling, the list helper is also told about
                        // the failure.
                        getRecyclerViewHelper().onFailed();
                    }
                });
    }

    /**
     * The reload button on the loading layout repeats the request with the current page and
     * filters.
     */
    OnReloadListener onReloadListener = new OnReloadListener() {
        @Override
            public void onReload(View reload) {
            getListData();
        }
    };


    @Override
    public String setTitle() {
        return "班级列表";
    }

    @Override
    public boolean isAddBackButton() {
        return true;
    }

    /**
     * The search dialog calls this method. The filters are stored first so that the refresh
     * started below sends them.
     */
    @Override
    public void onClick(String startTime, String endTime, String className) {
        this.startTime = startTime;
        this.endTime = endTime;
        this.className = className;
        onRefresh(); //开始加载数据
    }
}
