/*
 * Shows a paged list of the student's online exams, split into an unfinished tab and a finished
 * tab. Selecting a tab swaps the request method name and the isFinish flag, then refreshes.
 * getListData first passes that flag to the adapter, then posts the method with the student id,
 * class id and current page. A row tap uses the same flag to open either the exam details by exam
 * number or the exam itself by id and type, while a child-view tap always opens the exam. The list
 * reloads on every resume.
 */
package com.yq008.partyschool.base.ui.student.study;

import android.os.Bundle;
import android.view.View;

import com.google.android.material.tabs.TabLayout;
import com.yq008.basepro.applib.widget.dialog.MyToast;
import com.yq008.basepro.applib.widget.recyclerview.listener.OnItemChildClickListener;
import com.yq008.basepro.applib.widget.recyclerview.listener.OnItemClickListener;
import com.yq008.basepro.http.extra.listener.HttpCallBack;
import com.yq008.basepro.http.extra.request.ParamsString;
import com.yq008.partyschool.base.R;
import com.yq008.partyschool.base.ab.AbListBindingAct;
import com.yq008.partyschool.base.databean.stu_study.DataExamList;
import com.yq008.partyschool.base.databinding.StudentStudyOnlineExamListBinding;
import com.yq008.partyschool.base.ui.student.study.adapter.StudyOnlineExamLIstAdapter;

import java.util.ArrayList;

/**
 * 在线考试列表
 */
public class StudyOnlineExamListAct
        extends AbListBindingAct<StudentStudyOnlineExamListBinding,
        DataExamList, DataExamList.DataBean, StudyOnlineExamLIstAdapter>
        implements TabLayout.OnTabSelectedListener {
    /**
     * Tag values attached to the two tabs so onTabSelected can tell them apart; they only need to
     * differ from each other.
     */
    private final int UN_FINISH = 0xff01;
    private final int FINISH = 0xff02;
    StudyOnlineExamLIstAdapter adapter;
    /**
     * Request method name sent by getListData; it starts on the unfinished list to match the first
     * tab and is switched in onTabSelected.
     */
    String method = "unfinishedExamList";
    /**
     * Kept in step with method; it decides both how the adapter draws rows and which screen a row
     * tap opens.
     */
    public boolean isFinish = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding.setAct(this);
        initView();
        // The adapter is kept in a field because getListData needs it to pass the finished flag on
        // every load.
        initListView(adapter = new StudyOnlineExamLIstAdapter());
        setLoadMoreEnable();
        setOnItemClickListener(new OnItemClickListener<DataExamList.DataBean, StudyOnlineExamLIstAdapter>() {
            @Override
            public void onItemClick(StudyOnlineExamLIstAdapter adapter1, View view, DataExamList.DataBean dataBean, int position) {
                // Finished exams open their details keyed by exam_num; unfinished ones open the
                // exam screen keyed by qa_id and qa_type.
                if (isFinish){
                    openActivity(StudyOnlineExamDetailsAct.class,"exam_num",dataBean.exam_num);
                }else openActivity(StudyOnlineExamAct.class,"EXAM_ID",dataBean.qa_id,"EXAM_TYPE",dataBean.qa_type);
            }
        });
        // Unlike the row tap, this ignores isFinish and always opens the exam screen with qa_id
        // and qa_type.
        setOnItemChildClickListener(new OnItemChildClickListener<DataExamList.DataBean, StudyOnlineExamLIstAdapter>() {
            @Override
            public void onItemChildClick(StudyOnlineExamLIstAdapter adapter1, View view, DataExamList.DataBean dataBean, int position) {
                openActivity(StudyOnlineExamAct.class,"EXAM_ID",dataBean.qa_id,"EXAM_TYPE",dataBean.qa_type);
            }
        });
    }


    @Override
    protected void onResume() {
        super.onResume();
        // Loading here rather than only in onCreate also reloads the list each time the user comes
        // back from an exam screen.
        getListData();
    }

    /**
     * 初始化view
     */
    private void initView() {
        binding.tabList.setTabMode(TabLayout.MODE_FIXED);
        // The listener is registered only after both tabs are added, so the first tab's initial
        // selection does not reach onTabSelected; the starting values of method and isFinish cover
        // that case.
        binding.tabList.addTab(binding.tabList.newTab().setText(getString(R.string
                .un_finish)).setTag(UN_FINISH));
        binding.tabList.addTab(binding.tabList.newTab().setText(getString(R.string
                .finish)).setTag(FINISH));
        binding.tabList.addOnTabSelectedListener(this);
    }

    @Override
    public int setContentView() {
        return R.layout.student_study_online_exam_list;
    }

    @Override
    public String setTitle() {
        return getString(R.string.exam_list);
    }

    @Override
    public void getListData() {
        // Set before the request so rows built from this response are drawn in the current tab's
        // mode.
        adapter.setIsFinish(isFinish);
        sendBeanPost(DataExamList.class, new ParamsString(method)
                .add("s_id", student.id)
                .add("c_id", student.classId)
                .add("page", getCurrentPage() + ""),
                getString(R.string.loading), new HttpCallBack<DataExamList>() {
            @Override
            public void onSucceed(int code, DataExamList dataExamList) {
                // On failure the server message is shown and an empty list replaces the old rows,
                // so stale rows from the other tab are not left on screen.
                if (dataExamList.isSuccess()) setListData(dataExamList.data);
                else {
                    MyToast.showError(dataExamList.msg);
                    setListData(new ArrayList<DataExamList.DataBean>());
                    //错误时停止刷新动画
                    dimissOnRefresh();
                }
            }
        });
    }

    @Override
    public void onTabSelected(TabLayout.Tab tab) {
        int tag = (int) tab.getTag();
        // A tag matching neither constant leaves method and isFinish unchanged but still
        // refreshes.
        if (tag == UN_FINISH) {
            method = "unfinishedExamList";
            isFinish = false;
        } else if (tag == FINISH) {
            method = "finishedExamList";
            isFinish = true;
        }
        // Reloads through onRefresh with the new method and flag already in place.
        onRefresh();
    }

    /**
     * Left empty because moving away from a tab needs no action; the newly selected tab drives the
     * reload.
     */
    @Override
    public void onTabUnselected(TabLayout.Tab tab) {

    }

    /**
     * Left empty, so tapping the tab that is already selected does not reload the list.
     */
    @Override
    public void onTabReselected(TabLayout.Tab tab) {

    }
}
