/*
 * Shows a teacher's online courses as a two-column grid, split into category tabs and paged with
 * load-more. Startup fetches the category list, builds one tab per category, and only then loads
 * the first page. Selecting a tab stores its code in tvt_code and reloads, so every course request
 * is filtered by the tab chosen last. Tapping a course opens the player screen, and a title-bar
 * button opens the teacher's learning record.
 */
package com.yq008.partyschool.base.ui.worker.home.newOnlineClass;

import android.os.Bundle;
import android.view.View;

import com.google.android.material.tabs.TabLayout;
import com.yq008.basepro.applib.widget.dialog.MyToast;
import com.yq008.basepro.applib.widget.recyclerview.listener.OnItemClickListener;
import com.yq008.basepro.http.extra.listener.HttpCallBack;
import com.yq008.basepro.http.extra.request.ParamsString;
import com.yq008.partyschool.base.R;
import com.yq008.partyschool.base.ab.AbListBindingAct;
import com.yq008.partyschool.base.constant.API;
import com.yq008.partyschool.base.constant.Extra;
import com.yq008.partyschool.base.databean.stu_study.DataCourseList;
import com.yq008.partyschool.base.databean.stu_study.DataCourseType;
import com.yq008.partyschool.base.databinding.TeaStudyOnlineClassroomGridviewBinding;
import com.yq008.partyschool.base.ui.common.ui.learning.LearningRecordAct;
import com.yq008.partyschool.base.ui.worker.home.newOnlineClass.adapter.TeaOnlineClassGridAdapter;

public class TeaOnlineClassroomGridAct extends AbListBindingAct<TeaStudyOnlineClassroomGridviewBinding, DataCourseList, DataCourseList.DataBean, TeaOnlineClassGridAdapter> {

    /**
     * Category code sent with every course request. It stays empty until categories arrive, and
     * stays empty if the server returns none, in which case requests carry an empty code.
     */
    private String tvt_code = "";
    boolean isShowRight = true;
    boolean isRainCheck = false;
    String rainDay;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        binding.setAct(this);
        // Launch extras: isShow toggles the learning-record button, while isRain and rainDay are
        // passed on to the player only when isRain is true.
        isShowRight = getIntent().getBooleanExtra("isShow", true);
        isRainCheck = getIntent().getBooleanExtra("isRain", false);
        rainDay = getIntent().getStringExtra("rainDay");

        initListView(new TeaOnlineClassGridAdapter(), "暂无数据");
        setGridLayoutCount(2);
        setLoadMoreEnable();

        // The course list is first loaded from inside the category callback, so when no worker is
        // present no request is made here.
        if (worker != null) {
            // 获取分类列表
            getTypeList();
        }

        setOnItemClickListener(new OnItemClickListener<DataCourseList.DataBean, TeaOnlineClassGridAdapter>() {
            @Override
            public void onItemClick(TeaOnlineClassGridAdapter adapter, View view, DataCourseList.DataBean item, int position) {
                if (isRainCheck) {
                    openActivity(TeaClassroomGridPlayAct.class, "source", item.source, "course_id", item.id, "isRain", isRainCheck, "rainDay", rainDay);
                } else {
                    openActivity(TeaClassroomGridPlayAct.class, "source", item.source, "course_id", item.id);
                }
            }
        });

        titleBar.setRightText("学习记录", R.color.white).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The record screen is opened in teacher mode for the current worker's id.
                openActivity(LearningRecordAct.class, Extra.userId, worker.id, "isTeacher", true);
            }
        });

        if (isShowRight) {
            titleBar.getRightTextView().setVisibility(View.VISIBLE);
        } else {
            titleBar.getRightTextView().setVisibility(View.GONE);
        }
    }

    /**
     * 获取列表的标签
     */
    private void getTypeList() {
        sendBeanPost(DataCourseType.class, new ParamsString(API.Method.courseType).add(API.Params.p_id, worker.id), new HttpCallBack<DataCourseType>() {

            @Override
            public void onSucceed(int requestCode, DataCourseType data) {
                if (data.isSuccess()) {
                    // More than four categories scroll horizontally, while four or fewer share the
                    // tab bar's width: five tabs scroll, three split it evenly.
                    if (data.data.size() > 4) {
                        binding.tabList.setTabMode(TabLayout.MODE_SCROLLABLE);
                    } else {
                        binding.tabList.setTabMode(TabLayout.MODE_FIXED);
                    }

                    for (DataCourseType.DataBean bean : data.data) {
                        // Each tab carries its category code as its tag, which the selection
                        // listener reads back.
                        binding.tabList.addTab(binding.tabList.newTab().setText(bean.tvt_name).setTag(bean.tvt_code));
                    }

                    if (data.data.size() != 0) {
                        tvt_code = data.data.get(0).tvt_code;
                    }
                    // The listener is registered only after the tabs exist. Adding the first tab
                    // to an empty TabLayout selects it, which would otherwise fire onTabSelected
                    // and reload alongside the explicit refresh below.
                    initTabLayout();
                    onRefresh();
                }
            }
        });
    }

    /**
     * 设置tab
     */
    private void initTabLayout() {
        binding.tabList.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                tvt_code = (String) tab.getTag();
                onRefresh();
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {
            }
        });
    }

    @Override
    public int setContentView() {
        return R.layout.tea_study_online_classroom_gridview;
    }

    @Override
    public void getListData() {
        // Posts the worker id, the current page number as a string and the category code selected
        // by the tabs.
        sendBeanPost(DataCourseList.class, new ParamsString(API.Method.courseList).add(API.Params.p_id, worker.id).add(API.Params.page, getCurrentPage() + "").add(API.Params.tvt_code, tvt_code), new HttpCallBack<DataCourseList>() {
            @Override
            public void onSucceed(int requestCode, DataCourseList data) {
                if (data.isSuccess()) {
                    setListData(data.data);
                } else {
                    MyToast.showError(data.msg);
                    // On failure only the error message is shown and the refresh indicator is
                    // dismissed; the grid's items are not replaced.
                    dimissOnRefresh();
                }
            }
        });
    }

    @Override
    public String setTitle() {
        return "在线课堂";
    }
}
