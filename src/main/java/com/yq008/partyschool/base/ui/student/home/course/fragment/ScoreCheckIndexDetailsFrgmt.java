/*
 * Shows one student's assessment result: a list of additions, a list of deductions and a total
 * score. All three come from a single request keyed by class id and student id. onViewCreated
 * reads both ids from the fragment arguments, builds the two list helpers and then calls getData.
 * The getData callback fills both lists and the total from the same response. A retried load comes
 * back through onReloadListener, which calls getData again with the stored ids.
 */
package com.yq008.partyschool.base.ui.student.home.course.fragment;

import android.os.Bundle;
import android.view.View;

import com.yq008.basepro.applib.widget.recyclerview.util.RecyclerViewBaseHelper;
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

public class ScoreCheckIndexDetailsFrgmt extends AbBindingFragment<ScoreCheckIndexFrgmtBinding> {


    /**
     * Student id read from the Extra.studentId argument and sent as the s_id request parameter.
     */
    String s_id;
    private String classId;
    RecyclerViewBindingHelper<DataScoreCheck.DataBean.AddBean, ScoreCheckIndexFrgmtAddAdapter> recyclerViewAddHelper;
    RecyclerViewBindingHelper<DataScoreCheck.DataBean.SubtractBean, ScoreCheckIndexFrgmtDeductAdapter> recyclerViewDeductHelper;

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // getArguments() must be non-null here, since both ids are read from it without a check;
        // ScoreCheckStudentListFrgmt supplies Extra.classId and Extra.studentId when it opens this
        // fragment.
        classId = getArguments().getString(Extra.classId);
        s_id = getArguments().getString(Extra.studentId);
        // The lists are set up before getData so the helpers exist when the response callback
        // calls setListData on them.
        initList();
        getData();
    }
    private void initList(){
        recyclerViewAddHelper = new RecyclerViewBindingHelper<>();
        recyclerViewDeductHelper = new RecyclerViewBindingHelper<>();
        // Both helpers use the same empty_view layout, so a student with no additions or no
        // deductions sees that layout in the matching list.
        recyclerViewAddHelper.setCustomEmptyViewProvider(new RecyclerViewBaseHelper.CustomEmptyViewProvider() {
            @Override
            public int getCustomEmptyViewLayout() {
                return R.layout.empty_view;
            }
        });
        recyclerViewDeductHelper.setCustomEmptyViewProvider(new RecyclerViewBaseHelper.CustomEmptyViewProvider() {
            @Override
            public int getCustomEmptyViewLayout() {
                return R.layout.empty_view;
            }
        });
        recyclerViewAddHelper.setRecyclerView(binding.rvAdd);
        recyclerViewAddHelper.setAdapter(new ScoreCheckIndexFrgmtAddAdapter());
        recyclerViewDeductHelper.setRecyclerView(binding.rvDeduct);
        recyclerViewDeductHelper.setAdapter(new ScoreCheckIndexFrgmtDeductAdapter());
    }

    @Override
    public int setContentView() {
        return R.layout.score_check_index_frgmt;
    }

    @Override
    public String setTitle() {
        return "学员考核信息";
    }

    @Override
    public boolean isAddBackButton() {
        return true;
    }

    /**
     * Handed to the loading layout through getOnReloadListener; a reload repeats the same request
     * with the current classId and s_id.
     */
    OnReloadListener onReloadListener = new OnReloadListener() {
        @Override
        public void onReload(View view) {
            getData();
        }
    };

    public void getData() {
        sendBeanPost(DataScoreCheck.class, new ParamsString(API.Method.getAppraise).add(API.Params.c_id, classId).add(API.Params.s_id, s_id),
                new HttpCallBackWithLoadingLayout<DataScoreCheck>() {
                    @Override
                    public void onSucceed(DataScoreCheck dataScoreCheck) {
                        // When isSuccess() is false, the lists and total are left as they were and
                        // only the message is shown.
                        if (dataScoreCheck.isSuccess()) {
                            recyclerViewAddHelper.setListData(dataScoreCheck.data.add);
                            recyclerViewDeductHelper.setListData(dataScoreCheck.data.subtract);
                            // Appending an empty string turns total into text, so setText receives
                            // a CharSequence.
                            binding.tvScore.setText(dataScoreCheck.data.total + "");
                        } else
                            showRequestError(dataScoreCheck.msg);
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
                    public void onFailed(int what, Exception exception, Response<DataScoreCheck> response) {
                        super.onFailed(what, exception, response);
                    }

                    // Always true, so the loading layout is shown on every call, including
                    // reloads.
                    @Override
                    public boolean isShowLoading() {
                        return true;
                    }
                });
    }
}
