/*
 * Shows a paged, searchable list of the students in one class, filtered by whether their learning
 * task is finished, and opens a per-student statistics screen when a row is tapped. onCreate reads
 * the class id, sets up the list and listeners, then calls onRefresh; the base list activity then
 * calls getListData, which posts the class id, the current filter type, the trimmed search text
 * and the page number. The search key, the drop-down filter choice and the first load all go
 * through onRefresh, so the shared fields classId and type shape every request.
 */
package com.yq008.partyschool.base.ui.common.ui.learning;

import android.content.Context;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.view.WindowManager;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

import com.yq008.basepro.applib.widget.recyclerview.listener.OnItemClickListener;
import com.yq008.basepro.applib.widget.recyclerview.recyclerviewflexibledivider.HorizontalDividerItemDecoration;
import com.yq008.basepro.http.extra.listener.HttpCallBack;
import com.yq008.basepro.http.extra.request.ParamsString;
import com.yq008.basepro.http.rest.Response;
import com.yq008.partyschool.base.R;
import com.yq008.partyschool.base.ab.AbListBindingAct;
import com.yq008.partyschool.base.constant.API;
import com.yq008.partyschool.base.constant.Extra;
import com.yq008.partyschool.base.databean.common.DataCommonSelectModel;
import com.yq008.partyschool.base.databean.common.DataLearningStudentList;
import com.yq008.partyschool.base.databinding.CommonLearningStudentListActBinding;
import com.yq008.partyschool.base.ui.common.ui.dialog.CommonSelectWindow;
import com.yq008.partyschool.base.ui.common.ui.learning.adapter.LearningStudentListAdapter;

import java.util.ArrayList;
import java.util.List;

public class LearningStudentListAct extends AbListBindingAct<CommonLearningStudentListActBinding, DataLearningStudentList, DataLearningStudentList.DataBean, LearningStudentListAdapter> {


    /**
     * Re-read from the search box on every request, so it always holds the text that was sent
     * last.
     */
    String searchName;
    String classId;
    private String type = "1";//1----完成，2-----未完成
    /**
     * Options for the filter window; their ids are the values later copied into type.
     */
    List<DataCommonSelectModel> list = new ArrayList<>();
    /**
     * Built on the first filter tap and reused afterwards.
     */
    CommonSelectWindow window;

    @Override
    public int setContentView() {
        return R.layout.common_learning_student_list_act;
    }

    @Override
    public String setTitle() {
        // The caller passes the class name under the "className" key, and it becomes the title.
        return getIntent().getStringExtra("className");
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must be set before onRefresh, because getListData sends it as c_id.
        classId = getIntent().getStringExtra(Extra.classId);
        initList();
        initListener();
        onRefresh();
        // The options are added after the first refresh; that order works because list is read
        // only when the filter window is first built.
        list.add(new DataCommonSelectModel("1", "已完成"));
        list.add(new DataCommonSelectModel("2", "未完成"));
    }

    private void initListener() {
        binding.etSearch.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Only the keyboard's search action reloads; other actions return false so their
                // default handling still runs. No text is passed, since getListData reads the box
                // itself.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    onRefresh();
                    return true;
                }
                return false;
            }
        });
        titleBar.setRightText("筛选").setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showCommonSelectWindow();
            }
        });
        setOnItemClickListener(new OnItemClickListener<DataLearningStudentList.DataBean, LearningStudentListAdapter>() {
            @Override
            public void onItemClick(LearningStudentListAdapter adapter, View view, DataLearningStudentList.DataBean data, int position) {
                // Opens statistics for the tapped student by s_id within this class, with
                // isTeacher false and isShow true.
                openActivity(LearningStatisticsAct.class, Extra.classId, classId, Extra.userId, data.s_id, "isTeacher", false, "isShow", true);
            }
        });

    }

    /**
     * 显示筛选弹窗
     */
    private void showCommonSelectWindow() {
        // The first tap builds the window with the options and the listener; later taps only show
        // it again, so both are set once.
        if (window == null) {
            WindowManager mWindowManager = (WindowManager) getSystemService(Context.WINDOW_SERVICE);
            int xWidth = mWindowManager.getDefaultDisplay().getWidth();
            window = new CommonSelectWindow(this, list).setListener(new CommonSelectWindow.OnItemListener() {
                @Override
                public void onItemClick(int position, DataCommonSelectModel data) {
                    // Stores the chosen id ("1" or "2") as type and reloads, so the next request
                    // uses the new filter.
                    type = data.getId();
                    onRefresh();
                }
            });
            // The x offset is the screen width read from the default display.
            window.showAsDropDown(titleBar, xWidth, 0);
        } else {
            //如果window对象存在，则直接实现弹窗显示
            WindowManager mWindowManager = (WindowManager) getSystemService(Context.WINDOW_SERVICE);
            int xWidth = mWindowManager.getDefaultDisplay().getWidth();
            window.showAsDropDown(titleBar, xWidth, 0);
        }
    }

    private void initList() {
        initListView(new HorizontalDividerItemDecoration.Builder(this)
                .size(1)
                .color(getResources().getColor(R.color.gray_line))
                .build(), new LearningStudentListAdapter(), "暂无数据");
        // Turns on paging; each further page is fetched through getListData using getCurrentPage.
        setLoadMoreEnable();
    }

    @Override
    public void getListData() {
        // Trimmed so surrounding spaces are not sent, e.g. " Li " is sent as "Li".
        searchName = binding.etSearch.getText().toString().trim();
        ParamsString ps = new ParamsString(API.Method.Common.getStudentListWithTask)
                .add("c_id", classId)
                .add("type", type)
                .add("s_name", searchName);
        int currentPage = getCurrentPage();
        // The page number is added as a string, e.g. page 2 is sent as "2".
        sendBeanPost(DataLearningStudentList.class, ps.add("page", currentPage + ""), new HttpCallBack<DataLearningStudentList>() {
            @Override
            public void onSucceed(int flag, DataLearningStudentList data) {
                if (data.isSuccess()) {
                    setListData(data.data);
                } else {
                    // An unsuccessful response replaces the rows with an empty list rather than
                    // keeping old ones, and the refresh spinner is stopped here.
                    setListData(new ArrayList<DataLearningStudentList.DataBean>());
                    getRecyclerViewHelper().getSwipeRefreshLayout().setRefreshing(false);
                }
            }

            @Override
            public void onFailed(int flag, Exception exception, Response<DataLearningStudentList> response) {
                super.onFailed(flag, exception, response);
                // After the base failure handling, the spinner is stopped so the list does not
                // stay in the refreshing state.
                getRecyclerViewHelper().getSwipeRefreshLayout().setRefreshing(false);
            }
        });
    }
}
