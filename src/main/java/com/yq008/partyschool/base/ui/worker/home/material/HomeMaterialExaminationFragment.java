/*
 * Pages through results of the researchesLibrary request, filtered by five values typed into
 * search fields: a result name, a department, a teacher name, a form and a job. The list is set up
 * in onViewCreated. The fields are found through the host activity in onActivityCreated, which
 * also reads their initial text once. A tap on search rereads the fields and refreshes, and the
 * first load happens lazily the first time the fragment is visible while resumed.
 */
package com.yq008.partyschool.base.ui.worker.home.material;

import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.yq008.basepro.http.extra.listener.HttpCallBack;
import com.yq008.basepro.http.extra.request.ParamsString;
import com.yq008.partyschool.base.R;
import com.yq008.partyschool.base.ab.AbListFragment;
import com.yq008.partyschool.base.databean.tea_home.DataResearchesLibrary;
import com.yq008.partyschool.base.ui.worker.home.adapter.HomeMaterialExaminationAdapter;

public class HomeMaterialExaminationFragment extends AbListFragment<DataResearchesLibrary, DataResearchesLibrary.DataBean, HomeMaterialExaminationAdapter> {

    private EditText etGainName;
    private EditText etDepartment;
    private EditText etGainTeacherName;
    private EditText etGainForm;
    private EditText etJob;
    private TextView tvGainSearch;
    /**
     * Filter values read by getListData and assigned only by setParamsValue.
     */
    private String gainName;
    private String departmentName;
    private String form;
    private String teacherName;
    private String jobName;

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initListView(0, new HomeMaterialExaminationAdapter(), getString(R.string.no_data));
        setLoadMoreEnable();
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        init();
    }

    private void init() {
        etGainName = activity.findView(R.id.et_gainName);
        etDepartment = activity.findView(R.id.et_department);
        etGainTeacherName = activity.findView(R.id.et_gainTeacherName);
        etGainForm = activity.findView(R.id.et_gainForm);
        etJob = activity.findView(R.id.et_job);
        tvGainSearch = activity.findView(R.id.tv_gainSearch);
        tvGainSearch.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                setParamsValue();
                // 刷新数据
                onRefresh();
            }
        });
        // Reading the fields once here gives the filters the fields' initial trimmed text before
        // any search tap, so a load before the first search sends these values instead of unset
        // ones.
        setParamsValue();
    }

    @Override
    public int setContentView() {
        return R.layout.tea_home_material_examination_fragment;
    }

    @Override
    public void getListData() {
        ParamsString paramsString = new ParamsString("researchesLibrary");
        // Each key takes one filter: hjcgmc takes gainName, bm takes departmentName, xm takes
        // teacherName, cgxs takes form and cdgz takes jobName. page comes from the base class's
        // current page.
        paramsString.add("hjcgmc", gainName);
        paramsString.add("bm", departmentName);
        paramsString.add("xm", teacherName);
        paramsString.add("cgxs", form);
        paramsString.add("cdgz", jobName);
        paramsString.add("page", getCurrentPage() + "");
        activity.sendBeanPost(DataResearchesLibrary.class, paramsString, getString(R.string.loading), new HttpCallBack<DataResearchesLibrary>() {
            @Override
            public void onSucceed(int code, DataResearchesLibrary dataResearchesLibrary) {
                // Only a successful response reaches setListData; otherwise the callback does
                // nothing here.
                if (dataResearchesLibrary.isSuccess()) {
                    setListData(dataResearchesLibrary.getData());
                }
            }
        });
    }

    @Override
    protected String setTitle() {
        return null;
    }

    private void setParamsValue() {
        // Trimming drops surrounding spaces, so "  Li " becomes "Li" and a field holding only
        // spaces sends an empty filter.
        gainName = etGainName.getText().toString().trim();
        departmentName = etDepartment.getText().toString().trim();
        teacherName = etGainTeacherName.getText().toString().trim();
        form = etGainForm.getText().toString().trim();
        jobName = etJob.getText().toString().trim();
    }

    @Override
    public boolean isAddBackButton() {
        return true;
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // isDataLoaded limits this to one fetch: the first time the fragment is visible while
        // resumed, later visibility changes do not fetch again.
        if (!isDataLoaded && isVisibleToUser && isResumed()) {
            getListData();
            isDataLoaded = true;
        }


    }
}
