/*
 * Shows one student's appraisal: a list of added items, a list of deducted items and a total
 * score. onViewCreated binds each list to its adapter, then requests getPersonAppraise with the
 * class id and student id taken from the fragment arguments. A successful result fills both lists
 * and the total, and an unsuccessful one shows the server message through showRequestError. The
 * reload listener repeats the same request.
 */
package com.yq008.partyschool.base.ui.worker.home.course;

import android.os.Bundle;
import android.view.View;

import com.yq008.basepro.applib.widget.recyclerview.util.RecyclerViewBindingHelper;
import com.yq008.basepro.http.extra.listener.HttpCallBackWithLoadingLayout;
import com.yq008.basepro.http.extra.listener.ILoadingLayout;
import com.yq008.basepro.http.extra.listener.OnReloadListener;
import com.yq008.basepro.http.extra.request.ParamsString;
import com.yq008.basepro.http.rest.Response;
import com.yq008.partyschool.base.R;
import com.yq008.partyschool.base.ab.AbBindingFragment;
import com.yq008.partyschool.base.constant.API;
import com.yq008.partyschool.base.constant.Extra;
import com.yq008.partyschool.base.databean.stu_score.DataScoreCheck;
import com.yq008.partyschool.base.databinding.ScoreCheckIndexFrgmtBinding;
import com.yq008.partyschool.base.ui.student.home.course.adapter.ScoreCheckIndexFrgmtAddAdapter;
import com.yq008.partyschool.base.ui.student.home.course.adapter.ScoreCheckIndexFrgmtDeductAdapter;

/**
 * 管理端学生考核信息
 */
public class ScoreCheckStudentDetailFrgmt extends AbBindingFragment<ScoreCheckIndexFrgmtBinding> {
    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // initList must run before getData so both helpers exist when onSucceed fills them.
        initList();
        getData();
    }

    /**
     * Helper for the added items, bound to rvAdd.
     */
    RecyclerViewBindingHelper<DataScoreCheck.DataBean.AddBean, ScoreCheckIndexFrgmtAddAdapter> recyclerViewAddHelper;

    /**
     * Helper for the deducted items, bound to rvDeduct.
     */
    RecyclerViewBindingHelper<DataScoreCheck.DataBean.SubtractBean, ScoreCheckIndexFrgmtDeductAdapter> recyclerViewDeductHelper;

    private void initList() {
        recyclerViewAddHelper = new RecyclerViewBindingHelper<>();
        recyclerViewDeductHelper = new RecyclerViewBindingHelper<>();

        recyclerViewAddHelper.setRecyclerView(binding.rvAdd);
        recyclerViewAddHelper.setAdapter(new ScoreCheckIndexFrgmtAddAdapter());

        recyclerViewDeductHelper.setRecyclerView(binding.rvDeduct);
        recyclerViewDeductHelper.setAdapter(new ScoreCheckIndexFrgmtDeductAdapter());
    }

    @Override
    public int setContentView() {
        return R.layout.score_check_index_frgmt;
    }

    public void getData() {
        // getArguments() must not be null and should carry both Extra.classId and Extra.studentId.
        // A fragment opened without arguments throws here.
        sendBeanPost(DataScoreCheck.class,
                new ParamsString(API.Method.getPersonAppraise).add(API.Params.c_id, getArguments().getString(Extra.classId)).add(API.Params.s_id, getArguments().getString(Extra.studentId)),
                new HttpCallBackWithLoadingLayout<DataScoreCheck>() {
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
                        // Every request shows the loading layout, including reloads.
                        return true;
                    }

                    @Override
                    public void onSucceed(DataScoreCheck result) {
                        if (result.isSuccess()) {
                            recyclerViewAddHelper.setListData(result.data.add, false);

                            recyclerViewDeductHelper.setListData(result.data.subtract, false);

                            // The total is turned into text by appending it to an empty string, so
                            // a total of 85 is shown as "85".
                            binding.tvScore.setText(result.data.total + "");
                        } else {
                            showRequestError(result.msg);
                        }
                    }

                    @Override
                    public void onFailed(int what, Exception e, Response<DataScoreCheck> response) {
                        // Only the base callback's handling runs here, and both lists keep
                        // whatever they showed before.
                        super.onFailed(what, e, response);

                    }
                });

    }

    OnReloadListener onReloadListener = new OnReloadListener() {
        @Override
        public void onReload(View reload) {
            // A reload reads the ids from the arguments again, so it fetches the same student.
            getData();
        }
    };

    @Override
    public String setTitle() {
        return "学员考核信息";
    }

    @Override
    public boolean isAddBackButton() {
        return true;
    }
}
