/*
 * Lists the students of one class page by page from the getStudentListForHadoop endpoint, with an
 * optional name filter entered in a search dialog opened from the title bar's right icon. The
 * class id arrives as an intent extra from HomeRecordClassListAct and is sent with every request.
 * The search name starts empty and is replaced by the dialog callback before a refresh. Tapping a
 * student opens HomeRecordAct with the class id and that student's id.
 */
package com.yq008.partyschool.base.ui.worker.home.record;

import android.os.Bundle;
import android.view.View;

import com.yq008.basepro.applib.widget.recyclerview.listener.OnItemClickListener;
import com.yq008.basepro.http.extra.listener.HttpCallBackWithLoadingLayout;
import com.yq008.basepro.http.extra.listener.ILoadingLayout;
import com.yq008.basepro.http.extra.listener.OnReloadListener;
import com.yq008.basepro.http.extra.request.ParamsString;
import com.yq008.basepro.http.rest.Response;
import com.yq008.partyschool.base.R;
import com.yq008.partyschool.base.ab.AbListBindingAct;
import com.yq008.partyschool.base.constant.API;
import com.yq008.partyschool.base.constant.Extra;
import com.yq008.partyschool.base.databean.tea_record.DataRecordStudent;
import com.yq008.partyschool.base.databinding.TeaHomeRecordStudentListBinding;
import com.yq008.partyschool.base.ui.dialog.SearchStudentDialog;
import com.yq008.partyschool.base.ui.worker.home.record.adapter.HomeRecordStudentListAdapter;

public class HomeRecordStudentListAct extends AbListBindingAct<TeaHomeRecordStudentListBinding, DataRecordStudent, DataRecordStudent.DataBean, HomeRecordStudentListAdapter> implements SearchStudentDialog.SearchListenerClick {
    private SearchStudentDialog dialog;
    /**
     * Read from Extra.classId in onCreate before settingList runs, because the first request made
     * there sends it as c_id.
     */
    String classId;
    /**
     * Starts empty, so the first request sends an empty s_name.
     */
    String searchName = "";
    /**
     * Given to the loading layout as its retry action; it reissues getListData with the current
     * class id, name and page.
     */
    OnReloadListener onReloadListener = new OnReloadListener() {
        @Override
        public void onReload(View view) {
            getListData();
        }
    };

    @Override
    public int setContentView() {
        return R.layout.tea_home_record_student_list;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        classId = getIntent().getStringExtra(Extra.classId);
        settingList();
        titleBar.setRightImageResource(R.mipmap.officefind).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showSearchDialog();
            }
        });
    }


    /**
     * Creates the dialog lazily and registers the listener only once; later taps reuse the same
     * dialog.
     */
    private void showSearchDialog() {
        if (dialog == null) {
            dialog = new SearchStudentDialog(activity);
            dialog.setListenerClick(this);
            dialog.show();
        } else {
            dialog.show();
        }
    }

    public void settingList() {
        initListView(1, new HomeRecordStudentListAdapter());
        // The first page is requested before the item click listener and load-more are enabled.
        getListData();
        setOnItemClickListener(new OnItemClickListener<DataRecordStudent.DataBean, HomeRecordStudentListAdapter>() {
            @Override
            public void onItemClick(HomeRecordStudentListAdapter adapter, View view, DataRecordStudent.DataBean bean, int position) {
                // Forwards this activity's class id along with the tapped student's s_id, the two
                // extras HomeRecordAct reads in onCreate.
                openActivity(HomeRecordAct.class, Extra.classId, classId, Extra.studentId, bean.s_id);
            }
        });
        setLoadMoreEnable();

    }

    @Override
    public void getListData() {
        // Each request sends the class id, the search name and the current page as a string, so a
        // new search applies to every page requested after it.
        sendBeanPost(DataRecordStudent.class, new ParamsString(API.Method.getStudentListForHadoop)
                .add(API.Params.c_id, classId)
                .add(API.Params.s_name, searchName)
                .add(API.Params.page, "" + getCurrentPage()), new HttpCallBackWithLoadingLayout<DataRecordStudent>() {
            @Override
            public void onSucceed(DataRecordStudent data) {
                if (data.isSuccess()) {
                    setListData(data.data);
                } else {
                    // On a failed result the error is shown and the refresh indicator is
                    // dismissed, and the rows already shown stay in place.
                    showRequestError(data.msg);
                    dimissOnRefresh();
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
                // The loading layout appears only while the list is empty, not when further pages
                // are added to existing rows.
                return adapter.getData().size() == 0;
            }

            @Override
            public void onFailed(int what, Exception exception, Response<DataRecordStudent> response) {
                super.onFailed(what, exception, response);
                // The default failure handling runs first, and then the recycler view helper is
                // told that the request failed.
                getRecyclerViewHelper().onFailed();
            }
        });
    }

    @Override
    public void onClick(String name) {
        // The name is stored before onRefresh, so requests issued after it filter by the new name.
        this.searchName = name;
        onRefresh();
    }

    @Override
    public boolean isAddBackButton() {
        return true;
    }

    @Override
    public String setTitle() {
        return "学员列表";
    }
}
