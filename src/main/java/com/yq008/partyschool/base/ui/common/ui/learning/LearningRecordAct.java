/*
 * Shows a user's study calendar. Each calendar change updates the weekday and date labels and
 * loads the day's video records into the list; when the month differs from the last one loaded, it
 * also reloads that month's task totals and coloured status points. Intent extras decide the class
 * id, the user type and whether the summary link is shown; a teacher always queries class "0" with
 * user type "2". Every request passes through addParams, which adds the student or user identity.
 * When the day's completed count is below its task, the confirm button lets the user check how
 * many make-up views remain and, if any are left, jump to an online classroom for the selected
 * day.
 */
package com.yq008.partyschool.base.ui.common.ui.learning;

import android.os.Bundle;
import android.util.TypedValue;
import android.view.View;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.necer.ncalendar.calendar.NCalendar;
import com.necer.ncalendar.listener.OnCalendarChangedListener;
import com.yq008.basepro.applib.widget.dialog.MyToast;
import com.yq008.basepro.applib.widget.recyclerview.util.RecyclerViewHelper;
import com.yq008.basepro.http.extra.listener.HttpCallBack;
import com.yq008.basepro.http.extra.request.MyJsonObject;
import com.yq008.basepro.http.extra.request.ParamsString;
import com.yq008.partyschool.base.R;
import com.yq008.partyschool.base.ab.AbActivity;
import com.yq008.partyschool.base.constant.API;
import com.yq008.partyschool.base.constant.Extra;
import com.yq008.partyschool.base.databean.common.DataDayStudyInfo;
import com.yq008.partyschool.base.databean.common.DataMonthStudyInfo;
import com.yq008.partyschool.base.ui.common.ui.dialog.CommonHintDialog;
import com.yq008.partyschool.base.ui.common.ui.learning.adapter.LearningRecordAdapter;
import com.yq008.partyschool.base.ui.student.study.StudyOnlineClassroomGridAct;
import com.yq008.partyschool.base.ui.worker.home.newOnlineClass.TeaOnlineClassroomGridAct;
import com.yq008.partyschool.base.utils.DateUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.joda.time.LocalDate;
import org.json.JSONException;

public class LearningRecordAct extends AbActivity implements View.OnClickListener, OnCalendarChangedListener {

    RecyclerView recyclerView;
    RecyclerViewHelper<DataDayStudyInfo.DataBean.VideoListBean, LearningRecordAdapter> helper;

    List<DataDayStudyInfo.DataBean.VideoListBean> list = new ArrayList<>();
    TextView tvTask;
    TextView tvWeek;
    NCalendar calendar;
    TextView tvCalender;
    Button btnConfirm;
    RelativeLayout rlParent;
    /**
     * Number of make-up views left, as last returned by getFillSee; it is shown in the hint dialog
     * text.
     */
    private int remaining;//补看的次数
    TextView tvTaskDay;
    private String selectedDay = "";
    /**
     * Maps each date key to a colour string for the calendar points, and is rebuilt on each month
     * load.
     */
    Map<String, String> map = new HashMap<>();
    /**
     * Comes from the "isShow" extra (default true) and controls whether the title bar's summary
     * text is visible.
     */
    private boolean isShowRightText;
    private boolean isTeacher;
    private String userType;
    String classId, userId;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initIntentData();
        init();
        initListener();
    }

    private void initIntentData() {
        classId = getIntent().getStringExtra(Extra.classId);
        userId = getIntent().getStringExtra(Extra.userId);
        isShowRightText = getIntent().getBooleanExtra("isShow", true);
        isTeacher = getIntent().getBooleanExtra("isTeacher", false);
        if (isTeacher) {
            classId = "0";
            userType = "2";
        } else {
            userType = "1";
        }

    }

    private void init() {
        helper = new RecyclerViewHelper<>();
        calendar = findViewById(R.id.nc_calender);
        recyclerView = findViewById(R.id.recyclerView);
        rlParent = findViewById(R.id.rl_parent);
        tvTask = findViewById(R.id.tv_task);
        tvWeek = findViewById(R.id.tv_week);
        tvCalender = findViewById(R.id.tv_calender);
        btnConfirm = findViewById(R.id.btn_confirm);
        tvTaskDay = findViewById(R.id.tv_task_day);
        // Detaches tv_task_day from rl_parent so it can be added as the list header below, because
        // Android refuses to add a view that still has a parent.
        for (int i = 0; i < rlParent.getChildCount(); i++) {

            if (rlParent.getChildAt(i).getId() == R.id.tv_task_day) {
                rlParent.removeViewAt(i);
            }
        }
        helper.setRecyclerView(recyclerView);
        helper.setAdapter(new LearningRecordAdapter());
        helper.addHeaderView(tvTaskDay);
        tvTaskDay.setVisibility(View.VISIBLE);
        helper.setListData(list);
        // Opens statistics with "isShow" false so that screen hides its link back here; only
        // students also pass the class id.
        titleBar.setRightText("汇总", R.color.white).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (user.isStutent()) {
                    openActivity(LearningStatisticsAct.class, Extra.classId, classId, Extra.userId, userId, "isTeacher", isTeacher, "isShow", false);
                } else {
                    openActivity(LearningStatisticsAct.class, Extra.userId, userId, "isTeacher", isTeacher, "isShow", false);
                }
            }
        });
        if (isShowRightText) {
            titleBar.getRightTextView().setVisibility(View.VISIBLE);
        } else {
            titleBar.getRightTextView().setVisibility(View.GONE);
        }
    }

    private void initListener() {
        btnConfirm.setOnClickListener(this);
        calendar.setOnCalendarChangedListener(this);

    }

    private void getDayData() {
        sendBeanPost(DataDayStudyInfo.class, addParams(new ParamsString(API.Method.Common.getDayStudyInfo).add("c_id", classId)
                .add("day", selectedDay)), new HttpCallBack<DataDayStudyInfo>() {
            @Override
            public void onSucceed(int responseCode, DataDayStudyInfo model) {
                if (model.isSuccess()) {
                    DataDayStudyInfo.DataBean data = model.data;
                    // The button is only toggled for students or teachers; for other users it
                    // keeps whatever visibility it had. With sum 2 and task 3 it shows, and with 3
                    // of 3 it hides.
                    if (user.isStutent() || isTeacher) {
                        if (data.sum < data.task) {
                            btnConfirm.setVisibility(View.VISIBLE);
                        } else {
                            btnConfirm.setVisibility(View.GONE);
                        }
                    }
                    tvTaskDay.setText("每日任务:" + data.sum + "/" + data.task);
                    list.clear();
                    // list is the same object given to the helper in init; it is cleared and
                    // refilled, then handed over again so the list redraws.
                    list.addAll(data.video_list);
                    helper.setListData(list);
                }
            }
        });
    }

    private void getMonthData(String day) {
        sendBeanPost(DataMonthStudyInfo.class, addParams(new ParamsString(API.Method.Common.getMonthlyStudyStatus).add("c_id", classId)
                .add("month", day)), new HttpCallBack<DataMonthStudyInfo>() {
            @Override
            public void onSucceed(int responseCode, DataMonthStudyInfo model) {
                if (model.isSuccess()) {
                    tvTask.setText("总任务:" + model.data.sum + "/" + model.data.task);
                    map.clear();
                    // Status codes 1, 2 and 3 each get their own colour, and any other code keeps
                    // black. The colour is stored under the key produced by DateUtils.timesTwo, so
                    // a later status with the same key replaces an earlier one.
                    for (DataMonthStudyInfo.DataBean.StatusBean statusBean : model.data.statusX) {
                        String color = "#000000";
                        switch (statusBean.task_status) {
                            case 1:
                                color = "#009944";
                                break;
                            case 2:
                                color = "#ff0000";
                                break;
                            case 3:
                                color = "#00ff00";
                                break;
                        }
                        map.put(DateUtils.timesTwo(statusBean.date + ""), color);
                    }
                    calendar.setPointAndColor(map);
                }
            }
        });
    }


    /**
     * Holds the month of the last month request; starting at 0 guarantees that the first calendar
     * change loads month data, since Joda months run from 1 to 12.
     */
    private int currentMonth;

    @Override
    public void onCalendarChanged(LocalDate date) {
        tvWeek.setText(week(date.getDayOfWeek()));
        // Month and day are not zero-padded, so day 5 of month 3 becomes "<year>-3-5"; this string
        // is also sent as the day parameter and passed to the make-up screen.
        selectedDay = date.getYear() + "-" + date.getMonthOfYear() + "-" + date.getDayOfMonth();
        titleBar.setTitle("学习月历" + "(" + date.getMonthOfYear() + "月" + ")");
        // Only the month number is compared, so month data is requested once per month change
        // while day data is requested on every change.
        if (currentMonth != date.getMonthOfYear()) {
            currentMonth = date.getMonthOfYear();
            getMonthData(date.getYear() + "-" + date.getMonthOfYear());
        }
        tvCalender.setText(selectedDay);
        getDayData();

    }

    /**
     * Maps Joda's day-of-week (1 for Monday to 7 for Sunday) to the Chinese weekday name; any
     * other value gives an empty string.
     */
    private String week(int day) {
        String week = "";
        switch (day) {
            case 1:
                week = "星期一";
                break;
            case 2:
                week = "星期二";
                break;
            case 3:
                week = "星期三";
                break;
            case 4:
                week = "星期四";
                break;
            case 5:
                week = "星期五";
                break;
            case 6:
                week = "星期六";
                break;
            case 7:
                week = "星期日";
                break;
        }
        return week;
    }

    private void getFillSee() {
        sendJsonObjectPost(addParams(new ParamsString(API.Method.Common.getFillSee).add("c_id", classId)), new HttpCallBack<MyJsonObject>() {
            @Override
            public void onSucceed(int responseCode, MyJsonObject model) {
                if (model.isSuccess()) {
                    try {
                        // optInt yields 0 when the key is absent, which takes the same path as
                        // having no views left.
                        remaining = model.getJsonDataObject().optInt(Extra.remaining);
                        if (remaining == 0) {
                            MyToast.showError("您的补看次数已用完");
                        } else {
                            showHintDialog();
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }

                }
            }
        });
    }

    CommonHintDialog hintDialog;

    private void showHintDialog() {
        // The dialog is built once and reused; later calls only refresh its content with the
        // current remaining count before showing it again.
        if (hintDialog == null) {
            hintDialog = new CommonHintDialog(this).setBtnLeftText("取消").setBtnRightText("确定").setTitle("提示")
                    .setContent("您还有" + remaining + "次补看机会,是否去补看?")
                    .setListener(new CommonHintDialog.OnClickListener() {
                        @Override
                        public void onClickUpdate() {

                        }

                        @Override
                        public void onClickLeft() {

                        }

                        @Override
                        public void onClickRight() {
                            // Students go to the student classroom grid and others to the teacher
                            // one, both with "isRain" true and the selected day as "rainDay".
                            if (user.isStutent()) {
                                openActivity(StudyOnlineClassroomGridAct.class, "isShow", false, "isRain", true, "rainDay", selectedDay);
                            } else {
                                openActivity(TeaOnlineClassroomGridAct.class, "isShow", false, "isRain", true, "rainDay", selectedDay);
                            }

                        }
                    });
            hintDialog.show();
        } else {
            hintDialog.setContent("您还有" + remaining + "次补看机会,是否去补看?");
            hintDialog.show();
        }
    }

    @Override
    public String setTitle() {
        return null;
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.btn_confirm) {//补看
            getFillSee();
        }
    }


    private ParamsString addParams(ParamsString paramsString) {
        // Students are identified by s_id alone; other users send user_id plus user_type, which is
        // "2" for teachers and "1" otherwise.
        if (user.isStutent()) {
            paramsString.add("s_id", userId);
        } else {
            paramsString.add("user_id", userId);
            paramsString.add("user_type", userType);
        }
        return paramsString;
    }

    /*
     *布局渲染完成后再去获取底部按钮的高度
     **/
    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        // This runs after layout, when the button has a measured height. For example, a 120-pixel
        // button with no bottom padding on a display with density 3 gives 120 + 0 + 30 = 150
        // pixels, which keeps the last rows clear of the button. The padding is recomputed on
        // every focus change.
        int paddingBottom = (int) (btnConfirm.getHeight() + btnConfirm.getPaddingBottom()
                + TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 10.0f, getResources().getDisplayMetrics()));
        recyclerView.setPadding(0, 0, 0, paddingBottom);
    }

    @Override
    public boolean isAddBackButton() {
        return true;
    }

    @Override
    public int setContentView() {
        return R.layout.common_learning_record_act;
    }
}
