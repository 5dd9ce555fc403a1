/*
 * Shows a student's assessment result as an additions list, a deductions list and a total. It also
 * adds a title-bar text action that opens ScoreCheckStudentListFrgmt. onViewCreated builds the two
 * list helpers and the title-bar action first, then reads the class and student ids from the
 * arguments. It then calls getData, which posts one request and fills both lists and the total
 * from its response. onReloadListener re-runs getData with the same ids when the loading layout
 * asks for a reload.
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

public class ScoreCheckIndexFrgmt extends AbBindingFragment<ScoreCheckIndexFrgmtBinding> {


    /**
     * Student id from the Extra.studentId argument, sent as the s_id parameter in getData.
     */
    private String id;
    private String classId;
    RecyclerViewBindingHelper<DataScoreCheck.DataBean.AddBean, ScoreCheckIndexFrgmtAddAdapter> recyclerViewAddHelper;
    RecyclerViewBindingHelper<DataScoreCheck.DataBean.SubtractBean, ScoreCheckIndexFrgmtDeductAdapter> recyclerViewDeductHelper;

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // initList touches only binding and titleBar, so it can run before the arguments are read;
        // getData must still come after both ids are assigned, or the request would be built from
        // unset fields.
        initList();
         // getArguments() must be non-null; both ids are read from it without a check.
         classId = getArguments().getString(Extra.classId);
        id = getArguments().getString(Extra.studentId);
        getData();
    }
    private void initList(){
        recyclerViewAddHelper = new RecyclerViewBindingHelper<>();
        recyclerViewDeductHelper = new RecyclerViewBindingHelper<>();
        // Both lists share the empty_view layout, so an empty additions or deductions list shows
        // that layout in its own RecyclerView.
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
        // The title-bar text opens the class list without passing any arguments; that fragment
        // builds its own request from student.classId.
        titleBar.setRightText("班级排名", R.color.white)
                .setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        openFragment(ScoreCheckStudentListFrgmt.class);
                    }
                });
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
     * Kept in a field so getOnReloadListener returns the same instance on each request.
     */
    OnReloadListener onReloadListener = new OnReloadListener() {
        @Override
        public void onReload(View view) {
            getData();
        }
    };

    public void getData() {
        sendBeanPost(DataScoreCheck.class, new ParamsString(API.Method.getAppraise).add(API.Params.c_id, classId).add(API.Params.s_id,id),
                new HttpCallBackWithLoadingLayout<DataScoreCheck>() {
                    @Override
                    public void onSucceed(DataScoreCheck dataScoreCheck) {
                        // When isSuccess() is false, the lists and total already shown are kept
                        // and only msg goes to showRequestError.
                        if (dataScoreCheck.isSuccess()) {
                            recyclerViewAddHelper.setListData(dataScoreCheck.data.add);
                            recyclerViewDeductHelper.setListData(dataScoreCheck.data.subtract);
                            // Concatenation with an empty string turns total into text before
                            // setText.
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

                    // Returns true on every request, so the loading layout is shown even on
                    // reloads.
                    @Override
                    public boolean isShowLoading() {
                        return true;
                    }
                });
    }
}
