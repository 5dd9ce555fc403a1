/*
 * Pages through a course library returned by the classLibrary request, filtered by a topic name, a
 * teaching form and a teacher name typed into search fields. The list is set up in onViewCreated.
 * The fields and search button are found later, in onActivityCreated, through the host activity's
 * findView. Tapping search copies the trimmed field texts into the filter fields and refreshes,
 * and getListData reads those filters each time it runs.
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
import com.yq008.partyschool.base.databean.tea_home.DataClassLibrary;
import com.yq008.partyschool.base.ui.worker.home.adapter.HomeMaterialCourseAdapter;

public class HomeMaterialCourseFragment extends AbListFragment<DataClassLibrary, DataClassLibrary.DataBean, HomeMaterialCourseAdapter> {

    private EditText etTopicName;
    private EditText etTopicForm;
    private EditText etTeacherName;
    private TextView tvSearch;
    /**
     * Filter values sent by getListData. They stay null until the first tap on search, since only
     * setParamsValue assigns them.
     */
    private String topicName;
    private String topicForm;
    private String teacherName;

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initListView(0, new HomeMaterialCourseAdapter(), getString(R.string.no_data));
        setLoadMoreEnable();
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        init();
    }

    private void init() {
        // Looked up in onActivityCreated rather than onViewCreated, after the host activity has
        // been created.
        etTopicName = activity.findView(R.id.et_topicName);
        etTopicForm = activity.findView(R.id.et_Form);
        etTeacherName = activity.findView(R.id.et_teacherName);
        tvSearch = activity.findView(R.id.tv_search);
        tvSearch.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Filters are read before refreshing so that any getListData after this sees the
                // new text.
                setParamsValue();
                // 刷新数据
                onRefresh();
            }
        });
    }

    @Override
    public int setContentView() {
        return R.layout.tea_home_material_course_fragment;
    }

    @Override
    public void getListData() {
        ParamsString paramsString = new ParamsString("classLibrary");
        // bt, jxxs and jsxm carry the topic name, form and teacher name filters; page comes from
        // the base class's counter.
        paramsString.add("bt", topicName);
        paramsString.add("jxxs", topicForm);
        paramsString.add("jsxm", teacherName);
        paramsString.add("page", getCurrentPage() + "");
        activity.sendBeanPost(DataClassLibrary.class, paramsString, getString(R.string.loading), new HttpCallBack<DataClassLibrary>() {
            @Override
            public void onSucceed(int code, DataClassLibrary dataClassLibrary) {
                if (dataClassLibrary.isSuccess()) {
                    setListData(dataClassLibrary.getData());
                }
            }
        });
    }


    private void setParamsValue() {
        // Trimming drops surrounding spaces, so "  Li " becomes "Li" and a field holding only
        // spaces sends an empty filter.
        topicName = etTopicName.getText().toString().trim();
        topicForm = etTopicForm.getText().toString().trim();
        teacherName = etTeacherName.getText().toString().trim();
    }

    @Override
    protected String setTitle() {
        return null;
    }

    @Override
    public boolean isAddBackButton() {
        return true;
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // Same one-time lazy load as the other list fragments: isDataLoaded stops later visibility
        // changes from fetching again.
        if (!isDataLoaded && isVisibleToUser && isResumed()) {
            getListData();
            isDataLoaded = true;
        }
    }
}
