/*
 * Shows the online-classroom course list as a two-column grid, with one tab per course type and
 * the list filtered by the selected tab's tvt_code. onCreate reads the launch extras, sets up the
 * grid and, when a student is present, fetches the course types. Once the types arrive, the tabs
 * are built, the first type becomes the filter and the list is refreshed. getListData then posts
 * the student, class, page and tvt_code. Tapping a course opens the play screen and passes the
 * make-up-lesson extras only in make-up mode.
 */
package com.yq008.partyschool.base.ui.student.study;

import android.os.Bundle;
import android.util.Log;
import android.view.GestureDetector;
import android.view.MotionEvent;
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
import com.yq008.partyschool.base.databinding.StudentStudyOnlineClassroomGridviewBinding;
import com.yq008.partyschool.base.listenter.GestureListener;
import com.yq008.partyschool.base.ui.common.ui.learning.LearningRecordAct;
import com.yq008.partyschool.base.ui.student.study.adapter.StudyOnlineClassGridAdapter;

/**
 * 在线课堂-课程
 */
public class StudyOnlineClassroomGridAct
        extends AbListBindingAct<StudentStudyOnlineClassroomGridviewBinding, DataCourseList, DataCourseList.DataBean, StudyOnlineClassGridAdapter>
{
    /**
     * Course type code sent as the tvt_code filter. It stays empty until the type list arrives,
     * and then follows the selected tab.
     */
    private String tvt_code = "";
    //是否显示学习记录
    boolean isShowRight = true;
    //是否是补课
    boolean isRainCheck = false;
    /**
     * Taken from the "rainDay" extra. It can be null when the caller omits the extra, and it is
     * forwarded only when isRainCheck is true.
     */
    String rainDay;

    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        binding.setAct(this);
        // Both flags fall back to their defaults when the extras are absent: the learning-record
        // button is shown and make-up mode is off.
        isShowRight = getIntent().getBooleanExtra("isShow", true);
        isRainCheck = getIntent().getBooleanExtra("isRain", false);
        rainDay = getIntent().getStringExtra("rainDay");
        initListView(new StudyOnlineClassGridAdapter(), "暂无数据");
        setGridLayoutCount(2);
        setLoadMoreEnable();
        // Without a student no tabs are built, and getListData also stops early, so the screen
        // stays empty.
        if (student != null) {
            getTypeList();
        }
        setOnItemClickListener(new OnItemClickListener<DataCourseList.DataBean, StudyOnlineClassGridAdapter>()
        {
            @Override
            public void onItemClick(StudyOnlineClassGridAdapter adapter, View view, DataCourseList.DataBean item, int position)
            {
                if (isRainCheck) {
                    openActivity(StudyClassroomGridPlayAct.class, "source", item.source, "course_id", item.id, "isRain", isRainCheck, "rainDay", rainDay);
                } else {
                    openActivity(StudyClassroomGridPlayAct.class, "source", item.source, "course_id", item.id);
                }
            }
        });
        titleBar.setRightText("学习记录", R.color.white).setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View v)
            {
                if (student == null) {
                    return;
                }
                // Opens the learning records for this student's class, with isTeacher false so
                // they are shown from the student side.
                openActivity(LearningRecordAct.class, Extra.classId, student.classId, Extra.userId, student.id, "isTeacher", false);
            }
        });

        if (isShowRight) {
            titleBar.getRightTextView().setVisibility(View.VISIBLE);
        } else {
            titleBar.getRightTextView().setVisibility(View.GONE);
        }
    }

    private void getTypeList()
    {
        sendBeanPost(DataCourseType.class, new ParamsString(API.Method.courseType)
                .add(API.Params.s_id, student.id)
                .add(API.Params.c_id, student.classId), new HttpCallBack<DataCourseType>()
        {
            @Override
            public void onSucceed(int tag, DataCourseType data)
            {
                if (data.isSuccess()) {
                    // More than four types makes the tab strip scroll instead of squeezing the
                    // tabs. For example, 5 types scroll and 4 types stay fixed.
                    if (data.data.size() > 4) {
                        binding.tabList.setTabMode(TabLayout.MODE_SCROLLABLE);   /*设置 SCROLLABLE mode(可滚动) 和 FIXED mode(固定) */
                    } else {
                        binding.tabList.setTabMode(TabLayout.MODE_FIXED);
                    }
                    for (DataCourseType.DataBean item : data.data) {
                        // Each tab carries its tvt_code as its tag, and onTabSelected reads it
                        // back from there.
                        binding.tabList.addTab(binding.tabList.newTab().setText(item.tvt_name).setTag(item.tvt_code));
                    }
                    // The first type becomes the default filter. With an empty list, tvt_code
                    // stays empty.
                    if (data.data.size() != 0) {
                        tvt_code = data.data.get(0).tvt_code;
                    }
                    // The selection listener is attached only after the tabs are added. When
                    // TabLayout auto-selects the first added tab, it therefore does not trigger a
                    // refresh, and the explicit onRefresh below loads the first page exactly once.
                    initTabLayout();
                    onRefresh();
                }

            }
        });
    }

    GestureListener gesture = new GestureListener()
    {
        @Override
        public boolean onScroll(MotionEvent e1, MotionEvent e2, float distanceX, float distanceY)
        {
            Log.e("evenet", e1 + "" + e2);
            return super.onScroll(e1, e2, distanceX, distanceY);
        }
    };

    private void initTabLayout()
    {
        /* 第一个参数是 Context，第二个参数是 GestureDetector.OnGestureListener  */
        final GestureDetector gestureDetector = new GestureDetector(this, gesture);
        // Every touch on the list is passed to the gesture detector, so scrolls reach gesture's
        // onScroll. The detector's result decides whether the touch is reported as consumed.
        getRecyclerView().setOnTouchListener(new View.OnTouchListener()
        {
            @Override
            public boolean onTouch(View v, MotionEvent event)
            {
                /*将 MotionEvent 对象（就是 OnTouchListener 里面第二个参数，就是参数 event） 传递给 GestureDetector 对象的 onTouchEvent（） 方法*/
                return gestureDetector.onTouchEvent(event);
            }

        });
        binding.tabList.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener()
        {
            @Override
            public void onTabSelected(TabLayout.Tab tab)
            {
                // Switching tabs replaces the filter with the tab's stored code and reloads from
                // the list's current paging state.
                tvt_code = (String) tab.getTag();
                onRefresh();
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab)
            {

            }

            @Override
            public void onTabReselected(TabLayout.Tab tab)
            {

            }
        });
    }

    @Override
    public int setContentView()
    {
        return R.layout.student_study_online_classroom_gridview;
    }

    @Override
    public String setTitle()
    {
        return "在线课堂";
    }

    @Override
    public void getListData()
    {
        if (student == null) {
            // Ends the refresh state, because no request is made that could end it.
            dimissOnRefresh();
            return;
        }
        sendBeanPost(DataCourseList.class, new ParamsString(API.Method.courseList)
                .add(API.Params.s_id, student.id)
                .add(API.Params.c_id, student.classId)
                .add(API.Params.page, "" + getCurrentPage())
                .add(API.Params.tvt_code, tvt_code), new HttpCallBack<DataCourseList>()
        {
            @Override
            public void onSucceed(int tag, DataCourseList data)
            {
                if (data.isSuccess()) {
                    setListData(data.data);
                } else {
                    // On failure the server message is shown and the refresh indicator is stopped,
                    // because setListData is not called on this path.
                    MyToast.showError(data.msg);
                    dimissOnRefresh();
                }
            }
        });
    }
}
